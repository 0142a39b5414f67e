/*
 * Service contract for the login screen that can switch a loading state.
 */
package com.pelnemex.xchat_core.components.login;

import core.ServiceInterface;

public interface LoginView extends ServiceInterface {
    public void setLoading(boolean loading);
}
