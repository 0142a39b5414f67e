package com.norroro.mobile.utils

/**
 * Values for debug builds: avatar images that Login.fake picks from at random.
 */
object Debug {

    val images: List<String> = listOf(
        "https://img.example/default_avatar_male?imageslim",
        "https://img.example/default_avatar_female?imageslim",
        "https://img.example/default_avatar_me_male?imageslim",
        "https://img.example/default_avatar_me_female?imageslim"
    )
}
