package com.pelnemex.xchat_core.components

import prefs.AppPrefs

object ExpConfig {

    /**
     * Read once, when ExpConfig is first accessed. Later changes to the pref are not seen here.
     */
    private var pkButtonSwitchOn = AppPrefs.getInt("pkButtonSwitch") == 1

    fun isPkButtonSwitchOn(): Boolean = pkButtonSwitchOn

    /**
     * Held in memory only. It starts false and is not saved.
     */
    var pkEnabled: Boolean = false

}
