/*
 * Header item that hosts a top banner inside a NestedScrollableHost and fills it from a
 * HotHeaderItemUIModel. bind creates the TopBannerAdapter on first use and afterwards only
 * replaces its data. It also resizes the banner for type 1 and ties the banner to the given
 * lifecycle. Banner clicks go onto the shared relay from ComeAcrossItemListViewWrapper as
 * TOP_BANNER events that carry the clicked item.
 */
package com.norroro.mobile.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.adapter.TopBannerAdapter
import com.norroro.mobile.bean.HotHeaderItemUIModel
import com.norroro.mobile.bean.TopBannerItemUIModel
import com.norroro.mobile.feature.old.wrapper.ComeAcrossItemListViewWrapper
import com.norroro.mobile.feature.old.wrapper.ComeAcrossListHeaderEvent
import com.pelnemex.erban.databinding.ItemHotHeaderBinding
import com.youth.banner.listener.OnBannerListener
import kotlin.jvm.JvmOverloads

class HotHeaderItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollableHost(context, attrs, defStyleAttr) {
  var binding: ItemHotHeaderBinding
  init {
      binding=ItemHotHeaderBinding.inflate(LayoutInflater.from(context),this,true)
  }



  fun bind(lifecycleOwner: LifecycleOwner, itemUIModel: HotHeaderItemUIModel) {
    if (binding.topBanner.adapter == null) {
      var mTopAdapter = TopBannerAdapter(itemUIModel.type).apply {
        setDatas(itemUIModel.topBannerItemUIModels)
      }

      binding.topBanner.setAdapter(mTopAdapter, true)
    } else {
      // The adapter's type is fixed when it is first created, so a later bind with a different
      // type keeps the old one.
      var adapter = binding.topBanner.adapter as TopBannerAdapter
      adapter!!.setDatas(itemUIModel.topBannerItemUIModels);
    }

    if (itemUIModel.type==1){
      var params=binding.topBanner.layoutParams as FrameLayout.LayoutParams
      // 107dp and 10dp are converted to pixels with the system display density. For example, at
      // density 3 these are 321px and 30px.
      params.height=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,107f, Resources.getSystem().displayMetrics).toInt()
      params.topMargin=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10f, Resources.getSystem().displayMetrics).toInt()
      binding.topBanner.layoutParams=params
    }

    binding.topBanner.addBannerLifecycleObserver(lifecycleOwner)
      .setOnBannerListener(
        OnBannerListener<TopBannerItemUIModel?> { data, position ->
                ComeAcrossItemListViewWrapper.getEventRelay().accept(Pair(ComeAcrossListHeaderEvent.TOP_BANNER,data))
        })

  }
}
