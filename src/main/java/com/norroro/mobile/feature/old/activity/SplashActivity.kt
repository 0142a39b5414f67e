/*
 * Shows the launch screen while app init and login run, then opens the page picked from the login
 * results and finishes. onCreate may display a cached splash, either a static image or an SVGA
 * animation filled with banner images and text, and then sets a 5-second minimum stay with a skip
 * countdown. initAndProceed starts init and login once. The login and user-info event handlers
 * choose the next page through setNextActivity. Every route meets in proceedWhenReady, which
 * starts that page only once nextIntent is set and initState is 2, and waits out any remaining
 * minimum time on the main handler.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import app.config.UserInfoListener
import app.config.UserInfoService
import app.image.buildImageUrl
import app.image.loadImageInternal
import language.AppLanguage
import app.push.PushInfoView
import account.user.LoginApi
import account.user.LoginListener

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.InitPresenter
import com.norroro.mobile.feature.login.activity.LoginModuleActivity
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.mmkv.MMKV
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.widget.svga.ScreenDimens
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import com.pelnemex.xchat_core.bean.AccountInfo
import com.pelnemex.xchat_core.bean.BannerUser
import com.pelnemex.xchat_core.bean.CustomizeSVGABannerEntity
import com.pelnemex.xchat_core.bean.SplashPicInfo
import com.pelnemex.xchat_core.components.LevelHolder
import com.pelnemex.xchat_core.im.ImManager2
import com.pelnemex.xchat_core.net.callback.NetCallback

import dimens.Dimens2
import dimens.NimConfigRegistry

import core.CoreEvent
import core.ServiceLocator

import utils.IndicatorUtils

import java.io.File

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@CreatePresenter(value = InitPresenter::class)
class SplashActivity : BaseMvpActivity<Any, InitPresenter>() , IMvpBaseView {

    /**
     * Static wrappers that reach private members of a given instance; the SVGA callback, the
     * countdown coroutine, the skip listener, onLogin's callback and startNextRunnable go through
     * them.
     */
    companion object {

        private fun createCustomBanner(
            activity: SplashActivity,
            list: MutableList<CustomizeSVGABannerEntity>,
            videoItem: SVGAVideoEntity
        ): SVGADrawable  {
            return activity.buildCustomBanner(list, videoItem)
        }

        private fun createUserBanner(
            activity: SplashActivity,
            list: MutableList<BannerUser>,
            videoItem: SVGAVideoEntity
        ): SVGADrawable {
            return activity.buildUserBanner(list, videoItem)
        }

        private fun getSkipView(activity: SplashActivity): TextView? {
            return activity.skipView
        }

        private fun getSplashView(activity: SplashActivity): SVGAImageView? {
            return activity.svgaView
        }

        private fun navigateTo(activity: SplashActivity, c: Class<*>) {
            activity.setNextActivity(c)
        }

        /**
         * Runs from startNextRunnable, which proceedWhenReady posts only after reading a non-null
         * nextIntent.
         */
        private fun startNextActivity(activity: SplashActivity) {
            // 启动下一页并关闭开屏页
            activity.startActivity(activity.nextIntent)
            activity.finish()
        }

        /**
         * Removing the pending delayed start and zeroing the minimum means proceedWhenReady starts
         * the next page now if it is known and init is done; otherwise the later setNextActivity
         * call starts it with no wait. Cancelling lifecycleScope stops the countdown coroutine.
         */
        private fun onSkipClicked(activity: SplashActivity) {
            activity.handler.removeCallbacksAndMessages(null)
            activity.minDurationMillis = 0
            activity.proceedWhenReady()
            activity.lifecycleScope.cancel()

        }
    }
    /**
     * Both views stay null when onCreate returns early for a non-root instance, hence the ?. calls
     * on them.
     */
    private var svgaView: SVGAImageView? = null
    private var skipView: TextView? = null

    // 最小停留时间（ms）
    private var minDurationMillis = 0

    // init + account 是否完成
    private var initState: Int = 0

    // 是否禁用最小延迟
    private var delayDisabled = false

    // 下一页 Intent
    private var nextIntent: Intent? = null

    /**
     * Main-thread handler that holds the delayed start; onSkipClicked and onDestroy clear it with
     * removeCallbacksAndMessages(null).
     */
    private val handler = ThreadUtils.getMainHandler()

    /** The delayed start; a second proceedWhenReady replaces it rather than posting another. */
    private val startNextRunnable = Runnable { startNextActivity(this) }

    /**
     * Passed as both width and height to buildImageUrl for every banner image.
     */
    private val bannerSize: Int = Dimens2.getSize60Dp()

    /**
     * 构建自定义Widget的SVGA动画
     */
    private fun buildCustomBanner(
        customizeSVGABannerList: MutableList<CustomizeSVGABannerEntity>,
        videoItem: SVGAVideoEntity
    ): SVGADrawable {
        val dynamicEntity = SVGADynamicEntity()
        val bannerSize: Int = this.bannerSize

        // Each entity fills the animation slot named by uiKey. Images get a square-sized URL; any
        // other entry is drawn as white, bold, centred 16dp text of uiValue.
        for (widgetEntity in customizeSVGABannerList) {
            val key = widgetEntity.uiKey

            if (widgetEntity.isImage) {
                val value = widgetEntity.uiValue
                val url = buildImageUrl(value, bannerSize, bannerSize)
                dynamicEntity.setDynamicImage(url, key)
            } else {
                val textPaint = TextPaint()
                textPaint.color = Color.WHITE
                textPaint.textSize = IndicatorUtils.dpToPx(this, 16f)
                textPaint.typeface = Typeface.DEFAULT_BOLD
                textPaint.textAlign = Paint.Align.CENTER
                dynamicEntity.setDynamicText(widgetEntity.uiValue, textPaint, key)
            }
        }
        return SVGADrawable(videoItem, dynamicEntity)
    }

    /**
     * 构建用户信息的SVGA动画
     */
    private fun buildUserBanner(
        users: MutableList<BannerUser>,
        videoItem: SVGAVideoEntity
    ): SVGADrawable {
        val dynamicEntity = SVGADynamicEntity()

        val bannerSize: Int = this.bannerSize
        // Each user fills two slots: the avatar image under avatarKey and the ID text under idKey.
        // For erbanNo 12345 the text is "ID:12345".
        for (user in users) {
            val imgUrl = user.avatar
            dynamicEntity.setDynamicImage(buildImageUrl(imgUrl, bannerSize, bannerSize), user.avatarKey)

            val uId = user.erbanNo
            val erbanNo = "ID:$uId"

            val textPaint = TextPaint()
            textPaint.color = Color.WHITE
            textPaint.isAntiAlias = true
            textPaint.textSize = IndicatorUtils.dpToPx(this, 16f)
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.textAlign = Paint.Align.CENTER

            dynamicEntity.setDynamicText(erbanNo, textPaint, user.idKey)
        }

        return SVGADrawable(videoItem, dynamicEntity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LevelHolder.setLevel(1)
        window.setBackgroundDrawable(null)

        AppLanguage.applyLanguage(this)
        super.onCreate(savedInstanceState)

        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init()

        // task-root 校验
        if (!isTaskRoot) {
            val intent = getIntent()
            val action = intent.action
            // Only a launcher MAIN intent finishes here; every non-root instance skips the rest of
            // setup because of the return below.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                Intent.ACTION_MAIN == action
            ) {
                finish()
            }
            return
        }

        setContentView(R.layout.activity_splash)
        svgaView = findViewById(R.id.iv_activity)
        skipView = findViewById(R.id.tv_skip)

        skipView?.setOnClickListener {
            onSkipClicked(this)
        }

        // After recreation the stored intent is swapped for an empty one, so readIntent below and
        // setNextActivity later see none of the original launch extras or link data.
        if (savedInstanceState != null) setIntent(Intent())
        ServiceLocator.getCore(PushInfoView::class.java).readIntent(intent)
        // With no usable splash the block below is skipped, so the minimum stay stays 0 and
        // initAndProceed first runs from onResume.
        val splashPath = getCachedSplashPath()

        if (!splashPath.isNullOrEmpty()) {

            initAndProceed()

            // 开启 5 秒最小停留时间
            skipView?.visibility = android.view.View.VISIBLE
            skipView?.text = getString( R.string.s_160_skip, "5")
            // Reference point for the remaining-time sum in proceedWhenReady.
            startTimeMillis = System.currentTimeMillis()
            minDurationMillis = 5 * 1000
            lifecycleScope.launch {
                // Six steps show 5 down to 0 about a second apart; the isActive check ends the
                // loop once the scope is cancelled by skip or destruction.
                for (i in 5 downTo 0) {
                    if (!isActive) break
                    getSkipView(this@SplashActivity)?.text = getString( R.string.s_160_skip, i.toString())
                    delay(1000)
                }
            }

        // A stored flag picks the renderer: true plays the file as SVGA with banner data, false
        // loads it as a 1080x1920 image.
        if (MMKV.defaultMMKV().getBoolean("current_splash_image_type", false)) {
                showSvgaSplash(splashPath ?: "")
            } else {
                svgaView?.loadImageInternal(context = this, url = splashPath ?: "", width = 1080, height = 1920)
            }

        }
    }

    // 记录开始时间
    private var startTimeMillis: Long = 0
    /**
     * Returns the registry path only when it is non-empty and the file exists; otherwise it
     * returns null.
     */
    private fun getCachedSplashPath(): String? {
        val path: String = NimConfigRegistry.getSplashImagePath() ?: ""
        if (path.isNotEmpty() && File(path).exists()) return path
        return null
    }

    private fun initAndProceed() {
        // Called from onCreate and every onResume; the state check lets init and login start only
        // once. State 1 lasts only through the two calls. A login event handled during them finds
        // proceedWhenReady idle, and the call at the end then picks up its nextIntent.
        if (initState == 0 ){
            initState = 1

            mvpPresenter?.startInit()
            ServiceLocator.getCore(LoginApi::class.java).loginIfNeeded()

            initState = 2

            proceedWhenReady()
        }
    }

    private fun showSvgaSplash(splashUrl: String) {
        // Each check below returns without showing anything: empty path, missing file, no stored
        // JSON, or JSON that parses to null.
        if (splashUrl.isEmpty()) return

        val splashFile = File(splashUrl)
        if (!FileUtils.isFileExists(splashFile)) {
            return
        }

        val mmkv = MMKV.defaultMMKV()
        val json = mmkv.getString("current_splash_json", "")
        if (json.isNullOrEmpty()) {
            return
        }

        val pictureInfo = GsonUtils.fromJson(
            json,
            SplashPicInfo::class.java
        ) ?: return

        SVGAParserManager.decodeFromInputStream(
            splashFile,
            object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Activity 是否已销毁
                    if (!ActivityUtils.isActivityAlive(this@SplashActivity)) return

                    val drawable: SVGADrawable
                    // bannerType 2 fills slots from uiKeyDetailList; any other value fills avatar
                    // and ID slots from bannerUsers.
                    if (pictureInfo.bannerType == 2){
                        drawable = createCustomBanner(this@SplashActivity, pictureInfo.uiKeyDetailList, videoItem)
                    }else{
                        drawable = createUserBanner(this@SplashActivity, pictureInfo.bannerUsers, videoItem)
                    }

                    getSplashView(this@SplashActivity)?.setImageDrawable(drawable)
                    getSplashView(this@SplashActivity)?.startAnimation()
                }

                override fun onError() {}
            },
            ScreenDimens.getScreenWidth(),
            ScreenDimens.getScreenHeight()
        )
    }

    /**
     * 在条件满足后执行跳转：
     *  - nextIntent 已知
     *  - initState 完成
     */
    private fun proceedWhenReady() {
        // Nothing happens until a login handler has set nextIntent and initState is 2; whichever
        // of the two comes last triggers the jump.
        val intent = nextIntent ?: return
        // 检查最小时间：
        if (initState == 2) {
            if (delayDisabled || minDurationMillis == 0) {
                startActivity(intent)
                finish()
                return
            }

            val now = System.currentTimeMillis()                     // 当前时间
            val target = startTimeMillis + minDurationMillis         // 希望结束的时间
            // Example: with the start at T and a minimum of 5000, a call at T+1200 gives 3800, so
            // the start is posted 3.8 s out. A call at T+6000 gives -1000, and the page opens at
            // once.
            val remaining = target - now                             // 剩余时间

            if (remaining > 0) {
                handler.removeCallbacks(startNextRunnable)
                handler.postDelayed(startNextRunnable, remaining)
            } else {
                startActivity(intent)
                finish()
            }
        }
    }

    private fun setNextActivity(activityClass: Class<*>) {
        // Each call replaces nextIntent, so the last handler to run decides the page.
        nextIntent = Intent(this, activityClass)
        // The launch extras (a push's room) and, from an ACTION_VIEW intent, the deep-link extras go only to MainActivity.
        if (activityClass == MainActivity::class.java) {
            intent?.extras?.let { nextIntent?.putExtras(it) }
            // 处理外链跳转扩展信息
            intent?.let {
                if (Intent.ACTION_VIEW == it.action) {
                    it.data?.let { data ->
                        data.getQueryParameter("actUrl").let { actUrlBase64 ->
                            if (!TextUtils.isEmpty(actUrlBase64)) {
                                try {
                                    // The actUrl parameter is Base64-decoded with the platform
                                    // default charset; malformed input throws
                                    // IllegalArgumentException, and the extra is left out.
                                    val bytes = Base64.decode(actUrlBase64, Base64.DEFAULT)
                                    val actUrl = String(bytes)
                                    nextIntent?.putExtra("actUrl", actUrl)
                                } catch (e: IllegalArgumentException) {
                                }
                            }
                        }
                        // Room id and type are passed only as a pair; if either is missing or
                        // empty, neither is added.
                        data.getQueryParameter("rId").let { roomId ->
                            data.getQueryParameter("rType").let { roomType ->
                                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomType)) {
                                    nextIntent?.putExtra("rId", roomId)
                                    nextIntent?.putExtra("rType", roomType)
                                }
                            }
                        }
                    }
                }
            }
        }
        proceedWhenReady()
    }

    override fun onResume() {
        super.onResume()
        initAndProceed()
    }

    /**
     * A true response opens MainActivity, and false or null opens the profile-completion page. A
     * failure logs out and opens the login page. All three routes go through setNextActivity.
     */
    @CoreEvent(coreClientClass = LoginListener::class)
    fun onLogin(accountInfo: AccountInfo) {
        // 登录成功，获取账号信息
        ServiceLocator.getCore(UserInfoService::class.java).loadAccountInfo(
            accountInfo,
            object : NetCallback<Boolean>() {
                override fun onSuccess(message: String, response: Boolean?) {
                    val isCompletedUserInfo = response ?: false
                    val nextActivity =
                        if (isCompletedUserInfo) {
                            MainActivity::class.java
                        } else {
                            RegisterInfoFillOutActivity::class.java
                        }
                    navigateTo(
                        this@SplashActivity,
                        nextActivity)
                }

                override fun onFailure(code: Int, msg: String) {
                    ServiceLocator.getCore(LoginApi::class.java).logout()
                    navigateTo(this@SplashActivity, LoginModuleActivity::class.java)
                }
            }
        )
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onLoginFail(code: Int, error: String?) {
        setNextActivity(LoginModuleActivity::class.java)
    }

    /**
     * Unlike the other failure routes, this one also disconnects the IM session before routing to
     * login.
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoUpdateFail(msg: String?) {
        ImManager2.getInstance().disconnect()
        setNextActivity(LoginModuleActivity::class.java)
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onNeedLogin() {
        setNextActivity(LoginModuleActivity::class.java)
    }

    override fun onDestroy() {
        // 释放 SVGAImageView 相关资源
        svgaView?.clear()

        // ⚠️ 取消 Handler 中的 Runnable
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent current, so a later setNextActivity copies extras and link data from the
        // newest intent.
        setIntent(intent)
    }
}
