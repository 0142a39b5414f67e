package com.norroro.mobile.feature.login.fragment;

/**
 * Implemented by the fragment component, which fills InputPhoneFragment's injected members.
 */
public interface InputPhoneFragmentInjector {
  void inject(InputPhoneFragment inputPhoneFragment);
}
