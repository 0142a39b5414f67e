package com.norroro.mobile.feature.dressupmall.second

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityDressUpMallCommonBinding

/**
 * The mall products of one type (1 headwear, 2 ride, 3 entry effect), shown by
 * [DressUpProductsFragment]; also the host of the user's own dress-ups (UserDressUpActivity), which
 * only shows another fragment. The mall id is kept so that a purchase can lead on to the user's own
 * dress-ups.
 */
open class DressUpMallSecondActivity : AppCompatActivity() {

    val mallId: String
        get() = intent.getStringExtra(KEY_MALL_ID) ?: ""

    protected open fun newFragment(type: Int): Fragment = DressUpProductsFragment.newInstance(type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDressUpMallCommonBinding.inflate(layoutInflater)
        binding.root.id = R.id.container
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, newFragment(intent.getIntExtra(KEY_PRODUCTS_TYPE, 1)))
                .commit()
        }
    }

    companion object {
        const val KEY_MALL_ID = "mall_id"
        const val KEY_PRODUCTS_TYPE = "products_type"

        @JvmStatic
        fun start(context: Context, type: Int, mallId: String) {
            val intent = Intent(context, DressUpMallSecondActivity::class.java)
            intent.putExtra(KEY_PRODUCTS_TYPE, type)
            intent.putExtra(KEY_MALL_ID, mallId)
            context.startActivity(intent)
        }
    }
}
