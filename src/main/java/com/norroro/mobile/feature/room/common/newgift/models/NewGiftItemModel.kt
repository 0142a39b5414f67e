package com.norroro.mobile.feature.room.common.newgift.models

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lmlite.mobile.R
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel

/**
 * One cell of the gift grid: picture, name and price (the owned count in the backpack, type 3).
 * A locked gift is dimmed; the selected one is framed.
 */
class NewGiftItemModel : EpoxyModel<View>() {

    lateinit var gift: NewGiftModel
    private var locked = false
    private var selected = false
    private var giftType = 0
    private var onClick: (() -> Unit)? = null

    fun gift(value: NewGiftModel) = apply { gift = value }

    fun locked(value: Boolean) = apply { locked = value }

    fun selected(value: Boolean) = apply { selected = value }

    fun giftType(value: Int) = apply { giftType = value }

    fun onClick(listener: () -> Unit) = apply { onClick = listener }

    override fun getDefaultLayout(): Int = R.layout.item_new_gift

    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = SizeUtils.dp2px(4f)
            setPadding(padding, padding, padding, padding)
            val size = SizeUtils.dp2px(50f)
            addView(ImageView(context).apply { id = R.id.iv_gift_image }, LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply {
                id = R.id.tv_gift_name
                setSingleLine(true)
                textSize = 12f
                setTextColor(0xFFFFFFFF.toInt())
            })
            addView(TextView(context).apply {
                id = R.id.tv_gift_num
                setSingleLine(true)
                textSize = 10f
                setTextColor(0xFFFFD54F.toInt())
            })
        }
    }

    override fun bind(view: View) {
        super.bind(view)
        val image = view.findViewById<ImageView>(R.id.iv_gift_image)!!
        Glide.with(image).load(gift.giftUrl)
            .placeholder(R.drawable.ic_room_gift_placeholder)
            .error(R.drawable.ic_room_gift_placeholder)
            .into(image)
        view.findViewById<TextView>(R.id.tv_gift_name)!!.text = gift.giftName
        view.findViewById<TextView>(R.id.tv_gift_num)!!.text =
            if (giftType == 3) "x${gift.userGiftPurseNum}" else gift.goldPrice.toInt().toString()
        view.alpha = if (locked) 0.5f else 1f
        view.background = if (selected) GradientDrawable().apply {
            setStroke(SizeUtils.dp2px(1f), 0xFFFFD54F.toInt())
            cornerRadius = SizeUtils.dp2px(6f).toFloat()
        } else null
        view.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
        super.unbind(view)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewGiftItemModel || !super.equals(other)) return false
        return gift == other.gift && locked == other.locked && selected == other.selected && giftType == other.giftType
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + gift.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + giftType
        return result
    }
}
