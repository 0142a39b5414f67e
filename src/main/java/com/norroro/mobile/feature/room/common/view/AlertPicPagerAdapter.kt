/*
 * Supplies a looping pager with one image page per ActionDialogInfo, loading the item's
 * alertWinPic into a square image view with a fallback picture. Taps on a page go to the
 * DialogActionListener set through setClickListener, along with the tapped position and its item.
 */
package com.norroro.mobile.feature.room.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import app.image.loadImageWithOptions
import app.image.spToPx
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ActionDialogInfo

import java.util.ArrayList

class AlertPicPagerAdapter(
    itemList: ArrayList<ActionDialogInfo>,
    isInfinite: Boolean
) : LoopingPagerAdapter<ActionDialogInfo>(itemList, isInfinite) {

    /**
     * Computed once per adapter from 40 sp and used as both width and height, so every requested
     * image is square.
     */
    private val imageSize: Int = spToPx(40)

    /**
     * Null until setClickListener is called; taps made while it is null are dropped.
     */
    private var clickListener: DialogActionListener? = null

    override fun inflateView(
        viewType: Int,
        container: ViewGroup,
        listPosition: Int
    ): View = LayoutInflater.from(container.context).inflate(
        R.layout.item_user_info_photo_picture,
        container,
        false
    )

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val view = convertView.findViewById<AppCompatImageView>(
            R.id.item_user_info_photo_picture_image_view
        )

        // Binding is skipped when the layout has no image view or itemList holds no non-null entry
        // at listPosition, so such a page gets neither an image nor a click listener from this
        // call.
        if (view != null && itemList?.getOrNull(listPosition) != null) {
            view.loadImageWithOptions(
                context = view.context,
                url = getItem(listPosition)!!.alertWinPic,
                width = imageSize,
                height = imageSize,
                placeholderResId = R.mipmap.content_empty,
                errorResId = R.mipmap.content_empty,
                centerCrop = true
            )

            // The listener keeps the listPosition it was bound with.
            view.setOnClickListener {
                onItemClicked(listPosition, it)
            }
        }
    }

    private fun onItemClicked(i: Int, view: View) {
        clickListener?.onAction(i, getItem(i))
    }

    fun setClickListener(listener: DialogActionListener?) {
        clickListener = listener
    }

}
