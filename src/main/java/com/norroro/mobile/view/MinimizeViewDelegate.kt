package com.norroro.mobile.view

/**
 * Marker type for MinimizeView.delegate (the screen hosting the minimised-room bubble); it declares
 * no members.
 */
interface MinimizeViewDelegate
