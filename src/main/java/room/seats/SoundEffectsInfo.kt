/*
 * Immutable description of a sound effect: its name, two icon ids, an effect id and a file path,
 * with all five fields shown in toString.
 */
package room.seats

data class SoundEffectsInfo(
    val name: String,
    val iconId: Int,
    val floatIconId: Int,
    val effectsId: Int,
    val filePath: String
) {
    override fun toString(): String {
        return "SoundEffectsInfo(name=$name, iconId=$iconId, floatIconId=$floatIconId, effectsId=$effectsId, filePath=$filePath)"
    }
}
