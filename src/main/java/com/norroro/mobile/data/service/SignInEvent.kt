/*
 * Lists sign-in types, each with a numeric code that does not follow declaration order.
 */
package com.norroro.mobile.data.service

class SignInEvent {
    enum class Type(val code: Int) {
        FACEBOOK(2),
        GOOGLE(1),
        PHONE(5),
        PASSWORD(6)
    }
}
