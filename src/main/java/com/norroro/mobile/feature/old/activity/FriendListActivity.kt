/*
 * Hosts the friend list. createIntent only builds the launch Intent and leaves starting it to the
 * caller. onCreate inflates the layout, wires back navigation to the title and places a new
 * FriendListFragment into the container view.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.feature.old.fragment.FriendListFragment
import com.pelnemex.erban.databinding.ActivityFriendListBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import app.view.contract.FriendView

@CreatePresenter(UserMsgPresenter::class)
class FriendListActivity : BaseMvpActivity<FriendView,UserMsgPresenter>(),
    FriendView {

    private var _binding: ActivityFriendListBinding? = null

    private val binding get() = _binding!!

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FriendListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFriendListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        back(binding.tvTitle)
        // replace removes whatever fragment the container already holds before adding the new one,
        // and commit schedules the transaction rather than running it at once.
        supportFragmentManager.beginTransaction().replace(binding.container.id, FriendListFragment.newInstance()).commit()
    }
}
