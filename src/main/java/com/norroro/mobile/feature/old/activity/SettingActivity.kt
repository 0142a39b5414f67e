/*
 * Runs the settings screen. onCreate logs a page event, inflates the data-bound layout, registers
 * the activity as the click listener for twelve rows, and then initView sets the debug row's
 * visibility and the title bar. Every tap arrives in onClick, which branches on view id to open
 * screens or web pages, clear web storage after confirmation, or stop music and log out.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import androidx.databinding.DataBindingUtil
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.debug.DebugActivity
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivitySettingBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.erban.libcommon.utils.MmkvUtil
import core.ServiceLocator
import dimens.AgencyUrls
import dimens.ApiUrls
import account.user.LoginApi
import app.music.MusicPlayerView

@CreatePresenter(MinePresenter::class)
class SettingActivity : BaseMvpActivity<ProfileView, MinePresenter>(), View.OnClickListener,
    ProfileView {
    /**
     * Set in onCreate. initView and the listener setup dereference it, so they must run after the
     * layout is inflated.
     */
    private var binding: ActivitySettingBinding? = null

    private fun initView() {
        // The debug row is registered as a click target in every build, but it is GONE unless the
        // build is debuggable, so it cannot be tapped otherwise.
        if (BasicConfig.isDebuggable()) {
            binding!!.layoutDebug.visibility = View.VISIBLE
        } else {
            binding!!.layoutDebug.visibility = View.GONE
        }
        back(binding!!.titleBar)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.account_text_view -> startActivity(UserAccountBindThirdPlatformActivity.createIntent(this))
            R.id.language_text_view -> startActivity(Intent(this, LanguageActivity::class.java))
            // The lambda runs only when the user confirms the dialog.
            R.id.clear_cache_text_view -> getDialogManager().showOkCancelDialog(getString(R.string.s_are_you_sure_to_clear_the_cache), "", true) {
                // 清空H5缓存数据
                WebStorage.getInstance().deleteAllData()
                // Records under the key webViewClear that web storage was wiped.
                MmkvUtil.put("webViewClear", true)
                toast(getString(R.string.setting_clears_success))
            }
            R.id.rly_update -> AboutActivity.start(this)
            R.id.privacy_policy_text_view -> CommonWebViewActivity.start(this, ApiUrls.privacyPolicyUrl())
            R.id.blacklist_text_view -> BlackListActivity.launch(this)
            R.id.rly_protocol -> CommonWebViewActivity.start(this, ApiUrls.userAgreementUrl())
            R.id.rly_content -> FeedbackActivity.start(this)
            R.id.rly_lab -> LabActivity.start(this)
            R.id.rly_problem -> CommonWebViewActivity.start(this, AgencyUrls.problem)
            R.id.layout_debug -> startActivity(Intent(this, DebugActivity::class.java))
            R.id.btn_login_out -> {
                // Playback is stopped before logout. getCore may return null, in which case the
                // safe call skips that step.
                ServiceLocator.getCore(MusicPlayerView::class.java)?.stop()
                ServiceLocator.getCore(LoginApi::class.java)?.logout()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEventWithParams("page_show_setting")
        DataBindingUtil.setContentView<ActivitySettingBinding>(this, R.layout.activity_setting).let { binding = it }
        binding?.run {
            // A new clickable row must be added both here and as a branch in onClick.
            listOf(accountTextView, languageTextView, clearCacheTextView, rlyUpdate, privacyPolicyTextView,
                blacklistTextView, rlyProtocol, rlyContent, rlyLab, rlyProblem, btnLoginOut, layoutDebug)
                .forEach { it.setOnClickListener(this@SettingActivity) }
        }
        initView()
    }
}
