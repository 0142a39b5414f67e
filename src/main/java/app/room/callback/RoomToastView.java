/*
 * The base MVP view for showing plain notice and error messages; RoomPageView extends it.
 */
package app.room.callback;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;

public interface RoomToastView extends IMvpBaseView {
    void showNotice(String message);

    void showError(String message);
}
