/*
 * Adds nothing to RoomEntryPresenter; any view type is accepted.
 */
package com.norroro.mobile.contract

class MicroSeatStylePresenter : RoomEntryPresenter<Any>() {

}
