/*
 * A dialog fragment for recording a voice message by pressing and holding the animation view.
 * Touch down starts a recorder through AudioManager2, a move updates the cancel hint, and lifting
 * or cancelling the touch finishes the recording. It counts as cancelled when the finger has left
 * the view. The recorder callback either rejects clips under three seconds and returns to the idle
 * state, or builds a P2P audio message to toAccount, hands it to the listener with the uuid from
 * the arguments, and dismisses. audioState gates startVoice, so a new recording can begin only
 * from the normal state.
 */
package com.netease.nim.uikit.session.activity.dialog;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.activity.view.AudioRecordAnimationView;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.audio.AudioManager2;

public class AudioRecordDialog extends BaseDialogFragment implements View.OnTouchListener {
    public interface RecordCompletedListener {
        void onRecordCompleted(long uuid, IMMessage imMessage);
    }

    /**
     * States of audioState. A failed, cancelled or too-short recording returns to NORMAL. SUCCESS
     * is final because the dialog is dismissed.
     */
    public static final int STATE_RECORD_NORMAL = 0;
    public static final int STATE_RECORD_RECORDING = 1;
    public static final int STATE_RECORD_SUCCESS = 2;

    private TextView tvRecordStatus;
    private TextView tvTips;

    private static final String SEND_UUID = "SEND_UUID";
    private static final String TO_ACCOUNT = "TO_ACCOUNT";

    private AudioRecordAnimationView araRecord;
    private AudioManager2 audioManager;
    private int audioState = STATE_RECORD_NORMAL;

    private long sendUuid;
    private String toAccount;

    private List<String> recordTips;

    private RecordCompletedListener listener;
    private AudioRecorder recorder;

    public static AudioRecordDialog newInstance(String toAccount, long uuid) {
        AudioRecordDialog compressCommentsDialog = new AudioRecordDialog();
        Bundle args = new Bundle();
        args.putLong(SEND_UUID, uuid);
        args.putString(TO_ACCOUNT, toAccount);
        compressCommentsDialog.setArguments(args);
        return compressCommentsDialog;
    }
    /**
     * Only the success, fail and cancel callbacks change state. The ready, start and max-time
     * callbacks are left empty.
     */
    IAudioRecordCallback onRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {

        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {

        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // This is integer division in whole seconds. 2999 ms gives 2 and is rejected, while
            // 3000 ms gives 3 and is accepted.
            if (audioLength / 1000 < 3) {
                audioState = STATE_RECORD_NORMAL;
                stopAudioRecordAnim(StringUtils.getString(R.string.s_long_press_to_start_recording));
                ToastUtils2.show(R.string.s_voice_duration_cannot_be_less_than_3_seconds);
            } else {
                audioState = STATE_RECORD_SUCCESS;
                stopAudioRecordAnim(getString(R.string.s_recording_completed));
                // The recorder is released only on the accepted path, before the dialog closes.
                if (recorder != null) {
                    recorder.destroyAudioRecorder();
                    recorder = null;
                }
                if (listener != null) {
                    IMMessage audioMessage = MessageBuilder.createAudioMessage(toAccount, SessionTypeEnum.P2P, audioFile, audioLength);
                    listener.onRecordCompleted(sendUuid, audioMessage);
                }
                // Clearing the listener after delivery drops the dialog's reference to the caller.
                if (listener != null) {
                    listener = null;
                }
                dismiss();
            }
        }

        @Override
        public void onRecordFail() {
            audioState = STATE_RECORD_NORMAL;
            stopAudioRecordAnim(StringUtils.getString(R.string.s_long_press_to_start_recording));
        }

        @Override
        public void onRecordCancel() {
            audioState = STATE_RECORD_NORMAL;
            stopAudioRecordAnim(StringUtils.getString(R.string.s_long_press_to_start_recording));
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {

        }
    };

    @Override
    protected int setContentLayoutId() {
        return R.layout.dialog_audio_record;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        sendUuid = bundle.getLong(SEND_UUID);
        toAccount = bundle.getString(TO_ACCOUNT);
    }

    @Override
    protected void setWindowLayout(Window window) {
        // 285 by 420 dp, converted to pixels for the screen's density.
        window.setLayout(
                ScreenUtil.dip2px(285)
                , ScreenUtil.dip2px(420));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioManager != null) {
            audioManager.releasePlayer();
            audioManager = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true on ACTION_DOWN is what makes the view keep delivering the later MOVE and
        // UP events of the same gesture to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startVoice();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            // Passing true ends the recording as cancelled rather than sending it, and the
            // callback then resets the state.
            audioManager.finishRecord(isCancelled(v, event));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            changeRecordStatus(isCancelled(v, event));
            return true;
        }
        return false;
    }

    private void changeRecordStatus(boolean isCanceled) {
        tvRecordStatus.setText(
                getString(isCanceled ? R.string.empty_s_swipe_up_to_cancel_sending1 : R.string.s_swipe_up_to_cancel_sending)
        );
    }

    /**
     * Example: a view at screen x 100 with width 200 cancels at rawX 50 or 350, or when rawY is
     * more than 40 pixels above its top. Moving below the view never cancels.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each tap on the tips button shows a new random tip.
        view.findViewById(R.id.dt_change_tips).setOnClickListener(v1 -> changeTips());
        view.findViewById(R.id.iv_close).setOnClickListener(v2 -> dismiss());
        tvRecordStatus = view.findViewById(R.id.tv_record);
        araRecord = view.findViewById(R.id.ara_record);
        tvTips = view.findViewById(R.id.tv_tips);

        araRecord.setOnTouchListener(this);

        changeTips();
    }

    private void changeTips() {
        tvTips.setText(randomRecordTips());
    }

    /**
     * The tip array is loaded from resources on first use and cached. An index in [0, size) is
     * then picked at random.
     */
    private String randomRecordTips() {
        if (CollectionUtils.isEmpty(recordTips)) {
            recordTips = Arrays.asList(getResources().getStringArray(R.array.record_arrays));
        }
        return recordTips.get(new Random().nextInt(recordTips.size()));
    }

    private void startAudioRecordAnim() {
        araRecord.startAudioRecordAnim();
    }

    private void stopAudioRecordAnim(String msg) {
        araRecord.stopAudioRecordAnim();
        tvRecordStatus.setText(msg);
    }

    /**
     * A new recorder is created for each press. The AudioManager2 instance is fetched once and
     * reused until onDestroy releases it.
     */
    private void startVoice() {
        if (audioState == STATE_RECORD_NORMAL) {
            audioState = STATE_RECORD_RECORDING;
            // 开始心动的动画
            startAudioRecordAnim();
            if (audioManager == null) {
                audioManager = AudioManager2.getInstance();
            }
            recorder = audioManager.createRecorder(getContext(), onRecordCallback);
            audioManager.restartRecord();
        }
    }

    public void setRecordCompletedListener(RecordCompletedListener recordCompletedListener) {
        listener = recordCompletedListener;
    }
}
