/*
 * Shows either a still image or a looping SVGA animation for audio recording, both inflated from
 * one layout into this frame. Start and stop swap between the two: start hides the still image and
 * runs the animation, and stop shows the still image again and halts the animation.
 */
package com.netease.nim.uikit.session.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lmlite.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public class AudioRecordAnimationView extends FrameLayout {

  private ImageView mIvStatic;
  private SVGAImageView mIvSvga;

  public AudioRecordAnimationView(@NonNull Context context) {
    this(context, null);
  }

  public AudioRecordAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors chain here, so inflation and the clickable and focusable flags are
   * applied exactly once per instance.
   */
  public AudioRecordAnimationView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.setClickable(true);
    this.setFocusable(true);
    initView();
  }

  private void initView() {
    View.inflate(getContext(), R.layout.layout_audio_record_animation, this);
    mIvStatic = findViewById(R.id.iv_static);
    mIvSvga = findViewById(R.id.iv_svga);
  }

  public void startAudioRecordAnim() {
    mIvStatic.setVisibility(GONE);
    mIvSvga.startAnimation();
  }

  public void stopAudioRecordAnim() {
    mIvStatic.setVisibility(VISIBLE);
    mIvSvga.stopAnimation();
  }
}
