package com.norroro.mobile.feature.room.common.newgift

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lmlite.mobile.R
import com.norroro.mobile.feature.room.common.newgift.vm.NewGiftState
import com.norroro.mobile.feature.room.common.newgift.vm.NewGiftViewModel

/**
 * The gift sheet: one page of gifts per column, the receivers (the seated members, or the one
 * user of a chat), the count to send, the experience the send would bring, and the send button,
 * which hands the choice to the [GiftSendListener].
 */
class NewGiftDialog : BottomSheetDialogFragment(), MavericksView {

    private val viewModel: NewGiftViewModel by fragmentViewModel()

    private var giftSendListener: GiftSendListener? = null

    private val targetUid by lazy { arguments?.getLong("uid") ?: 0L }

    private val isFromChat by lazy { arguments?.getBoolean("isFromChat") ?: false }

    private lateinit var memberRow: LinearLayout
    private lateinit var expText: TextView
    private lateinit var expProgress: ProgressBar

    fun setGiftSendListener(listener: GiftSendListener?) {
        giftSendListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = SizeUtils.dp2px(12f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xF0202030.toInt())
            setPadding(0, padding, 0, padding)
        }
        memberRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, 0, padding, 0)
        }
        root.addView(HorizontalScrollView(context).apply { addView(memberRow) })
        // Chats send to their one user, so the seat row is hidden there.
        if (isFromChat) memberRow.visibility = View.GONE

        val tabs = TabLayout(context).apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            setTabTextColors(0x99FFFFFF.toInt(), 0xFFFFFFFF.toInt())
        }
        root.addView(tabs)
        val pager = ViewPager2(context).apply {
            id = R.id.gift_view
            adapter = GiftPageAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    GiftTypeStore.giftType = position
                    UiMessageUtils.getInstance().send(1888, position)
                }
            })
        }
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(240f)))
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = viewModel.getColumnName(position) }.attach()

        expText = TextView(context).apply {
            setTextColor(0xCCFFFFFF.toInt())
            textSize = 11f
            setPadding(padding, 0, padding, 0)
        }
        root.addView(expText)
        expProgress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        root.addView(expProgress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(6f)).apply {
            setMargins(padding, 0, padding, padding)
        })

        val bottom = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
            setPadding(padding, 0, padding, 0)
        }
        val counts = intArrayOf(1, 10, 66, 99, 188, 520, 1314)
        bottom.addView(Spinner(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, counts.map { "x$it" })
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.setGiftCount(counts[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        })
        bottom.addView(TextView(context).apply {
            id = R.id.tv_send_gift
            setText(R.string.s_send)
            setTextColor(0xFFFFFFFF.toInt())
            setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
            setBackgroundColor(0xFFFF4F8B.toInt())
            setOnClickListener { sendGift() }
        })
        root.addView(bottom)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setSelectedUid(targetUid)
        viewModel.loadWallet()
        viewModel.loadUserLevelExperience()
    }

    override fun invalidate() = withState(viewModel) { state ->
        renderMembers(state)
        expText.text = state.expText
        expProgress.secondaryProgress = state.secondaryProgress
    }

    /** "All" first, then one chip per seated member; a selected chip is highlighted. */
    private fun renderMembers(state: NewGiftState) {
        memberRow.removeAllViews()
        if (state.microphoneMemberList.isEmpty()) return
        memberRow.addView(memberChip(getString(R.string.s_all), state.isSelectedAll) { viewModel.selectAllMicMembers() })
        state.microphoneMemberList.forEachIndexed { index, member ->
            memberChip(member.nick ?: "", member.isSelect) { viewModel.selectMicMember(index) }.also { memberRow.addView(it) }
        }
    }

    private fun memberChip(text: String, selected: Boolean, onClick: () -> Unit): TextView =
        TextView(requireContext()).apply {
            this.text = text
            maxEms = 6
            setSingleLine(true)
            val padding = SizeUtils.dp2px(8f)
            setPadding(padding, padding / 2, padding, padding / 2)
            setTextColor(if (selected) 0xFFFFD54F.toInt() else 0x99FFFFFF.toInt())
            setOnClickListener { onClick() }
        }

    /**
     * Nothing is sent without a chosen gift. A chat sends to its user; a room sends to the chosen
     * seats, or to the target the sheet was opened for when no seat is chosen.
     */
    private fun sendGift() {
        val gift = viewModel.getSelectedGiftModel() ?: return
        val receivers = if (isFromChat) {
            listOf(targetUid)
        } else {
            withState(viewModel) { state -> state.microphoneMemberList.filter { it.isSelect }.map { it.uid } }
                .ifEmpty { if (targetUid > 0) listOf(targetUid) else emptyList() }
        }
        giftSendListener?.onSendGift(receivers, viewModel.getGiftCount(), gift)
    }

    private inner class GiftPageAdapter : FragmentStateAdapter(this@NewGiftDialog) {
        override fun getItemCount(): Int = viewModel.getColumnCount()

        override fun createFragment(position: Int): Fragment =
            NewGiftListFragment.newInstance(viewModel.getGiftTypeMap().get(position), position).apply {
                onGiftSelected = { viewModel.setSelectedGiftModel(it) }
            }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(uid: Long = 0L, isFromChat: Boolean = false): NewGiftDialog = NewGiftDialog().apply {
            arguments = bundleOf("uid" to uid, "isFromChat" to isFromChat)
        }
    }
}
