package com.pelnemex.xchat_core.components.withdraw;

/**
 * The instance ServiceLocator builds for WithdrawCore.
 */
public class WithdrawCoreImpl implements WithdrawCore {
}
