/*
 * Builds a dialog body with a sideways-scrolling gallery, a confirm button with a loading spinner
 * layered over it, and a short notice below. createContentView creates every view and the
 * GalleryAdapter, giving the adapter this fragment as its selection listener and the shared
 * CompositeDisposable. The adapter reports positions back through onItemSelected, which passes
 * them to updateSelection. onDestroyView relies on createContentView having run first.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.getDrawable
import com.norroro.mobile.widget.LinearSpacingItemDecoration
import com.lmlite.mobile.R
import io.reactivex.disposables.CompositeDisposable

open class PaginatedGalleryDialogFragment : BaseStyledDialog(), OnGiftSelectedListener {

    private lateinit var recyclerView: RecyclerView
    /**
     * Open to subclasses, like confirmButton. Both are assigned only in createContentView, so
     * reading either one earlier throws for an uninitialized lateinit.
     */
    protected lateinit var loadingInButtonProgressBar: ProgressBar
    protected lateinit var confirmButton: Button
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var galleryAdapter: GalleryAdapter
    /**
     * Handed to the adapter in createContentView. clear() in onDestroyView disposes what it holds
     * but leaves the container usable if the view is built again.
     */
    private val disposables = CompositeDisposable()

    override fun onItemSelected(position: Int) {
        // The adapter calls this because createContentView passes it this fragment as its
        // listener.
        galleryAdapter.updateSelection(position)
    }

    override fun onDestroyView() {
        // Scroll listeners and subscriptions are dropped before the base teardown runs.
        recyclerView.clearOnScrollListeners()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overallFrameLayout.apply {
            val params = layoutParams
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams = params
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView = RecyclerView(requireContext()).apply {
            // Change animations take zero time, so an item rebound after a selection change shows
            // at once with no cross-fade.
            itemAnimator?.changeDuration = 0
            layoutManager = linearLayoutManager
            layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Sizes are converted from dp with the system display metrics and truncated by toInt.
            // For example, 10dp at a density of 2.0 gives 20px of spacing.
            addItemDecoration(LinearSpacingItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, Resources.getSystem().displayMetrics).toInt(), true))
        }
        val buttonFrameLayout = FrameLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL }
        }
        confirmButton = Button(requireContext()).apply {
            setBackgroundResource(R.drawable.button_circle_selector)
            setTextColor(Color.WHITE)
            textSize = 16F
            // At density 2.0 this gives a 290px by 80px button with a 28px top margin.
            layoutParams = FrameLayout.LayoutParams(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 145F, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, Resources.getSystem().displayMetrics).toInt()).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, Resources.getSystem().displayMetrics).toInt()
            }
        }
        buttonFrameLayout.addView(confirmButton)
        galleryAdapter = GalleryAdapter(this, disposables)
        recyclerView.adapter = galleryAdapter
        loadingInButtonProgressBar = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(Dimens.marginXXLarge, Dimens.marginXXLarge).apply {
                gravity = Gravity.CENTER
                // LayoutParams has no alpha, so this sets the ProgressBar's own alpha. The spinner
                // starts fully transparent and sits over the button until something raises it.
                alpha = 0F
                topMargin = Dimens.marginXLarge / 2
            }
            indeterminateDrawable = getDrawable(resources, R.drawable.activity_loading_rotate_gradient_white_progress, Dimens.marginXXLarge, Dimens.marginXXLarge)
            isIndeterminate = true
        }
        buttonFrameLayout.addView(loadingInButtonProgressBar)
        // This is a vertical LinearLayout, so the order of addView calls is the top-to-bottom
        // order on screen.
        val frameLayout = LinearLayout(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            addView(recyclerView)
            addView(buttonFrameLayout)
            addView(TextView(context).apply {
                text = getString(R.string.s_15140_attention)
                textSize = 12F
                setTextColor(ColorUtils.getColor(R.color.color_333333))
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17F, Resources.getSystem().displayMetrics).toInt()
                    // Start and end margins reuse the 17dp top margin, so the notice is inset
                    // equally on three sides.
                    marginStart = topMargin
                    marginEnd = topMargin
                }
            })
        }
        return frameLayout
    }
}
