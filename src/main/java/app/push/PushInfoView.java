/*
 * Service contract for handing a launching Intent to the push-info presenter.
 */
package app.push;

import android.content.Intent;

import core.ServiceInterface;

public interface PushInfoView extends ServiceInterface {
    void readIntent(Intent intent);
}
