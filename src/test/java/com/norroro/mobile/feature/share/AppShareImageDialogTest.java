package com.norroro.mobile.feature.share;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.web.bridge.WebViewJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page's image offered for sharing through the JS bridge, shared to WhatsApp as an image file from the image share sheet. */
@RunWith(RobolectricTestRunner.class)
public class AppShareImageDialogTest extends BackendTest {

    @Test
    public void webImageIsSharedToWhatsappAsAFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:share-image-user");
        String page = backend.url() + "/front/event/index.html?title=Poster";
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        // What the page's script calls on androidJsObj.
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).displayedShareImageWindow(backend.url() + "/poster.png");
        idle();
        AppShareImageDialog sheet = (AppShareImageDialog) web.getSupportFragmentManager().findFragmentByTag("AppShareImageDialog");
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.iv_share_web).getVisibility());
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.cl_share_view).getVisibility());

        // Robolectric's legacy Bitmap.createBitmap(src) hands back src itself: with the drawing cache left on, the
        // copy view2Bitmap takes of it isn't recycled when the capture ends, as on a device.
        sheet.requireView().findViewById(R.id.iv_share_web).setDrawingCacheEnabled(true);
        sheet.requireView().findViewById(R.id.iv_share_whatsapp).performClick();
        for (int i = 0; i < 80 && sheet.isAdded(); i++) {
            idle();
        }
        assertFalse(sheet.isAdded());
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lmlite.mobile.utilcode.fileprovider", image.getAuthority());
        assertTrue(new File(app.getCacheDir(), "share_whatsapp_image.jpg").length() > 0);
    }
}
