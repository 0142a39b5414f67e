/*
 * Build the item lists for bill filter screens: each call makes a new ArrayList of FilterTitle
 * headings, QuickFilter entries and Category entries in display order, with texts resolved from
 * string resources at call time. The nested let blocks only sequence the adds; each adds one item
 * and the innermost returns the list, which every enclosing let passes out as the result. Elements
 * are typed Any, so consumers must tell the three types apart.
 */
package com.norroro.mobile.component

import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.bean.Category
import com.norroro.mobile.bean.FilterTitle
import com.norroro.mobile.bean.QuickFilter
import com.lmlite.mobile.R

/**
 * Result order: quick-filter title, expenses (2), income (1), category title, then categories 4,
 * 5, 6, 1, 3, 7, 8, 9, twelve items in all. The category codes are the same record types used as
 * keys in BillInfoCache.
 */
fun getCategoryFilters(): MutableList<Any> {
    val mutableList = ArrayList<Any>()
    return StringUtils.getString(R.string.s_1500_quick_filter).let { s1500QuickFilter ->
        mutableList.add(FilterTitle(s1500QuickFilter))
        StringUtils.getString(R.string.s_1500_expenses).let { s1500Expenses ->
            mutableList.add(QuickFilter(s1500Expenses, 2))
            StringUtils.getString(R.string.s_1500_income).let { s1500Income ->
                mutableList.add(QuickFilter(s1500Income, 1))
                StringUtils.getString(R.string.s_1500_category).let { s1500Category ->
                    mutableList.add(FilterTitle(s1500Category))
                    StringUtils.getString(R.string.s_1500_official_transacation).let { s1500OfficialTransaction ->
                        mutableList.add(Category(s1500OfficialTransaction, 4))
                        StringUtils.getString(R.string.s_1500_room_interactive).let { s1500RoomInteractive ->
                            mutableList.add(Category(s1500RoomInteractive, 5))
                            StringUtils.getString(R.string.s_1500_room_game).let { s1500RoomGame ->
                                mutableList.add(Category(s1500RoomGame, 6))
                                // Block nesting fixes list position, so moving a block moves its
                                // item in the result.
                                StringUtils.getString(R.string.s_1500_gift_record).let {
                                    // Only the gift-record entry passes true as the third
                                    // argument.
                                    mutableList.add(Category(it, 1, true))
                                    StringUtils.getString(R.string.s_1500_return_record).let {
                                        mutableList.add(Category(it, 3))
                                        StringUtils.getString(R.string.s_1500_event_reward).let {
                                            mutableList.add(Category(it, 7))
                                            StringUtils.getString(R.string.s_1500_shopping).let {
                                                mutableList.add(Category(it, 8))
                                                StringUtils.getString(R.string.s_1500_exchange).let {
                                                    mutableList.add(Category(it, 9))
                                                    mutableList
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same four leading items as getCategoryFilters, then only categories 10, 11 and 12, seven items
 * in all; they reuse the official-transaction, gift-record and exchange texts that BillInfoCache
 * shows for those types.
 */
fun getGiftFilters(): MutableList<Any> {
    val mutableList = ArrayList<Any>()
    return StringUtils.getString(R.string.s_1500_quick_filter).let { s1500QuickFilter ->
        mutableList.add(FilterTitle(s1500QuickFilter))
        StringUtils.getString(R.string.s_1500_expenses).let { s1500Expenses ->
            mutableList.add(QuickFilter(s1500Expenses, 2))
            StringUtils.getString(R.string.s_1500_income).let { s1500Income ->
                mutableList.add(QuickFilter(s1500Income, 1))
                StringUtils.getString(R.string.s_1500_category).let { s1500Category ->
                    mutableList.add(FilterTitle(s1500Category))
                    StringUtils.getString(R.string.s_1500_official_transacation).let { s1500OfficialTransaction ->
                        mutableList.add(Category(s1500OfficialTransaction, 10))
                        StringUtils.getString(R.string.s_1500_gift_record).let {
                            mutableList.add(Category(it, 11, true))
                            StringUtils.getString(R.string.s_1500_exchange).let {
                                mutableList.add(Category(it, 12))
                                mutableList
                            }
                        }
                    }
                }
            }
        }
    }
}
