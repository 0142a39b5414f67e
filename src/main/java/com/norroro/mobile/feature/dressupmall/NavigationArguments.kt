package com.norroro.mobile.feature.dressupmall

/**
 * Fails a screen whose required navigation argument is absent: [what] names the argument and the
 * screen that needs it.
 */
fun missingNavigationArgument(what: String): Nothing =
    throw IllegalArgumentException("Missing navigation argument: $what")
