package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Pinyin of single characters, for sorting and indexing names.
 */
object PinyinUtil {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /**
     * The toneless pinyin of a Chinese character (its first reading), or the character itself
     * for anything else.
     */
    fun toPinyin(c: Char): String {
        val readings = PinyinHelper.toHanyuPinyinStringArray(c, format)
        return if (readings.isNullOrEmpty()) c.toString() else readings[0]
    }
}
