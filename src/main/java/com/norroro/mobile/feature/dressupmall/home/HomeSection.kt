package com.norroro.mobile.feature.dressupmall.home

/** The part of the mall home a click came from. */
enum class HomeSection {
    /** A best-seller card in the home list. */
    PRODUCT,
    /** A card in the horizontal best-seller list. */
    BEST_SELLERS
}
