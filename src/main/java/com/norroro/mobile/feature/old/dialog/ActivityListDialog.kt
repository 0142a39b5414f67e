/*
 * Shows the activity events passed in as arguments as an image carousel, marks each shown event as
 * read on the server, and keeps a persisted restart toggle. As a DialogChain link, intercept
 * stores the chain and shows the dialog, and the close button dismisses it and then advances the
 * chain with process(). The events read in readArguments feed the banner built in onViewCreated,
 * and the first page plus each selected page go through read. Toggle clicks go to the Mavericks
 * view model, and invalidate writes the resulting state to AppPrefs and to the view.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.component.ListenerRegistry
import com.norroro.mobile.data.service.UserService
import com.norroro.mobile.feature.old.ActivityListViewModel
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogActivityListBinding
import com.pelnemex.xchat_core.bean.ActivityListModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import app.image.loadImageInternal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import prefs.AppPrefs
import main.thread.MainThreadScheduler

class ActivityListDialog : BaseDialogFragment(), DialogInterceptor, MavericksView {

    companion object {
        @JvmStatic
        fun newInstance(data: ArrayList<ActivityListModel>): ActivityListDialog {
            return ActivityListDialog().also {
                it.arguments = bundleOf("data" to data)
            }
        }

    }

    /**
     * setupBanner checks isInitialized before using it, so the banner is skipped if readArguments
     * never assigned it; read also checks it to see whether every event is done.
     */
    private lateinit var data: ArrayList<ActivityListModel>
    /**
     * Set in intercept and cleared in onDestroy; while null, closing only dismisses and no further
     * dialog is processed.
     */
    private var dialogChain: DialogChain? = null

    private val binding: DialogActivityListBinding by viewBinding(DialogActivityListBinding::bind)
    private val viewModel: ActivityListViewModel by fragmentViewModel()
    private val disposables = CompositeDisposable()

    override fun getLayoutResId(): Int = R.layout.dialog_activity_list

    override fun readArguments(bundle: Bundle?) {
        // The typed getter exists only from API 33; a missing bundle or key yields an empty list,
        // which leaves the banner unset.
        data = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getParcelableArrayList("data", ActivityListModel::class.java) ?: ArrayList()
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelableArrayList<ActivityListModel>("data") ?: ArrayList()
        }
        setDialogWidth(ScreenUtils.getScreenWidth())
    }

    override fun initView() {
        bindClickListeners()
    }

    override fun onViewCreated(savedInstanceState: Bundle?, contentView: View) {
        setupBanner()
    }

    override fun onDestroy() {
        dialogChain = null
        super.onDestroy()
        // Disposing cancels pending claimEvent subscriptions, so their success handlers do not run
        // after destroy.
        disposables.dispose()
    }

    override fun clear() {
        // Dismisses only when attached and visible; otherwise clear does nothing.
        if (isAdded && isVisible) {
            dismiss()
        }
    }

    override fun intercept(chain: DialogChain) {
        dialogChain = chain
        // With no activity or fragment manager the dialog is not shown and the chain is not
        // advanced.
        chain.activity?.supportFragmentManager?.let {
            show(it, "ActivityListDialog")
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            state.check?.let {
                AppPrefs.putBoolean("activity_list_dialog_restart", it)
                binding.restartToggle.isSelected = it
            }
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
            dialogChain?.process()
        }
        // Starts from the stored pref, defaulting to false; later changes arrive only through
        // invalidate.
        binding.restartToggle.isSelected = AppPrefs.getBoolean("activity_list_dialog_restart", false)
        // The click does not flip the toggle itself; it asks the view model for the opposite value
        // and waits for invalidate.
        ClickUtils.applySingleDebouncing(binding.restartToggle) {
            viewModel.check(!binding.restartToggle.isSelected)
        }
    }

    private fun setupBanner() {
        if (!::data.isInitialized) return
        if (data.isNotEmpty()) {
            // The first page is marked read here; later pages are marked through onPageSelected.
            data.getOrNull(0)?.let { read(it) }

            // 6dp in pixels from system metrics, e.g. 18px at density 3, used for indicator width
            // and height.
            val indicatorSpacingPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    Resources.getSystem().displayMetrics
                ).toInt()

            binding.banner
                .setAdapter(object : BannerImageAdapter<ActivityListModel>(data) {

                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: ActivityListModel,
                        position: Int,
                        size: Int
                    ) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        holder.imageView.loadImageInternal(holder.imageView.context, data.eventPic, 0, 0)
                    }
                })
                .addBannerLifecycleObserver(this)
                .setLoopTime(5000L)
                .setIndicator(binding.indicator, false)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorWidth(indicatorSpacingPx, indicatorSpacingPx)
                .setIndicatorHeight(indicatorSpacingPx)
                .setIndicatorNormalColor(
                    ColorUtils.getColor(
                        R.color.white_alpha_30
                    )
                )
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) = Unit

                    override fun onPageSelected(position: Int) {
                        // position indexes the fragment's list; getOrNull returns null for
                        // out-of-range positions, so nothing is marked.
                        data.getOrNull(position)?.let { read(it) }
                    }

                    override fun onPageScrollStateChanged(state: Int) = Unit
                })
                .setOnBannerListener { data, _ ->
                    if (data is ActivityListModel && data.skipUri.isNotBlank()) {
                        // Opens only for an ActivityListModel with a non-blank skipUri, using the
                        // app context.
                        CommonWebViewActivity.start(appContext, data.skipUri)
                    }
                }
        }
    }

    // Reports the event as read; once every event is read, listeners are notified.
    private fun read(model: ActivityListModel) {
        // Events already marked read skip the network call.
        if (model.ifClick) return
        UserService.instance.claimEvent(model.eventId)
            .observeOn(MainThreadScheduler.getMainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // Set only on success; a failed claim is logged and retried the next time
                        // that page is selected.
                        model.ifClick = true
                        // Example: three events, two already marked; when the third succeeds, all
                        // are true and listeners are notified.
                        if (data.all { it.ifClick }) {
                            ListenerRegistry.dispatchEvent()
                        }
                    }
                },
                { it.printStackTrace() }
            ).addTo(disposables)
    }

    override fun onDestroyView() {
        // The banner listener is detached before the view is torn down.
        binding.banner.setOnBannerListener(null)
        super.onDestroyView()
    }
}
