/*
 * Adds no methods of its own; LoginPresenter uses it as the target type for its login, register
 * and logout events.
 */
package account.user;

import core.IBaseNimView;

public interface LoginListener extends IBaseNimView {
}
