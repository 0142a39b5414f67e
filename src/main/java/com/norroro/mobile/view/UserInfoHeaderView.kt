/*
 * A ConstraintLayout that inflates the user-info header layout into itself when it is built, then
 * fills it from a UserInfoUiModel each time bind is called. bind stores the model. A later tap on
 * the avatar reads that stored model to open the preview viewer, and a tap on the header image
 * opens the user's detail screen. Avatar taps do nothing until bind has run at least once.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.widget.HeadwearUIModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutUserInfoHeaderBinding
import com.norroro.mobile.utils.Dimens
import dimens.Dimens2
import app.image.loadImage

class UserInfoHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init by inflateBinding, and every other member reaches the child views through
     * it.
     */
    private lateinit var binding: LayoutUserInfoHeaderBinding

    /**
     * Stays null until the first bind, and showAvatarPreview skips the viewer while it is null.
     */
    private var uiModel: UserInfoUiModel? = null

    /**
     * Inflation must come first because setOnListener reads binding, and reading an uninitialized
     * lateinit would throw.
     */
    init {
        inflateBinding(context)
        setOnListener()
    }

    private fun inflateBinding(context: Context) {
        // Passing true for attachToParent adds the inflated layout to this view as its children.
        binding = LayoutUserInfoHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setOnListener() {
        binding.ivAvatar.setOnClickListener { showAvatarPreview(it) }
    }

    /**
     * The scope goes to both headwear views for their loading. Each call replaces the stored model
     * that a later avatar tap previews.
     */
    fun bind(scope: LifecycleCoroutineScope, uiModel: UserInfoUiModel) {
        this.uiModel = uiModel

        val headerUrl = uiModel.headerImageUrl
        // A null header URL leaves ivHeader and the tip's visibility as the layout or an earlier
        // bind set them, rather than clearing them.
        if (headerUrl != null) {
            binding.ivHeader.loadImage(
                context = context,
                url = headerUrl,
                width = Dimens.avatarImageSize,
                height = Dimens.avatarImageSize,
                placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
                errorResId = R.drawable.ic_user_circle_avatar_placeholder,
                isCircle = true
            )
            binding.tvBackPhotoTip.visibility = View.VISIBLE
        }

        val headwearUrl = uiModel.backHeadwearUrl
        // The back headwear is bound only when its URL is present, unlike the front headwear
        // below, which is bound on every call.
        if (headwearUrl != null) {
            binding.headwearViewBack.bind(
                scope,
                HeadwearUIModel.create(
                    headwearUrl,
                    uiModel.backHeadwearType
                ), Dimens2.size80DpAlt
            )
        }

        // The listener captures this call's model, so each bind swaps in a listener for the new
        // user.
        binding.ivHeader.setOnClickListener {
            openUserDetail(uiModel, it)
        }

        binding.headwearView.bind(
            scope, HeadwearUIModel.create(
                uiModel.headwearUrl,
                uiModel.headwearType
            ), Dimens2.size80DpAlt
        )

        binding.avatarCircleImageView.loadImage(
            context = context,
            url = uiModel.avatarUrl,
            width = Dimens.avatarImageSize,
            height = Dimens.avatarImageSize,
            placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
            errorResId = R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true
        )
    }

    private fun openUserDetail(model: UserInfoUiModel, view: View) {
        // A null userId makes the tap do nothing.
        model.userId?.let { UserInfoActivity.start(context, it) }
    }

    // Opens a full-screen viewer for the current avatar.
    private fun showAvatarPreview(view: View) {
        uiModel?.let { model ->
            binding.avatarCircleImageView.singleViewMojito(model.avatarUrl) {
                autoLoadTarget(false)
                setProgressLoader(ViewerItemFactory())
                setProgressLoader(ViewerItemFactoryAlt())
            }
        }
    }
}
