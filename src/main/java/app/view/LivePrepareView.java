package app.view;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;

/**
 * View contract for live preparation: show the prepare info with its record time, then report
 * success.
 */
public interface LivePrepareView extends IMvpBaseView {

    void showPrepareInfo(LivePrepareInfo livePrepareInfo, String recordTime);

    void onPrepareSuccess();
}
