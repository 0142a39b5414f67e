/*
 * Supplies the preset string choices for a selector type. Types 0 and 1 each read their own
 * configured list from GiftConstants, any other type reads a third list, and each falls back to
 * four built-in values. The list is built once at construction and can't be reassigned from
 * outside.
 */
package com.norroro.mobile.feature.room.common.view

import dimens.GiftConstants

data class SelectItemUIModel(
    private val type: Int
) {

    // Falls back to built-in values when the configured list is missing or empty
    var items: List<String> = when (type) {
        // Each branch builds a new mutable list, so items never shares the list object held by
        // GiftConstants.
        0 -> mutableListOf<String>().apply {
            if (GiftConstants.selectItems0.isNullOrEmpty()) {
                add("3333")
                add("5555")
                add("7777")
                add("9999")
            } else {
                addAll(GiftConstants.selectItems0)
            }
        }
        1 -> mutableListOf<String>().apply {
            if (GiftConstants.selectItems1.isNullOrEmpty()) {
                add("5")
                add("10")
                add("20")
                add("30")
            } else {
                addAll(GiftConstants.selectItems1)
            }
        }
        else -> mutableListOf<String>().apply {
            if (GiftConstants.selectItems2.isNullOrEmpty()) {
                add("11111")
                add("66666")
                add("88888")
                add("99999")
            } else {
                addAll(GiftConstants.selectItems2)
            }
        }
    }
        private set

    companion object {
        /**
         * Plain factory with no caching, so each call rebuilds the list.
         */
        fun create(type: Int): SelectItemUIModel {
            return SelectItemUIModel(type)
        }
    }
}
