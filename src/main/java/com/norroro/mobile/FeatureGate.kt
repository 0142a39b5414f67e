package com.norroro.mobile

/**
 * The gate in front of the paid features: the wallet screen, the recharge dialogs (also when a web
 * page asks for them) and recharging after a failed dress-up purchase. Each caller opens its
 * feature only when [isEnabled] says so.
 *
 * Nothing in the app tells this gate that the features were bought or unlocked: no purchase,
 * licence or switch state is read anywhere for it. So it answers locked, and the gated features
 * stay closed until a real source of that state is wired in here.
 */
object FeatureGate {

    @JvmStatic
    fun isEnabled(): Boolean = false
}
