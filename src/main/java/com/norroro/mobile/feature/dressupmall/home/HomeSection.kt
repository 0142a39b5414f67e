package com.norroro.mobile.feature.dressupmall.home

/** The part of the mall home a click came from. */
enum class HomeSection {
    PRODUCT
}
