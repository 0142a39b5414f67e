package com.norroro.mobile.feature.dressupmall.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityDressUpMallCommonBinding

/**
 * The user's own dress-ups of one product type, shown by [UserDressUpFragment]. The mall id is
 * kept so that the fragment can pass it on when it opens the mall.
 */
class UserDressUpActivity : AppCompatActivity() {

    companion object {
        private const val KEY_MALL_ID = "mall_id"
        private const val KEY_PRODUCTS_TYPE = "products_type"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, mallId: String, type: Int = 1) {
            val intent = Intent(context, UserDressUpActivity::class.java)
            intent.putExtra(KEY_MALL_ID, mallId)
            intent.putExtra(KEY_PRODUCTS_TYPE, type)
            context.startActivity(intent)
        }
    }

    fun getMallExtra(): String = intent.getStringExtra(KEY_MALL_ID) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDressUpMallCommonBinding.inflate(layoutInflater)
        binding.root.id = R.id.container
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    UserDressUpFragment.newInstance(intent.getIntExtra(KEY_PRODUCTS_TYPE, 1))
                )
                .commit()
        }
    }
}
