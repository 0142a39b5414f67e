package dimens

import android.content.Context

/**
 * Keeps the server order number of a purchase per product until the store payment of that product
 * is verified, so that an interrupted purchase can be checked again later.
 */
object IndicatorUtils {

    private const val PREFS_NAME = "billing_order_cache"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Order number kept for [productId], or null. */
    @JvmStatic
    fun getCacheOrderNum(context: Context, productId: String?): String? {
        if (productId.isNullOrEmpty()) return null
        return prefs(context).getString(productId, null)
    }

    @JvmStatic
    fun saveCacheOrderNum(context: Context, productId: String?, orderNum: String?) {
        if (productId.isNullOrEmpty()) return
        prefs(context).edit().putString(productId, orderNum).apply()
    }

    @JvmStatic
    fun removeCacheOrderNum(context: Context, productId: String?) {
        if (productId.isNullOrEmpty()) return
        prefs(context).edit().remove(productId).apply()
    }
}
