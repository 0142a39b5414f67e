/*
 * Declares a memberless interface used as the type of the combo view's delegate.
 */
package com.norroro.mobile.view

interface LuckyGiftComboHitFloatViewDelegate
