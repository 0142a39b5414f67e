/*
 * Marker callback type that MessagePresenter names when notifying clients about messages.
 */
package app.message;

import core.IBaseNimView;

public interface MessageCallback extends IBaseNimView {
}
