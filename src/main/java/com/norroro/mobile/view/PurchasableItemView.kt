/*
 * Shows one purchasable item as a cell. The layout is inflated into this frame, and its content,
 * image, name and tier views are looked up once. bind then fills them from a
 * PurchasableItemUIModel. The selection state picks a purple or gray stroked background. The
 * locked flag sets the tier label's text color and background. The class and bind are open, so
 * subclasses can extend the binding.
 */
package com.norroro.mobile.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norroro.mobile.bean.PurchasableItemUIModel
import com.norroro.mobile.utils.getColor
import com.lmlite.mobile.R
import dimens.Dimens2
import app.image.loadImageInternal
import io.reactivex.disposables.CompositeDisposable

open class PurchasableItemView(
        context: Context
) : FrameLayout(context) {

    /**
     * inflate with this as root attaches the layout to this frame, so the lookups below search its
     * children; any missing id throws at construction through !!.
     */
    private val itemView: View = inflate(context, R.layout.cell_purchasable_item, this)
    private val contentLayout: LinearLayoutCompat = itemView.findViewById<LinearLayoutCompat>(R.id.content)!!
    private val imageView: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.cell_purchasable_item_imageview)!!
    private val nameTextView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.cell_purchasable_item_name_textview)!!
    private val tierTextView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.cell_purchasable_item_tier_textview)!!
    var compositeDisposable: CompositeDisposable? = null

    open fun bind(model: PurchasableItemUIModel) {
        // Loads at 50 dp square and uses the model's placeholder both while loading and on error.
        imageView.loadImageInternal(context = context, url = model.imageUIModel.imageUrl,
                width = Dimens2.size50Dp,
                height = Dimens2.size50Dp,
                placeholderResId = model.imageUIModel.placeholder,
                errorResId = model.imageUIModel.placeholder)

        nameTextView.text = model.itemName

        if (model.isSelected) {
            contentLayout.setBackgroundResource(R.drawable.shape_purple_selected_stroke_box)
        } else {
            contentLayout.setBackgroundResource(R.drawable.shape_gray_selected_stroke_box)
        }

        // Locked items get gray tier text, and all others get the primary color.
        tierTextView.setTextColor(
                getColor(resources, if (model.isLocked) R.color.textColorGray else R.color.colorPrimary)
        )

        tierTextView.setBackgroundResource(
                if (model.isLocked) R.drawable.bg_tier_text_locked else R.drawable.bg_tier_text
        )

        // A null tierText hides the tier label; an empty string still shows it, with its
        // background.
        if (model.tierText != null) {
            tierTextView.text = model.tierText
            tierTextView.visibility = View.VISIBLE
        } else {
            tierTextView.visibility = View.GONE
        }
    }
}
