/*
 * Empty final class with no members and no configuration state.
 */
package com.pelnemex.xchat_core.net.manager;

public final class NetConfig {
}
