/*
 * Lets the user pick personality labels in a bottom sheet opened from UserInfoActivity. The
 * preload model read in onCreate chooses between charm labels alone and interest and feature
 * labels together. Each onStart sizes the window, fills the LabelsViews from string arrays and
 * preselects the entries stored on the current user. Only after that does it attach selection
 * listeners, and each later selection change rebuilds the flow layout to mirror the choice. On
 * dismiss, the chosen texts, the preload flag and a fresh UserInfo go to the delegate. That
 * UserInfo carries the copied description and, in charm mode, the charm JSON.
 */
package com.norroro.mobile.feature.old.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.donkingliang.labels.LabelsView
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.LabelsUtils
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogBottomPersonalLabelBinding
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.UserInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import core.ServiceLocator
import app.config.UserInfoService

class PersonalityLabelBottomDialog(
    private val preloadModel: PersonalityLabelPreloadModel,
    val userInfoActivity: UserInfoActivity
) : AppCompatDialog(userInfoActivity) {

    /**
     * Chooses the mode for the whole dialog. True fills only the charm group; false fills the
     * interest and feature groups.
     */
    private var isCharm: Boolean = false

    private val dialogManager by lazy { userInfoActivity.dialogManager }

    /**
     * Copied from the model's isUpload and passed to the delegate unchanged.
     */
    private var isPreloaded: Boolean = false

    /**
     * Must be non-null by the time getEditedUserInfo runs, because it is dereferenced there.
     */
    private var userInfo: UserInfo? = null

    /**
     * Created on first use and then reused, so repeated dismiss calls hand the delegate the same
     * instance.
     */
    private var editedUserInfo: UserInfo? = null

    var delegate: OnPersonalityLabelsSaveListener? by weak()

    /**
     * Set in onStart. The tag views in showLabels dereference it, so labels can be shown only
     * after initInflater.
     */
    private var inflater: LayoutInflater? = null

    private var _binding: DialogBottomPersonalLabelBinding? = null

    /**
     * Valid from onCreate onward. _binding is never cleared, so dismiss can still read the label
     * views after super.dismiss.
     */
    private val binding: DialogBottomPersonalLabelBinding
        get() = _binding!!

    /**
     * Runs after initLabelData has applied the stored selections, so those initial setSelects
     * calls happen before any listener is registered.
     */
    private fun bindLabelListeners() {
        binding.labelCharm.setOnLabelSelectChangeListener { label, data, isSelect, position -> onCharmLabelSelected(label, data, isSelect, position) }
        binding.labelFeatures.setOnLabelSelectChangeListener { label, data, isSelect, position -> onFeatureLabelSelected(label, data, isSelect, position) }
        binding.labelInterest.setOnLabelSelectChangeListener { label, data, isSelect, position -> onInterestLabelSelected(label, data, isSelect, position) }
    }

    private fun onCharmLabelSelected(
        label: TextView,
        data: Any,
        isSelect: Boolean,
        position: Int
    ) {
        refreshCharmLabels()
    }

    /**
     * A feature change takes the same path as an interest change because the flow layout shows
     * both groups merged.
     */
    private fun onFeatureLabelSelected(label: TextView, data: Any, isSelect: Boolean, position: Int) {
        refreshInterestLabels()
    }

    private fun onInterestLabelSelected(
        label: TextView,
        data: Any,
        isSelect: Boolean,
        position: Int
    ) {
        refreshInterestLabels()
    }

    private fun refreshCharmLabels() {
        showLabels(getSelectedLabelTexts(binding.labelCharm))
    }

    private fun refreshInterestLabels() {
        val selectedInterest = getSelectedLabelTexts(binding.labelInterest)
        val selectedFeatures = getSelectedLabelTexts(binding.labelFeatures)
        // Interest texts come first, then feature texts. For example, interest [Music] and
        // features [Calm] display as Music, Calm.
        ArrayList<String>().let { mergedLabels ->
            if (CollectionUtils.isNotEmpty(selectedInterest)) {
                mergedLabels.addAll(selectedInterest)
            }
            if (CollectionUtils.isNotEmpty(selectedFeatures)) {
                mergedLabels.addAll(selectedFeatures)
            }
            showLabels(mergedLabels)
        }
    }

    private fun showLabels(labelNames: List<String>) {
        // A new adapter replaces the old one on every call, so the flow layout shows labelNames
        // alone, and an empty list leaves it blank.
        binding.flowLabels.adapter = object : TagAdapter<String>(labelNames) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                tagData: String?
            ): View = inflater!!.inflate(R.layout.layout_labels_item_tag, binding.flowLabels, false).let { view ->
                (view as TextView).run {
                    text = tagData
                    this
                }
            }
        }
    }

    private fun getEditedUserInfo(): UserInfo {
        if (editedUserInfo == null) {
            editedUserInfo = UserInfo().also {
                // Only userDesc is copied. Every other field keeps the value a new UserInfo starts
                // with.
                it.userDesc = userInfo!!.userDesc
            }
        }
        return editedUserInfo!!
    }

    private fun bindUserInfo(userInfo: UserInfo?) {
        // A null user changes nothing and keeps any earlier userInfo. An empty index list skips
        // setSelects and leaves that group's selection as it was.
        userInfo?.let {
            this.userInfo = it
            if (isCharm) {
                showLabels(LabelsUtils.getCharmLabels(it))
            } else {
                showLabels(LabelsUtils.getAllLabels(it))
            }
            if (isCharm) {
                charmSelectionIndices(it, binding.labelCharm.getLabels()).also { selectedLabels ->
                    if (CollectionUtils.isNotEmpty(selectedLabels)) {
                        binding.labelCharm.setSelects(selectedLabels)
                    }
                }
            } else {
                interestSelectionIndices(it, binding.labelInterest.getLabels()).also { selectedInterest ->
                    featureSelectionIndices(it, binding.labelFeatures.getLabels()).also { selectedFeatures ->
                        if (CollectionUtils.isNotEmpty(selectedInterest)) {
                            binding.labelInterest.setSelects(selectedInterest)
                        }
                        if (CollectionUtils.isNotEmpty(selectedFeatures)) {
                            binding.labelFeatures.setSelects(selectedFeatures)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each stored charm name to its index in charmLabel and drops names not found, keeping
     * the stored order. For example, labels [A, B, C] and stored [C, X] give [2].
     */
    private fun charmSelectionIndices(userInfo: UserInfo?, charmLabel: List<String>): ArrayList<Int> {
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.charm)) {
            val selectedCharmIndices = ArrayList<Int>()
            val charmLabels = LabelsUtils.getUserLabels(userInfo.charm)
            if (CollectionUtils.isNotEmpty(charmLabels)) {
                charmLabels.forEach {
                    charmLabel.indexOf(it).let { index ->
                        if (index != -1) {
                            selectedCharmIndices.add(index)
                        }
                    }
                }
            }
            return selectedCharmIndices
        }
        return ArrayList()
    }

    /**
     * Gated on the signature rather than on the interest list. Unlike the other two helpers, it
     * returns null instead of an empty list when the signature is empty, no label data is found,
     * or the user has no interests.
     */
    fun interestSelectionIndices(userInfo: UserInfo?, labelInterest: List<String>): ArrayList<Int>? {
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.signature)) {
            LabelsUtils.getUserLabel(userInfo)?.let { userLabel ->
                val userInterest = userLabel.userInterest
                if (CollectionUtils.isNotEmpty(userInterest)) {
                    val result = ArrayList<Int>()
                    userInterest.forEach {
                        labelInterest.indexOf(it).let { index ->
                            if (index != -1) {
                                result.add(index)
                            }
                        }
                    }
                    return result
                }
            }
        }
        return null
    }

    /**
     * Matches the same way as interestSelectionIndices, but every miss yields an empty list, never
     * null.
     */
    private fun featureSelectionIndices(userInfo: UserInfo?, labelFeatures: List<String>): ArrayList<Int> {
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.signature)) {
            val result = ArrayList<Int>()
            LabelsUtils.getUserLabel(userInfo)?.let { userLabel ->
                val userFeatures = userLabel.userFeatures
                if (CollectionUtils.isNotEmpty(userFeatures)) {
                    userFeatures.forEach {
                        labelFeatures.indexOf(it).let { index ->
                            if (index != -1) {
                                result.add(index)
                            }
                        }
                    }
                }
            }
            return result
        } else {
            return ArrayList()
        }
    }

    private fun initInflater() {
        inflater = LayoutInflater.from(userInfoActivity)
    }

    private fun initLabelData() {
        if (isCharm) {
            // Positions in these lists are what the selection helpers match stored names against.
            binding.labelCharm.setLabels(ArrayList(listOf(*context.resources.getStringArray(R.array.charm))))
        } else {
            binding.labelInterest.setLabels(ArrayList(listOf(*context.resources.getStringArray(R.array.Interest))))
            binding.labelFeatures.setLabels(ArrayList(listOf(*context.resources.getStringArray(R.array.Features))))
        }
        ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo.let {
            userInfo = it
            bindUserInfo(it)
        }
    }

    /**
     * Calls the base dismiss first, then reads the selections. Interest and feature labels are
     * reported even in charm mode, where the charm labels go in the edited user info's charm.
     * Nothing is reported when the delegate is null.
     */
    override fun dismiss() {
        super.dismiss()
        // Both groups are read in every mode, but initLabelData fills them with labels only
        // outside charm mode.
        val selectedInterest: List<String> = binding.labelInterest.getSelectLabelDatas()
        val selectedFeatures: List<String> = binding.labelFeatures.getSelectLabelDatas()
        if (isCharm) {
            getEditedUserInfo().charm = LabelsUtils.list2Json(binding.labelCharm.getSelectLabelDatas())
        }
        // The safe call skips evaluating the arguments when delegate is null. In that case only
        // the charm branch above creates the edited UserInfo.
        delegate?.onLabelsSaved(
            selectedInterest,
            selectedFeatures,
            isPreloaded,
            getEditedUserInfo()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogBottomPersonalLabelBinding.inflate(LayoutInflater.from(userInfoActivity), null, false)
        setContentView(binding.root)
        preloadModel.let {
            isCharm = it.isCharm
            isPreloaded = it.isUpload
            binding.setIsCharm(isCharm)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.dimAmount = 0.3f
        window?.attributes?.gravity = Gravity.BOTTOM
        // The sheet spans the full width and 62% of the screen height. For example, a 2000px-tall
        // screen gives a 1240px sheet.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (Dimens.screenHeight * 0.62F).toInt())
        setCanceledOnTouchOutside(true)

        // The inflater must exist before initLabelData shows labels, and listeners come last.
        // These steps run on every onStart, so showing the dialog again reloads the labels and the
        // user.
        initInflater()
        initLabelData()
        bindLabelListeners()
    }

    /**
     * Maps each selected index to its label text in selection order. For example, labels [Music,
     * Film, Travel] with selects [2, 0] give [Travel, Music]. If either list is empty, the result
     * is empty.
     */
    fun getSelectedLabelTexts(labelsView: LabelsView): List<String> {
        val labels = labelsView.getLabels<String>()
        val selects = labelsView.selectLabels

        val result = ArrayList<String>()
        if (CollectionUtils.isNotEmpty(labels) && CollectionUtils.isNotEmpty(selects)) {
            selects.forEach {
                result.add(labels[it])
            }
        }
        return result
    }
}
