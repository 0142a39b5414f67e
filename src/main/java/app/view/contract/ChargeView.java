/*
 * Adds charge-screen callbacks to the wallet ones: whether charging is enabled, the charge options
 * and the banners. Each defaults to doing nothing.
 */
package app.view.contract;

import com.pelnemex.xchat_core.bean.BannerInfo;
import com.pelnemex.xchat_core.bean.ChargeBean;

import java.util.List;

public interface ChargeView extends BaseWalletView {


    default void showChargeEnabled(boolean value) {

    }

    default void showChargeList(List<ChargeBean> chargeList) {

    }

    default void showBannerList(List<BannerInfo> bannerInfoList) {

    }
}
