package com.pelnemex.erban.libcommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * SIM, carrier and network facts of the device, for the common request parameters.
 */
object PhoneInfoUtil {

    /** getNetWorkState: no usable network. */
    const val NETWORK_NONE = 0

    /** getNetWorkState: Wi-Fi (or Ethernet). */
    const val NETWORK_WIFI = 1

    /** getNetWorkState: a mobile or other network. */
    const val NETWORK_MOBILE = 2

    private fun telephony(context: Context): TelephonyManager? =
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * The upper-case ISO country code of the SIM, or "" without a SIM.
     */
    @JvmStatic
    fun getSimCountry(context: Context): String {
        val country = telephony(context)?.simCountryIso
        return country?.uppercase(Locale.US) ?: ""
    }

    /**
     * "CMCC", "UNICOM" or "CTL" for a SIM of the three Chinese carriers (by its MCC and MNC),
     * otherwise the SIM's carrier name; null without a SIM.
     */
    @JvmStatic
    fun getCarrierName(context: Context): String? {
        val tm = telephony(context) ?: return null
        val operator = tm.simOperator
        if (operator.isNullOrEmpty()) return null
        return when (operator) {
            "46000", "46002", "46004", "46007", "46008" -> "CMCC"
            "46001", "46006", "46009" -> "UNICOM"
            "46003", "46005", "46011" -> "CTL"
            else -> tm.simOperatorName
        }
    }

    /**
     * NETWORK_WIFI, NETWORK_MOBILE or NETWORK_NONE for the active network.
     */
    @JvmStatic
    fun getNetWorkState(context: Context): Int {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager ?: return NETWORK_NONE
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NETWORK_NONE
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
            NETWORK_WIFI
        } else {
            NETWORK_MOBILE
        }
    }
}
