/*
 * Runs a countdown on a Handler. start() fixes an absolute end time on the elapsed-realtime clock
 * and posts the first message. Each handled message then either calls onTick with the time left
 * and reschedules itself, or calls onFinish. cancel() and message handling share the cancelled
 * flag under the instance lock, so a cancelled timer stops at its next message.
 */
package com.norroro.mobile.feature.room.common.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public abstract class BaseCountDownTimer {
    private String logTag = "CountDownTimer-IMPR-25";
    public final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private boolean cancelled = false;

    public BaseCountDownTimer(long millisInFuture,
                              long countDownInterval) {
        // Every duration is stretched by 20 ms, so the public millisInFuture is the caller's value
        // plus 20; a request of 3045 ms runs for 3065 ms.
        this.millisInFuture = millisInFuture + 20;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        // Only queued messages are removed; the flag also stops a message that is already being
        // dispatched and waiting for the lock.
        handler.removeMessages(1);
    }

    public final synchronized BaseCountDownTimer start() {
        cancelled = false;
        // Reached only when the caller passed -20 or less, because 20 was added; onFinish then
        // runs synchronously on the calling thread with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        Log.i(logTag, "start → mMillisInFuture = " + millisInFuture + ", seconds = " + (millisInFuture / 1000));

        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        Log.i(logTag, "start → elapsedRealtime = " + SystemClock.elapsedRealtime());
        Log.i(logTag, "start → mStopTimeInFuture = " + stopTimeInFuture);
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (BaseCountDownTimer.this) {
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                Log.i(logTag, "handleMessage → elapsedRealtime = " + SystemClock.elapsedRealtime());
                Log.i(logTag, "handleMessage → millisLeft = " + millisLeft + ", seconds = " + (millisLeft / 1000));

                if (millisLeft <= 0) {
                    Log.i(logTag, "onFinish → millisLeft = " + millisLeft);
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    Log.i(logTag, "before onTick → lastTickStart = " + lastTickStart);
                    Log.i(logTag, "before onTick → millisLeft = " + millisLeft + ", seconds = " + (millisLeft / 1000));
                    onTick(millisLeft);

                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    Log.i(logTag, "after onTick → lastTickDuration = " + lastTickDuration);
                    Log.i(logTag, "after onTick → elapsedRealtime = " + SystemClock.elapsedRealtime());

                    long delay;
                    // With less than one interval left, the next message is timed to land at the
                    // end so that it calls onFinish; 50 ms left and a 10 ms tick give a 40 ms
                    // delay, clamped at 0.
                    if (millisLeft < countDownInterval) {
                        delay = millisLeft - lastTickDuration;
                        Log.i(logTag, "millisLeft < mCountdownInterval!");
                        Log.i(logTag, "after onTick → delay1 = " + delay);
                        if (delay < 0) {
                            delay = 0;
                        }
                        Log.i(logTag, "after onTick → delay2 = " + delay);
                    } else {
                        delay = countDownInterval - lastTickDuration;
                        Log.i(logTag, "after onTick → delay1 = " + delay);
                        // A tick slower than the interval skips the missed slots instead of firing
                        // back to back: interval 138 and a 300 ms tick give -162, then -24, then a
                        // 114 ms delay.
                        while (delay < 0) {
                            delay += countDownInterval;
                        }
                        Log.i(logTag, "after onTick → delay2 = " + delay);
                    }

                    Log.i(logTag, "before send msg → elapsedRealtime = " + SystemClock.elapsedRealtime());
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

}
