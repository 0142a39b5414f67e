/*
 * Starts app-wide initialisation on demand by delegating to the AppInitModel singleton, which it
 * obtains once at construction. The view type is Object because no view is used.
 */
package com.norroro.mobile.contract.presenter;

import com.norroro.mobile.AppInitModel;
import com.norroro.mobile.contract.RoomEntryPresenter;

/**
 * 初始化presenter
 */

public class InitPresenter extends RoomEntryPresenter<Object> {
    private final AppInitModel initModel;

    public InitPresenter() {
        this.initModel = AppInitModel.getInstance();
    }
    //主动发起初始化
    public void startInit() {
        initModel.init();
    }
}
