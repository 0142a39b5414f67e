/*
 * Shows a user's guardians as a row of avatars. start() fetches page 1 on the io scheduler and, on
 * the main thread, maps each guardian with its index to an item. It then replaces the items and
 * redraws the whole list. Each row is built in code as a 60 dp square: an inset avatar with a
 * headwear image laid over it, hidden when the item has none.
 */
package com.norroro.mobile.view.usersummaryinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lmlite.mobile.R
import com.norroro.mobile.data.service.UserService
import app.image.AvatarLoader
import dimens.Dimens2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The first page of a user's guardians as a row of avatars; the top three wear a headwear.
 * start() loads the page; the request is held by the caller's disposable.
 */
class HornMedalListAdapter(
    private val userId: Long,
    private val compositeDisposable: CompositeDisposable?
) : RecyclerView.Adapter<HornMedalListAdapter.ViewHolder>() {

    /**
     * start() clears and refills this on each successful load; it is empty until then.
     */
    val items: MutableList<HornMedalListItemUIModel> = mutableListOf()

    private var onMedalClickListener: ((View) -> Unit)? = null

    fun setOnMedalClickListener(listener: ((View) -> Unit)?) {
        onMedalClickListener = listener
    }

    fun start() {
        // A failed request leaves the items unchanged.
        val disposable = UserService.instance.fetchGuardianList(1, userId, UserService.PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ guardians ->
                items.clear()
                guardians.forEachIndexed { index, guardian ->
                    items.add(HornMedalListItemUIModel.fromGuardian(guardian, index))
                }
                notifyDataSetChanged()
            }, { })
        // With a null disposable, the request is not tracked and runs to its end on its own.
        compositeDisposable?.add(disposable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_horn_medal, parent, false) as FrameLayout
        val size = Dimens2.getSize60Dp()
        itemView.layoutParams = RecyclerView.LayoutParams(size, size)
        val avatarView = ImageView(parent.context)
        val headwearView = ImageView(parent.context)
        // Example: if 60 dp is 180 px, the avatar gets 30 px padding on each side and draws in the
        // middle 120 px, inside the headwear.
        val avatarPadding = size / 6
        avatarView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding)
        itemView.addView(avatarView, FrameLayout.LayoutParams(size, size))
        // Added after the avatar, so the headwear draws on top of it.
        itemView.addView(headwearView, FrameLayout.LayoutParams(size, size))
        return ViewHolder(itemView, avatarView, headwearView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        AvatarLoader.loadAvatar(context, item.avatarUrl, holder.avatarView, true)
        val headwear = item.headwearDrawableRes
        if (headwear != null) {
            holder.headwearView.visibility = View.VISIBLE
            holder.headwearView.setImageResource(headwear)
        } else {
            holder.headwearView.visibility = View.GONE
        }
        // The listener is read at tap time, so one set after binding still gets the taps; it
        // receives the row view, not the position.
        holder.itemView.setOnClickListener { view -> onMedalClickListener?.invoke(view) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        itemView: View,
        val avatarView: ImageView,
        val headwearView: ImageView
    ) : RecyclerView.ViewHolder(itemView)
}
