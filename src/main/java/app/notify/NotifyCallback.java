/*
 * Marker callback interface that CustomNotifyPresenter notifies with parsed notification content.
 */
package app.notify;

import core.IBaseNimView;

public interface NotifyCallback extends IBaseNimView {
}
