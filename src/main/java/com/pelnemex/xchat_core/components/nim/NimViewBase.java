/*
 * Marker interface for IM views; it declares no members of its own.
 */
package com.pelnemex.xchat_core.components.nim;

import core.IBaseNimView;

public interface NimViewBase extends IBaseNimView {

}
