/*
 * Shows a world red-package form with the user's nickname and avatar, a line naming the chosen
 * coin amount, and the wealth required for the chosen tier. initiate fills these from the
 * presenter's own user info and registers the fragment as the coin selector's listener, so each
 * selection calls onItemSelected to refresh the text and requirement. The requirement list is
 * parsed lazily from a JSON string in GiftConstants and indexed by the selector's position.
 * Tapping send passes only the selected coin value to the LuckDrawListener.
 */
package com.norroro.mobile.feature.room.common.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.loadImageInternal
import app.view.contract.UserDetailView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.presenter.RoomFramePresenter
import com.norroro.mobile.feature.room.common.dialog.LuckDrawListener
import com.norroro.mobile.feature.room.common.view.SelectItemListener
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentWorldRedPackageDistributeBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import dimens.Dimens2
import dimens.GiftConstants

@CreatePresenter(RoomFramePresenter::class)
class WorldRedPackageFragment : BaseMvpFragment<UserDetailView, RoomFramePresenter>(), UserDetailView, SelectItemListener {

    private val weakDelegate = weak<LuckDrawListener>()
    private var _delegate: LuckDrawListener? by weakDelegate
    /**
     * Built on first access by parseSectionList; its entries line up with coin selector items by
     * position.
     */
    private val sectionList: List<Int> by lazy { parseSectionList() }

    private lateinit var _binding: FragmentWorldRedPackageDistributeBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentWorldRedPackageDistributeBinding.inflate(inflater, container, false)
        return _binding.root
    }

    fun setDelegate(delegate: LuckDrawListener?) {
        this._delegate = delegate
    }

    override fun initiate() {
        _binding.btnSend.setOnClickListener {
            onConfirmClick()
        }
        _binding.coinSelector._delegate = this

        val userInfo = mvpPresenter.getMyInfo()
        _binding.tvNick.text = "${getUserNick(userInfo?.nick ?: "")}"
        _binding.rivAvatar.loadImageInternal(
            requireContext(), userInfo?.avatar ?: "", Dimens2.getSize60DpAlt(), Dimens2.getSize60DpAlt(),
            R.drawable.ic_user_circle_avatar_placeholder, R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true
        )
        _binding.tvContent.isSelected = true
        _binding.tvContent.text = getString(R.string.room_red_package_world_content_coins, _binding.coinSelector._selectItemData)
        // Shows the requirement for the first tier before any selection is made.
        showLockSection(0)
    }

    override fun onItemSelected(_selectItemType: Int, _selectItemData: String, _selectItemIndex: Int) {
        _binding.tvContent.text = getString(R.string.room_red_package_world_content_coins, _selectItemData)
        showLockSection(_selectItemIndex)
    }


    private fun getUserNick(_nick: String): String {
        var nick = _nick
        // Names of 8 or more characters keep the first 8 plus "...", so an 8-character name still
        // gets "..." while a 7-character one is unchanged.
        if (nick.length >= 8) {
            nick = nick.substring(0, 8)
            return "$nick..."
        }
        return nick
    }

    /**
     * 显示所选档位所需的财富值
     */
    private fun showLockSection(_index: Int) {
        // With no configured sections, the requirement text keeps whatever the layout set.
        if (sectionList.isEmpty()) return

        _binding.tvWealthRequired.text =getString(R.string.s_1530_wealth_required,sectionList[_index].toString())
    }

    private fun parseSectionList() : List<Int> {
        var list = GiftConstants.worldRedPackageSections
        // A null or blank config yields an empty list instead of being parsed.
        if (list.isNullOrBlank()) return emptyList()
        return GsonUtils.fromJson(list, object : TypeToken<List<Int>>() {}.type)
    }

    private fun onConfirmClick() {
        // Unlike the room form, only the coin value is sent and there is no count.
        _delegate?.onCoins(_binding.coinSelector._selectItemData)
    }

    companion object {

        @JvmStatic
        fun newInstance(): WorldRedPackageFragment {
            return WorldRedPackageFragment()
        }
    }

}
