/*
 * Gives all three AnimationListener callbacks empty bodies, so subclasses override only the events
 * they need.
 */
package com.norroro.mobile.feature.room.voicechat.other;

import android.view.animation.Animation;

public class NoOpAnimationListener implements Animation.AnimationListener {
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
