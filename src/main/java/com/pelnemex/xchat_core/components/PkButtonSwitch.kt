package com.pelnemex.xchat_core.components

import prefs.AppPrefs

object PkButtonSwitch {

    /**
     * Read once, when PkButtonSwitch is first accessed. Later changes to the pref are not seen here.
     */
    private var pkButtonSwitchOn = AppPrefs.getInt("pkButtonSwitch") == 1

    fun isPkButtonSwitchOn(): Boolean = pkButtonSwitchOn

    /**
     * Held in memory only. It starts false and is not saved.
     */
    var pkEnabled: Boolean = false

    /** The pk camps are laid out while the pk switch is on. */
    fun isPkEnabled(): Boolean = pkButtonSwitchOn

    fun isPkStarted(): Boolean = pkEnabled

    fun setPkStarted(started: Boolean) {
        pkEnabled = started
    }

}
