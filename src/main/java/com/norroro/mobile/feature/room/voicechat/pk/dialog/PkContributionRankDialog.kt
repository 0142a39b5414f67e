/*
 * Builds its content in code: initView adds, for camp type 1 and then 2, a tappable camp name and
 * a three-column grid, and keeps each grid in rows. invalidate, called by Mavericks on state
 * changes, fills each grid from the view model's contributionRankList.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.pk.epoxy.PkContributionRankEpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment

/** The contribution ranking of the room's PK: each camp's top three (free places waiting); a camp's name opens its supporters. */
class PkContributionRankDialog : BaseDialogFragment(), MavericksView {

    private val viewModel: PkContributionRankViewModel by fragmentViewModel()

    /**
     * Keyed by camp type, 1 for red and 2 for blue, matching the name labels.
     */
    private val rows = SparseArray<EpoxyRecyclerView>()

    override fun getLayoutRes(): Int = R.layout.dialog_pk_contribution_rank

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (campType in 1..2) {
            column.addView(TextView(requireContext()).apply {
                setText(if (campType == 1) R.string.s_1570_pk_red else R.string.s_1570_pk_blue)
                setOnClickListener { PkCampSupportersDialog.newInstance(campType).show(childFragmentManager, "PkCampSupporters") }
            })
            val row = EpoxyRecyclerView(requireContext()).apply { layoutManager = GridLayoutManager(context, RANKS) }
            rows.put(campType, row)
            column.addView(row)
        }
        (contentView as ViewGroup).addView(column)
    }

    override fun invalidate() {
        // Until the ranking holds a value, the grids are left as they are.
        val ranks = withState(viewModel) { it.contributionRankList() } ?: return
        for (campType in 1..2) {
            val users = ranks.firstOrNull { it.campType == campType }?.pkUserList.orEmpty()
            // rows stays empty until initView has run, so an earlier invalidate sets no models.
            rows[campType]?.setModels((1..RANKS).map { rank ->
                val user = users.getOrNull(rank - 1)
                // Example: a camp with two users fills ranks 1 and 2 and marks rank 3 empty; a
                // camp missing from the list shows three empty places. Ids built from camp and
                // rank keep each place stable across updates.
                PkContributionRankEpoxyModel().setIds(campType, rank).setCamp(campType).setRank(rank).setEmpty(user == null)
                        .apply { if (user != null) setPkUser(user) }
            })
        }
    }

    companion object {
        private const val RANKS = 3

        @JvmStatic
        fun newInstance(): PkContributionRankDialog = PkContributionRankDialog().apply {
            setGravity(Gravity.BOTTOM)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
