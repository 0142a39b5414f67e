/*
 * Checks video certification. A web page opens the certification screen through its JS bridge.
 * From there the test goes to the verify screen and then to the recorder. In the recorder it
 * drives the preview surface, records a clip and publishes it. The upload must report success, the
 * recorder must return RESULT_OK, and the verify screen must then show the verifying state. The
 * client config, which includes the upload keys and an access URL pointing at the test backend, is
 * loaded through the main screen first.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Video certification, opened by a web page: a front-camera clip recorded, played back and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingMediaRecorder.class)
public class MyCertificationActivityTest extends BackendTest {

    @Test
    public void recordedVideoIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        signIn("third:2:certified-user");
        // Each upload key's value is its name with a fixed prefix.
        for (String key : new String[]{"qnSecretKey", "qnAccessKey", "qnBucket"}) {
            state.setConfig(key, new JsonPrimitive("stand-in-" + key));
        }
        // The access URL is the test backend's base URL with a trailing slash.
        state.setConfig("qnAccessUrl", new JsonPrimitive(backend.url() + "/"));
        // The main screen loads the client configuration (the upload keys).
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls at least 20 times, then keeps going while started intents remain. Each
        // getNextStartedActivity() call takes one intent, so the queue ends empty and the next
        // intent taken is the web screen's.
        for (int i = 0; i < 20 || shadowOf(app).getNextStartedActivity() != null; i++) {
            idle();
        }
        String page = backend.url() + "/front/event/index.html?title=Certify";
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).jumpMyCertification();
        MyCertificationActivity certification = Robolectric.buildActivity(MyCertificationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The video entry opens the verify screen.
        certification.findViewById(R.id.verify_video).performClick();
        VideoVerifyActivity verify = Robolectric.buildActivity(VideoVerifyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Record starts the recorder for a result.
        verify.findViewById(R.id.tv_record).performClick();
        ShadowActivity.IntentForResult recording = shadowOf(verify).getNextStartedActivityForResult();
        VideoRecordingActivity recorder = Robolectric.buildActivity(VideoRecordingActivity.class, recording.intent).setup().get();

        // The device: the preview surface comes up, and the recorded clip plays back for six seconds.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) recorder.findViewById(R.id.surface)).getFakeSurfaceHolder();
        // Robolectric's fake holder does not announce the surface, so each registered callback is
        // told it was created.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        // Reports a 640×480 surface in the RGBX_8888 format.
        surface.emitSurfaceChanged(PixelFormat.RGBX_8888, 640, 480);
        // Every media source reports a duration of 6000 ms and no preparation delay, so the
        // playback of the recorded clip lasts six seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));

        View record = recorder.findViewById(R.id.iv_record);
        // Pressing down on the record button starts recording.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Two kinds of time pass here: a real 5.1-second sleep lets clock time elapse, and the
        // paused main looper then runs tasks posted with delays of up to six seconds.
        Thread.sleep(5100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Lifting the finger stops recording.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        View publish = recorder.findViewById(R.id.dt_publish);
        // The publish button becomes visible only after the clip is ready.
        for (int i = 0; i < 80 && publish.getVisibility() != View.VISIBLE; i++) {
            idle();
        }
        publish.performClick();
        // The recorder finishes once the upload is done.
        for (int i = 0; i < 80 && !recorder.isFinishing(); i++) {
            idle();
        }
        assertEquals(app.getString(R.string.s_successfully_uploaded_the_video), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        // The recorder's result is delivered to the verify screen by hand, because the two were
        // built separately.
        shadowOf(verify).receiveResult(recording.intent, Activity.RESULT_OK, new Intent());
        // The record button's background is now the verifying image.
        assertEquals(R.mipmap.ic_verifying_video,
                shadowOf(verify.findViewById(R.id.tv_record).getBackground()).getCreatedFromResId());
    }
}
