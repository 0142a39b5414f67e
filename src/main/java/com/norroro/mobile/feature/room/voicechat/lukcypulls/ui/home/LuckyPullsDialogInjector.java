/*
 * Inject target that Hilt_LuckyPullsDialog casts its component to, once.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home;

public interface LuckyPullsDialogInjector {
  void inject(LuckyPullsDialog luckyPullsDialog);
}
