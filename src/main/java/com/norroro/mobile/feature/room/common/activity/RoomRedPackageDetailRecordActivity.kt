/*
 * Shows a red-package detail record screen driven by a RoomRedPackageDetailRecordUIModel. launch
 * puts the model into the "UI_MODEL" extra as a parcelable. uiModel reads it back lazily, falling
 * back to RoomRedPackageDetailRecordUIModel.create() when the extra is missing. onCreate inflates
 * the layout, makes the toolbar's back button finish, and hands the root view and model to
 * RoomRedPackageRecordWrapper.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.RoomRedPackagePresenter
import com.norroro.mobile.feature.room.common.wrapper.RoomRedPackageRecordWrapper
import com.pelnemex.erban.databinding.ActivityRoomRedPackageDetailRecordBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

@CreatePresenter(
        RoomRedPackagePresenter::class
)
class RoomRedPackageDetailRecordActivity : BaseMvpActivity<Any, RoomRedPackagePresenter>(), IMvpBaseView {

    companion object {

        fun launch(context: Context, uiModel: RoomRedPackageDetailRecordUIModel) {
            context.startActivity(Intent(context, RoomRedPackageDetailRecordActivity::class.java).apply {
                putExtra("UI_MODEL", uiModel)
            })
        }
    }

    /**
     * First read happens in onCreate, after the launching intent is attached.
     */
    private val uiModel by lazy {
        intent.getParcelableExtra<RoomRedPackageDetailRecordUIModel>("UI_MODEL")
                ?: RoomRedPackageDetailRecordUIModel.create()
    }

    private var binding: ActivityRoomRedPackageDetailRecordBinding? = null
    /**
     * Kept as a field so the wrapper stays referenced for the activity's lifetime.
     */
    private var recordWrapper: RoomRedPackageRecordWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomRedPackageDetailRecordBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.toolbar.setOnBackBtnListener {
            finish()
        }

        recordWrapper = RoomRedPackageRecordWrapper(
                view = binding!!.root,
                viewModel = uiModel
        )
    }

}
