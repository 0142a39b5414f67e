/*
 * Gift ranking callbacks in two shapes: a list of GiftRankInfo, or one GiftRankInfoV2. Both are
 * optional no-ops.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.GiftRankInfo;
import com.pelnemex.xchat_core.bean.GiftRankInfoV2;

import java.util.List;

public interface GiftRankView extends IMvpBaseView {

    default void showGiftRankList(List<GiftRankInfo> giftRankInfoList) {

    }

    default void showGiftRank(GiftRankInfoV2 giftRankInfo){

    }
}
