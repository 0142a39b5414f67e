/*
 * Base click listener that forwards a click to singleClick only when at least clickInterval
 * milliseconds (500 by default) have passed since the last forwarded click, and drops closer
 * clicks.
 */
package com.norroro.mobile.utils;

import android.view.View;

/**
 * 防止重复点击的点击监听，两次点击间隔小于clickInterval时忽略
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private long clickInterval = 500;
    private long lastClickTime = 0;

    public long getClickInterval() {
        return clickInterval;
    }

    public void setClickInterval(long clickInterval) {
        this.clickInterval = clickInterval;
    }

    public SingleClickListener() {
    }

    public SingleClickListener(long clickInterval) {
        this.clickInterval = clickInterval;
    }

    @Override
    public synchronized void onClick(View view) {
        long currentClick = System.currentTimeMillis();
        long timeInterval = currentClick - lastClickTime;
        if (timeInterval < clickInterval) {
            return;
        }

        // Only forwarded clicks reset the timer. Taps at 0, 300 and 600 ms pass the first and
        // third.
        lastClickTime = currentClick;

        singleClick(view);
    }

    public abstract void singleClick(View view);
}
