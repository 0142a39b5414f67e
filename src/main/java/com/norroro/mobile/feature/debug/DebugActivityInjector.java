/*
 * The activity component implements this, and Hilt_DebugActivity casts to it to inject.
 */
package com.norroro.mobile.feature.debug;

public interface DebugActivityInjector {
  void inject(DebugActivity debugActivity);
}
