/*
 * Holds five on/off switches for gift, ride, gift-sending, lucky-gift animation and lucky-gift
 * sound effects. Each is kept in memory and starts as true. Every assignment is written to the
 * default MMKV store under that switch's own key. Until init runs, all five read true whatever is
 * stored, so init must be called before the values are trusted. displayDailyHint reports whether
 * the user has turned any of them off.
 */
package com.norroro.mobile.utils

import com.tencent.mmkv.MMKV

object AnimationEffectSetting {
    // gift
    const val config_key_of_gifts_animation = "config_key_of_gifts_animation"

    @JvmStatic
    var giftsEnable = true
        set(newValue) {
            field = newValue
            // The write happens on every assignment, including the assignments made inside init.
            MMKV.defaultMMKV().putBoolean(
                config_key_of_gifts_animation,
                newValue
            )
        }

    // ride
    const val config_key_of_rides_animation = "config_key_of_rides_animation"
    @JvmStatic
    var ridesEnable = true
        set(newValue) {
            field = newValue
            MMKV.defaultMMKV().putBoolean(
                config_key_of_rides_animation,
                newValue
            )
        }

    // gift sending
    const val config_key_of_gifts_sending = "config_key_of_gifts_sending"
    @JvmStatic
    var giftsSendingEnable = true
        set(newValue) {
            field = newValue
            MMKV.defaultMMKV().putBoolean(
                config_key_of_gifts_sending,
                newValue
            )
        }

    // lucky gift animation
    const val config_key_of_lucky_gift_animation = "config_key_of_lucky_gift_animation"
    @JvmStatic
    var luckyGiftEnable = true
        set(newValue) {
            field = newValue
            MMKV.defaultMMKV().putBoolean(
                config_key_of_lucky_gift_animation,
                newValue
            )
        }

    // lucky gift sound effects
    const val config_key_of_lucky_gift_sound_effects = "config_key_of_lucky_gift_sound_effects"
    @JvmStatic
    var luckyGiftSoundEffectsEnable = true
        set(newValue) {
            field = newValue
            MMKV.defaultMMKV().putBoolean(
                config_key_of_lucky_gift_sound_effects,
                newValue
            )
        }

    @JvmStatic
    fun displayDailyHint(): Boolean {
        // Returns true as soon as any one switch is false. With all five at their default of true,
        // it returns false.
        return !giftsEnable ||
                !ridesEnable ||
                !giftsSendingEnable ||
                !luckyGiftEnable ||
                !luckyGiftSoundEffectsEnable
    }

    @JvmStatic
    fun init() {
        // A missing key yields true, which matches the in-memory default. Because the assignment
        // goes through the setter, each loaded value is written back to MMKV once.
        giftsEnable = MMKV.defaultMMKV().getBoolean(
            config_key_of_gifts_animation,
            true
        )
        ridesEnable = MMKV.defaultMMKV().getBoolean(
            config_key_of_rides_animation,
            true
        )
        giftsSendingEnable = MMKV.defaultMMKV().getBoolean(
            config_key_of_gifts_sending,
            true
        )
        luckyGiftEnable = MMKV.defaultMMKV().getBoolean(
            config_key_of_lucky_gift_animation,
            true
        )
        luckyGiftSoundEffectsEnable = MMKV.defaultMMKV().getBoolean(
            config_key_of_lucky_gift_sound_effects,
            true
        )
    }
}
