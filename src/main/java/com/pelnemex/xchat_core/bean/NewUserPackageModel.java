package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class NewUserPackageModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean receiveNewUserReword;
    private List<NewUserRewordModel> newUserRewordList;
    private boolean shown;

    /**
     * @param receiveNewUserReword whether the reward was already received (config key
     *                             receiveNewUserReword)
     * @param newUserRewordList    the rewards of the package
     * @param shown                whether the package dialog was already shown
     */
    public NewUserPackageModel(boolean receiveNewUserReword, List<NewUserRewordModel> newUserRewordList, boolean shown) {
        this.receiveNewUserReword = receiveNewUserReword;
        this.newUserRewordList = newUserRewordList;
        this.shown = shown;
    }

    public List<NewUserRewordModel> getNewUserRewordList() {
        return newUserRewordList;
    }

    public void setNewUserRewordList(List<NewUserRewordModel> newUserRewordList) {
        this.newUserRewordList = newUserRewordList;
    }
}
