/*
 * Declares the share entry points that OverseasShareHandler implements, each driven by a
 * ShareManager's selected platform.
 */
package share;

import android.app.Activity;

import core.ServiceInterface;

public interface ShareChannel extends ServiceInterface {

    void z(Activity activity, ShareManager shareManager, long roomId, long type);

    void shareInvite(Activity activity, ShareManager shareManager, String content, String sharePicUrl);

    void F(Activity activity, ShareManager shareManager, String content, String url);
}
