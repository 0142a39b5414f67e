/*
 * Ties RoomEntryPresenter to an untyped view and adds nothing of its own.
 */
package com.norroro.mobile.contract.presenter

import com.norroro.mobile.contract.RoomEntryPresenter

class RoomRedPackagePresenter : RoomEntryPresenter<Any>()
