package com.norroro.mobile.contract.presenter;

import com.norroro.mobile.contract.RoomEntryPresenter;

// Presenter for the language selector.
public class LanguagePresenter extends RoomEntryPresenter<Object> {

    /**
     * There is no state to set up, and the view type is Object.
     */
    public LanguagePresenter() {
    }

}
