package com.pelnemex.xchat_core.components.withdraw;

import core.ServiceInterface;

/**
 * Service contract of the withdraw feature, registered in ServiceRegistry; it declares no members yet.
 */
public interface WithdrawCore extends ServiceInterface {
}
