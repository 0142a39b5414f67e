package com.norroro.mobile.view

/**
 * Told what a tap on UserCoupleInfoView asks for: the couple list when the user has a couple, the
 * couple rules when not.
 */
interface CoupleInfoDelegate {
    fun showCpList()

    fun showCpRule()
}
