/*
 * Links each of three turntable settings to a string key held in value.
 */
package com.norroro.mobile.feature.room.common

enum class TurntableKey(val value: String) {
	MONEY("turntable_gold"),
	PEOPLE("turntable_people"),
	SIGN("turntable_sign")
}
