/*
 * Bill list and totals for one bill type. billType from the arguments chooses the default
 * category, and the current filters are kept in categoryType and addType. loadBills formats the
 * presenter's currentTime as a month and asks the presenter for the paged list and the totals with
 * the same filters. The presenter answers through the BillView callbacks showBillList and
 * showBillTotal, and the adapter's load-state listener toggles the empty view.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.view.View

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.TimeUtils
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.bean.Bill
import com.norroro.mobile.bean.BillTotal
import com.norroro.mobile.contract.BillView
import com.norroro.mobile.contract.presenter.AccountBillPresenter
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentAccountBillBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

import app.adapter.BillAdapter

/**
 * One page of the bill screen: 0 coins, 1 diamonds, 2 salary. Lists the bills of the chosen month,
 * filtered by income/expenses and category, with the month's totals above.
 */
@CreatePresenter(AccountBillPresenter::class)
class AccountBillFragment : BaseMvpFragment<BillView, AccountBillPresenter>(), BillView {

    companion object {
        private const val KEY_BILL_TYPE = "billType"
        /**
         * Used both for billDateText and for the requests, so the shown month and the loaded month
         * come from the same currentTime.
         */
        private const val MONTH_PATTERN = "yyyy-MM"

        /** The category each page shows until a filter is picked: the gift records of that page. */
        private val DEFAULT_CATEGORIES = intArrayOf(1, 11, 2)

        /**
         * billType is later used as an index into DEFAULT_CATEGORIES, so only 0, 1 and 2 are
         * accepted; any other value throws in initArguments.
         */
        @JvmStatic
        fun newInstance(billType: Int): AccountBillFragment {
            return AccountBillFragment().apply {
                arguments = Bundle().apply { putInt(KEY_BILL_TYPE, billType) }
            }
        }
    }

    private val binding by viewBinding(FragmentAccountBillBinding::bind)
    private val adapter = BillAdapter()
    private var billType = 0
    private var categoryType = 0
    /**
     * null means no quick filter and is passed to the presenter as null.
     */
    private var addType: Int? = null

    override fun getLayoutId(): Int = R.layout.fragment_account_bill

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = false

    override fun initArguments(bundle: Bundle) {
        billType = bundle.getInt(KEY_BILL_TYPE)
        // For example, billType 1 starts with category 11.
        categoryType = DEFAULT_CATEGORIES[billType]
    }

    override fun setupViews() {
        adapter.billType = billType
        adapter.categoryType = categoryType
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The empty view shows only when a refresh has finished without error and left zero items.
        // While loading or after an error it stays hidden.
        adapter.addLoadStateListener { states ->
            val empty = states.refresh is LoadState.NotLoading && adapter.itemCount == 0
            binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        }
        // Assumes the presenter is already attached here, since the !! operator throws otherwise.
        binding.billDateText.text = TimeUtils.millis2String(mvpPresenter!!.currentTime, MONTH_PATTERN)
    }

    override fun initiate() {
        loadBills()
    }

    /** Quick filter 0 and category 0 mean none picked: all bills of the page's default category. */
    fun applyFilter(quickFilterType: Int, categoryType: Int) {
        // For example, on the diamonds page applyFilter(0, 0) gives addType null and category 11,
        // while applyFilter(2, 5) gives addType 2 and category 5.
        addType = if (quickFilterType == 0) null else quickFilterType
        this.categoryType = if (categoryType == 0) DEFAULT_CATEGORIES[billType] else categoryType
        // The adapter is given the same category that the requests use.
        adapter.categoryType = this.categoryType
        loadBills()
    }

    private fun loadBills() {
        // Does nothing if no presenter is attached.
        val presenter = mvpPresenter ?: return
        val date = TimeUtils.millis2String(presenter.currentTime, MONTH_PATTERN)
        // Both requests get the same category, month and addType, so the totals describe the
        // listed bills.
        presenter.loadBillList(categoryType, date, addType)
        presenter.loadBillTotal(categoryType, date, addType)
    }

    override fun showBillList(data: PagingData<Bill>) {
        // Submitting against the view lifecycle ties collection of this PagingData to the
        // fragment's view.
        adapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    override fun showBillTotal(model: BillTotal) {
        // The expense label and amount, two spaces, then the income label and amount.
        binding.expensesAndIncomeText.text = getString(R.string.s_1500_expenses) + " " + model.expensesFormat +
            "  " + getString(R.string.s_1500_income) + " " + model.incomeFormat
    }
}
