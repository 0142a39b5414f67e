package com.norroro.mobile.feature.room.common.dialog

interface GoldChangeListener {
    fun onGoldChanged(gold: Int)
}
