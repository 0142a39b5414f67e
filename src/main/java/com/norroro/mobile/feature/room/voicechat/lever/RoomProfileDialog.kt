/*
 * Shows a room's profile as a bottom-anchored dialog whose body is drawn with Jetpack Compose.
 * create() sizes and places the dialog. onCreateContentView installs a ComposeView, and initView
 * then fills it with RoomProfileScreen. That screen waits for the Mavericks view model's
 * contributor list to succeed, then renders room and owner details themed by the room level's
 * tier. Callers plug in four action callbacks, which are read when the screen composes and passed
 * to the content as no-ops if unset.
 */
package com.norroro.mobile.feature.room.voicechat.lever

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.lmlite.mobile.R
import dimens.WebPageUrls
import dimens.Dimens2
import app.image.buildImageUrl
import resource.asString
import app.country.CountryRepository
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomProfileDialog : Hilt_RoomProfileDialog() {

    /**
     * Plain fields, not Compose state, so a change made after composition is only picked up if the
     * screen recomposes for some other reason.
     */
    private var primaryAction: (() -> Unit)? = null
    private var secondaryAction: (() -> Unit)? = null
    private var tertiaryAction: (() -> Unit)? = null
    private var quaternaryAction: (() -> Unit)? = null

    /**
     * Each getter returns the stored callback, or null when none was set.
     */
    fun getPrimaryAction(): (() -> Unit)? = primaryAction
    fun getSecondaryAction(): (() -> Unit)? = secondaryAction
    fun getQuaternaryAction(): (() -> Unit)? = quaternaryAction
    fun getTertiaryAction(): (() -> Unit)? = tertiaryAction

    /**
     * Passing null clears the callback, and RoomProfileScreen then hands the content an empty
     * lambda in its place.
     */
    fun setPrimaryAction(primaryAction: (() -> Unit)?) {
        this.primaryAction = primaryAction
    }

    fun setSecondaryAction(secondaryAction: (() -> Unit)?) {
        this.secondaryAction = secondaryAction
    }

    fun setQuaternaryAction(quaternaryAction: (() -> Unit)?) {
        this.quaternaryAction = quaternaryAction
    }

    fun setTertiaryAction(tertiaryAction: (() -> Unit)?) {
        this.tertiaryAction = tertiaryAction
    }

    /**
     * Nothing is read from the bundle; the screen gets its data from the view model and
     * AvRoomDataManager.
     */
    override fun readArguments(bundle: Bundle?) {

    }

    /**
     * The ComposeView fills its parent, and its composition is disposed when the fragment's view
     * lifecycle is destroyed rather than when the window detaches.
     */
    override fun onCreateContentView() {
        setContentView(ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        })
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Only a ComposeView gets content; any other view passes through the when without a branch
        // and stays empty.
        when (contentView) {
            is ComposeView -> contentView.setContent {
                RoomProfileScreen(
                    Modifier.fillMaxSize()
                )
            }
        }
    }

    @Composable
    fun RoomProfileScreen(
        modifier: Modifier = Modifier
    ) {
        // Collecting contributorsList as state makes this function recompose whenever that Async
        // value changes.
        val viewModel: RoomProfileViewModel = mavericksViewModel()
        val contributorsList by viewModel.collectAsState(RoomProfileState::contributorsList)
        // Copied to a local val so the is-checks below can smart-cast it; a delegated property
        // can't be smart-cast.
        val contributors = contributorsList
        // While uninitialized, loading or failed, nothing is drawn, so a failed load leaves the
        // dialog blank.
        if (contributors is Uninitialized || contributors is Loading || contributors is Fail) {
            return
        }
        if (contributors is Success) {
            // roomInfo and roomUser are read directly rather than from state, so changes to them
            // alone don't trigger recomposition.
            val room = viewModel.roomInfo
            val user = viewModel.roomUser
            val country = CountryRepository.getCountryByShort(user.countryShort)
            // The tier from getTier is supplied to everything inside as LocalRoomProfileTheme,
            // e.g. level 35 provides Tier4.
            CompositionLocalProvider(LocalRoomProfileTheme provides getTier(room.roomLevel)) {
                // room.title and user.nick are force-unwrapped, so a null in either throws during
                // composition. Missing avatars, descriptions and country icons fall back to empty
                // strings instead. The room image is requested as gif or webp depending on
                // isAvatarGif. The level icons are mipmap resources looked up by name, e.g. wealth
                // level 12 looks for "lv12". contributorsList() yields the success value, or an
                // empty list when that value is null. An empty room description is replaced by the
                // sample-notice string resource. Each click opens a web page keyed by roomId (plus
                // the user's region for contributors), or the owner's profile by room.uid.
                RoomProfileContent(
                    modifier = modifier,
                    isAudioRoom = AvRoomDataManager.getInstance().isAudioRoom,
                    isRoomOwner = AvRoomDataManager.getInstance().isSelfRoomOwner,
                    isSuperAdmin = AvRoomDataManager.getInstance().isSuperAdmin,

                    roomName = room.title!!,
                    roomIcon = (country?.countryIcon ?: "").buildImageUrl(0, 0),
                    roomImg = (room.avatar ?: "").buildImageUrl(
                        Dimens2.size60Dp,
                        Dimens2.size60Dp,
                        if (room.isAvatarGif) "gif" else "webp",
                    ),
                    onlineNumber = room.managerNum,
                    maxPeopleNumber = room.maxManagerNum,
                    fansNum = user.fansNum,
                    roomLevel = room.roomLevel,

                    roomAvatar = (user.avatar ?: "").buildImageUrl(
                        Dimens2.size60Dp,
                        Dimens2.size60Dp,
                    ),
                    erbanNo = "${room.erbanNo}",
                    roomNickname = user.nick!!,

                    vipId = user.vipId,
                    wealthLevel = ResourceUtils.getMipmapIdByName("lv${user.wealthLevel}"),
                    charmLevel = ResourceUtils.getMipmapIdByName("ml${user.charmLevel}"),
                    prettyErbanNo = user.hasPrettyErbanNo,
                    prettyErbanNoLevel = user.prettyErbanNoLevel,

                    topContributors = contributorsList() ?: emptyList(),
                    roomReview = (room.roomDesc ?: "").takeIf { it.isNotEmpty() } ?: R.string.s_1540_sample_room_notice_no_title.asString(),

                    isCollect = room.isAttention,
                    
                    onClickCountry = {
                        CommonWebViewActivity.start(
                            appContext,
                            WebPageUrls.buildUrl(
                                "roomProfileLevel", mapOf("roomId" to room.roomId.toString())
                            )
                        )
                    },
                    onClickContributor = {
                        CommonWebViewActivity.start(
                            appContext,
                            WebPageUrls.buildUrl(
                                "roomProfileContributor", mapOf("roomId" to room.roomId.toString(), "region" to user.region)
                            )
                        )
                    },
                    onClickUser = {
                        UserInfoActivity.start(appContext, room.uid)
                    },
                    primaryAction = primaryAction ?: {},
                    secondaryAction = secondaryAction ?: {},
                    tertiaryAction = tertiaryAction ?: {},
                    quaternaryAction = quaternaryAction ?: {},
                )
            }
        }
    }

    companion object {

        /**
         * Builds a dialog as wide as the existing width comment describes, as tall as its
         * container, and pinned to the bottom edge.
         */
        @JvmStatic
        fun create(
        ): RoomProfileDialog {
            val dialog = RoomProfileDialog()
            // Width is 78% of the app screen width, truncated toward zero, so 1000 gives
            // 780 and 1081 gives 843.
            dialog.setWidth((ScreenUtils.getAppScreenWidth() * 0.78).toInt())
            dialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.setGravity(Gravity.BOTTOM)
            return dialog
        }
    }

    // Maps a room level (0..100) to its theme tier; anything outside falls back to the first tier.
    private fun getTier(roomLevel: Int): RoomLevel {
        // Boundaries are inclusive: 10 maps to Tier1 and 11 to Tier2, while 91 through 99 share
        // Tier10 and only exactly 100 gives Tier11.
        return when {
            roomLevel == 0 -> RoomLevel.Tier0
            roomLevel in 1..10 -> RoomLevel.Tier1
            roomLevel in 11..20 -> RoomLevel.Tier2
            roomLevel in 21..30 -> RoomLevel.Tier3
            roomLevel in 31..40 -> RoomLevel.Tier4
            roomLevel in 41..50 -> RoomLevel.Tier5
            roomLevel in 51..60 -> RoomLevel.Tier6
            roomLevel in 61..70 -> RoomLevel.Tier7
            roomLevel in 71..80 -> RoomLevel.Tier8
            roomLevel in 81..90 -> RoomLevel.Tier9
            roomLevel in 91..99 -> RoomLevel.Tier10
            roomLevel == 100 -> RoomLevel.Tier11
            else -> RoomLevel.Tier0
        }
    }

}
