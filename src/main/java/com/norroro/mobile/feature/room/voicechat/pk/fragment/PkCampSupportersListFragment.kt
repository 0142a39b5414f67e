/*
 * Shows one camp's supporter list in an Epoxy RecyclerView. newInstance stores the camp type under
 * "list_type", and the fragment reads it lazily from its arguments. initView adds the row spacing
 * and attaches the controller. doBusiness then subscribes to the view model's async list before
 * asking for a load, so the result of that load is observed. An empty result shows the empty-state
 * view; otherwise one row is added per supporter.
 */
package com.norroro.mobile.feature.room.voicechat.pk.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.norroro.mobile.base.simple.MavericksFragment
import com.norroro.mobile.base.simple.withAsyncModels
import com.norroro.mobile.widget.ListSpacingItemDecoration
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.CommonEpoxyRecyclerViewBinding
import app.pk.epoxy.PkCampSupportersEpoxyModel

class PkCampSupportersListFragment : MavericksFragment() {

    private val binding by viewBinding(CommonEpoxyRecyclerViewBinding::bind)

    override fun getLayoutId(): Int = R.layout.common_epoxy_recycler_view

    private val viewModel: PkCampSupportersListViewModel by fragmentViewModel()

    private val controller = PkCampSupportersListController()

    // Falls back to 0 when the argument is missing or not an Int
    private val listType: Int by lazy {
        arguments?.get("list_type") as? Int ?: 0
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun invalidate() {
    }

    override fun initView(
        savedInstanceState: Bundle?,
        contentView: View
    ) {
        // Converts 16dp to pixels with the system display metrics, for example 32px at density 2.0
        // and 48px at 3.0; toInt drops any fraction.
        binding.epoxyRecyclerView.addItemDecoration(
            ListSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )

        binding.epoxyRecyclerView.setController(controller)
    }

    override fun doBusiness() {
        // uniqueOnly delivers each distinct list value once, so resubscribing after the view is
        // recreated does not add the same rows again.
        viewModel.onAsync(
            PkCampSupportersListState::pkCampSupportersListModel,
            uniqueOnly(),
            onSuccess = {
                if (it.isEmpty())
                    binding.tvDataEmpty.visibility = View.VISIBLE
                else
                    binding.epoxyRecyclerView.withAsyncModels {
                        it.forEach {
                            // Row ids come from the item's hashCode, the same scheme the
                            // controller uses for loaded items.
                            add(
                                PkCampSupportersEpoxyModel()
                                    .id(it.hashCode().toLong())
                                    .also { b ->
                                        b.setCampSupporters(it)
                                    }
                            )
                        }
                    }
            }
        )

        // This runs after onAsync is registered; listType is 0 when the fragment was not built
        // through newInstance.
        viewModel.loadCampSupporters(listType)

    }

    companion object {

        @JvmStatic
        fun newInstance(campType: Int): PkCampSupportersListFragment {
            return PkCampSupportersListFragment()
                .apply {
                    arguments = bundleOf("list_type" to campType)
                }
        }

    }

}
