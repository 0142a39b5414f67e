package com.norroro.mobile.feature.dressupmall.listener

/** Told which column button of the mall home was tapped. */
interface ColumnClickListener {

    fun onColumnClick(type: Int)
}
