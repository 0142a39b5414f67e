package com.norroro.mobile.component.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dimens.ApiUrls;

/**
 * The app's WebView: JavaScript and DOM storage on, the clients set through
 * {@link #setCustomWebViewClient} and {@link #setCustomWebChromeClient}, paused and resumed with
 * its lifecycle owner and destroyed with it. After each page load it checks whether the page body
 * came out empty and then calls the blank-page callback.
 */
public class BaseWebView extends WebView {

    /** Called when a finished page has nothing in its body. */
    public interface BlankMonitorCallback {
        void onBlankPage();
    }

    private static final String BLANK_CHECK_JS =
            "(function(){return document.body ? document.body.childElementCount : 0;})()";

    private LifecycleOwner lifecycleOwner;
    private WebViewClient customWebViewClient;
    private WebChromeClient customWebChromeClient;
    private BlankMonitorCallback blankMonitorCallback;

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            BaseWebView.this.onResume();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            BaseWebView.this.onPause();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
            stopLoading();
            destroy();
        }
    };

    public BaseWebView(Context context) {
        super(context);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public WebViewClient getCustomWebViewClient() {
        return customWebViewClient;
    }

    public void setCustomWebViewClient(WebViewClient client) {
        customWebViewClient = client;
        if (client != null) {
            setWebViewClient(client);
        }
    }

    public WebChromeClient getCustomWebChromeClient() {
        return customWebChromeClient;
    }

    public void setCustomWebChromeClient(WebChromeClient client) {
        customWebChromeClient = client;
        setWebChromeClient(client);
    }

    public void setBlankMonitorCallback(BlankMonitorCallback callback) {
        blankMonitorCallback = callback;
    }

    /** Whether the loaded page is one of the app's own: on the API host, where its pages live. */
    public boolean isAppPage() {
        return TextUtils.equals(Uri.parse(String.valueOf(getUrl())).getHost(), Uri.parse(ApiUrls.baseUrl).getHost());
    }

    /** Called by the web view client when a page starts loading. */
    public void onPageLoadStarted() {
    }

    /** Called by the web view client when a page has loaded; runs the blank-page check. */
    public void onPageLoadFinished() {
        if (blankMonitorCallback == null) {
            return;
        }
        evaluateJavascript(BLANK_CHECK_JS, value -> {
            if (blankMonitorCallback != null && ("0".equals(value) || "null".equals(value))) {
                blankMonitorCallback.onBlankPage();
            }
        });
    }
}
