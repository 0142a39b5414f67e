/*
 * Hosts one TenapayBindAccountFragment in fragment_container_view, and the presenter comes from
 * the CreatePresenter annotation. onCreate swaps any fragment stored under the class-name tag for
 * a fresh instance and runs that change at once.
 */
package com.norroro.mobile.feature.old.activity

import android.os.Bundle
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.TenapayBindAccountPresenter
import com.norroro.mobile.feature.old.fragment.TenapayBindAccountFragment
import com.lmlite.mobile.R
import com.qiniu.android.utils.LogUtil
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

/**
 * <p>tenapay 绑定账号 Activity</p>
 *
 */
@CreatePresenter(TenapayBindAccountPresenter::class)
class TenapayBindAccountActivity : BaseMvpActivity<Any, TenapayBindAccountPresenter>(), IMvpBaseView {

    companion object {
        private val TAG: String = TenapayBindAccountActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tenapay_bind_account)

        try {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            // After recreation the fragment manager may restore the earlier fragment under this
            // tag, and removing it keeps only one instance in the container.
            val fragment = fm.findFragmentByTag(TAG)
            if (fragment != null && fragment.isAdded) {
                ft.remove(fragment)
            }
            ft.add(R.id.fragment_container_view, TenapayBindAccountFragment.factory.newInstance(), TAG)
            ft.commit()
            // Runs the commit synchronously, so the fragment is attached before onCreate returns.
            fm.executePendingTransactions()
        } finally {
            // Logs whether or not the transaction threw, and any exception still propagates.
            LogUtil.i("add TenapayBindAccountFragment fragment")
        }
    }
}
