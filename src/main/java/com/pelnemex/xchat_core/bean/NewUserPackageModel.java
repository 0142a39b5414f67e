package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class NewUserPackageModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<NewUserRewordModel> newUserRewordList;

    public List<NewUserRewordModel> getNewUserRewordList() {
        return newUserRewordList;
    }

    public void setNewUserRewordList(List<NewUserRewordModel> newUserRewordList) {
        this.newUserRewordList = newUserRewordList;
    }
}
