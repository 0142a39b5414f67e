/*
 * Exposes @JavascriptInterface methods so script in a WebView page can read session, device and
 * locale values and drive the hosting status dialog. The bridge holds the dialog fragment and its
 * context until release clears both. After that, the fragment-guarded calls and openChargePage do
 * nothing. Events for the host go to delegate, and every call on delegate is a safe call, so a
 * null delegate drops them silently. Interface methods are invoked on a WebView background thread,
 * which is why showGiftDialog hops to the UI thread before notifying clients.
 */
package app.web.bridge

import account.user.LoginApi
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.service.ServiceContractA
import com.blankj.utilcode.util.DeviceUtils
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.FeatureGate
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.old.dialog.RechargeCoinsDialog
import com.norroro.mobile.feature.web.WebViewCallbacks
import com.norroro.mobile.feature.web.WebViewStatusDialog
import com.norroro.mobile.utils.UIHelper
import com.norroro.mobile.utils.UIUtils
import com.norroro.mobile.utils.WordFilterUtil
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.erban.libcommon.utils.JsonData
import com.pelnemex.erban.libcommon.utils.LanguageHolder
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.components.AvRoomDataManager
import core.ServiceLocator
import dimens.NimConfigRegistry

class WebJsBridge(fragment: WebViewStatusDialog, private val currentUserId: String?) {
    /**
     * Nullable so release can drop it; methods reach it through safe calls or a null check.
     */
    private var fragment: BaseStatusDialogFragment? = fragment
    private var context: Context? = fragment.context

    /**
     * Backed by weak(); all uses are safe calls, so a null delegate skips the callback.
     */
    var delegate: WebViewCallbacks? by weak()

    /**
     * Call when the page goes away; later isAdded checks see null and fail, and openChargePage
     * returns early.
     */
    fun release() {
        fragment = null
        context = null
    }

    /**
     * Returns "1" only when uid is non-empty and AvRoomDataManager reports that account on a mic,
     * otherwise "0".
     */
    @JavascriptInterface
    fun checkMemberOnMicro(uid: String?): String {
        var onMic = 0

        if (StringUtils.isNotEmpty(uid)) {
            val isOnLine = AvRoomDataManager.getInstance().isOnMicAccount(uid)
            onMic = if (isOnLine) 1 else 0
        }

        // Any result other than on-mic also fires onDismissed, e.g. a null or empty uid returns
        // "0" and dismisses.
        if (onMic != 1) {
            delegate?.onDismissed()
        }
        return "$onMic"
    }

    @JavascriptInterface
    fun closeLoadingView() {
        // The == true comparison treats a released (null) fragment the same as a detached one.
        if (fragment?.isAdded == true) {
            fragment?.removeStatus();
        }
    }

    /**
     * Forwards to the delegate's onRefresh; the bridge itself closes nothing.
     */
    @JavascriptInterface
    fun closeLudoGamePage() {
        delegate?.onRefresh()
    }

    @JavascriptInterface
    fun closeWin() {
        if (fragment?.isAdded == true) {
            // Allowing state loss lets the dialog close even after the host saved its state, where
            // plain dismiss would throw.
            fragment?.dismissAllowingStateLoss()
        }
    }

    @JavascriptInterface
    fun createLudoGame(uid: String?) {
       if (uid == currentUserId) {

       }
    }

    @JavascriptInterface
    fun getArea(): String = LanguageHolder.REGION

    @JavascriptInterface
    fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()

    @JavascriptInterface
    fun getLanguage(): String = LanguageHolder.LANGUAGE

    /**
     * Returns the private position field as text, e.g. "0" for its initial value.
     */
    @JavascriptInterface
    fun getPosition(): String {
        return "$position"
    }

    @JavascriptInterface
    fun getTicket(): String = ServiceLocator.getCore(LoginApi::class.java).ticket

    /**
     * Null when NimConfigRegistry has no login info for the app context.
     */
    @JavascriptInterface
    fun getToken(): String? = NimConfigRegistry.getLoginInfo(BasicConfig.appContext)?.token

    /**
     * uid2 is converted with toString, so JavaScript always receives a string.
     */
    @JavascriptInterface
    fun getUid() = ServiceLocator.getCore(LoginApi::class.java).uid2.toString()

    @JavascriptInterface
    fun kickUser(uid: String?) {
    }


    @JavascriptInterface
    fun ludoGameJoined(uid: String?) {
        if (uid == currentUserId) {

        }
    }

    @JavascriptInterface
    fun ludoGameWatched(uid: String?) {
        if (uid == currentUserId) {

        }
    }

    /**
     * Needs a context, a fragment and FeatureGate enabled. The recharge dialog uses the fragment's
     * child manager, so it is tied to this dialog's lifecycle.
     */
    @JavascriptInterface
    fun openChargePage() {
        if (context == null) {
            return
        }
        if (fragment != null && FeatureGate.isEnabled()) {
            val dialog = RechargeCoinsDialog.newInstance()
            dialog.show(fragment!!.childFragmentManager, "RechargeCoinsDialog");
        }
    }

    /**
     * Runs the no-argument openChargePage with the same guards.
     */
    @JavascriptInterface
    fun openChargePage(uid: Long) {
       openChargePage()
    }

    /**
     * Only reports onClose to the delegate.
     */
    @JavascriptInterface
    fun openPaymentPage() {
        delegate?.onClose()
    }

    /**
     * Parses uid as a decimal Long before opening the user info screen. For example, "123" opens
     * user 123, while "abc" throws NumberFormatException, which is printed and ignored.
     */
    @JavascriptInterface
    fun openPersonPage(uid: String) {
        LogUtil.i(TAG, "openPersonPage：" + uid);
        if (!TextUtils.isEmpty(uid)) {
            try {
                val parseLong = uid.toLong();
                UIHelper.showUserInfoAct(context, parseLong, false);
            } catch (e: NumberFormatException) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    fun openPurse() {
        LogUtil.i(TAG, "openPurse：")
    }

    @JavascriptInterface
    fun openRoom(uid: String) {
        LogUtil.i(TAG, "openRoom：" + uid);
        if (!TextUtils.isEmpty(uid)) {
            try {
                uid.toLong();
            } catch (e: NumberFormatException) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any parse or lookup failure is caught and printed, so bad JSON never surfaces to the calling
     * script.
     */
    @JavascriptInterface
    fun refreshGiftBag(giftJson: String?) {
        try {
            val json: JsonData = JsonData.parse(giftJson);

            if (json.has("giftId")) {
                json.get("giftId")
            }

            if(json.has("giftNum")) {
                json.get("giftNum")
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires an attached fragment and a valid activity. The notification is posted to the UI
     * thread because interface calls arrive on a background thread.
     */
    @JavascriptInterface
    fun showGiftDialog() {
        if (fragment?.isAdded != true) {
            return
        }
        val activity = fragment?.activity
        if (activity != null && UIUtils.checkActivityValid(activity)) {
            val runnable = Runnable {
                notifyShowGiftDialog()
            }
            activity.runOnUiThread(runnable)
        }
    }

    @JavascriptInterface
    fun showLoadingView() {
        // Mirrors closeLoadingView: showLoading runs only while the fragment is attached.
        if (fragment?.isAdded == true) {
            fragment?.showLoading();
        }
    }

    @JavascriptInterface
    fun startupLudoGame(uid: String?) {
        if (uid == currentUserId) {

        }
    }

    /**
     * Null or blank uid is ignored; otherwise the text is parsed with toLong, e.g. "42" becomes
     * 42L for onUidChanged.
     */
    @JavascriptInterface
    fun userKicked(uid: String?) {
        if (uid.isNullOrBlank()) return
        delegate?.onUidChanged(uid.toLong())
    }

    @JavascriptInterface
    fun waitForUserJoin(uid: String?) {
        if (uid == currentUserId) {

        }
    }

    /**
     * Passes text and dataType straight to WordFilterUtil and returns its result unchanged,
     * including null.
     */
    @JavascriptInterface
    fun wordFilter(txt: String?, dataType: Int): String? {
        return WordFilterUtil.wordFilter(txt, dataType)
    }

    private var position = 0

    companion object {
        private val TAG = FragmentJsBridge::class.java.simpleName

        /**
         * Broadcasts onShowGiftDialog through ServiceLocator to clients of ServiceContractA; it
         * needs no bridge state, so it lives in the companion.
         */
        private fun notifyShowGiftDialog() {
            ServiceLocator.notifyClients(
                ServiceContractA::class.java,
                "onShowGiftDialog"
            )
        }
    }
}
