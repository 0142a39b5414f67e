/*
 * Marker interface that adds no members to what IBaseNimView declares.
 */
package app.config;

import core.IBaseNimView;

public interface UserInfoObserver extends IBaseNimView {
}
