/*
 * Marker callback interface that PushInfoPresenter notifies with room details from a push intent.
 */
package app.push;

import core.IBaseNimView;

public interface PushInfoCallback extends IBaseNimView {
}
