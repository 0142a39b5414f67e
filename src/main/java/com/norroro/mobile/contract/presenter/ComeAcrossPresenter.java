/*
 * Fetches the country list from UserListRepository and hands it to CountryView, retrying
 * automatically when the server answers with code 10003. The retry counter is instance state
 * shared across calls and is reset whenever a result is delivered, so each loadCountries run
 * starts with a fresh budget.
 */
package com.norroro.mobile.contract.presenter;

import app.view.contract.CountryView;
import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.xchat_core.bean.CountryInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.UserListRepository;

import java.util.List;

// Presenter for fetching and exposing the country list.
public class ComeAcrossPresenter extends RoomEntryPresenter<CountryView> {

    //国家请求失败重试次数
    private int retryCount = 0;
    private UserListRepository countryRepository;

    public ComeAcrossPresenter(){
        countryRepository = new UserListRepository();
    }

    //获取国家列表
    public void loadCountries() {
        countryRepository.getSummary(new NetCallback<List<CountryInfo>>() {

            @Override
            //错误码10003时最多请求5次
            public void onFailure(int code, String msg) {
                // retryCount is checked before it is incremented, so values 0 to 3 allow a retry:
                // four retries plus the first request, five requests in total. Any other code, or
                // a fifth 10003, falls through to onSuccess with null data, so the view receives
                // null rather than an error.
                if (code == 10003 && retryCount < 4) {
                    loadCountries();
                    retryCount++;
                } else {
                    onSuccess(msg, null);
                }
            }

            @Override
            public void onSuccess(String msg, List<CountryInfo> data) {
                // Resetting here covers both a real success and the failure path above, which
                // reuses this method.
                retryCount = 0;
                CountryView view = getMvpView();
                if (view != null) {
                    view.showCountryList(data);
                }
            }
        });
    }
}
