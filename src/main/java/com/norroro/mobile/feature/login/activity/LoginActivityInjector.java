package com.norroro.mobile.feature.login.activity;

/**
 * Implemented by the activity component, which fills LoginModuleActivity's injected members.
 */
public interface LoginActivityInjector {
  void inject(LoginModuleActivity loginModuleActivity);
}
