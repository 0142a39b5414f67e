/*
 * Marker interface for login views; it adds nothing to its parent view interface.
 */
package com.pelnemex.xchat_core.components.login;

import core.IBaseNimView;

public interface LoginViewBase extends IBaseNimView {

}
