package app.view;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;

/**
 * View contract for live preparation: the prepare info (null with the failure message), and the
 * end of leaving a room.
 */
public interface LivePrepareView extends IMvpBaseView {

    void onLivePrepareResult(LivePrepareInfo livePrepareInfo, String msg);

    default void onRoomExited() {
    }
}
