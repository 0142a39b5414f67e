/*
 * Bottom sheet that lists every country from the repository in a plain RecyclerView; a tap on a
 * row writes that country into the caller's filter model and reports it. The dialog is built only
 * through create, and setListener may be called any time before a tap.
 */
package com.norroro.mobile.feature.login.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norroro.mobile.feature.old.adapter.SelectCountryAdapter
import com.norroro.mobile.feature.old.dialog.FilterSelectionListener
import com.norroro.mobile.feature.old.dialog.FilterUiModel
import com.pelnemex.xchat_core.bean.CountryInfo

/**
 * Country picker of the profile form: lists the cached countries; a tap writes the country into
 * the selection model, hands it to the listener and closes the sheet.
 */
class CountrySelectDialog private constructor(context: Context, private val uiModel: FilterUiModel) :
    BottomSheetDialog(context) {

    private var listener: FilterSelectionListener? = null

    fun setListener(listener: FilterSelectionListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = SelectCountryAdapter()
        // toMutableList hands the adapter its own copy of the list.
        adapter.setNewData(CountryRepository.getCountryList().toMutableList())
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            (quickAdapter.getItem(position) as? CountryInfo)?.let { selectCountry(it) }
        }
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        setContentView(
            recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun selectCountry(countryInfo: CountryInfo) {
        // The caller's model object is changed in place before the listener runs, so the listener
        // receives the same object with the new country, short name and icon already set.
        uiModel.countryRegionInfo = countryInfo
        uiModel.countryAbbr = countryInfo.countryShort
        uiModel.countryIconDrawable = countryInfo.countryIcon
        listener?.onFilterUpdated(uiModel)
        dismiss()
    }

    companion object {
        @JvmStatic
        fun create(context: Context, uiModel: FilterUiModel): CountrySelectDialog = CountrySelectDialog(context, uiModel)
    }
}
