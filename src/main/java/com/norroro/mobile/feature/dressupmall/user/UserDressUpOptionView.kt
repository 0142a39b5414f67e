package com.norroro.mobile.feature.dressupmall.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lmlite.mobile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The options under the user's selected dress-up: its state and date, the giver's ID for a gift,
 * and the buttons to buy (renew) it or send it to a friend.
 */
class UserDressUpOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val dateView: TextView
    private val tipsView: TextView
    private val buyView: View
    private val giftView: View
    private val listener = OnDressPreviewListener()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_dress_up_option, this, true)
        dateView = findViewById(R.id.tv_date)!!
        tipsView = findViewById(R.id.tv_tips)!!
        buyView = findViewById(R.id.btn_purchase)!!
        giftView = findViewById(R.id.btn_send)!!
        buyView.setOnClickListener { listener.buy?.invoke() }
        giftView.setOnClickListener { listener.gift?.invoke() }
    }

    fun setOnDressPreviewListener(block: OnDressPreviewListener.() -> Unit) {
        listener.block()
    }

    /**
     * [productType] is 1 for a bought item, 2 for a gift (then [erbanNo] is the giver's ID), 3 for
     * an expired item and 4 for an activity reward. [date] is the expiry of an expired item, else
     * the purchase date. Items not for sale can be neither bought nor sent.
     */
    fun bindOption(productType: Int, date: Long, erbanNo: Long, isNotForSale: Boolean) {
        dateView.text = if (date > 0) DATE_FORMAT.format(Date(date)) else ""
        if (productType == 2 && erbanNo > 0) {
            tipsView.visibility = View.VISIBLE
            tipsView.text = context.getString(R.string.room_profile_id, erbanNo.toString())
        } else {
            tipsView.visibility = View.GONE
        }
        buyView.visibility = if (isNotForSale) View.GONE else View.VISIBLE
        giftView.visibility = if (isNotForSale) View.GONE else View.VISIBLE
    }

    class OnDressPreviewListener {
        internal var buy: (() -> Unit)? = null
        internal var gift: (() -> Unit)? = null

        fun onBuy(action: () -> Unit) {
            buy = action
        }

        fun onGift(action: () -> Unit) {
            gift = action
        }
    }

    private companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }
}
