/*
 * Records a short front-camera MP4 while the record button is held, then replays it on the same
 * surface so the user can publish or retake it. Surface creation opens the camera, and
 * surfaceChanged starts preview and unlocks it for the recorder. A press builds a MediaRecorder
 * and starts a 10-second progress timer; the release stops it. Takes under 5 seconds are discarded
 * through resetRecording, and longer ones pass through MediaUtils.getImageForVideo to
 * showRecordedVideo. Publish hands the file to MinePresenter.uploadVideo; onDataLoaded then resets
 * for another take, while onEmptyData returns RESULT_OK and closes. The camera, recorder, player
 * and timer are shared fields freed in releaseResources.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.norroro.mobile.utils.MediaUtils;
import com.norroro.mobile.view.RecordProgressBar;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import media.VideoPlayerHelper;

@CreatePresenter(MinePresenter.class)
public class VideoRecordingActivity extends BaseMvpActivity<ProfileView, MinePresenter> implements ProfileView {

    /**
     * Request code that start2 passes to startActivityForResult, so the result reaches the caller
     * tagged with this value.
     */
    public static int requestCode = 1;
    /**
     * True only between a successful mediaRecorder.start() and the next stopRecording; it blocks a
     * second start and sends a release without an active take to the error branch.
     */
    private boolean recording = false;
    /**
     * Elapsed whole seconds of the progress timer, 0 to 10, recomputed on each tick.
     */
    private int countdown = 10;
    /**
     * startTime and stopTime are wall-clock millis; their difference decides the 5-second minimum
     * in stopRecording.
     */
    private long startTime = 0L;
    private long stopTime = 0L;
    /**
     * First holds the output directory and then the full .mp4 path of the current take; cleared to
     * null after resetRecording deletes the file.
     */
    private String outputPath;
    /**
     * Assigned in playVideo from outputPath just before playback.
     */
    private File videoFile; // 用于上传

    private RecordProgressBar progressBar;
    private View recordButton;
    private View resetButton;
    private View publishButton;
    private View finishButton;
    private View recordHint;
    private SurfaceView surfaceView;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recording);
        bindViews();
        // An empty player exists from the start, so stopPlayback and releaseResources have a
        // player to act on before any take has been replayed.
        mediaPlayer = VideoPlayerHelper.createEmptyPlayer();
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Any failure while opening or configuring the camera shows a toast and closes the
                // activity.
                try {
                    surfaceHolder = holder;
                    openCamera();
                } catch (Exception e) {
                    ToastUtils2.showToast(R.string.s_camera_startup_failed);
                    finish();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                surfaceHolder = holder;
                if (camera == null) {
                    return;
                }
                // unlock hands the camera to the MediaRecorder that startRecording attaches with
                // setCamera; without it the recorder cannot use the camera.
                camera.startPreview();
                camera.cancelAutoFocus();
                camera.unlock();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        // The touch handler returns true, so it keeps receiving events and sees both the press and
        // the release.
        recordButton.setOnTouchListener(VideoRecordingActivity.this::onRecordTouch);
        resetButton.setOnClickListener(VideoRecordingActivity.this::onResetClick);
        finishButton.setOnClickListener(VideoRecordingActivity.this::onFinishClick);
        publishButton.setOnClickListener(view -> {
            stopPlayback();
            getMvpPresenter().uploadVideo(videoFile);
        });
    }

    private void releaseResources() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        if (camera != null) {
            camera.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onDataLoaded() {
        resetRecording();
    }

    @Override
    public void onEmptyData() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public static void start2(FragmentActivity activity) {
        Intent intent = new Intent(activity, VideoRecordingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public void startCountdown() {
        progressBar.setVisibility(View.VISIBLE);
        // Runs 10000 ms with a tick every 200 ms; the 30-second cap on the recorder is separate
        // from this visual timer.
        countDownTimer = new CountDownTimer(10000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds first, so millis are truncated to whole seconds before
                // subtracting: 7400 ms left gives 10 - 7 = 3, drawn as 3 * 36 = 108 out of the 360
                // that onFinish sets.
                countdown = 10 - (int) millisUntilFinished / 1000;
                progressBar.updateProgress(countdown * 36, "");
            }

            @Override
            public void onFinish() {
                progressBar.updateProgress(360, "");
                progressBar.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void startRecording() {
        if (!recording) {
            // A new recorder is built for each take, and stopRecording releases it.
            mediaRecorder = new MediaRecorder();
            mediaRecorder.reset();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
            // Stored in the MP4 as a rotation hint for players rather than applied to the frames.
            mediaRecorder.setOrientationHint(270);
            // The recorder stops capturing after 30 seconds even if the button is still held.
            mediaRecorder.setMaxDuration(30 * 1000);

            outputPath = Environment.getExternalStorageDirectory().getPath() +
                    File.separator + "VideoRecorder";
            if (outputPath != null) {
                File outDir = new File(outputPath);
                if (!outDir.exists()) {
                    // mkdir creates only the last directory level, directly under external
                    // storage.
                    outDir.mkdir();
                }
                // Two takes started within the same second get the same file name, because the
                // timestamp only goes down to seconds.
                outputPath = outDir.getAbsolutePath() + "/" + generateFileName() + ".mp4";
                mediaRecorder.setOutputFile(outputPath);
                try {
                    // If prepare or start throws, the recorder and camera are released and
                    // recording stays false, so no start time is taken and no timer runs.
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    recording = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    camera.release();
                    return;
                }
                startTime = System.currentTimeMillis();
                startCountdown();
            }
        }
    }

    private void stopPlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    private void stopRecording() {
        if (recording) {
            recording = false;
            stopTime = System.currentTimeMillis();
            // countDownTimer is non-null here because a true recording flag means startCountdown
            // already ran.
            countDownTimer.cancel();
            try {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                // stop throws a RuntimeException when no valid data was captured, such as after a
                // very brief press; the catch below turns that into the abnormal-video toast and a
                // reset.
                mediaRecorder.stop();
                mediaRecorder.reset();
                mediaRecorder.release();

                camera.setPreviewCallback(null);
                // lock takes the camera back from the recorder before it is released;
                // resetRecording opens a new one for the next take.
                camera.lock();
                camera.stopPreview();
                camera.release();

                // A press held for 3200 ms is under 5000 and is discarded; one held for 6000 ms
                // goes on to the thumbnail step and playback.
                if (stopTime - startTime < 5 * 1000) {
                    ToastUtils2.showToast(R.string.s_recording_time_is_too_short);
                    resetRecording();
                } else {
                    // showRecordedVideo is the callback; it switches the screen to review mode and
                    // replays outputPath.
                    MediaUtils.getImageForVideo(outputPath, this::showRecordedVideo);
                }
            } catch (RuntimeException e) {
                mediaRecorder.release();
                camera.release();
                ToastUtils2.showToast(R.string.s_recorded_video_is_abnormal);
                resetRecording();
            }
        } else {
            // A release with no active take, for example after prepare failed, is handled like a
            // bad recording.
            ToastUtils2.showToast(R.string.s_recorded_video_is_abnormal);
            resetRecording();
        }
    }

    private String generateFileName() {
        Date date = new Date();
        // The name combines date, time to the second and the day-of-week text, and is always used
        // with a .mp4 suffix.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMdd-HH-mm-ss- E");
        return dateFormat.format(date);
    }

    /**
     * Returns the screen to the ready-to-record state: it frees the player, deletes the previous
     * file, restores the record controls and opens a new camera that is previewing and unlocked.
     * It runs after a short or failed take, on the reset button and on onDataLoaded.
     */
    public void resetRecording() {
        if(mediaPlayer!=null){
            mediaPlayer.release();
        }

        File file = new File(outputPath);
        if(file.exists() && file.isFile()){
            file.delete();
            outputPath = null;
        }
        publishButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        recordHint.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.VISIBLE);
        recordButton.setEnabled(true);
        // A new Camera is opened each time; the previous one was released in stopRecording.
        openCamera();
        camera.startPreview();
        camera.cancelAutoFocus();
        camera.unlock();
    }

    /**
     * Picks the supported preview size closest to the screen. Size width is compared with screen
     * height, and size height with screen width, because preview is rotated 90 degrees. On a
     * 1080x2340 screen, 2340x1080 scores 0 and is taken at once, while 1920x1080 scores 420. With
     * an empty size list the result stays 1920x1080.
     */
    private Pair<Integer, Integer> chooseCameraSize() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point(display.getWidth(), display.getHeight());
        List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
        int width = 1920;
        int height = 1080;
        int x = Integer.MAX_VALUE;
        for (int i = 0; i < previewSizes.size(); i++) {
            Camera.Size size = previewSizes.get(i);
            int w = size.width;
            int h = size.height;
            int a = Math.abs(w - point.y) + Math.abs(h - point.x);
            if (a == 0) {
                // 分辨率已经和当前屏幕完全匹配
                width = w;
                height = h;
                break;
            }

            // The strict comparison means that on equal scores the earlier size in the list is
            // kept.
            if (x > a) {
                // 选择匹配度最高的分辨率
                width = w;
                height = h;
                x = a;
            }
        }

        return new Pair<>(width, height);
    }

    /**
     * A press starts a take and the release ends it; the system stream stays muted between the
     * two.
     */
    private boolean onRecordTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            recordHint.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the button's layout space during recording.
            recordButton.setVisibility(View.INVISIBLE);
            startRecording();
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
            stopRecording();
            progressBar.setVisibility(View.GONE);
        }
        return true;
    }

    private void onResetClick(View view) {
        stopPlayback();
        resetRecording();
    }

    private void onFinishClick(View view) {
        releaseResources();
        // Closing by hand reports RESULT_CANCELED; only onEmptyData returns RESULT_OK.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Disables recording and shows publish and reset until the user acts.
     */
    private void showRecordedVideo(File videoFile) {
        recordButton.setEnabled(false);
        recordHint.setVisibility(View.GONE);
        recordButton.setVisibility(View.GONE);
        publishButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        this.playVideo();
    }

    public void playVideo() {
        Uri path = Uri.parse(outputPath);
        videoFile = new File(outputPath);
        // Each playback releases the previous player and creates a new one. releaseResources()
        // frees whichever one is current.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = VideoPlayerHelper.createPlayer(this, path);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);    // 指定音频流类型
        mediaPlayer.setDisplay(surfaceHolder);
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    public void openCamera() {
        // Uses the front camera and rotates its preview 90 degrees for portrait display;
        // chooseCameraSize depends on this rotation.
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 设置图片分辨率
        Camera.Parameters params = camera.getParameters();
        final Pair<Integer, Integer> bestSize = chooseCameraSize();
        // The chosen preview size becomes the picture size only if the camera also lists it as a
        // picture size; Camera.Size equality compares width and height.
        if (params.getSupportedPictureSizes().contains(camera.new Size(bestSize.getFirst(), bestSize.getSecond()))) {
            params.setPictureSize(bestSize.getFirst(), bestSize.getSecond());
        }
        params.setJpegQuality(100);
        params.setPictureFormat(ImageFormat.JPEG);
        // Continuous picture focus is set only when the camera lists it; otherwise its default
        // focus mode stays.
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE); // 连续对焦
        }
        camera.setParameters(params);
    }

    /**
     * Must run before onCreate attaches listeners, since every view field used there is assigned
     * here.
     */
    private void bindViews() {
        resetButton = findViewById(R.id.tv_reset);
        finishButton = findViewById(R.id.iv_finish);
        recordHint = findViewById(R.id.tv_record);
        recordButton = findViewById(R.id.iv_record);
        publishButton = findViewById(R.id.dt_publish);
        progressBar = (RecordProgressBar) findViewById(R.id.record);
        surfaceView = (SurfaceView) findViewById(R.id.surface);
    }
}
