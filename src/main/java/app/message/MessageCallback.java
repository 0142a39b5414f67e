package app.message;

import app.base.IBaseNimView;

/**
 * Clients receive new messages and recent-contact changes from MessagePresenter.
 */
public interface MessageCallback extends IBaseNimView {
}
