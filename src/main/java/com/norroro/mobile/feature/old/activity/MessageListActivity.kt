/*
 * Shows one message-list screen picked by a string extra. onCreate inflates the layout and wires
 * the toolbar's back action. It then reads the extra stored under keyOfPreload and swaps the
 * matching fragment into the container, setting a title in most cases. startStrangerChat presets
 * the extra to "Stranger". createIntent leaves it unset, so that intent shows an empty container
 * unless the caller adds the extra.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.feature.old.fragment.ChildListFragment
import com.norroro.mobile.feature.old.fragment.FriendListFragment
import com.norroro.mobile.feature.old.fragment.PrivateChatListFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityFriendListBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import app.view.contract.FriendView

@CreatePresenter(UserMsgPresenter::class)
class MessageListActivity :BaseMvpActivity<FriendView,UserMsgPresenter>(),FriendView {
    /**
     * Stays null until onCreate inflates it, so views must be reached through requireBinding only
     * after that point.
     */
    private var binding: ActivityFriendListBinding? = null

    /**
     * The !! throws NullPointerException if this is read before the inflate in onCreate.
     */
    private val requireBinding: ActivityFriendListBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendListBinding.inflate(layoutInflater)
        setContentView(requireBinding.root)
        back(requireBinding.toolbar)
        // If the extra is missing or has an unlisted value, no fragment is added and the toolbar
        // keeps the title from the layout.
        val type: String? = intent.getStringExtra(MessageListActivity.keyOfPreload)
        if (type != null) {
            when (type) {
                "Stranger" -> {
                    requireBinding.toolbar.setTitle(getString(R.string.s_stranger_message))
                    val fragment: PrivateChatListFragment = PrivateChatListFragment.newInstance(1)
                    val fm: FragmentManager = getSupportFragmentManager()
                    val tx: FragmentTransaction = fm.beginTransaction()
                    // replace drops whatever fragment is already in the container. When the
                    // activity is recreated, the restored fragment is swapped for a fresh one.
                    // commit() throws if state is already saved, unlike commitAllowingStateLoss
                    // used in the other branches.
                    tx.replace(requireBinding.container.getId(), fragment).commit()
                }

                "System" -> {
                    requireBinding.toolbar.setTitle(getString(R.string.empty_s_system_notice1))
                    val childListFragment = ChildListFragment.createFragment(ChildListFragment.Type.System)
                    getSupportFragmentManager().beginTransaction().replace(requireBinding.container.getId(), childListFragment).commitAllowingStateLoss()
                }

                "Friend" -> {
                    requireBinding.toolbar.setTitle(getString(R.string.empty_s_friend2))
                    getSupportFragmentManager().beginTransaction().replace(requireBinding.container.getId(), FriendListFragment.newInstance()).commitAllowingStateLoss()
                }

                "Like" -> {
                    // This branch sets no toolbar title, so the layout's title stays.
                    val fragment = ChildListFragment.createFragment(ChildListFragment.Type.Like)
                    getSupportFragmentManager().beginTransaction().replace(requireBinding.container.getId(), fragment).commitAllowingStateLoss()
                }

                else -> {}
            }
        }
    }

    companion object MessageListLauncher {
        /**
         * Serves as the extra's name; startStrangerChat writes its value and onCreate reads it.
         */
        val keyOfPreload = "keyOfPreload"
        fun createIntent(context: Context): Intent {
            return Intent(context, MessageListActivity::class.java)
        }

        /**
         * Lets Java code call this as a static method on MessageListActivity.
         */
        @JvmStatic
        fun startStrangerChat(context: Context) {
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra(keyOfPreload, "Stranger")
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an
            // Activity.
            context.startActivity(intent)
        }

    }
}
