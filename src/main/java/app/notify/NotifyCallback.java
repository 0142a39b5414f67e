package app.notify;

import app.base.IBaseNimView;

/**
 * Clients receive the JSON content of each custom notification.
 */
public interface NotifyCallback extends IBaseNimView {
}
