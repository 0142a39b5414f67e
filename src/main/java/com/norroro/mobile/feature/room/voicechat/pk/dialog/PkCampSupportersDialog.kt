/*
 * Shows the supporters of one PK camp in a full-width dialog at the bottom of the screen; the list
 * itself is a child fragment built for the camp type passed to newInstance.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.feature.room.voicechat.pk.fragment.PkCampSupportersListFragment

/** The supporters of one camp of the room's PK, listed by PkCampSupportersListFragment. */
class PkCampSupportersDialog : BaseDialogFragment() {

    override fun getLayoutRes(): Int = R.layout.dialog_pk_camp_supporters

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // After recreation the child FragmentManager restores the list fragment by itself, and
        // adding it again would stack a second one; missing arguments give camp type 0.
        if (savedInstanceState == null) {
            val campType = arguments?.getInt("camp_type") ?: 0
            childFragmentManager.beginTransaction()
                    .replace(R.id.fl_camp_supporters, PkCampSupportersListFragment.newInstance(campType))
                    .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(campType: Int): PkCampSupportersDialog = PkCampSupportersDialog().apply {
            arguments = bundleOf("camp_type" to campType)
            setGravity(Gravity.BOTTOM)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
