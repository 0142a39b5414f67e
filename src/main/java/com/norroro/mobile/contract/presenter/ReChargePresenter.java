/*
 * Feeds a recharge screen with three independent lookups: the charge options for a given type, the
 * banner entries, and a boolean that decides whether charging is enabled. It reuses the
 * payRepository field inherited from PayPresenter, which the constructor fills, so that field must
 * be set before any load runs. Every callback does nothing when no view is attached, and every
 * failure is shown as a toast of the server message.
 */
package com.norroro.mobile.contract.presenter;

import com.pelnemex.xchat_core.bean.BannerInfo;
import com.pelnemex.xchat_core.bean.ChargeBean;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.ShopRepository;

import java.util.List;

import app.view.contract.ChargeView;

public class ReChargePresenter extends PayPresenter<ChargeView>{
    public ReChargePresenter() {
        // Fills the inherited field that every load method below calls through.
        payRepository = new ShopRepository();
    }

    /**
     * 加载充值项
     */
    public void loadChargeList(int type) {
        // `type` is passed through unchanged and selects which charge options come back.
        payRepository.loadChannels(type, new NetCallback<List<ChargeBean>>() {
            @Override
            public void onSuccess(String msg, List<ChargeBean> data) {
                if (getMvpView() != null) {
                    getMvpView().showChargeList(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null)
                    getMvpView().toast(msg);
            }
        });
    }


    /**
     * 加载banner数据
     */
    public void loadBanners() {

        payRepository.loadHomeData(new NetCallback<List<BannerInfo>>() {
            @Override
            public void onSuccess(String msg, List<BannerInfo> data) {
                if (getMvpView() != null) {
                    getMvpView().showBannerList(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null)
                    getMvpView().toast(msg);
            }
        });

    }

    public void checkFirstCharge(boolean isFirst) {
        // The first-charge flag is forwarded as given, and the Boolean the server returns goes
        // straight to showChargeEnabled.
        payRepository.checkHuaweiConfig(isFirst, new NetCallback<Boolean>() {
            @Override
            public void onSuccess(String msg, Boolean data) {
                if (getMvpView() != null) {
                    getMvpView().showChargeEnabled(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null)
                    getMvpView().toast(msg);
            }
        });
    }

}
