/*
 * Maps each login method to the Int code stored in Login.type.
 */
package com.norroro.mobile.bean

enum class LoginType ( val code: Int) {
    PHONE(1), GOOGLE(2), FACEBOOK(3)
}
