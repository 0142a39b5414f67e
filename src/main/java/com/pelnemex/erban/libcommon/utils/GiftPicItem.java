/*
 * Static network and region queries for callers holding a Context. They report whether the active
 * network is connected and a country code taken from the SIM, then the mobile network, then the
 * default locale. They also give the first IPv4 address of an up, non-loopback interface.
 */
package com.pelnemex.erban.libcommon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Network and region helpers: connectivity, the device's country code and its local IPv4
 * address.
 */
public final class GiftPicItem {

    private GiftPicItem() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // The application context is used. A null service or no active network reads as not
        // connected.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Upper-case ISO country code: the SIM's, else the mobile network's, else the locale's.
     */
    public static String getCountryShort(Context context) {
        String country = null;
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = tm.getNetworkCountryIso();
                }
            }
        }
        // Also reached with no context or no telephony service. For example, SIM "" and network
        // "de" gives "DE"; with both empty the locale's country is used, and that may itself be
        // empty.
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the upper-casing independent of the device language.
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /**
     * The first non-loopback IPv4 address of an active interface, or "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are taken in enumeration order, so the result is the first
            // match. IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // An exception while listing or querying interfaces ends the search, and the method
            // returns an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
