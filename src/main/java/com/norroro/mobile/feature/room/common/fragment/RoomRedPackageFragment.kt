/*
 * Shows a room red-package form and, when the send button is tapped, passes the values chosen in
 * the coin and count selectors to a LuckDrawListener. The listener is supplied through setDelegate
 * and stored via weakDelegate. initiate wires the click handler and needs the binding made in
 * createContentView to exist first.
 */
package com.norroro.mobile.feature.room.common.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.contract.UserDetailView
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.presenter.RoomFramePresenter
import com.norroro.mobile.feature.room.common.dialog.LuckDrawListener
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.databinding.FragmentRoomRedPackageDistributeBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

@CreatePresenter(RoomFramePresenter::class)
class RoomRedPackageFragment : BaseMvpFragment<UserDetailView, RoomFramePresenter>(), UserDetailView {

    private val weakDelegate = weak<LuckDrawListener>()
    /**
     * Reads and writes go through weakDelegate; when it yields null, a tap on send does nothing.
     */
    private var _delegate: LuckDrawListener? by weakDelegate

    private lateinit var _binding: FragmentRoomRedPackageDistributeBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentRoomRedPackageDistributeBinding.inflate(inflater, container, false)
        return _binding.root
    }

    fun setDelegate(delegate: LuckDrawListener?) {
        this._delegate = delegate
    }
    override fun initiate() {
        _binding.btnSend.setOnClickListener {
            onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        // Both values are read at tap time, so they reflect what the selectors currently show, not
        // their state at setup.
        _delegate?.onCoinsAndQuantity(_binding.coinSelector._selectItemData, _binding.countSelector._selectItemData)
    }

    companion object {

        fun newInstance(): RoomRedPackageFragment {
            return RoomRedPackageFragment()
        }
    }

}
