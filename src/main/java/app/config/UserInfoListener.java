/*
 * Declares no members of its own. UserInfoServiceImpl names this type, with callback names as
 * strings, in notifyClients.
 */
package app.config;

import core.IBaseNimView;

public interface UserInfoListener extends IBaseNimView {
}
