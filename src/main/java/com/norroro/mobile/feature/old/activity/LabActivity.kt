/*
 * Shows the lab layout through data binding and offers a static start helper; the activity adds no
 * behaviour of its own.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityLabBinding

/**
 * The lab page opened from the settings.
 */
class LabActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is neither kept nor given variables, so only what the layout declares takes
        // effect.
        DataBindingUtil.setContentView<ActivityLabBinding>(this, R.layout.activity_lab)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LabActivity::class.java))
        }
    }
}
