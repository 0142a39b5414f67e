/*
 * Displays a user's profile summary: ID, levels, gender, VIP effect, nickname, bio, country,
 * current room, role labels, stats, personality tags and guild. All content comes from bind, which
 * stores the UI model, fills every section from that model and UserInfo, and calls bindGuild for
 * the guild block. The stored model is later read by copyUserId when the ID container is tapped,
 * so a tap before the first bind only shows a failure toast. Room and tag clicks go to weakly held
 * callbacks, and the VIP effect file downloads asynchronously before playing on the main thread
 * within the given lifecycle.
 */
package com.norroro.mobile.view.usersummaryinfo

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.repeatOnLifecycle

import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.norroro.mobile.extend.isMeaningful
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.LabelsUtils
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.weak
import com.norroro.mobile.view.PersonalityTagsCallback
import com.norroro.mobile.view.PersonalityTagsUIModel
import com.norroro.mobile.view.RoomInfoCallback
import com.norroro.mobile.view.UserWornMedalsColumnUIModel
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.pelnemex.erban.databinding.ViewUserSummaryInfoBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.UserInfo

import account.user.LoginApi
import app.country.CountryRepository
import app.image.dp2px
import app.image.loadImageInternal
import com.juxiao.library_utils.log.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import core.ServiceLocator

class UserSummaryInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction, and every method reaches them through this binding.
     */
    private val binding = ViewUserSummaryInfoBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        true
    )

    /**
     * Assigned only in bind; copyUserId and the stats adapter read it afterwards.
     */
    var currentUIModel: UserSummaryInfoUIModel? = null
    var currentUserInfo: UserInfo? = null

    /**
     * Both callbacks are held through weak, and every call uses ?., so a cleared reference
     * silently drops the click instead of keeping its owner alive.
     */
    var delegate by weak<RoomInfoCallback>()
    var tagsDelegate by weak<PersonalityTagsCallback>()

    /**
     * Recomputed on each bind; decides whether the "+" tag appears and is passed into both tag
     * models.
     */
    var mySelf = false

    init {
        binding.idContainer.setOnClickListener {
            this@UserSummaryInfoView.copyUserId()
        }
    }

    private fun copyUserId() {
        val uiModel = currentUIModel
        // No model means bind has not run yet, so the user sees a failure toast instead of an
        // empty copy.
        if (uiModel == null) {
            ToastUtils2.showToast(resources.getString(R.string.s_failed_to_copy_user_id))
            return
        }

        // The clip label is the same string as the success toast; the copied text is erbanNo as a
        // decimal string.
        val clipData = ClipData.newPlainText(
            resources.getString(
                R.string.empty_s_id_copied_successfully1
            ), uiModel.erbanNo.toString()
        )
        ClipboardUtil.clipboardCopyText(context, clipData)
        ToastUtils2.showToast(resources.getString(R.string.empty_s_id_copied_successfully1))
    }

    private fun setGenderIcon(imageView: ImageView, gender: Int) {
        // Only 2 selects the female icon; 0, 1 or any unknown value falls through to the male
        // icon.
        when (gender) {
            2 -> {
                imageView.setImageResource(R.mipmap.ic_me_sex_female)
                imageView.setBackgroundResource(R.drawable.shape_gender_female_gradient)
            }
            else -> {
                imageView.setImageResource(R.mipmap.ic_me_sex_male)
                imageView.setBackgroundResource(R.drawable.shape_gender_male_gradient)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(lifecycle: Lifecycle, scope: LifecycleCoroutineScope, tagDelegate:PersonalityTagsCallback,uiModel: UserSummaryInfoUIModel, userInfo: UserInfo) {
        // Stored first because the medal line below reads currentUIModel rather than uiModel.
        currentUIModel = uiModel
        tagsDelegate = tagDelegate
        // 最多显示前 10 个勋章
        binding.medalsColumnView.setUiModel(UserWornMedalsColumnUIModel.fromMedals((currentUIModel?.medalList?.filterIndexed { index, _ -> index < 10 } ?: emptyList()).map { it.picUrl }))
            bindGuild(uiModel)

        // Pretty numbers get the level-based play animation and white plain text; in RTL the
        // text's start margin becomes 0 and its end margin 10dp, converted with the system display
        // metrics.
        if (userInfo.hasPrettyErbanNo) {
            if(RtlUtils.isRtl()){
                val layoutParams = binding.idTextView.layoutParams as FrameLayout.LayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10f,
                    Resources.getSystem().displayMetrics).toInt()
                binding.idTextView.layoutParams = layoutParams
            }
            NiceNumberPlayManager.play(userInfo.prettyErbanNoLevel, binding.sivNiceNumber)
            binding.idTextView.setTextColor(
                if (userInfo.hasPrettyErbanNo) ColorUtils.getColor(
                    R.color.white
                ) else Color.BLACK
            )
            binding.idTextView.text = uiModel.erbanNo.toString()
        } else {
            // Ordinary numbers are rendered through setVipInfo, with 5px horizontal padding only
            // when vipLevel is above 0; the start margin is reset to 0 and the text size set to
            // 12.
            binding.idTextView.setVipInfo(uiModel.vipLevel, uiModel.erbanNo.toString())
            if(uiModel.vipLevel > 0){
                binding.idTextView.setPadding(5,0,5,0)
            }
            val layoutParams = binding.idTextView.layoutParams as FrameLayout.LayoutParams
            layoutParams.marginStart = 0
            binding.idTextView.layoutParams = layoutParams
            binding.idTextView.setTextSize(12f)
        }

        binding.levelView.setupLevelView(userInfo)
        binding.levelView.setCharmLevel(uiModel.charmLevel)
        // The animation flag is switched off before the wealth level is applied, so that value is
        // set with the flag already off.
        binding.levelView.experAnimEnabled = false
        binding.levelView.setExperLevel(uiModel.wealthLevel)
        setGenderIcon(binding.userSexView,uiModel.gender)
        // The view is shown whenever vipVap is non-null, while download and playback start only
        // when isMeaningful is true.
        binding.vipEffect.visibility = if(uiModel.vipVap != null) View.VISIBLE else View.GONE
        if(uiModel.vipVap.isMeaningful()) {
            // Int.MAX_VALUE makes the effect loop for all practical purposes endlessly.
            binding.vipEffect.setLoop(Int.MAX_VALUE)
            EffectFileDownloadManager.download(
                uiModel.vipVap!!,
                object : EffectDownloadListener {
                    // A failed download is only logged; nothing is played.
                    override fun onError(e: Throwable) {
                        LogUtil.i("UserInfo vipVap", "vap down error:" + e.message)
                    }

                    override fun onSuccess(filePath: String) {
                        // The success callback's thread is not fixed here, so playback hops to
                        // Main; repeatOnLifecycle runs the block each time the lifecycle reaches
                        // CREATED, and the launch ends when scope is cancelled.
                        scope.launch(Dispatchers.Main) {
                            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                LogUtil.i("UserInfo vipVap", "vap start play")
                                binding.vipEffect.startPlay(File(filePath))
                            }
                        }
                    }

                })
        }
        binding.nicknameView.setVipText(uiModel.vipLevel,uiModel.nickname,Color.BLACK)
        // A null or empty description is replaced by the default motto string.
        if (uiModel.userDesc == null || uiModel.userDesc.length == 0) {
            binding.userDescTextView.text =
                context.getString(R.string.s_1330_life_is_filled_with_unexpected_encounter_and_endless_hope)
        } else {
            binding.userDescTextView.text = uiModel.userDesc.toString()
        }

        // A null country code is looked up as an empty code; when no country matches, the country
        // views are left as they were.
        val countryInfo = CountryRepository.getCountryByShort(uiModel.country ?: "")
        countryInfo?.let {
            binding.countryIconImageView.text = it.countryShort
            binding.countryIconImageView.visibility = View.VISIBLE

            binding.ivCountry.loadImageInternal(
                binding.ivCountry.context,
                it.countryIcon,
                0,
                0
            )
        }

        binding.inRoomView.apply {
            // The listener captures this roomInfo, but delegate is read at click time; with no
            // room the view is hidden.
            uiModel.inRoom?.let { roomInfo ->
                setOnClickListener {
                    delegate?.onRoomInfo(roomInfo)
                }
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }

        binding.userRoleLabelsView.bind(uiModel.userRoleLabelsUIModel)
        // currentUIModel equals uiModel at this point, so the adapter sees the model just bound.
        binding.userStatsView.setAdapter(UserStatsAdapter(currentUIModel))

        // mySelf is true only when the shown user's uid equals the logged-in uid.
        mySelf = userInfo.uid == ServiceLocator.getCore(LoginApi::class.java).getUid()
        // Labels are parsed from the signature; tapping any label sends an update event built from
        // this parsed list.
        val labels = LabelsUtils.getAllLabels(userInfo.signature)
        binding.personalityTagsLayout.setLabels(labels)
        binding.personalityTagsLayout.setOnLabelClickListener { v, lis, pos ->
            tagsDelegate?.onPersonalityTagsUpdated(PersonalityTagsUIModel.fromUserInfo(labels, mySelf, userInfo))
        }

        // The 20dp "+" button is added only on the user's own profile with at least one label; its
        // click re-parses the signature at click time and sends a loaded event.
        if (mySelf && !labels.isNullOrEmpty() && labels.size > 0) {
            // 添加控件
            val tv = TextView(context)
            // 设置宽高和布局参数
            val layoutParams = ViewGroup.LayoutParams(
                Dimens.dpToPx(20).toInt(),
                Dimens.dpToPx(20).toInt()
            )
            tv?.let {
                it.layoutParams = layoutParams
                it.setText("+")
                it.setGravity(Gravity.CENTER)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_666666))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F)
                it.setBackgroundResource(R.drawable.bg_personality_tag)
                it.setOnClickListener {
                    tagsDelegate?.onPersonalityTagsLoaded(PersonalityTagsUIModel.fromUserInfo(LabelsUtils.getAllLabels(userInfo.signature), mySelf, userInfo))
                }
            }
            binding.personalityTagsLayout.addView(tv)
        }

    }


    /**
     * Returns a pair of background and icon resources in bands of 20 levels, for example 45 gives
     * the vip3 pair; 100 and above, and any negative level, fall to the vip6 pair.
     */
    fun getGuildIcons(guildLevel: Int): IntArray {
        return when {
            guildLevel >= 0 && guildLevel < 20 -> return intArrayOf(R.mipmap.ic_union_bg_vip1, R.mipmap.ic_union_vip1)
            20 <= guildLevel && guildLevel < 40 -> return intArrayOf(R.mipmap.ic_union_bg_vip2, R.mipmap.ic_union_vip2)
            40 <= guildLevel && guildLevel < 60 -> return intArrayOf(R.mipmap.ic_union_bg_vip3, R.mipmap.ic_union_vip3)
            60 <= guildLevel && guildLevel < 80 -> return intArrayOf(R.mipmap.ic_union_bg_vip4, R.mipmap.ic_union_vip4)
            80 <= guildLevel && guildLevel < 100 -> return intArrayOf(R.mipmap.ic_union_bg_vip5, R.mipmap.ic_union_vip5)
            else -> intArrayOf(R.mipmap.ic_union_bg_vip6, R.mipmap.ic_union_vip6)
        }
    }
    fun bindGuild(uiModel: UserSummaryInfoUIModel) {
        binding.guildLevelTextView.text = "Lv.${uiModel.guildLevel}"

        binding.guildNameTextView.text = uiModel.guildName
        // The cover is requested at 30dp square with 5dp rounded corners.
        val guildCoverSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            Resources.getSystem().displayMetrics
        ).toInt()
        binding.guildCoverImageView.loadImageInternal(
            context,
            uiModel.guildCoverImageUIModel.imageUrl,
            guildCoverSize,
            guildCoverSize,
            cornerRadius = 5.dp2px()
        )
        // The guild layout is hidden without an agency, though its text and cover are still
        // filled.
        binding.guildLevelLayout.visibility =
            if (uiModel.hasAgency) View.VISIBLE else View.GONE

        // Icons change only for a non-null level; otherwise the background and icon set earlier
        // stay in place.
        uiModel.guildLevel?.let { guildLevel ->
            val resIcons = getGuildIcons(guildLevel)
            binding.guildLevelLayout.setBackgroundResource(resIcons[0])
            binding.guildLevelIconView.setImageResource(resIcons[1])
        }
    }
}
