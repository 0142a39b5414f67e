package com.norroro.mobile.feature.room.common.view;

/**
 * Count-down timer that passes its construction tag to every listener callback, so one listener
 * can tell several timers apart.
 */
public class TaggedCountDownTimer extends BaseCountDownTimer {


    private String tag;

    /**
     * @param millisInFuture    total duration in milliseconds
     * @param countDownInterval interval between ticks in milliseconds
     * @param subTag            tag passed back to the listener
     */
    public TaggedCountDownTimer(long millisInFuture, long countDownInterval, String subTag) {
        super(millisInFuture, countDownInterval);
        this.tag = subTag;
    }

    @Override
    public void onFinish() {
        // Without a listener, ticks and finish are dropped. The listener can be set or replaced
        // after construction.
        if (listener != null){
            listener.onFinish(tag);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null){
            listener.onTick(millisUntilFinished,tag);
        }
    }


    private CountDownListener listener;

    public void setCountDownListener(CountDownListener countDownListener) {
        this.listener = countDownListener;
    }
}
