/*
 * Gives team chat screens a display name cut to ten characters, plus the logged-in user's uid.
 */
package com.netease.nim.uikit.presenter;

import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.utils.StringUtils;

import core.ServiceLocator;

import account.user.LoginApi;

public class NimTeamMsgPresenter extends AbstractMvpPresenter<INimMessageView> {
    public String buildTeamName(String teamName, String teamNameTip) {
        if (StringUtils.isNotEmpty(teamName)) {
            // A name over ten characters keeps its first ten plus "...", so 12 characters become
            // 13. When isNotEmpty is false, teamNameTip is returned instead.
            if (teamName.length() > 10) {
                teamName = teamName.substring(0, 10) + "...";
            }
        } else {
            teamName = teamNameTip;
        }
        return teamName;
    }

    public long getCurrentUid() {
        return ServiceLocator.getCore(LoginApi.class).getUid2();
    }


}
