/*
 * Callback for CurrentItemPositionItemDecoration. It is invoked with no arguments whenever an item
 * at a nonzero multiple of ten is measured.
 */
package com.norroro.mobile.utils

interface CurrentItemPositionItemDecorationDelegate {
    fun currentItemPositionItemDecorationDelegateDidEarlyLoadMore()
}
