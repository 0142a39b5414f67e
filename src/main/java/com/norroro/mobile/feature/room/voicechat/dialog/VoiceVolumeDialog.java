/*
 * Bottom-sheet dialog with two sliders, one for music and one for the mic voice, both read from
 * and written to the MusicPlayerView core: music uses getPlayIndex and setPlayMode, voice uses
 * getCount and setRepeatMode. Each change is applied at once and echoed as a percentage label, and
 * the voice row is hidden while MicController reports the user off mic.
 */
package com.norroro.mobile.feature.room.voicechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norroro.mobile.utils.sys.SystemUtil;
import com.lmlite.mobile.R;

import app.audio2.MicController;
import core.ServiceLocator;
import app.music.MusicPlayerView;

public class VoiceVolumeDialog extends BottomSheetDialog implements SeekBar.OnSeekBarChangeListener{

    private SeekBar musicVolumeSeek;
    private SeekBar voiceVolumeSeek;

    private TextView musicVolumeText;
    private TextView voiceVolumeText;
    private View voiceVolumeLayout;

    private Context context;

    public VoiceVolumeDialog(Context context){
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_seek);
        setCanceledOnTouchOutside(true);
        musicVolumeSeek = (SeekBar) findViewById(R.id.music_voice_seek);
        // Both sliders run 0 to 100, so progress maps directly to the percent shown.
        musicVolumeSeek.setMax(100);
        musicVolumeSeek.setProgress(ServiceLocator.getCore(MusicPlayerView.class).getPlayIndex());
        musicVolumeSeek.setOnSeekBarChangeListener(this);

        voiceVolumeSeek = (SeekBar) findViewById(R.id.voice_seek);
        voiceVolumeSeek.setMax(100);
        voiceVolumeSeek.setProgress(ServiceLocator.getCore(MusicPlayerView.class).getCount());
        voiceVolumeSeek.setOnSeekBarChangeListener(this);

        musicVolumeText = (TextView) findViewById(R.id.music_voice_number);
        voiceVolumeText = (TextView) findViewById(R.id.voice_number);
        voiceVolumeLayout = findViewById(R.id.ll_voice);

        musicVolumeText.setText(ServiceLocator.getCore(MusicPlayerView.class).getPlayIndex() + "%");
        voiceVolumeText.setText(ServiceLocator.getCore(MusicPlayerView.class).getCount() + "%");

        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        // Off mic, the voice slider row is hidden and only the music slider remains.
        if (MicController.getInstance().isOffMic()){
            voiceVolumeLayout.setVisibility(View.GONE);
        }else {
            voiceVolumeLayout.setVisibility(View.VISIBLE);
        }
        // The sheet cannot be swiped away, and its peek height is the gift dialog height plus, on
        // devices with soft keys, the navigation bar height.
        if (bottomSheet != null){
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(
                    (int) context.getResources().getDimension(R.dimen.dialog_gift_height) + (SystemUtil.hasSoftKeys(context) ? SystemUtil.getNavigationBarHeight(context) : 0));
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // One listener serves both bars, and any bar other than the music one is treated as the
        // voice bar. Values are applied on every progress step while dragging, not only on
        // release, so the start and stop tracking callbacks need no work.
        if (seekBar == musicVolumeSeek){
            ServiceLocator.getCore(MusicPlayerView.class).setPlayMode(i);
            musicVolumeText.setText(i + "%");
        }else {
            ServiceLocator.getCore(MusicPlayerView.class).setRepeatMode(i);
            voiceVolumeText.setText(i + "%");
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
