/*
 * Lets the user view and edit the current voice room's settings: avatar, name, tag, description,
 * seat layout, mic mode, and the entry reminder for official rooms. loadRoomInfo copies the
 * RoomInfo held by AvRoomDataManager into the views and into the working fields title, tagId,
 * seatType, upMicType, avatarGif and dynamicCover. Dialogs, the picture selector callback, the
 * seat-style result and the mic mode tabs then change only those fields. When a new avatar is
 * picked, onSaveClick uploads it first, and showProgress calls saveRoomInfo with the returned URL;
 * otherwise saveRoomInfo runs at once. saveRoomInfo compares the working fields with the stored
 * RoomInfo and either closes the screen or sends updateRoomSetup through the presenter.
 */
package com.norroro.mobile.feature.room.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.juxiao.library_utils.DisplayUtils
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.HomePresenter
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.feature.room.common.dialog.EditInfoDialog
import com.norroro.mobile.feature.room.common.dialog.RoomTagDialog
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.pictureselector.GlideEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCompressEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCropEngine
import com.norroro.mobile.utils.pictureselector.MeSandboxFileEngine
import com.norroro.mobile.utils.pictureselector.createPictureSelectorStyle
import com.norroro.mobile.view.ClipTabTitleView
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.lmlite.mobile.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.pelnemex.erban.databinding.ActivityRoomInfoBinding
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment
import com.pelnemex.erban.libcommon.base.old.BtnClickListener
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.MmkvUtil
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.bean.TabInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import app.view.contract.FollowView
import app.image.CountryUtil
import com.norroro.mobile.utils.Dimens
import app.image.loadImageInternal
import app.image.spToPx
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.adapter.TabNavigatorAdapter
import java.io.File

@CreatePresenter(HomePresenter::class)
class RoomInfoEditActivity : BaseMvpActivity<FollowView, HomePresenter>(), FollowView,
    OnResultCallbackListener<LocalMedia> {

    private val binding by viewBinding(ActivityRoomInfoBinding::bind)
    /**
     * Tab order matters because setupMicModeTabs stores the tab index plus one as upMicType: index
     * 0 gives 1 and index 1 gives 2.
     */
    private val tabs = listOf(
        TabInfo(0, StringUtils.getString(R.string.s_1340_free_mode)),
        TabInfo(1, StringUtils.getString(R.string.s_1340_mic_list_mode))
    )

    /**
     * Stays null until onResult accepts a picked image; while it is non-null, onSaveClick uploads
     * before saving.
     */
    private var avatarFile: File? = null
    /**
     * Starts from the room's value, is replaced by the picked media's type, and is sent with
     * updateRoomSetup.
     */
    private var avatarGif: Boolean = false
    /**
     * Decides in openAvatarPicker whether GIFs may be picked.
     */
    private var dynamicCover: Boolean = false
    private val indicatorHelper = FragmentContainerHelper()
    /**
     * Keeps the default 3 if no room info is loaded; type 9 hides most settings and the seat-style
     * entry.
     */
    private var roomType = 3

    /**
     * These working copies are compared field by field with the stored RoomInfo in saveRoomInfo to
     * decide whether anything changed.
     */
    private var title: String = ""
    private var tagId: Long = 0
    private var seatType: MicrophoneSeatsType? = null

    /**
     * Holds 1 or 2, matching the tab index plus one.
     */
    private var upMicType = 1

    /**
     * Closes the screen whatever the flag says.
     */
    override fun showFollowState(isSuccess: Boolean) {
        finish()
    }

    /**
     * Room info is saved only after a successful upload that returns a non-blank URL. Otherwise
     * the failure is reported and nothing further is sent.
     */
    override fun showProgress(isSuccess: Boolean, imgUrl: String?) {
        if (isSuccess && !imgUrl.isNullOrBlank()) {
            saveRoomInfo(imgUrl)
        } else {
            toast(R.string.s_operation_failed)
        }
    }

    fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_ffb860ff)
    }

    /**
     * setContentView must run before binding is first read, since the delegate binds the existing
     * content view. loadRoomInfo must run before setupListeners, which reads roomType to decide
     * visibility of binding.o.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_info)
        loadRoomInfo()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun loadRoomInfo() {
        // With no room info nothing is loaded, and every field keeps its default.
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()

        if (roomInfo != null) {
            avatarGif = roomInfo.isAvatarGif
            roomType = roomInfo.type
            title = roomInfo.title
            upMicType = roomInfo.upMicType
            tagId = roomInfo.tagIdNew
            // A missing roomLevelExtDTO counts as no dynamic cover, so the picker allows static
            // images only.
            dynamicCover = roomInfo.roomLevelExtDTO?.isDynamicCover ?: false

            binding.g.loadImageInternal(
                this, roomInfo.avatar, Dimens.avatarSize(), Dimens.avatarSize(),
                isGif = roomInfo.isAvatarGif
            )
            binding.A.text =
                if (roomInfo.roomLevelExtDTO?.isDynamicCover == true)
                    getString(R.string.s_1601_static_dynamic_image_only)
                else
                    getString(R.string.s_1601_static_image_only)
            binding.d.setText(roomInfo.roomDesc ?: "")
            binding.x.text = title
            // The counter uses the same format as the description watcher; for example, a
            // description "hello" shows "5/100".
            binding.t.text = "${(roomInfo.roomDesc ?: "").length}/100"

            showRoomTag(roomInfo.tagPict, roomInfo.roomTagEn, roomInfo.roomTagAr)

            // Only 5, 10 and 15 map directly; any other count, such as 8, shows as SeatsOf10.
            // saveRoomInfo then sees 8 against 10 and sends an update even if nothing else was
            // edited.
            seatType = when (roomInfo.micNum) {
                5 -> MicrophoneSeatsType.SeatsOf5
                10 -> MicrophoneSeatsType.SeatsOf10
                15 -> MicrophoneSeatsType.SeatsOf15
                else -> MicrophoneSeatsType.SeatsOf10
            }
            // seatType cannot be null here because the when expression above always assigns it.
            binding.a.text = getString(seatType!!.stringResID)

            // Only the room owner gets the mic mode tabs; for others upMicType keeps the loaded
            // value.
            if (AvRoomDataManager.getInstance().isSelfRoomOwner) {
                setupMicModeTabs(roomInfo)
                binding.m.isVisible = true
            }

            (mvpPresenter as HomePresenter).getMyInfo()?.let {
                binding.p.isVisible =
                    CountryUtil.isSupportedCountry(it.country)
                            && AvRoomDataManager.getInstance().isSelfRoomOwner
                            && roomType != 9
            }

            // Official rooms only offer the entry reminder settings
            if (roomType == 9) {
                binding.y.isVisible = false
                binding.p.isVisible = false
                binding.m.isVisible = false
                binding.k.isVisible = true

                binding.f.isVisible = true
                binding.r.isVisible = true
                // Only remindSwitch 1 checks the box; any other value leaves it unchecked, and
                // onSaveClick writes it back as 1 or 0.
                binding.b.isChecked = roomInfo.remindSwitch == 1
                // A blank or missing playInfo leaves binding.e as the layout set it.
                if (roomInfo.playInfo != null && roomInfo.playInfo.toString().isNotBlank()) {
                    binding.e.setText(roomInfo.playInfo)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val seatStyleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { resultData: ActivityResult ->
        if (resultData.resultCode == RESULT_OK) {
            // Records a flag in MMKV only when the seat style screen returns RESULT_OK.
            MmkvUtil.put("hasChooseWithdrawType", true)
            // Reads the chosen type from the returned preload model and shows its label; seatType
            // is compared with micNum again at save time.
            seatType = resultData.data
                ?.getParcelableExtra<MicroSeatStylePreloadModel>("keyOfPreloadModel")
                ?.currentMicroSeatType
            binding.a.text = getString(seatType!!.stringResID)
        } else {
            LogUtil.w(
                "TenapayBindAccountFragment",
                "withdrawInfos.tikipayInfo is null "
            )
        }
    }

    /**
     * Builds the preload model from the room info currently held by AvRoomDataManager, not from
     * the local seatType.
     */
    private fun openSeatStyle() {
        seatStyleLauncher.launch(
            MicroSeatStyleActivity.createIntent(
                this,
                MicroSeatStylePreloadModel.createFromRoomInfo(AvRoomDataManager.getInstance().getRoomInfo())
            )
        )
    }

    /**
     * GIF and WEBP skip cropping, and other images are cropped at 1:1. WEBP and BMP are excluded,
     * and GIF is allowed only with dynamicCover. Selection is single with a file size filter of
     * 2048 in the library's unit, and the result arrives in onResult.
     */
    private fun openAvatarPicker() {
        val selectorStyle = createPictureSelectorStyle()
        val engine = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
        val imageFileCropEngine = ImageFileCropEngine()
        imageFileCropEngine.setSelectorStyle(selectorStyle)
        imageFileCropEngine.setRatio(1, 1)
        engine.setCropEngine(imageFileCropEngine)
            .isWebp(false)
            .isGif(dynamicCover)
            .isBmp(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPageStrategy(true)
            .isDisplayCamera(true)
            .setImageSpanCount(3)
            .isFilterSizeDuration(true)
            .setFilterMaxFileSize(2048)
            .isAutomaticTitleRecyclerTop(true)
            .forResult(this)
    }

    private fun setupListeners() {
        binding.q.setOnLeftImgBtnClickListener { onBackClick() }
        // The right title button is shown only to the room owner.
        binding.q.setRightImageBtnVisibility(if (AvRoomDataManager.getInstance().isSelfRoomOwner) View.VISIBLE else View.GONE)
        binding.q.setOnRightImgBtnClickListener { RoomAvatarActivity.start(this) }

        binding.g.setOnClickListener { onAvatarClick(it) }
        // Refreshes the counter after every edit. The 100 is only displayed; this watcher does not
        // trim the text.
        binding.d.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    val content = s.toString()
                    binding.t.text = "${content.length}/100"
                }
            }
        })
        // Same counter logic for the reminder text in binding.e, shown in binding.v.
        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    val content = s.toString()
                    binding.v.text = "${content.length}/100"
                }
            }
        })

        binding.y.setOnClickListener {
            RoomThemeActivity.start(this)
        }

        // An absent key reads as 0, which hides the seat-style entry. It is also hidden for room
        // type 9 and for users who are neither owner nor manager.
        val isUpdateNumAble = MMKV.defaultMMKV().getInt("config_key_of_is_can_update_mic_num", 0)
        binding.o.isVisible =
            (AvRoomDataManager.getInstance().isSelfRoomOwner || AvRoomDataManager.getInstance().isRoomManager)
                    && isUpdateNumAble != 0 && roomType != 9
        binding.o.setOnClickListener {
            openSeatStyle()
        }

        binding.x.setOnClickListener { onEntryNameClick() }
        binding.w.setOnClickListener { onExceptionClick() }
        binding.c.setOnClickListener { onSaveClick() }
        binding.p.setOnClickListener { onTagClick() }
    }

    /**
     * Confirm replaces the working title and its label; cancel shows the empty-name toast and
     * leaves title unchanged.
     */
    private fun onEntryNameClick() {
        val dialog: BaseDialogFragment<String> = EditInfoDialog.newRoomNameDialog()
        dialog.setOnBtnClickListener(object : BtnClickListener<String> {
            override fun onConfirmClick(data: String) {
                title = data
                binding.x.text = title
            }

            override fun onCancelClick() {
                toast(R.string.s_room_name_can_not_be_empty)
            }
        })
        showDialog(dialog)
    }

    private fun onExceptionClick() {
        RoomMicroExceptionActivity.launch(this)
    }

    /**
     * With a newly picked avatar, the upload runs first and showProgress calls saveRoomInfo with
     * the returned URL. Without one, the room info is saved directly with no avatar URL.
     */
    private fun onSaveClick() {
        // The progress dialog stays up while the presenter uploads; the outcome comes back through
        // showProgress.
        if (avatarFile != null) {
            dialogManager.showProgressDialog()
            mvpPresenter.uploadFile(avatarFile)
        } else {
            saveRoomInfo(null)
        }
        // 保存进房提醒
        val roomNotice = binding.e.text.toString()
        // The reminder is sent right away and separately from updateRoomSetup, even while an
        // avatar upload is still pending. Blank text sends nothing, so the switch state alone is
        // not saved.
        if (roomNotice.isNotBlank()) {
            mvpPresenter.updateRoomStatus(roomNotice, if (binding.b.isChecked) 1 else 0)
        }
    }

    private fun onTagClick() {
        val dialog = RoomTagDialog.newInstance(tagId)
        // A null tag is ignored. Otherwise tagId changes, and saveRoomInfo sees the difference
        // from tagIdNew.
        dialog.setOnTagSelectedListener { tag ->
            tag?.apply {
                tagId = this.id
                showRoomTag(this.icon, this.nameEn, this.nameAr)
            }
        }
        showDialogFragment(dialog)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onAvatarClick(v: View) {
        openAvatarPicker()
    }

    /**
     * All three values must be non-null to show the given tag; otherwise the MMKV default tag is
     * used. In both cases RTL layouts show the Arabic name.
     */
    private fun showRoomTag(avatarUrl: String?, nameEn: String?, nameAr: String?) {
        if (avatarUrl != null && nameEn != null && nameAr != null) {
            binding.i.loadImageInternal(
                this,
                avatarUrl,
                0,
                0,
                errorResId = R.mipmap.ic_room_exception
            )
            if (RtlUtils.isRtl()) {
                binding.z.text = nameAr
            } else {
                binding.z.text = nameEn
            }
        } else {
            // Fallback tag stored as "picture#arabic name#english name"
            val accInfo =
                MMKV.defaultMMKV().getString("config_key_of_default_room_tag_pic", "")
            if (!TextUtils.isEmpty(accInfo)) {
                val infos = accInfo!!.split("#")
                // For example, "a.png#X#Y" splits into three parts, showing X in RTL and Y
                // otherwise. A value with two or four parts shows nothing.
                if (infos.size == 3) {
                    binding.i.loadImageInternal(
                        this,
                        infos[0],
                        0,
                        0,
                        errorResId = R.mipmap.ic_room_exception
                    )
                    if (RtlUtils.isRtl()) {
                        binding.z.text = infos[1]
                    } else {
                        binding.z.text = infos[2]
                    }
                }
            }
        }
    }

    /**
     * The description is read live from binding.d. If AvRoomDataManager has no room info, nothing
     * is sent and the screen stays open.
     */
    private fun saveRoomInfo(avatarUrl: String?) {
        val roomDesc = binding.d.text.toString()
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
        if (roomInfo != null) {
            val oldRoomDesc = roomInfo.roomDesc ?: ""
            // Nothing changed: close without saving
            if (TextUtils.isEmpty(avatarUrl) && roomInfo.title == title && roomInfo.upMicType == upMicType
                && roomInfo.tagIdNew == tagId && oldRoomDesc == roomDesc
            ) {
                // Even when every other field matches, the screen closes only if seatCount is an
                // Int equal to micNum. A null seatType yields an enum value rather than an Int, so
                // the update is sent.
                val currentSeatType = seatType
                val seatCount: Any? = if (currentSeatType != null) {
                    currentSeatType.seatCount
                } else {
                    MicrophoneSeatsType.SeatsOf10
                }
                if (seatCount is Int && roomInfo.micNum == seatCount) {
                    finish()
                    return
                }
            }
            // The title is sent only when it changed, otherwise null. The description, tag, seat
            // type, mic mode and GIF flag are always sent.
            val newTitle = if (roomInfo.title == title) null else title
            mvpPresenter.updateRoomSetup(
                newTitle,
                roomDesc,
                avatarUrl,
                "",
                seatType ?: MicrophoneSeatsType.SeatsOf10,
                upMicType,
                tagId,
                avatarGif
            )
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the screen reads all its data from AvRoomDataManager.
            context.startActivity(Intent(context, RoomInfoEditActivity::class.java))
        }
    }

    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Ignores results that arrive after the activity is finishing or destroyed.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (result.isEmpty()) {
            toast(R.string.s_operation_failed)
            return
        }
        val media: LocalMedia = result.first()
        val path = media.availablePath!!
        if (path.isEmpty()) {
            toast(R.string.s_operation_failed)
            return
        }
        // avatarGif follows the picked image, and otherwise keeps the value loaded from the room.
        avatarGif = media.mimeType.contains("gif")
        // Storing the file is what makes the next save upload it; the preview uses a 12sp corner
        // radius.
        avatarFile = File(path)
        binding.g.loadImageInternal(
            this, avatarFile, Dimens.avatarSize(), Dimens.avatarSize(),
            cornerRadius = 12.spToPx()
        )
    }

    /**
     * Attaches the helper to binding.n and builds a navigator over tabs. A tab click sets
     * upMicType to index plus one and moves the indicator.
     */
    private fun setupMicModeTabs(roomInfo: RoomInfo) {
        indicatorHelper.attachMagicIndicator(binding.n)
        binding.n.setBackgroundResource(R.drawable.room_mic_mode_bg)

        val magicIndicator = binding.n
        val commonNavigator = CommonNavigator(this)
        val adapter = object : TabNavigatorAdapter(tabs) {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Each tab title is 86dp wide.
                val desiredWidth = DisplayUtils.dip2px(context!!, 86f)
                return ClipTabTitleView(this@RoomInfoEditActivity, desiredWidth).apply {
                    text = tabs[index].name
                    textColor = ContextCompat.getColor(context, R.color.color_333333)
                    clipColor = Color.WHITE
                    setOnClickListener { tabClickListener?.onTabSelected(index) }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // The indicator is 24dp tall with a radius of half that, giving fully rounded
                    // ends.
                    val indicatorHeight = DisplayUtils.dip2px(context, 24f).toFloat()
                    lineHeight = indicatorHeight
                    roundRadius = indicatorHeight / 2
                    setColors(R.color.color_FF9924.colorOf())
                }
            }
        }

        adapter.setOnTabSelectListener { index ->
            upMicType = index + 1
            indicatorHelper.handlePageSelected(index)
        }
        commonNavigator.adapter = adapter
        magicIndicator.navigator = commonNavigator
        // The initial selection is set without animation: upMicType 1 selects tab 0, and any other
        // value selects tab 1. upMicType itself is not changed here.
        if (roomInfo.upMicType == 1) {
            indicatorHelper.handlePageSelected(0, false)
        } else {
            indicatorHelper.handlePageSelected(1, false)
        }
    }
}
