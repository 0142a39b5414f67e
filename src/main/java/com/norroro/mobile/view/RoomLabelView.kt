/*
 * Shows a small centered pill of an icon followed by white 11 sp text, used to label a room.
 * bindRoomType first clears the text and padding, then shows one of four fixed tags or makes the
 * whole view transparent. showExceptionTag loads a remote icon with a fallback image, and
 * showOfficialTag shows a fixed official label. The two show methods never touch alpha, so whether
 * they are visible depends on the last bindRoomType call.
 */
package com.norroro.mobile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import app.image.loadImageInternal

import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RoomType
import com.lmlite.mobile.R

class RoomLabelView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The initial 18 dp height only holds until a tag is shown, because every tag path replaces
     * the icon's params with 14 by 14 dp.
     */
    var iconView: AppCompatImageView = AppCompatImageView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            Dimens.dpToPx(18)
        )
    }
    var textView: TextView = TextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setTextColor(Color.WHITE)
        textSize = 11f
        setPadding(Dimens.dpToPx(2), 0, 0, 0)

    }

    /**
     * Shared by the four known room types: it sets the pill background and padding, shows the text
     * and resizes the icon.
     */
    private fun showTag(res: Int, text: String) {
        setBackgroundResource(R.drawable.shape_transparent44_radius25)
        setPadding(
            Dimens.marginSmall,
            Dimens.marginXSmall,
            Dimens.marginSmall,
            Dimens.marginXSmall
        )
        textView.visibility = VISIBLE
        textView.text = text

        iconView.layoutParams =
            LayoutParams(Dimens.dpToPx(14), Dimens.dpToPx(14))
        iconView.setImageResource(res)
    }

    /**
     * Children are added icon first, so the text always follows the icon.
     */
    init {
        gravity = Gravity.CENTER
        addView(iconView)
        addView(textView)
    }

    /**
     * The background and the icon image from an earlier call are not reset here. For an unknown or
     * null type, alpha 0 hides the view while it keeps its layout space.
     */
    fun bindRoomType(@RoomType roomType: Int?) {
        textView.visibility = GONE
        setPadding(0, 0, 0, 0)
        // Types 3, 4, 6 and 9 restore full opacity. Unknown types are hidden with alpha 0, which keeps
        // their layout space.
        when (roomType) {
            4 -> {
                val text = context.getString(R.string.s_1400_3_seats)
                showTag(R.mipmap.ic_three_seats_tag, text)
                setAlpha(1F)
            }

            3 -> {
                val text = context.getString(R.string.s_1400_live)
                showTag(R.mipmap.ic_audio_seats_tag, text)
                setAlpha(1F)
            }

            6 -> {
                val text = context.getString(R.string.s_1400_7_seats)
                showTag(R.mipmap.ic_seven_seats_tag, text)
                setAlpha(1F)
            }

            9 -> {
                val text = context.getString(R.string.s_1400_single)
                showTag(R.mipmap.ic_single_seats_tag, text)
                setAlpha(1F)
            }

            else -> setAlpha(0F)
        }
    }

    /**
     * A null text shows as empty, and a null url is passed as an empty string, which leaves the
     * fallback exception icon to the loader's error path.
     */
    fun showExceptionTag(url: String?, text: String?) {
        setBackgroundResource(R.drawable.shape_transparent44_radius25)
        setPadding(
            Dimens.marginSmall,
            Dimens.marginXSmall,
            Dimens.marginSmall,
            Dimens.marginXSmall
        )
        textView.visibility = VISIBLE
        textView.text = text.orEmpty()
        val size = Dimens.dpToPx(14)

        iconView.layoutParams =
            LayoutParams(size, size)
        iconView.loadImageInternal(
            context,
            url = url ?: "",
            width = size,
            height = size,
            errorResId = R.mipmap.ic_room_exception

        )
    }

    /**
     * Shows a fixed official label and icon with the same background, padding and 14 dp icon as
     * the room-type tags.
     */
    fun showOfficialTag() {
        setBackgroundResource(R.drawable.shape_transparent44_radius25)
        setPadding(
            Dimens.marginSmall,
            Dimens.marginXSmall,
            Dimens.marginSmall,
            Dimens.marginXSmall
        )
        textView.visibility = VISIBLE
        textView.text = context.getString(R.string.s_1400_official)

        iconView.layoutParams =
            LayoutParams(Dimens.dpToPx(14), Dimens.dpToPx(14))
        iconView.setImageResource(R.mipmap.ic_room_official_tag)
    }
}
