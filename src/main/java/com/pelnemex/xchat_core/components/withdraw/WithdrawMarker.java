/*
 * Empty final class with no members or behaviour.
 */
package com.pelnemex.xchat_core.components.withdraw;

public final class WithdrawMarker {
}
