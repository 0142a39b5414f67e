/*
 * Inflates the dialog layout and appends a four-column grid with one cell per sign mission.
 * todaySigned and signedDays start from the model and change only in this dialog. Both the cell
 * ticks and the choice of which cell may claim depend on them. A tap on today's cell while today
 * is unsigned calls signToday. A success updates the counts, redraws the grid, opens the completed
 * dialog and closes this one. A failure shows a toast. Pending requests are cleared when the
 * dialog stops.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiProvider
import com.bumptech.glide.Glide
import com.norroro.mobile.bean.ImageUIModel
import com.pelnemex.erban.databinding.DialogDailyCheckInListBinding
import com.pelnemex.erban.databinding.ItemDailyCheckInListBinding
import com.pelnemex.xchat_core.bean.SignMission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The daily check-in list: one cell per sign mission (day number, silver coins, gift picture), the
 * days already signed ticked. While today is not signed, a tap on today's cell claims its reward
 * (/silvercoin/receiveSilverCoin, the mission id being the day number) and shows the reward in
 * [DailyCheckInCompletedDialog].
 */
class DailyCheckInListDialog(
    context: Context,
    private val model: RedPackageRecordModel,
) : DialogCommon.BaseDialog(context) {

    private val disposables = CompositeDisposable()
    /**
     * These are copies, so marking today signed leaves the model untouched.
     */
    private var todaySigned = model.todaySignStatus
    private var signedDays = model.currentSignDay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDailyCheckInListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        val list = RecyclerView(context)
        // Cells wrap every four, so seven missions fill one row of 4 and one of 3.
        list.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        list.adapter = DayAdapter()
        (binding.root as ViewGroup).addView(
            list,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onStop() {
        super.onStop()
        // A claim still pending when the dialog stops is dropped, and its result is never shown.
        disposables.clear()
    }

    /** Index of today's cell: the days signed before today come first. */
    private fun todayIndex() = if (todaySigned) signedDays - 1 else signedDays

    private fun signToday(list: DayAdapter) {
        // The day claimed follows the days signed, e.g. 2 signed days claims day 3, the cell at
        // index 2.
        val day = signedDays + 1
        disposables.add(
            ApiProvider.getInstance().serverApi.silverCoinReceiveSilverCoin(missionId = day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val data = result.data
                    if (result.isSuccess && data != null) {
                        // The counts are updated before the redraw, so the claimed cell shows as
                        // ticked.
                        todaySigned = true
                        signedDays = day
                        list.notifyDataSetChanged()
                        // The reward dialog is built from the response data and shown before this
                        // dialog closes.
                        DailyCheckInCompletedDialog(
                            DailyCheckInCompletedPreloadModel.fromResponse(data),
                            context
                        ).show()
                        dismiss()
                    } else {
                        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                    }
                }, { error ->
                    Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT).show()
                })
        )
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(
            ItemDailyCheckInListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = model.signMissions.size

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val mission: SignMission = model.signMissions[position]
            // The first signedDays cells are ticked, e.g. signedDays 3 ticks cells 0 to 2.
            val signed = position < signedDays
            // Day labels count from 1.
            holder.binding.dayText.text = (position + 1).toString()
            // A missing coin count shows 0.
            holder.binding.giftText.text = (mission.silvercoinNum ?: 0).toString()
            holder.binding.checkMark.isChecked = signed
            // The check mark is display-only, so the user cannot toggle it and taps reach the
            // cell's listener.
            holder.binding.checkMark.isClickable = false
            Glide.with(holder.binding.imageView)
                .load(ImageUIModel.full(mission.giftUrl).imageUrl)
                .into(holder.binding.imageView)
            holder.binding.root.setOnClickListener {
                // The position is read at tap time. With today unsigned, todayIndex is signedDays,
                // so with 2 days signed only cell 2 responds.
                if (!todaySigned && holder.bindingAdapterPosition == todayIndex()) {
                    signToday(this)
                }
            }
        }
    }

    /**
     * Holds the item binding so binds reach its views without lookups.
     */
    private class DayHolder(val binding: ItemDailyCheckInListBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val SPAN_COUNT = 4
    }
}
