/*
 * Counts down on a TextView used as a button. While running, it disables clicks and shows the
 * whole seconds left; when it finishes, it restores the reacquire text, clickability and
 * background.
 */
package app.countdown;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lmlite.mobile.R;

public class ReacquireTimer extends CountDownTimer {
    private final TextView textView;

    public ReacquireTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        //计时结束后重新获取状态
        textView.setText(R.string.s_reacquire);
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.shape_normal_strike_8737ff_16);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows as "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

}
