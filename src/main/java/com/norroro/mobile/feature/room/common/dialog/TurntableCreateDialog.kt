/*
 * Dialog for setting up a turntable round: pick an amount from the list shown in h, a people count
 * from the list shown in i, and toggle a sign flag. setData restores the last amount, people count
 * and sign flag from MmkvUtil, then bindInfo fills the labels k and l and the adapters. Picking a
 * row makes an adapter call back onMoneySelected or onPeopleSelected, which collapse the lists and
 * update the label. Clicking j sends the adapters' current values and signChecked to _delegate,
 * then dismisses.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.feature.room.common.TurntableKey
import com.norroro.mobile.feature.room.common.adapter.MoneyAdapter
import com.norroro.mobile.feature.room.common.adapter.MoneyCallback
import com.norroro.mobile.feature.room.common.adapter.PeopleAdapter
import com.norroro.mobile.feature.room.common.adapter.PeopleCallback
import com.norroro.mobile.feature.room.common.view.RoundCornerDecoration
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogTurntableAddInfoBinding
import com.pelnemex.erban.libcommon.utils.MmkvUtil
import com.pelnemex.xchat_core.bean.TurntableCreateInfo

class TurntableCreateDialog(context: Context) : AppCompatDialog(context, R.style.ErbanUserInfoDialog),
    MoneyCallback, PeopleCallback {

    /**
     * Receives the refresh and result callbacks; it may be null, so every call goes through ?.
     */
    var _delegate: TurntableResultListener? by weak()

    /**
     * Created on first use without locking, so it must only be touched from the UI thread; it
     * reports picks back to this dialog.
     */
    private val moneyAdapter: MoneyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MoneyAdapter().apply {
            _delegate = this@TurntableCreateDialog
        }
    }

    private val peopleAdapter: PeopleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PeopleAdapter().apply {
            _delegate = this@TurntableCreateDialog
        }
    }

    private var tipDialog: TurntableRuleDialog? = null

    // 是否签名
    private var signChecked = true

    private lateinit var binding: DialogTurntableAddInfoBinding

    init {
        binding = DialogTurntableAddInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            // A zero dim amount keeps the screen behind the dialog from darkening. Width is the
            // screen width minus 24dp, e.g. 1080px at density 3 gives 1080 - 72 = 1008px; height
            // is fixed at 490dp.
            attributes.dimAmount = 0f
            val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, 24f)
            val height = DisplayUtils.dip2px(context, 490f)
            setLayout(width, height)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.e.setOnClickListener {
            _delegate?.onRefresh()
        }
        binding.g.setOnClickListener {
            hideLists()
        }
        binding.f.setOnClickListener {
            if (tipDialog == null) {
                tipDialog = TurntableRuleDialog(context)
            }

            tipDialog?.run {
                if (!isShowing) {
                    show()
                }
            }
        }
        binding.d.setOnClickListener {
            dismiss()
        }
        // m and o each open one list and close the other, so at most one list shows at a time.
        binding.m.setOnClickListener {
            binding.h.visibility = View.VISIBLE
            binding.i.visibility = View.GONE
        }
        binding.o.setOnClickListener {
            binding.h.visibility = View.GONE
            binding.i.visibility = View.VISIBLE
        }
        binding.j.setOnClickListener {
            // The values are read from the adapters, not from labels k and l.
            _delegate?.onStatusChanged(moneyAdapter.gold, peopleAdapter.selectedPeople, signChecked)
            dismiss()
        }
        binding.b.setOnClickListener {
            toggleSign()
        }
        binding.n.setOnClickListener {
            toggleSign()
        }

        binding.h.apply {
            // With no item animator, changing the selection redraws rows without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            val decoration = RoundCornerDecoration(this)
            decoration.setRadius(DisplayUtils.dip2px(context, 6f))
            addItemDecoration(decoration)

            adapter = moneyAdapter
        }

        binding.i.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            val decoration = RoundCornerDecoration(this)
            decoration.setRadius(DisplayUtils.dip2px(context, 6f))
            addItemDecoration(decoration)

            adapter = peopleAdapter
        }
    }

    /**
     * The new value is saved at once under the SIGN key, so the next setData reads it back.
     */
    private fun toggleSign() {
        signChecked = !signChecked
        MmkvUtil.put(TurntableKey.SIGN.value, signChecked)
        binding.b.setImageResource(
            if (signChecked)
                R.drawable.turntable_btn_chose
            else
                R.drawable.turntable_btn_nochoice
        )
    }

    override fun show() {
        // Any exception thrown while showing, such as when the owning window is gone, is printed
        // and the dialog simply stays hidden.
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Collapsing both lists first means the next show opens with them closed.
        hideLists()
        super.dismiss()
    }

    /**
     * A null createInfo skips restoring and still binds, which empties both adapters.
     */
    fun setData(createInfo: TurntableCreateInfo?) {
        if (createInfo != null) {
            (MmkvUtil.get(TurntableKey.MONEY.value, "") as String).apply {
                // A saved amount is reused only if it is still offered. Example: with golds
                // ["100","500"], a saved "500" is kept, while a saved "300" or "" falls back to
                // the first entry, "100". An empty or null list leaves the adapter's current value
                // unchanged.
                if (this.isNotEmpty() && createInfo.golds?.contains(this) == true) {
                    moneyAdapter.gold = this
                } else {
                    if (createInfo.golds != null && createInfo.golds!!.size > 0) {
                        moneyAdapter.gold = createInfo.golds?.get(0) ?: "0"
                    }
                }
            }

            (MmkvUtil.get(TurntableKey.PEOPLE.value, "") as String).apply {
                if (this.isNotEmpty() && createInfo.people?.contains(this) == true) {
                    peopleAdapter.selectedPeople = this
                } else {
                    if (createInfo.people != null && createInfo.people!!.size > 0) {
                        peopleAdapter.selectedPeople = createInfo.people?.get(0) ?: "0"
                    }
                }
            }

            val sign = MmkvUtil.get(TurntableKey.SIGN.value, true) as Boolean
            // Only a saved false changes the flag here; a saved true keeps the current value.
            if (!sign) {
                signChecked = false
            }
        }
        bindInfo(createInfo)
    }

    private fun bindInfo(createInfo: TurntableCreateInfo?) {
        binding.b.setImageResource(if (signChecked) R.drawable.turntable_btn_chose else R.drawable.turntable_btn_nochoice)

        // Labels are set from the adapters' chosen values before their data is replaced.
        binding.k.setText(moneyAdapter.gold)
        binding.l.setText(peopleAdapter.selectedPeople)

        moneyAdapter.setNewData(createInfo?.golds)
        peopleAdapter.setNewData(createInfo?.people)

        // Posting runs the collapse after the current pass on the view's queue, once the new data
        // has been set.
        binding.h.post {
            hideLists()
        }
    }

    private fun hideLists() {
        binding.h.visibility = View.GONE
        binding.i.visibility = View.GONE
    }

    override fun onMoneySelected(money: String) {
        hideLists()
        binding.k.setText(money)
    }

    override fun onPeopleSelected(people: String) {
        hideLists()
        binding.l.setText(people)
    }
}
