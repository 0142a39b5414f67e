package com.norroro.mobile.feature.dressupmall.listener

/** Told which style of the mall's style column was chosen. */
interface DressUpSelectionListener {

    fun onStyleSelected(styleType: Int)
}
