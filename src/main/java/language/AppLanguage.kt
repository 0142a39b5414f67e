package language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import com.pelnemex.erban.libcommon.utils.language.LanguageType
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * The app's display language: the one the user picked (stored under "userLanguage"), else the
 * system's. applyLanguage puts it into a context's resources, so screens and web pages load their
 * texts in that language.
 */
object AppLanguage {

    private const val KEY_USER_LANGUAGE = "userLanguage"

    /**
     * The language of the device, whatever the user picked in the app.
     */
    @JvmStatic
    fun getSystemLanguageType(): LanguageType =
        LanguageType.fromKey(systemLocale().language)

    /**
     * The user's choice, or the system language when there is none.
     */
    @JvmStatic
    fun getLanguageType(): LanguageType {
        val chosen = userLanguage()
        return if (chosen.isNullOrEmpty()) getSystemLanguageType() else LanguageType.fromKey(chosen)
    }

    /**
     * The locale the app shows; with no choice made it is the system locale, region included.
     */
    @JvmStatic
    fun getLocale(): Locale {
        val chosen = userLanguage()
        return if (chosen.isNullOrEmpty()) systemLocale() else LanguageType.fromKey(chosen).toLocale()
    }

    @JvmStatic
    fun isRtl(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL

    /**
     * Sets getLocale() on the context's resources and as the process default.
     */
    @JvmStatic
    fun applyLanguage(context: Context?) {
        val resources = context?.resources ?: return
        val locale = getLocale()
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The code saved under "userLanguage" (MmkvUtil.put writes it), or null when none.
     */
    private fun userLanguage(): String? = MMKV.defaultMMKV().getString(KEY_USER_LANGUAGE, "")

    private fun systemLocale(): Locale {
        val locales = Resources.getSystem().configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
