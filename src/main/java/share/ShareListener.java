package share;

import core.IBaseNimView;

/**
 * Marker type that notifyClients uses as the target for share events.
 */
public interface ShareListener extends IBaseNimView {
}
