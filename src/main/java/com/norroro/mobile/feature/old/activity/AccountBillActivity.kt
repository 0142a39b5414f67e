/*
 * Shows bill pages in a ViewPager2 driven by a tab indicator, with a third page only when the
 * presenter reports a user role. A page-change callback mirrors scrolling into the indicator and
 * records the selected page in currentFilterIndex. That index picks both the filter popup the c
 * button opens and the fragment that receives the chosen indices. Only two filters exist, so the
 * third page gets no popup. The callback is registered in setupPager and unregistered in
 * onDestroy, and the view callbacks ignore their data.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.bean.Bill
import com.norroro.mobile.bean.BillTotal
import com.norroro.mobile.component.getCategoryFilters
import com.norroro.mobile.component.getGiftFilters
import com.norroro.mobile.contract.BillView
import com.norroro.mobile.contract.presenter.AccountBillPresenter
import com.norroro.mobile.feature.old.delegate.BillFilter
import com.norroro.mobile.feature.old.fragment.AccountBillFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityAccountBillBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

import app.adapter.TabIndicatorAdapter
import app.ui.pager.FragmentPageAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@CreatePresenter(AccountBillPresenter::class)
class AccountBillActivity : BaseMvpActivity<BillView, AccountBillPresenter>(),
    BillView {

    /**
     * The delegate binds to the content view on first access, so setContentView has to run first.
     */
    private val binding: ActivityAccountBillBinding by viewBinding(ActivityAccountBillBinding::bind)
    private val fragments = mutableListOf<AccountBillFragment>()
    private val filters = mutableListOf<BillFilter>()
    /**
     * Indexes both filters and fragments; it is changed only by onPageSelected.
     */
    var currentFilterIndex = 0

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountBillActivity::class.java))
        }
    }

    /* ------------------
     * Lifecycle
     * ------------------ */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the setup calls below, since each of them uses binding.
        setContentView(R.layout.activity_account_bill)

        setupToolbar()
        setupPager()
        setupFilters()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        registerPageListener(enable = false)
    }

    /* ------------------
     * Setup
     * ------------------ */
    private fun setupToolbar() {
        binding.b.setTitle(getString(R.string.s_1500_transacation_details))
        binding.b.setTitleColor(ColorUtils.getColor(R.color.black))
        back(binding.b)
    }

    private fun setupPager() {
        (binding.d.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        val isHost = mvpPresenter.hasUserRole()

        fragments += AccountBillFragment.newInstance(0)
        fragments += AccountBillFragment.newInstance(1)
        if (isHost) fragments += AccountBillFragment.newInstance(2)

        // Dropping the null keeps titles in step with fragments: two entries for non-hosts, three
        // for hosts.
        val titles = listOfNotNull(
            getString(R.string.s_1500_coins),
            getString(R.string.s_1500_diamonds),
            if (isHost) getString(R.string.s_1500_salary) else null
        )

        val navigator = CommonNavigator(this).apply {
            // A tab tap only moves the pager; the indicator is then updated by pageChangeCallback.
            adapter = TabIndicatorAdapter(
                tabItems = titles,
                block = { position -> binding.d.currentItem = position }
            )
        }
        binding.a.navigator = navigator

        // Gets a copy of the fragment list, so later changes to fragments do not reach the
        // adapter.
        binding.d.adapter =
            FragmentPageAdapter(ArrayList(fragments), this)

        registerPageListener(enable = true)
    }


    private fun setupFilters() {
        // filters[0] serves page 0 and filters[1] page 1, matching the fragment order.
        filters += BillFilter(this, binding.d).apply {
            setItems(getCategoryFilters(), 7)
        }
        filters += BillFilter(this, binding.d).apply {
            setItems(getGiftFilters(), 5)
        }
    }

    private fun bindClickListeners() {
        binding.c.setOnClickListener { v->
            onFilterClicked(v)
        }
    }

    private fun onFilterClicked(v: View) {
       showFilterPopup()
    }

    /* ------------------
     * Pager
     * ------------------ */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.a.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.a.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.a.onPageSelected(position)
            currentFilterIndex = position
            // Page 2 has no filter, so the c button turns color_777777 there and black on other
            // pages.
            binding.c.setTextColor(ColorUtils.getColor(if (position == 2) R.color.color_777777 else R.color.black))
        }
    }

    private fun registerPageListener(enable: Boolean) {
        if (enable) {
            binding.d.registerOnPageChangeCallback(pageChangeCallback)
        } else {
            binding.d.unregisterOnPageChangeCallback(pageChangeCallback)
        }
    }

    /* ------------------
     * Filters
     * ------------------ */
    private fun showFilterPopup() {
        // With two filters, page index 2 returns here and no popup appears.
        if (currentFilterIndex >= filters.size) return

        val filter = filters[currentFilterIndex]
        val indicator = binding.a
        filter.show(indicator)

        // The listener reads currentFilterIndex when a selection arrives, not when the popup was
        // opened.
        filter.setOnSelectedListener { firstIndex, secondIndex ->
            fragments[currentFilterIndex].applyFilter(firstIndex, secondIndex)
        }
    }

    /* ------------------
     * MVP View
     * ------------------ */
    override fun showBillList(data: PagingData<Bill>) = Unit

    /**
     * Like showBillList, this ignores what the presenter sends.
     */
    override fun showBillTotal(model: BillTotal) = Unit

}
