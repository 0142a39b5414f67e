/*
 * Shows either the followed-users list or the fans list, chosen by a string extra stored under the
 * key that getPreloadModelKey returns. createIntent returns an Intent without that extra, so
 * callers add it themselves. A missing or unmatched value leaves the container empty.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.view.contract.FollowView

import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.HomePresenter
import com.norroro.mobile.feature.old.fragment.FansUserListFragment
import com.norroro.mobile.feature.old.fragment.FollowedUserListFragment
import com.pelnemex.erban.databinding.ActivityStageAttentionBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

import kotlin.jvm.JvmStatic

@CreatePresenter(value = HomePresenter::class)
class StageAttentionActivity : BaseMvpActivity<FollowView, HomePresenter>(), FollowView {

    companion object {

        /**
         * 构建页面使用的预加载数据的key
         */
        fun getPreloadModelKey(): String {
            return EXTRA_PRELOAD_KEY
        }

        private const val EXTRA_PRELOAD_KEY = "keyOfPreloadModel"

        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, StageAttentionActivity::class.java)
        }
    }

    private var binding: ActivityStageAttentionBinding? = null

    /**
     * Throws IllegalStateException if used before onCreate inflates the binding.
     */
    private fun getBinding(): ActivityStageAttentionBinding {
        checkNotNull(binding)
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStageAttentionBinding.inflate(layoutInflater)
        setContentView(getBinding().getRoot())

        val builder = intent
        val preloadModelKey = builder?.getStringExtra(EXTRA_PRELOAD_KEY)

        // The extra is matched against each fragment's tag; commitAllowingStateLoss lets the
        // replace go through even after state has been saved.
        when (preloadModelKey) {
            FollowedUserListFragment.tag -> {
                supportFragmentManager.beginTransaction()
                    .replace(getBinding().container.id, FollowedUserListFragment.newInstance())
                    .commitAllowingStateLoss()
            }

            FansUserListFragment.tag -> {
                supportFragmentManager.beginTransaction()
                    .replace(getBinding().container.id, FansUserListFragment.newInstance())
                    .commitAllowingStateLoss()
            }

            else -> {}
        }

    }
}
