/*
 * Screen for choosing which medals the current user wears. onCreate sets up the binding and click
 * handlers, shows a progress dialog, and asks the presenter for the user's medal list. The
 * MedalView callbacks dismiss that dialog, then fill the b view or toast a message. Tapping b
 * opens a UserMedalWearDialog seeded with the worn medals. Its clicks come back through
 * onMedalClick, which toggles the medal in b and refreshes the dialog. Saving sends the worn list
 * through the presenter.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.MedalEditPresenter
import com.norroro.mobile.contract.MedalView
import com.norroro.mobile.feature.old.dialog.UserMedalWearDialog
import com.norroro.mobile.feature.old.fragment.MedalFragment
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityMedalEditBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.bean.Medal
import core.ServiceLocator
import account.user.LoginApi
import dimens.ApiUrls

@CreatePresenter(MedalEditPresenter::class)
class MedalEditActivity : BaseMvpActivity<MedalView, MedalEditPresenter>(), MedalFragment.OnMedalClickListener, MedalView {

    /**
     * Null until onCreate sets the content view; only this class can assign it.
     */
    var binding: ActivityMedalEditBinding? = null
        private set
    /**
     * Kept so onMedalClick can push updated worn medals into the open dialog.
     */
    var wearDialog: UserMedalWearDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.black)
            .init()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medal_edit)
        binding?.b?.setOnClick {
            // Passes the worn medals as they stand when b is clicked.
            wearDialog = UserMedalWearDialog.newInstance(binding?.b!!.getWearMedals())
            wearDialog?.setMedalClickListener(this)
            wearDialog?.show(supportFragmentManager)
        }

        binding?.a?.run {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.medal_problem), null)
            setOnLeftImgBtnClickListener { onLeftClick() }
            tvTitle.setOnClickListener { openProblemPage(it) }
            setOnRightBtnClickListener { onSaveClick(it) }
        }
        getDialogManager().showProgressDialog()
        // The logged-in uid is passed as both of the first two arguments, with 0 as the third.
        val uid = ServiceLocator.getCore(LoginApi::class.java).getUid2()
        mvpPresenter.loadMedalList(uid, uid, 0)

    }

    private fun onLeftClick() {
        finish()
    }

    private fun openProblemPage(view: View) {
        CommonWebViewActivity.start(this, ApiUrls.medalRuleUrl)
    }

    private fun onSaveClick(view: View) {
        val wearList = binding!!.b.getWearMedals()
        // When CollectionUtils reports the worn list empty, it returns before showing any progress
        // dialog or sending a save request.
        if (CollectionUtils.isEmpty(wearList)) return
        getDialogManager().showProgressDialog()
        val uid = ServiceLocator.getCore(LoginApi::class.java).getUid2()
        mvpPresenter.saveWearMedals(uid, wearList)
    }

    override fun onRequestMedalListSuccess(data: List<Medal>?) {
        getDialogManager().dismissDialog()
        binding?.b?.setNewData(data)
    }

    override fun onRequestMedalListFail(msg: String?, type: Int) {
        getDialogManager().dismissDialog()
        toast(msg.toString())
    }

    /**
     * Dismisses the progress dialog and toasts a success message.
     */
    override fun onRequestMedalListStart() {
        getDialogManager().dismissDialog()
        toast(R.string.s_operate_successfully)
    }

    override fun onMedalClick(medal: Medal?) {
        LogUtils.d("click wear")
        if (medal == null) return
        // Medals the user does not have are rejected with a toast and left unchanged.
        if (!medal.isHave) {
            toast(getString(R.string.wear_medal_have_error))
            return
        }
        binding?.b?.toggleWearMedal(medal)
        // Refreshes the dialog after the toggle so it shows the same worn set as b.
        wearDialog?.updateMedals(binding?.b?.getWearMedals())
    }

    /**
     * Returns an empty list before the binding exists.
     */
    val wearMedals: List<Medal>
        get() = binding?.b?.getWearMedals() ?: ArrayList()

    companion object {
        // Launches the screen with no extras; the uid is read in onCreate.
        fun start(context: Context) {
            val intent = Intent(context, MedalEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
