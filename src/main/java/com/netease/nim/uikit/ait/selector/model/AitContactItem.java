package com.netease.nim.uikit.ait.selector.model;

/**
 * One row of the @-mention contact list: its model (a label's text, a robot or a team member)
 * and the view type that AitContactAdapter draws it with (0 label, 1 robot, 2 team member).
 */
public class AitContactItem<T> {

    private final int viewType;
    private final T model;

    public AitContactItem(int viewType, T model) {
        this.viewType = viewType;
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public int getViewType() {
        return viewType;
    }
}
