/*
 * Hosts one web page in a container with an overlay effect view on top, and wires the page
 * callbacks, a JavaScript bridge and the toolbar around it. onCreate reads the intent extras and
 * builds the views and clients, then loadPage installs the bridge and loads the url; a refresh
 * event later reuses the same loadPage path. After every page load, the login ticket and the app
 * language are pushed into the page through evaluateJavascript. Other entry points are public
 * methods for share info and the share dialog, a toolbar menu button and a photo chooser whose
 * upload result comes back through showProgress. A long-press menu saves web images to external
 * storage.
 */
package com.norroro.mobile.feature.web;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.component.LifecycleScopes;
import com.norroro.mobile.component.webview.BaseWebView;
import com.norroro.mobile.component.webview.WebViewFactory;
import com.norroro.mobile.component.webview.code.BaseWebViewClient;
import com.norroro.mobile.component.webview.code.CustomWebChromeClient;
import com.norroro.mobile.contract.presenter.FileUploadPresenter;
import com.norroro.mobile.feature.room.common.dialog.ChoosePhotoBottomSheetDialog;
import com.norroro.mobile.feature.room.common.dialog.PhotoSelectListener;
import com.norroro.mobile.feature.share.AppShareDialog;
import com.norroro.mobile.feature.share.ShareFriendListActivity;
import com.norroro.mobile.feature.share.ShareCallback;
import com.norroro.mobile.widget.effect.EffectView;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.LanguageHolder;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.widget.svga.VoiceService;
import com.pelnemex.xchat_core.bean.FriendUser;
import com.pelnemex.xchat_core.bean.ShareActivityInfo;
import com.pelnemex.xchat_core.components.nim.NimMessageService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import account.user.LoginApi;

import app.web.bridge.WebViewJsBridge;

import app.service.ServiceContractB;

import core.CoreEvent;
import core.ServiceLocator;

import language.AppLanguage;

import app.view.contract.ProgressView;

import share.ShareChannel;

import share.ShareManager;

/**
 * FileUploadPresenter is this screen's presenter: files picked in the photo dialog go to its
 * uploadFile, and the finished path comes back through showProgress.
 */
@CreatePresenter(
    FileUploadPresenter.class
)
public class CommonWebViewActivity extends BaseMvpActivity<ProgressView, FileUploadPresenter<ProgressView>> implements ProgressView, PhotoSelectListener {
   private AppToolBar toolBar;
   private BaseWebView webView;
   private String url;
   /**
    * Holds the intent's "position" extra plus one, so a missing extra gives 1; it is handed to the
    * bridge on every loadPage.
    */
   private int position;
   private WebViewJsBridge jsBridge;
   private ShareActivityInfo shareInfo;
   private FrameLayout webContainer;
   private EffectView effectView;
   /**
    * Registered in the constructor because AndroidX requires registerForActivityResult before the
    * activity reaches STARTED; results from the friend picker arrive in onFriendSelectResult.
    */
   private final ActivityResultLauncher resultLauncher;

   public CommonWebViewActivity() {
      this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
         onFriendSelectResult(result);
      });
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The app language is applied before super.onCreate and setContentView, so the layout is
      // inflated with the chosen locale.
      AppLanguage.applyLanguage(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_common_web_view);
      KeyboardUtils.fixAndroidBug5497(this);
      // Order matters: readIntentExtras supplies url, initView is the only place toolBar is looked
      // up, and loadPage needs the webView that initView creates.
      this.readIntentExtras();
      this.initView();
      this.initToolBarListener();
      this.loadPage(this.url);
   }

   private void readIntentExtras() {
      Intent intent = this.getIntent();
      this.url = intent.getStringExtra("url");
      this.position = intent.getIntExtra("position", 0) + 1;
   }

   public AppToolBar getToolBar() {
      return this.toolBar;
   }

   private void initView() {
      this.webContainer = (FrameLayout)this.findViewById(R.id.web_view_container);
      this.effectView = new EffectView(this);
      this.effectView.setVisibility(View.GONE);
      this.effectView.releaseSvga();
      // Tapping the overlay stops any running effect and hides the overlay again, so the page
      // underneath can be touched.
      this.effectView.setOnClickListener((v) -> {
         hideEffectView(v);
      });
      // The web view is added to the container before effectView; a FrameLayout draws later
      // children on top, so effects cover the page. Both use MATCH_PARENT (-1) in each direction.
      this.webView = WebViewFactory.Companion.getInstance().obtainWebView(this);
      this.webView.setLifecycleOwner(this);
      android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(-1, -1);
      this.webContainer.addView(this.webView, layoutParams);
      this.effectView.setLayoutParams(layoutParams);
      this.webContainer.addView(this.effectView, layoutParams);
      BaseWebViewClient webViewClient = new BaseWebViewClient(LifecycleScopes.getLifecycleScope(this));
      // Runs after each finished page load, so every navigation gets the ticket and language
      // again.
      webViewClient.setPageFinishedCallback(() -> injectWebParams());
      this.webView.setCustomWebViewClient(webViewClient);
      this.webView.setCustomWebChromeClient(new CustomWebChromeClient() {
         @Override
         public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Titles arrive only after loading starts in loadPage, and by then initView has
            // already set toolBar.
            CommonWebViewActivity.this.toolBar.setTitle(title);
         }
      });
      // When the web view reports a blank page, the user can choose between reloading and going
      // back.
      this.webView.setBlankMonitorCallback(() -> showReloadDialog());
      this.toolBar = (AppToolBar)this.findViewById(R.id.toolbar);
      // titleType 1 switches to white back and share icons and a white title over one shared
      // background colour; any other value keeps the layout's defaults.
      if (this.getIntent().getIntExtra("titleType", 0) == 1) {
         this.toolBar.setBackgroundColor(-8435720);
         this.toolBar.setLeftImgRes(R.drawable.arrow_left_white);
         this.toolBar.setTitleColor(ContextCompat.getColor(this, R.color.white));
         this.toolBar.setRightBtnImage(R.drawable.ic_share_white);
         this.toolBar.setLineBackgroundColor(-8435720);
      }

   }

   // Passes the login ticket and uid to the app's own pages (those on the API host), and the app
   // language to every loaded page.
   private Unit injectWebParams() {
      // For example, ticket "abc" and uid 42 produce setTicket('abc', '42'). The ticket call runs
      // only when isAppPage is true, but the language call runs for every page. Unit is returned
      // so the method fits the Kotlin callback.
      String ticket2 = ServiceLocator.getCore(LoginApi.class).getTicket2();
      long uid2 = ServiceLocator.getCore(LoginApi.class).getUid2();
      String jsCode = "setTicket('" + ticket2 + "', '" + uid2 + "')";
      if (this.webView.isAppPage()) {
         this.webView.evaluateJavascript(jsCode, (value) -> {
            onTicketResult(value);
         });
      }
      String language = LanguageHolder.INSTANCE.getLanguage();
      jsCode = "setLanguageAndroid('" + language + "')";
      this.webView.evaluateJavascript(jsCode, (value) -> {
         onLanguageResult(value);
      });
      return Unit.INSTANCE;
   }

   /**
    * The results of both injected calls are discarded.
    */
   private static void onTicketResult(String value) {
   }

   private static void onLanguageResult(String value) {
   }

   private void showReloadDialog() {
      (new AlertDialog.Builder(this)).setMessage("Page exception detected. Do you want to reload?").setPositiveButton("reload", (dialog, which) -> {
         onReloadConfirmed(dialog, which);
      }).setNegativeButton("Return to previous page", (dialog, which) -> {
         onReturnConfirmed(dialog, which);
      }).create().show();
   }

   private void onReloadConfirmed(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.webView.reload();
   }

   private void onReturnConfirmed(DialogInterface dialog, int which) {
      dialog.dismiss();
      // Going back closes this screen through the normal back handling rather than navigating the
      // web history.
      this.onBackPressed();
   }

   private void initToolBarListener() {
      this.toolBar.setOnBackBtnListener((v) -> {
         onBackClicked(v);
      });
   }

   private void initData() {
      // Runs on every loadPage. Removing "androidJsObj" before adding it means a reload leaves
      // only the newest bridge bound under that name, and the user agent suffix lets pages detect
      // that they run inside the app.
      this.registerForContextMenu(this.webView);
      this.jsBridge = new WebViewJsBridge(this.webView, this.effectView, this);
      this.jsBridge.setPosition(this.position);
      this.webView.removeJavascriptInterface("androidJsObj");
      this.webView.addJavascriptInterface(this.jsBridge, "androidJsObj");
      this.webView.getSettings().setUserAgentString(this.webView.getSettings().getUserAgentString() + "yinyuanAppAndroid");
   }

   /**
    * Called from onCreate and from the refresh event, so each load rebuilds the bridge before
    * navigating.
    */
   public void loadPage(String url) {
      this.initData();
      this.webView.loadUrl(url);
   }

   @Override
   public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      // The hit test describes the element that was last long-pressed, and it is captured in the
      // listener for use when the item is tapped.
      WebView.HitTestResult result = this.webView.getHitTestResult();
      // 5 = IMAGE_TYPE, 8 = SRC_IMAGE_ANCHOR_TYPE
      if (result.getType() == 5 || result.getType() == 8) {
         menu.add(0, 1, 0, this.getString(R.string.s_save)).setOnMenuItemClickListener((item) -> {
            return onSaveImageClicked(result, item);
         });
      }

   }

   @Override
   public void showProgress(boolean dismiss, String filePath) {
      // A path is forwarded to the bridge as the file chooser result only when dismiss is true and
      // the path is non-empty; every other call is ignored.
      if (dismiss && !TextUtils.isEmpty(filePath)) {
         this.jsBridge.sendChooserResult(filePath);
      }

   }

   public void setShareInfo(ShareActivityInfo info) {
      this.shareInfo = info;
   }

   public void showShareDialog() {
      // Nothing is shown until setShareInfo has supplied info.
      if (this.shareInfo != null) {
         String title = "Example App - " + this.shareInfo.getTitle();
         // The language is appended as a query parameter; for example, a locale language of "AR"
         // adds "&lg=ar" to the activity url.
         String desc = this.shareInfo.getActivityUrl() + "&lg=" + AppLanguage.getLocale().getLanguage().toLowerCase();

         AppShareDialog shareDialog = AppShareDialog.newInstance(desc, true);
         shareDialog.setShareCallback(new ShareCallback() {
            @Override
            public void onFilesSelected(List<String> strings) {
               // Each string is parsed as a numeric user id and gets one share message; a
               // non-numeric entry throws NumberFormatException.
               if (!strings.isEmpty()) {
                  for (int i = 0; i < strings.size(); i++) {
                     long id = Long.parseLong(strings.get(i));
                     sendShareMessage(id);
                  }
               }
            }

            @Override
            public void onCancel() {
               // Cancelling opens the friend picker, and the selected friends are messaged in
               // onFriendSelectResult.
               resultLauncher.launch(ShareFriendListActivity.createIntent(CommonWebViewActivity.this));
            }

            @Override
            public void onShareResult(ShareManager shareManager) {
               // Shares through an external channel with the same title and language-tagged url.
               ServiceLocator.getCore(ShareChannel.class).shareInvite(CommonWebViewActivity.this, shareManager, title, desc);
            }
         });
         shareDialog.show(this.getSupportFragmentManager(), "AppShareDialog");
      }
   }

   private void sendShareMessage(long id) {
      // Builds an IM message that carries the current shareInfo for the given user id; false sends
      // it as a first send, not a resend.
      IMMessage message = ServiceLocator.getCore(NimMessageService.class).createShareActivityMessage(id, shareInfo);
      NIMClient.getService(MsgService.class).sendMessage(message, false);
   }

   @Override
   public void onImageFileSelected(File file) {
      // Upload progress and the final path come back through showProgress.
      this.getMvpPresenter().uploadFile(file);
   }

   public void setupMenuButton(String title, String jsPath, String type) {
      TextView tvMenu = this.findViewById(R.id.tvMenu);
      // An empty title hides the button, but the click listener is still installed.
      tvMenu.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
      tvMenu.setText(title);
      tvMenu.setOnClickListener((v) -> {
         // A type of "event" calls the page's menuWebEvent function; otherwise a non-empty jsPath
         // is opened as a new page.
         onMenuClicked(type, jsPath, v);
      });
   }

   // Friends picked in ShareFriendListActivity get the shared activity as an IM message.
   private void onFriendSelectResult(ActivityResult result) {
      if (result != null && result.getData() != null) {
         // The extra is read back as a serializable list of FriendUser; a null or empty list sends
         // nothing and shows no toast.
         List<FriendUser> list = (List) result.getData().getSerializableExtra(ShareFriendListActivity.getExtraKey());
         if (list != null && !list.isEmpty()) {
            for (FriendUser user : list) {
               this.sendShareMessage(user.getUid());
            }

            // The toast is shown once after all messages have been handed to the SDK, not when
            // delivery is confirmed.
            this.toast(this.getString(R.string.s_operate_successfully));
         }
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Results are passed on by hand to a fragment tagged "RechargeCoinsDialog", if one is
      // attached.
      Fragment fragment = FragmentUtils.findFragment(this.getSupportFragmentManager(), "RechargeCoinsDialog");
      if (fragment != null) {
         fragment.onActivityResult(requestCode, resultCode, data);
      }

   }

   @Override
   protected void onDestroy() {
      // Stops audio and releases the bridge first, then detaches the web view from the container
      // before super.onDestroy runs.
      VoiceService.Companion.getInstance().stop();
      this.jsBridge.release();
      AppLanguage.applyLanguage(this);
      this.webView.clearCache(false);
      this.unregisterForContextMenu(this.webView);
      ViewGroup viewGroup = this.webContainer;
      if (viewGroup != null) {
         viewGroup.removeView(this.webView);
      }

      super.onDestroy();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         // The hardware back key walks back through the web history first, and leaves the screen
         // only when there is no history left.
         if (!this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
         }

         this.webView.goBack();
         return true;
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Effects stop while the screen is paused; the overlay stays as it is.
      if (this.effectView != null) {
         this.effectView.stop();
      }

   }

   @CoreEvent(
      coreClientClass = ServiceContractB.class
   )
   public void onReceiveNeedRefreshWebView() {
      // Reloads the original intent url, which re-runs initData and replaces the bridge.
      if (!StringUtils.isEmpty(this.url)) {
         this.loadPage(this.url);
      }

   }

   private void hideEffectView(View v) {
      this.effectView.stop();
      this.effectView.setVisibility(View.GONE);
   }

   private void onMenuClicked(String type, String menuUrl, View v) {
      if (!TextUtils.isEmpty(type) && type.equals("event")) {
         if (this.webView != null) {
            this.webView.evaluateJavascript("menuWebEvent()", (value) -> {
               logMenuEvent(value);
            });
         }
      } else if (!TextUtils.isEmpty(menuUrl)) {
         // Opens the menu url in a new instance of this activity, with no position or titleType
         // extras.
         start(this, menuUrl);
      }

   }

   private static void logMenuEvent(String value) {
      LogUtil.d("showMenu-menuWebEvent-value:" + value);
   }

   private void onBackClicked(View v) {
      if (this.webView.canGoBack()) {
         this.webView.goBack();
      } else {
         this.finish();
      }

   }

   private boolean onSaveImageClicked(WebView.HitTestResult result, MenuItem item) {
      String picPath = result.getExtra();
      // A null extra or a URL with an unsupported scheme shows the save-failed toast instead of
      // downloading.
      if (URLUtil.isValidUrl(picPath)) {
         this.saveImageFromUrl(picPath);
      } else {
         this.toast(this.getString(R.string.s_save_failed));
      }

      // Returning false leaves the click unconsumed, so the default menu handling still runs.
      return false;
   }

   public void showChargeDialog2() {
      // The dialog reports the chosen file back to this activity through onImageFileSelected.
      ChoosePhotoBottomSheetDialog dialog = ChoosePhotoBottomSheetDialog.Companion.newInstance(this, this.getCurrentUserId());
      dialog.setListener(this);
      dialog.show();
   }

   public static void start(Context context, String url) {
      // Only "url" is set, so position defaults to 1 and titleType to 0 in the new screen.
      Intent intent = new Intent(context, CommonWebViewActivity.class);
      intent.putExtra("url", url);
      context.startActivity(intent);
   }

   /**
    * The bitmap is requested at a 300x300 target size, so Glide may downsample it before saving.
    * The memory cache is skipped, but disk caching stays automatic.
    */
   private void saveImageFromUrl(String picPath) {
      ((RequestBuilder)((RequestBuilder)Glide.with(this).asBitmap().load(picPath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(true))
              .into(new CustomTarget<Bitmap>(300, 300) {
                 @Override
                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    CommonWebViewActivity.this.saveBitmapToAlbum(resource);
                 }

                 @Override
                 public void onLoadCleared(Drawable placeholder) {
                 }

                 @Override
                 public void onLoadFailed(Drawable errorDrawable) {
                    CommonWebViewActivity.this.toast(CommonWebViewActivity.this.getString(R.string.s_save_failed));
                 }
              });
   }

   private void saveBitmapToAlbum(Bitmap bitmap) {
      // The storage state is only logged; saving goes ahead whether or not storage is mounted.
      String state = Environment.getExternalStorageState();
      if (!state.equals("mounted")) {
         LogUtil.i("CommonWebViewActivity", "SD *****>> SD卡不存在");
      } else {
         LogUtil.i("CommonWebViewActivity", "SD *****>> SD卡 存在");
      }

      // Images go into a "ForumAlbum" folder at the root of external storage. The folder is
      // created when missing, and the result of mkdir is not checked.
      File pathFile = new File(Environment.getExternalStorageDirectory(), "ForumAlbum");
      if (!pathFile.exists()) {
         pathFile.mkdir();
      }

      // Names follow the pattern forum-<current millis>.jpg, so saves in different milliseconds do
      // not overwrite each other.
      String fileName = "forum-" + System.currentTimeMillis() + ".jpg";
      File imagePicFile = new File(pathFile, fileName);

      try (FileOutputStream outputStream = new FileOutputStream(imagePicFile)) {
         // JPEG quality 100 keeps the most detail; try-with-resources closes the stream even when
         // writing fails.
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
         outputStream.flush();
      } catch (IOException e) {
         e.printStackTrace();
         this.toast(this.getString(R.string.s_save_failed));
         // After a write failure, return skips the media scan and the success toast.
         return;
      }

      // This rebuilds the same path as imagePicFile; scanning it lets gallery apps list the new
      // image.
      String[] paths = new String[]{Environment.getExternalStorageDirectory() + File.separator + "ForumAlbum" + File.separator + fileName};
      MediaScannerConnection.scanFile(this, paths, null, null);
      this.toast(this.getString(R.string.s_saved_successfully));
   }
}
