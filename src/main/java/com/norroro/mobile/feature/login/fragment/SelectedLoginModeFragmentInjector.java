package com.norroro.mobile.feature.login.fragment;

/**
 * Implemented by the fragment component, which fills SelectedLoginModeFragment's injected members.
 */
public interface SelectedLoginModeFragmentInjector {
  void inject(SelectedLoginModeFragment selectedLoginModeFragment);
}
