/*
 * Service contract for switching custom-notification observation on and off.
 */
package app.notify;

import core.ServiceInterface;

public interface NotifyView extends ServiceInterface {
    void setObserving(boolean observing);
}
