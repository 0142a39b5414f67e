package com.norroro.mobile.feature.room.voicechat.theme.customized

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.norroro.mobile.contract.RoomEntryPresenter
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The custom room theme screen: upload an image, then buy it as a theme.
 */
@AndroidEntryPoint
@CreatePresenter(value = RoomEntryPresenter::class)
class RoomThemeCustomizedActivity :
    Hilt_RoomThemeCustomizedActivity<IMvpBaseView, RoomEntryPresenter<IMvpBaseView>>(),
    IMvpBaseView, MavericksView {

    private val viewModel: RoomThemeCustomizedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun invalidate() = Unit

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomThemeCustomizedActivity::class.java))
        }
    }
}
