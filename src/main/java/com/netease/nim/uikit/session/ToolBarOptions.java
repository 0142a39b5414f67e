/*
 * Plain holder of chat toolbar settings; by default there is no title resource, the back icon is
 * the dark one, and navigation is shown.
 */
package com.netease.nim.uikit.session;

import com.lmlite.mobile.R;

/**
 * 聊天界面ToolBar定制参数;
 */

public class ToolBarOptions {
    public int titleId;

    public String titleString;

    public int navigateId;

    public boolean isNeedNavigate;

    public ToolBarOptions() {
        titleId = 0;
        navigateId = R.drawable.nim_actionbar_dark_back_icon;
        isNeedNavigate = true;
    }
}
