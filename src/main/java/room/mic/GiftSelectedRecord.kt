/*
 * Immutable value of three integers, giftType, giftTypePosition and position, with data-class
 * equality and copy.
 */
package room.mic

data class GiftSelectedRecord(
    val giftType: Int,
    val giftTypePosition: Int,
    val position: Int
)
