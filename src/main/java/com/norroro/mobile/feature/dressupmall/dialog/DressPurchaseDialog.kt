/*
 * Shows a purchase or renewal sheet for one product read from the dialog's arguments: the
 * receiver's avatar and nick, the product picture and name, and a row of day options built in code
 * from DAY_OPTIONS. Tapping an option highlights it, stores it in selectedDays and shows unitPrice
 * times those days. Confirming hands selectedDays to the listener from setOnBuyListener and then
 * closes the sheet. That listener is held only in a field, not in the arguments, so it must be set
 * on the instance that is shown.
 */
package com.norroro.mobile.feature.dressupmall.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.image.loadImage
import app.shop.BestSellerItem
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.lmlite.mobile.R
import dimens.Dimens2

/**
 * Buying a dress-up for [uid] (the receiver: oneself, or a friend in mode 1). The user picks a
 * number of days; the price is unitPrice per day. Mode 2 is a renewal, 3 a first purchase.
 */
class DressPurchaseDialog : BaseDialogFragment() {

    private var onBuy: ((Int) -> Unit)? = null
    /**
     * This starts at the first option, and select(0) in initView sets it again so that the field
     * and the highlighted view agree.
     */
    private var selectedDays = DAY_OPTIONS[0]

    fun setOnBuyListener(listener: (Int) -> Unit) {
        onBuy = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_dress_purchase

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        val args = requireArguments()
        // Without a product in the arguments the sheet closes at once and no view is filled.
        val products = args.getParcelable<BestSellerItem>(KEY_PRODUCTS) ?: run {
            dismiss()
            return
        }
        val mode = args.getInt(KEY_MODE)
        contentView.findViewById<ImageView>(R.id.iv_avatar)!!.loadImage(
            contentView.context,
            args.getString(KEY_AVATAR),
            Dimens2.size50DpAlt,
            Dimens2.size50DpAlt,
            placeholderResId = R.drawable.ic_user_avatar_placeholder,
            errorResId = R.drawable.ic_user_avatar_placeholder,
            isCircle = true
        )
        contentView.findViewById<TextView>(R.id.tv_nick)!!.text = args.getString(KEY_NICK)
        contentView.findViewById<ImageView>(R.id.iv_pic)!!.loadImage(
            contentView.context,
            products.picUrl,
            Dimens2.size50DpAlt,
            Dimens2.size50DpAlt
        )
        contentView.findViewById<TextView>(R.id.tv_name)!!.text = products.productName
        // Only mode 2 gets the renewal title; any other mode, including 1, gets the purchase
        // title.
        contentView.findViewById<TextView>(R.id.tv_title)!!
            .setText(if (mode == 2) R.string.s_1500_renew else R.string.s_1500_purchase)

        val price = contentView.findViewById<TextView>(R.id.tv_desc)!!
        val options = contentView.findViewById<LinearLayout>(R.id.list)!!
        // This is 10 dp in pixels; at a density of 3.0 it gives 30, so each option gets 7 px of
        // side padding (integer division of 30 by 4) and 30 px at top and bottom.
        val padding = (10 * resources.displayMetrics.density).toInt()
        val optionViews = DAY_OPTIONS.map { days ->
            TextView(contentView.context).apply {
                text = getString(R.string.s_1510_s_day, days.toString())
                gravity = Gravity.CENTER
                maxLines = 1
                setPadding(padding / 4, padding, padding / 4, padding)
                // A width of 0 with weight 1 splits the row evenly among the four options.
                options.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        fun select(index: Int) {
            selectedDays = DAY_OPTIONS[index]
            optionViews.forEachIndexed { i, view ->
                view.setBackgroundResource(
                    if (i == index) R.drawable.bg_dress_up_home_selected else R.drawable.bg_daily_task_activity_view
                )
            }
            // For example, a unitPrice of 10 with 3 days gives 30, shown as "30"; a fractional
            // total keeps at most two decimals.
            price.text = PriceFormatter.formatter().format(products.unitPrice * selectedDays)
        }
        optionViews.forEachIndexed { index, view -> view.setOnClickListener { select(index) } }
        select(0)

        contentView.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            // The days reach the listener before the dismiss; with no listener set, the tap only
            // closes the sheet.
            onBuy?.invoke(selectedDays)
            dismiss()
        }
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_AVATAR = "avatar"
        private const val KEY_NICK = "nick"
        private const val KEY_ERBAN_NO = "erban_no"
        private const val KEY_MODE = "mode"
        private const val KEY_PRODUCTS = "products"

        /** The day counts offered; the cards of the mall show the price of the first one. */
        private val DAY_OPTIONS = intArrayOf(3, 7, 15, 30)

        @JvmStatic
        fun newInstance(
            uid: Long,
            avatar: String,
            nick: String,
            erbanNo: Long? = null,
            mode: Int,
            products: BestSellerItem
        ): DressPurchaseDialog = DressPurchaseDialog().apply {
            // A null erbanNo is stored as 0L, so the bundle always holds a Long under that key.
            arguments = bundleOf(
                KEY_UID to uid,
                KEY_AVATAR to avatar,
                KEY_NICK to nick,
                KEY_ERBAN_NO to (erbanNo ?: 0L),
                KEY_MODE to mode,
                KEY_PRODUCTS to products
            )
        }
    }
}
