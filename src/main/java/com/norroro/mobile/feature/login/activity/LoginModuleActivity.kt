/*
 * Runs the login flow inside one container: onCreate inflates it, registers a listener for UI
 * message 898 and adds the login-mode selection fragment as the base screen. Later screens arrive
 * as Fragment objects on that message and are stacked on top with slide animations through the
 * companion's showFragment. After the base fragment is added, the permission request runs. On
 * first install an explanatory dialog comes first, and its button both clears a persisted flag and
 * starts the request. The listener is removed in onDestroy, so it only lives as long as the
 * activity.
 */
package com.norroro.mobile.feature.login.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.UiMessageUtils
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.EmptyPresenter
import com.norroro.mobile.feature.login.dialog.PermissionDescDialog
import com.norroro.mobile.feature.login.fragment.SelectedLoginModeFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.SingleBtnClickListener
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.blankj.utilcode.util.FragmentUtils
import com.pelnemex.erban.libcommon.utils.MmkvUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@CreatePresenter(value = EmptyPresenter::class)
class LoginModuleActivity : BaseMvpActivity<Any, EmptyPresenter>(), IMvpBaseView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginModuleActivity::class.java))
        }

        /**
         * Payloads that are not Fragments are ignored. A Fragment is added with the back-stack
         * flag set, so Back pops it with the reverse slide animations and shows the screen
         * beneath.
         */
        private fun showFragment(activity: LoginModuleActivity, event: UiMessageUtils.UiMessage) {
            val fragment = event.getObject() as? Fragment
            fragment?.let {
                FragmentUtils.add(
                    activity.supportFragmentManager,
                    fragment,
                    R.id.container,
                    true,
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)
        UiMessageUtils.getInstance().addListener(898, eventListener)
        FragmentUtils.add(supportFragmentManager, SelectedLoginModeFragment.newInstance(), R.id.container)
        checkFirstLaunchPermissions()
    }

    private fun checkFirstLaunchPermissions() {
        // The flag is true when absent and is set false only from the dialog button, so if the
        // dialog is closed another way it appears again on the next launch.
        if (MmkvUtil.get("first_time_installation", true) as Boolean) {
            val permissionDescDialog = PermissionDescDialog.newInstance()
            permissionDescDialog.setOnSingleBtnClickListener(object :
                SingleBtnClickListener<Any> {
                override fun onBtnClick() {
                    MmkvUtil.put("first_time_installation", false)
                    requestPermissions()
                }
            })
            showDialog(permissionDescDialog)
        } else {
            requestPermissions()
        }
    }

    override fun onDestroy() {
        // Removing it here stops later 898 messages from adding fragments to an activity being
        // destroyed.
        UiMessageUtils.getInstance().removeListener(898, eventListener)
        super.onDestroy()
    }

    private fun requestPermissions() {
        // From API 33 on, POST_NOTIFICATIONS is asked for too and the request ends in
        // onPermissionsDone; lower levels take the legacy branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Adding one element to the array builds a new six-entry array, which the spread
            // operator passes as the vararg list.
            checkPermission(PermissionCallback {
                onPermissionsDone()
            }, R.string.ask_again, *permissions + Manifest.permission.POST_NOTIFICATIONS)

        } else {
            checkPermission(PermissionCallback {
                onLegacyPermissionsDone()
            }, R.string.ask_again, *permissions)
        }
    }

    /**
     * Declared after requestPermissions but initialized at construction, so it is filled before
     * onCreate can use it.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )

    private fun onLegacyPermissionsDone() {
    }

    private fun onPermissionsDone() {
    }

    // Shows fragments delivered through event 898 in the container
    private val eventListener = UiMessageUtils.UiMessageCallback {
        showFragment(this, it)
    }
}
