/*
 * Screen for video verification: it shows a recording button, a play button and a preview surface
 * clipped to rounded corners. onCreate inflates the layout, looks up the views, then attaches
 * click handlers. The record button opens VideoRecordingActivity, and a successful result with
 * that activity's request code switches the record button to a "verifying" image.
 */
package com.norroro.mobile.feature.old.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.library_utils.DisplayUtils;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;

@CreatePresenter(MinePresenter.class)
public class VideoVerifyActivity extends BaseMvpActivity<ProfileView, MinePresenter> implements ProfileView {

    private ImageView recordImage;
    private AppToolBar toolbar;
    private View playButton;
    private SurfaceView surfaceView;
    /**
     * Corner radius in pixels; the outline provider reads this field each time it builds an
     * outline.
     */
    private int cornerRadius;
    /**
     * Cached so repeated calls reuse the same provider instance.
     */
    private ViewOutlineProvider outlineProvider;

    /**
     * Recomputes the radius from 12 dp on every call, but creates the provider only on the first
     * call. The provider rounds each corner of a rectangle that matches the view's current width
     * and height, so it stays correct when the view is resized.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ViewOutlineProvider createOutlineProvider() {
        cornerRadius = DisplayUtils.dip2px(this, 12);

        if (this.outlineProvider == null) {
            this.outlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            };
        }

        return this.outlineProvider;
    }

    private void onRecordClick(View view) {
        VideoRecordingActivity.start2(this);
    }

    private static void onPlayClick(View view) {

    }

    private void initViews() {
        playButton = findViewById(R.id.iv_play);
        toolbar = findViewById(R.id.toolbar);
        surfaceView = findViewById(R.id.sureface);
        recordImage = findViewById(R.id.tv_record);

        back(toolbar);

        // Clip the surface to rounded corners
        surfaceView.setClipToOutline(true);
        surfaceView.setOutlineProvider(createOutlineProvider());
    }

    private void initData() {
    }

    private void bindListeners() {
        // The record button forwards to onRecordClick, which launches the recording screen.
        recordImage.setOnClickListener(this::onRecordClick);
        playButton.setOnClickListener(VideoVerifyActivity::onPlayClick);
    }

    /**
     * Starts this screen without extras; the caller's context must be able to start activities.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoVerifyActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches only the recording screen's request code together with RESULT_OK; cancelled or
        // other results leave the button unchanged.
        if (requestCode == VideoRecordingActivity.requestCode && resultCode == RESULT_OK) {
            recordImage.setBackgroundResource(R.mipmap.ic_verifying_video);
        }
    }

    /**
     * setContentView has to come first because initViews looks up views in the inflated layout.
     * bindListeners comes after initViews because it uses the fields that initViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_verify);
        initViews();
        initData();
        bindListeners();
    }
}
