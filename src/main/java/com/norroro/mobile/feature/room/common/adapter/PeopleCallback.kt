/*
 * Receives the people value a user picked, passed as a string.
 */
package com.norroro.mobile.feature.room.common.adapter

interface PeopleCallback {
    fun onPeopleSelected(people: String)
}
