/*
 * Horizontal tab strip with a trailing "more" button for a home screen: a RecyclerView of tabs
 * filled by TabAdapter, plus a button that shows either a default label or a chosen country.
 * Tapping a tab runs the selectCountry callback, marks the tab selected and scrolls so a
 * neighbouring tab stays in view. selectTab does the same without the callback. The more button
 * forwards clicks to the listener given to setOnTabClickListener. toggleFold flips an arrow
 * animation and tracks a fold flag that setFold can overwrite. setTabData resets the button before
 * it loads new tabs.
 */
package com.norroro.mobile.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.loadImageWithTransitions
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ViewHomeTabLayoutBinding
import com.pelnemex.xchat_core.bean.CountryInfo
import kotlin.jvm.JvmOverloads

class HomeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding = ViewHomeTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var fold = false
    /**
     * The two animators rotate the arrow between 0 and -180 degrees, and toggleFold picks one by
     * the fold flag.
     */
    val animatorFirst = ObjectAnimator.ofFloat(binding.ivMore, "rotation", 0f, -180f)
    val animatorTwo = ObjectAnimator.ofFloat(binding.ivMore, "rotation", -180f, 0f)

    private var clickListener: OnClickListener? = null
    fun setOnTabClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }


    var mCountryInfo: CountryInfo? = null

    fun getSelectCountry(): CountryInfo? = mCountryInfo

    var tabAdapter: TabAdapter? = null
        //单选
        var selectCountry: ((Int) -> Unit)? = null
        /**
         * clickListener is read when a click happens, so a listener set after construction still
         * takes effect.
         */
        init {
            binding.rvTab.apply {
                tabAdapter = TabAdapter().apply {
                    setOnItemClickListener { _, _, position ->
                        selectCountry?.invoke(position)
                        tabAdapter?.updateSelectedPosition(position)
                        scrollToTab(position)
                    }
                }
                adapter = tabAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            binding.layoutMore.setOnClickListener {
                if (clickListener != null) {
                    clickListener!!.onClick(binding.layoutMore);
                }

            }
        }

    public fun scrollToTab(position: Int) {
        // If no view is found for the position, the fallback below simply scrolls to the position
        // itself.
        val v = tabAdapter!!.getViewByPosition(binding.rvTab, position, R.id.ll_tab);
        if (v != null) {
            var location = IntArray(2)
            v.getLocationInWindow(location)
            var checkedWidth = v.getWidth();
            // Compares the tab's centre in window coordinates with half the screen width. Example:
            // a 200px tab at x=500 on a 1080px screen has its centre at 600, which is more than
            // 540, so in LTR the strip scrolls to position + 1 to show the next tab.
            var checkedLeft = location[0] + checkedWidth / 2;
            if (checkedLeft > Dimens.screenWidth / 2) {
                if (RtlUtils.isRtl()) {
                    // Position 0 scrolls to itself rather than to index -1.
                    if (position == 0) {
                        binding.rvTab.layoutManager?.scrollToPosition(position)
                    } else {
                        binding.rvTab.layoutManager?.scrollToPosition(position - 1)
                    }
                } else {
                    binding.rvTab.layoutManager?.scrollToPosition(position + 1)
                }
            } else {
                if (RtlUtils.isRtl()) {
                    binding.rvTab.layoutManager?.scrollToPosition(position + 1)
                } else {
                    binding.rvTab.layoutManager?.scrollToPosition(position - 1)
                }

            }
        } else {
            binding.rvTab.layoutManager?.scrollToPosition(position)
        }

    }

    fun selectTab(position: Int) {
        tabAdapter?.updateSelectedPosition(position)
        scrollToTab(position)
    }

    /**
     * Only the unfolding branch notifies the click listener; folding just turns the arrow back.
     */
    fun toggleFold() {
        if (fold) {
            animatorTwo.start();
        } else {
            animatorFirst.start();
            if (clickListener != null) {
                clickListener!!.onClick(binding.layoutMore);
            }

        }
        fold = !fold;
    }

    fun setFold(fold: Boolean) {
        this.fold = fold
    }

    fun setTabData(it: MutableList<HomeCountry>) {
        resetMoreButton()
        // Passes a copy, so later changes to the caller's list do not reach the adapter.
        tabAdapter?.setNewData(it.toMutableList())

        // RTL 模式下延迟滚动到第一个标签
        if (RtlUtils.isRtl()) {
            postDelayed(Runnable { scrollToTab(0) }, 1000)
        }

    }


    fun resetMoreButton() {
        binding.ivCountry.visibility = View.GONE
        binding.tvMore.text = context.getString(R.string.s_more)
        binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        val wrap = DrawableCompat.wrap(resources.getDrawable(R.mipmap.ic_home_more, context.theme))
        DrawableCompat.setTint(wrap, ContextCompat.getColor(context, R.color.color_333333));
        binding.ivMore.setImageDrawable(wrap)
    }

    /**
     * A null country leaves the button as it was; resetMoreButton is what restores the default
     * label.
     */
    fun setSelectCountry(countryInfo: CountryInfo?) {
        mCountryInfo = countryInfo
        if (mCountryInfo != null) {
            binding.ivCountry.visibility = View.VISIBLE
            binding.tvMore.text = "" + mCountryInfo!!.countryName
            binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.color_FF9924))
            val drawable = DrawableCompat.wrap(resources.getDrawable(R.mipmap.ic_home_more, context.theme))
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.color_FF9924))
            binding.ivMore.setImageDrawable(drawable)
            binding.ivCountry.loadImageWithTransitions(context, mCountryInfo!!.countryIcon, 0, 0)
        }

    }
}
