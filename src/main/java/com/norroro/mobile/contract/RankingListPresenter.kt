/*
 * Presenter for any view type that adds no members of its own to RoomEntryPresenter.
 */
package com.norroro.mobile.contract

class RankingListPresenter : RoomEntryPresenter<Any>()
