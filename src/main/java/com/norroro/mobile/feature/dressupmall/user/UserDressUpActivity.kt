package com.norroro.mobile.feature.dressupmall.user

import android.content.Context
import android.content.Intent
import com.norroro.mobile.feature.dressupmall.second.DressUpMallSecondActivity

/** The user's own dress-ups of one product type, shown by [UserDressUpFragment] in the mall's host. */
class UserDressUpActivity : DressUpMallSecondActivity() {

    override fun newFragment(type: Int) = UserDressUpFragment.newInstance(type)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, mallId: String, type: Int = 1) {
            val intent = Intent(context, UserDressUpActivity::class.java)
            intent.putExtra(KEY_MALL_ID, mallId)
            intent.putExtra(KEY_PRODUCTS_TYPE, type)
            context.startActivity(intent)
        }
    }
}
