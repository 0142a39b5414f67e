/*
 * Shows a screen that hosts a MicroExceptionFragment under a data-bound toolbar whose left button
 * closes the activity. launch starts it with no extras, and EmptyPresenter supplies the presenter
 * the base class requires.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.EmptyPresenter
import com.norroro.mobile.feature.room.voicechat.fragment.MicroExceptionFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityRoomMicroExceptionBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

/**
 * 麦上异常页面
 */
@CreatePresenter(
        EmptyPresenter::class
)
class RoomMicroExceptionActivity : BaseMvpActivity<Any, EmptyPresenter>(), IMvpBaseView {
    private var errorMessage = ""
    private var binding: ActivityRoomMicroExceptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here and read through safe calls, so toolbar wiring is skipped
        // rather than crashing if it is null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_micro_exception)
        binding?.toolbar
                ?.setOnLeftImgBtnClickListener {
                    finish()
                }
        // The fragment is placed into the fl_container view of the layout just set.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, MicroExceptionFragment.newInstance()).commit()
    }

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, RoomMicroExceptionActivity::class.java))
        }
    }
}
