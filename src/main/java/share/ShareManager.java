/*
 * Wraps Facebook's ShareDialog and plain ACTION_SEND intents for WhatsApp and LINE behind static
 * methods, keeping all state in static fields: the selected platform, the single ShareManager
 * instance, the Facebook dialog with its CallbackManager, and one ShareCallback. Callers set the
 * callback with setListener and then call a share method. The intent-based methods report
 * onComplete as soon as startActivity returns and onError when it throws, while Facebook results
 * arrive only if the host Activity forwards its onActivityResult calls here. Because the callback
 * and platform are static, each new setListener or getInstance call replaces what earlier callers
 * set.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.juxiao.library_utils.log.LogUtil;

public class ShareManager {
    /**
     * Lazily created singleton that holds no per-instance state, so every caller shares the same
     * object and the same static fields.
     */
    private static ShareManager instance;

    /**
     * Global rather than per instance: getInstance and setSelectedPlatform overwrite it, including
     * the calls made from the success paths, and getSelectedPlatform reads it back.
     */
    public static String selectedPlatform; // the current selected share platform

    public static String FACEBOOK = "facebook";
    public static String WHATSAPP = "whatsapp";
    public static String LINE = "line";
    private static ShareDialog shareDialog;
    private static CallbackManager callbackManager;

    static ShareCallback getListener() {
        return listener;
    }

    /**
     * Creates the instance on first use only; later calls ignore the Activity but still overwrite
     * the selected platform, so getInstance(LINE, a) switches the platform for every holder.
     */
    public static ShareManager getInstance(String platform, Activity context) {
        if (instance == null) {
            instance = new ShareManager( context);
        }
        setSelectedPlatform(platform);
        return instance;
    }

    /**
     * The Activity argument is not stored.
     */
    public ShareManager(Activity shareActivity) {
    }

    public static void initFacebookDialog(Activity activity) {
        // A fresh CallbackManager and dialog are built on every Facebook share and replace the
        // earlier ones, so onActivityResult always feeds the newest dialog.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onCancel() {
                if (getListener() != null) {
                    getListener().onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (getListener() != null) {
                    getListener().onError(error);
                }
            }

            @Override
            public void onSuccess(Sharer.Result result) {
                if (getListener() != null) {
                    // Success passes the singleton after resetting the platform to Facebook, so a
                    // callback that reads getSelectedPlatform sees facebook.
                    getListener().onComplete(ShareManager.getInstance(FACEBOOK, activity));
                }
            }
        });
    }

    /**
     * Must be called from the host Activity's onActivityResult, otherwise the Facebook callbacks
     * never fire; before any Facebook share, callbackManager is null and the call does nothing.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    public static void setSelectedPlatform(String platform) {
        selectedPlatform = platform;
    }

    private static ShareCallback listener;

    public static void shareLinkToFacebook(Activity activity, String title, String shareUrl) {
        initFacebookDialog(activity);
        // When the dialog cannot show link content, the method returns without showing anything
        // and no callback fires.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setQuote(title)
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();
            if (shareDialog != null) {
                shareDialog.show(content);
            }
        }
    }

    public static void shareImageToFacebook(Activity activity, Bitmap bitmap) {
        initFacebookDialog(activity);
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        if (shareDialog != null) {
            shareDialog.show(content);
        }
    }

    public static void shareTextToWhatsapp(Activity activity, String title) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, title);
            // onComplete follows right after the intent starts, not after the user actually sends;
            // if WhatsApp is missing, startActivity throws ActivityNotFoundException and onError
            // is called instead.
            activity.startActivity(sendIntent);
            if (listener != null) {
                listener.onComplete(ShareManager.getInstance(WHATSAPP, activity));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public static void shareTextAndLinkToWhatsapp(Activity activity, String title, String link) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            // Title and link are joined with a newline into one text extra, so title "Join" and
            // link "u" become "Join\nu".
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + link);
            activity.startActivity(sendIntent);
            if (listener != null) {
                listener.onComplete(ShareManager.getInstance(WHATSAPP, activity));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
            LogUtil.d("overseas", " shareToWhatsapp e = " + e.toString());
        }
    }

    public static void shareImageToWhatsapp(Activity activity, Uri bitmapUri) {
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.whatsapp");
            // The URI is passed as EXTRA_STREAM with a wildcard image type, so it must point to
            // content that the WhatsApp app can read.
            share.setType("image/*");

            share.putExtra(
                    Intent.EXTRA_STREAM,
                    bitmapUri);

            activity.startActivity(share);
            if (listener != null) {
                listener.onComplete(ShareManager.getInstance(WHATSAPP, activity));
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public static void shareToLine(Activity activity, String title, String url) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Same flow as the WhatsApp text share but aimed at the LINE package, so a missing
            // LINE app leads to onError.
            sendIntent.setPackage("jp.naver.line.android");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
            activity.startActivity(sendIntent);
            if (listener != null) {
                listener.onComplete(ShareManager.getInstance(LINE, activity));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
            LogUtil.d("overseas", " shareToLine e = " + e.toString());
        }
    }

    public String getSelectedPlatform() {
        return selectedPlatform;
    }

    public void setListener(ShareCallback cb) {
        // Replaces the single static callback used by every share method, including Facebook
        // results that arrive later.
        listener = cb;
    }

    public interface ShareCallback {
        void onComplete(ShareManager shareManager);

        void onError(Exception exception);

        void onCancel();
    }

}
