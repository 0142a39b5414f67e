/*
 * Maps each game kind to a JavaScript interface name; OTHER uses CpWebViewDialog's bridge name.
 */
package com.norroro.mobile.feature.web

enum class GameType(val javascriptInterface: String) {
    LUDO("LightChatAndroid"),
    OTHER("androidJsObj")
}
