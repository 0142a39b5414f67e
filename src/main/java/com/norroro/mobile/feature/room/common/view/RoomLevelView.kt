/*
 * Shows the room level card: showLevel writes a RoomLevelUIModel into a view-binding layout, and
 * detaching disposes the composite disposable. binding and compositeDisposable are lateinit and
 * are not assigned in this class, so both must be set before showLevel runs or the view is
 * detached, or Kotlin throws UninitializedPropertyAccessException. The level name is upper-cased
 * and the description string is parsed as HTML.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ViewWrapperRoomLevelBinding
import core.ServiceLocator
import io.reactivex.disposables.CompositeDisposable
import app.config.UserInfoService

/**
 * 房间等级
 *
 */
class RoomLevelView(context: Context) : LinearLayoutCompat(context) {

    lateinit var binding: ViewWrapperRoomLevelBinding
    lateinit var compositeDisposable: CompositeDisposable


    fun showLevel(uiModel: RoomLevelUIModel) {
        binding.tvLevelName.text = uiModel.currentLevel.uppercase()
        // The target level in the text is the current user's experLevel plus one, read from
        // UserInfoService rather than from uiModel; with no user info it shows 1.
        binding.tvLevelDesc.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.s_1280_your_level_still_need_,
                uiModel.nextLevelDiffValue.toString(),
                "${(ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo?.experLevel ?: 0) + 1}"
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.progressLevel.max = uiModel.currentLevelMaxProgress
        // secondaryProgress gets the same value as progress, so both layers end at the same point.
        binding.progressLevel.secondaryProgress = uiModel.currentLevelProgress
        // The true flag animates the bar to the new value.
        binding.progressLevel.setProgress(
            uiModel.currentLevelProgress,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
        // After dispose the container immediately disposes anything added later, so it cannot be
        // reused if the view is attached again.
        compositeDisposable.dispose()
    }
}
