/*
 * Shows the debug panel: it sets the activity layout and puts a new DebugFragment in its
 * container, but only on a first creation.
 */
package com.norroro.mobile.feature.debug

import android.os.Bundle
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityDebugBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the debug panel ([DebugFragment]).
 */
@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDebugBinding.inflate(layoutInflater).root)
        // A restored activity gets its fragment back from the fragment manager, so adding one here
        // too would stack a second panel.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DebugFragment.newInstance())
                .commit()
        }
    }
}
