/*
 * Lets the Hilt component inject dependencies into a VipPrivilegeSwitchDialog.
 */
package com.norroro.mobile.feature.old.dialog;

public interface VipPrivilegeSwitchInjector {
  void inject(VipPrivilegeSwitchDialog dialog);
}
