/*
 * Shows the medals of one user, whose id arrives in the "uid" extra. onCreate logs two analytics
 * events, wires the edit button to the medal editor and the toolbar's right button to the rules
 * web page, and adds MainMedalsFragment for that uid into the container. Every resource lookup
 * goes through a width-scaled Resources object.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.juxiao.androidx.widget.AppToolBar
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.feature.old.fragment.MainMedalsFragment
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import dimens.ApiUrls

class UserMedalActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun start(context: Context, uid: Long) {
            val intent = Intent(context, UserMedalActivity::class.java)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }
    private lateinit var appToolBar: AppToolBar
    private lateinit var titleMedal: TextView
    private lateinit var tvEditMedal: TextView
    /**
     * Falls back to 0 when the intent has no "uid" extra.
     */
    private var uid: Long = 0
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_edit_medal -> MedalEditActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar styling is applied before the layout is inflated, with a black navigation bar.
        ImmersionBar.with(this, false).navigationBarColor(R.color.black).init()
        setContentView(R.layout.activity_medal_user)
        AnalyticsLogger.logEventWithParams("click_Badge")
        AnalyticsLogger.logEventWithParams("page_show_badge")
        uid = intent.getLongExtra("uid", 0)
        titleMedal = findViewById<TextView>(R.id.tv_title_medal)!!
        appToolBar = findViewById<AppToolBar>(R.id.app_tool_bar)!!
        tvEditMedal = findViewById<TextView>(R.id.tv_edit_medal)!!
        tvEditMedal.setOnClickListener(this)

        appToolBar.setOnRightImgBtnClickListener {
            CommonWebViewActivity.start(
                this@UserMedalActivity,
                ApiUrls.medalRuleUrl
            )
        }

        appToolBar.setOnLeftImgBtnClickListener { finish() }
        // The uid read above is handed to the fragment, which does the actual medal loading.
        FragmentUtils.add(supportFragmentManager, MainMedalsFragment.newInstance(uid), R.id.container)
    }

    /**
     * adaptWidth rescales display metrics so a 1080-unit design width fills the screen. For
     * example, a view sized 540 pt takes half the screen width on any device.
     */
    override fun getResources(): Resources { //同比例放大 Resources
        val resources = super.getResources()
        val newResources =
            AdaptScreenUtils.adaptWidth(
                resources,
                1080
            )
        return newResources
    }
}
