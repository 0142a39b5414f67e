/*
 * Bonus screen contract. Its three methods have no defaults, so each implementer must provide all
 * of them, including a getter for the bonus list.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.BonusInfo;

import java.util.List;

public interface BonusView extends IMvpBaseView {
    void showBonusMessage(String value);

    void showBonusInfo(List<BonusInfo> bonusInfoList, String message, String content);

    List<BonusInfo> getBonusInfos();

}
