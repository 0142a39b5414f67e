package com.norroro.mobile.feature.dressupmall.listener

import com.norroro.mobile.feature.dressupmall.home.HomeSection

/** Told which product of a mall home section was tapped; position is the adapter position. */
interface ProductClickListener {

    fun onClick(section: HomeSection, position: Int)
}
