/*
 * Lets the user pick profile labels in one of two modes chosen by intent extras: a charm mode that
 * fills mBinding.a from the charm string array, or a mode that fills mBinding.c and mBinding.b
 * from the interest and feature arrays. onCreate reads the extras, then runs initViews,
 * initLabelData and setOnListener in that order. The current user's labels are preselected, and
 * each selection change rebuilds a preview adapter on mBinding.d. Saving either returns the
 * selection as JSON in the activity result, or uploads it through the presenter and finishes once
 * onProfileUpdated is called.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.config.UserInfoService
import core.ServiceLocator
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.utils.LabelsUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityPersonalLabelBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.UserLabelInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@CreatePresenter(MinePresenter::class)
class PersonalityLabelActivity : BaseMvpActivity<ProfileView, MinePresenter>(), ProfileView {
    /**
     * Set in initViews; showLabels dereferences it with !!, so initViews must run before any
     * preview is built.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Read once in onCreate; decides which label groups are filled, read and saved.
     */
    private var isCharm: Boolean = false
    private lateinit var mBinding: ActivityPersonalLabelBinding
    /**
     * The self user info loaded in initLabelData; while it is null, saveLabels returns without
     * doing anything.
     */
    private var userInfo: UserInfo? = null
    private var editableUserInfo: UserInfo? = null
    /**
     * Only matters outside charm mode: true uploads through the presenter, false returns the JSON
     * to the caller.
     */
    private var isUpload: Boolean = false

    private fun refreshCharmLabels() {
        // In charm mode the preview lists only the labels currently selected in mBinding.a.
        val selectedLabels = mvpPresenter!!.getSelectedLabels(mBinding.a)
        showLabels(selectedLabels)
    }

    private fun refreshSelectedLabels() {
        val selectedLabels = mvpPresenter!!.getSelectedLabels(mBinding.c)
        val selectedFeatureLabels = mvpPresenter!!.getSelectedLabels(mBinding.b)
        // Selections from mBinding.c come first and those from mBinding.b follow, so selecting x
        // in c and y in b previews [x, y]; duplicates are not removed.
        val labels = ArrayList<String>()
        if (CollectionUtils.isNotEmpty(selectedLabels)) {
            labels.addAll(selectedLabels)
        }
        if (CollectionUtils.isNotEmpty(selectedFeatureLabels)) {
            labels.addAll(selectedFeatureLabels)
        }
        showLabels(labels)
    }

    // Copy of the user info that is sent on upload, created on first use
    private val editUserInfo: UserInfo
        get() {
            // Only userDesc is copied onto the new UserInfo, and saveLabels later sets signature
            // on it. This relies on userInfo being non-null, which saveLabels checks before it
            // gets here.
            if (editableUserInfo == null) {
                editableUserInfo = UserInfo()
                editableUserInfo?.userDesc = userInfo!!.userDesc
            }
            return editableUserInfo!!
        }

    /**
     * The label sets must be filled before bindUserInfo runs, because the index lookups there use
     * each group's getLabels().
     */
    private fun initLabelData() {
        if (isCharm) {
            mBinding.a
                .setLabels(ArrayList(resources.getStringArray(R.array.charm).toList()))
        } else {
            mBinding.c
                .setLabels(
                    ArrayList(
                        resources.getStringArray(
                            R.array.Interest
                        ).toList()
                    )
                )
            mBinding.b
                .setLabels(ArrayList(resources.getStringArray(R.array.Features).toList()))
        }

        val userInfoService: UserInfoService
        userInfoService = ServiceLocator.getCore(UserInfoService::class.java)
        userInfo = userInfoService.selfUserInfo
        bindUserInfo(userInfo)
    }

    private fun initViews() {
        back(mBinding.e)
        inflater = LayoutInflater.from(this)
        // Tapping the right title is the only way a save is started.
        mBinding.e.setOnRightTitleClickListener { saveLabels() }
    }

    private fun saveLabels() {
        if (userInfo == null) {
            return
        }
        if (isCharm) {
            // Charm mode never calls the presenter, whatever isUpload is; it returns the JSON list
            // under "Charm" or shows a toast if nothing is selected.
            val charmLabels: List<String>? = mBinding.a.getSelectLabelDatas()
            if (CollectionUtils.isNotEmpty(charmLabels)) {
                val json = LabelsUtils.list2Json(charmLabels)
                val intent = Intent()
                intent.putExtra("Charm", json)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                toast("未选择任何标签")
            }
        } else {
            val interest: List<String>? = mBinding.c.getSelectLabelDatas()
            val features: List<String>? = mBinding.b.getSelectLabelDatas()
            // Shows the toast only when both groups are empty; one selected label in either group
            // is enough to continue.
            if (!CollectionUtils.isNotEmpty(interest) && !CollectionUtils.isNotEmpty(features)) {
                toast("未选择任何标签")
                return
            }
            // The dialog is dismissed in onProfileUpdated; on the return path the activity
            // finishes right away instead.
            loadingDialog().show()
            val labelInfo = UserLabelInfo()
            // A group with no selection is left unassigned on UserLabelInfo rather than being set
            // to an empty list.
            if (CollectionUtils.isNotEmpty(interest)) {
                labelInfo.userInterest = interest
            }
            if (CollectionUtils.isNotEmpty(features)) {
                labelInfo.userFeatures = features
            }
            val userLabelsStr: String = LabelsUtils.object2Json(labelInfo)
            // Upload path: the label JSON replaces the signature on the partial copy from
            // editUserInfo, and finishing waits for onProfileUpdated.
            if (isUpload) {
                val userInfo: UserInfo = editUserInfo
                userInfo.signature = userLabelsStr
                mvpPresenter!!.saveUserInfo(userInfo)
            } else {
                val intent = Intent()
                // The same UserLabelInfo is serialized again for the "Signature" extra.
                intent.putExtra("Signature", LabelsUtils.object2Json(labelInfo))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun showLabels(allLabels: List<String>) {
        // Each call builds a new adapter that replaces the previous one on mBinding.d; items are
        // inflated against mBinding.d without attaching and cast to TextView.
        val flowLayoutAdapter: TagAdapter<String> = object : TagAdapter<String>(allLabels) {
            override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                val inflate = inflater!!.inflate(
                    R.layout.layout_labels_item_tag, mBinding.d, false
                ) as TextView
                inflate.text = s
                return inflate
            }
        }
        mBinding.d.adapter = flowLayoutAdapter
    }

    private fun setOnListener() {
        // All three listeners ignore their arguments and rebuild the preview from the selections
        // as they are now.
        mBinding.a
            .setOnLabelSelectChangeListener { _, _, _, _ ->
                refreshCharmLabels()
            }

        mBinding.b
            .setOnLabelSelectChangeListener { _, _, _, _ ->
                refreshSelectedLabels()
            }

        mBinding.c
            .setOnLabelSelectChangeListener { _, _, _, _ ->
                refreshSelectedLabels()
            }
    }

    private fun bindUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        this.userInfo = userInfo
        // The first preview comes from the stored user info through LabelsUtils, not from the
        // views' selections.
        val labels = if (isCharm) LabelsUtils.getCharmLabels(userInfo)
        else LabelsUtils.getAllLabels(userInfo)
        showLabels(labels)
        if (isCharm) {
            // Positions are matched against each group's loaded labels and applied only when the
            // list is not empty.
            var indexes: List<Int?>? =
                mvpPresenter!!.getCharmLabelIndexes(userInfo, mBinding.a.getLabels())
            if (CollectionUtils.isNotEmpty(indexes)) {
                mBinding.a.setSelects(indexes)
            }
        } else {
            var indexes: List<Int?>? = mvpPresenter!!.getInterestLabelIndexes(
                userInfo,
                mBinding.c.getLabels()
            )
            val indexes1: List<Int>? = mvpPresenter!!.getFeatureLabelIndexes(
                userInfo,
                mBinding.b.getLabels()
            )
            if (CollectionUtils.isNotEmpty(indexes)) {
                mBinding.c.setSelects(indexes)
            }
            if (CollectionUtils.isNotEmpty(indexes1)) {
                mBinding.b.setSelects(indexes1)
            }
        }
    }

    override fun onProfileUpdated(userInfo: UserInfo) {
        // Always dismisses the loading dialog, but finishes only in upload mode.
        loadingDialog().dismiss()
        if (isUpload) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras default to false, which means the interest/features mode returning its
        // result to the caller.
        isCharm = intent.getBooleanExtra(KEY_CHARM, false)
        isUpload = intent.getBooleanExtra(KEY_UPLOAD, false)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_label)
        mBinding.e.setTitle(getString(if (isCharm) R.string.charm_part else R.string.personality_label))
        mBinding.setIsCharm(isCharm)
        initViews()
        initLabelData()
        setOnListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }

    companion object {
        private const val KEY_CHARM = "KEY_CHARM"
        private const val KEY_UPLOAD = "KEY_UPLOAD"
        /**
         * Starts the screen for a result, so the caller receives the "Charm" or "Signature" extra
         * under requestCode.
         */
        fun start(
            context: FragmentActivity,
            isCharm: Boolean,
            isUpload: Boolean,
            requestCode: Int
        ) {
            val intent = Intent(context, PersonalityLabelActivity::class.java)
            intent.putExtra(KEY_UPLOAD, isUpload)
            intent.putExtra(KEY_CHARM, isCharm)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
