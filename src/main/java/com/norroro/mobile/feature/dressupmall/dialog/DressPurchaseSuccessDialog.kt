/*
 * Shows the result of a purchase from the PurchasedGoods in the dialog's arguments: the picture,
 * the product name, the receiver's name and the days, written with the same day string as the
 * purchase sheet's options. Its one button closes the dialog and then calls the listener given to
 * setOnSuccessListener. That listener lives only in a field, so it has to be set on the instance
 * that is shown.
 */
package com.norroro.mobile.feature.dressupmall.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.image.loadImage
import app.shop.PurchasedGoods
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.lmlite.mobile.R
import dimens.Dimens2

/** A finished purchase: the item, its receiver and the days bought. */
class DressPurchaseSuccessDialog : BaseDialogFragment() {

    private var onSuccess: (() -> Unit)? = null

    /** Called when the user confirms the dialog. */
    fun setOnSuccessListener(listener: () -> Unit) {
        onSuccess = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_dress_purchase_success

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // A missing PurchasedGoods closes the dialog before any view is filled.
        val goods = requireArguments().getParcelable<PurchasedGoods>(KEY_GOODS) ?: run {
            dismiss()
            return
        }
        contentView.findViewById<ImageView>(R.id.iv_pic)!!.loadImage(
            contentView.context,
            goods.url,
            Dimens2.size50DpAlt,
            Dimens2.size50DpAlt
        )
        contentView.findViewById<TextView>(R.id.tv_name)!!.text = goods.productName
        contentView.findViewById<TextView>(R.id.tv_nick)!!.text = goods.userName
        contentView.findViewById<TextView>(R.id.tv_count)!!.text =
            getString(R.string.s_1510_s_day, goods.day.toString())
        // The dismiss comes before the callback; with no listener set, the tap only closes the
        // dialog.
        contentView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            dismiss()
            onSuccess?.invoke()
        }
    }

    companion object {
        private const val KEY_GOODS = "goods"

        @JvmStatic
        fun newInstance(purchasedGoods: PurchasedGoods): DressPurchaseSuccessDialog =
            DressPurchaseSuccessDialog().apply {
                arguments = bundleOf(KEY_GOODS to purchasedGoods)
            }
    }
}
