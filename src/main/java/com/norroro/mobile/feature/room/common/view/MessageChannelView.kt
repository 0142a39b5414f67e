/*
 * A vertical panel with a 45 dp tab indicator above a ViewPager2 that pages between three message
 * views, one per ChannelType. messageViews is indexed by ChannelType ordinal for getMessageView
 * and for page order, and tabs lists titles in the same order. bindTabs must run to connect the
 * indicator, tab adapter and pager. refreshAll, pauseAll and setMessageClickListener apply the
 * same call to every channel view.
 */
package com.norroro.mobile.feature.room.common.view

import app.adapter.TabNavigatorAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.MagicIndicator

class MessageChannelView(context: Context, attrs: AttributeSet?) :
  LinearLayoutCompat(context, attrs) {

  private val indicator: MagicIndicator = MagicIndicator(context).also {
    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, Dimens.dpToPx(45))
  }

  val pager = ViewPager2(context).also {
    // A height of 0 with weight 1 lets the pager fill the vertical space left below the indicator.
    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0).also { lp ->
      lp.weight = 1F
      lp.setMargins(0, Dimens.marginMedium, 0, 0)
    }
  }

  private val tabs = ArrayList<TabInfo>().apply {
    add(TabInfo(1, StringUtils.getString(R.string.s_all)))
    add(TabInfo(3, StringUtils.getString(R.string.s_1330_chat)))
    add(TabInfo(2, StringUtils.getString(R.string.s_1330_gift)))
  }

  private var tabAdapter: TabNavigatorAdapter = MessageChannelTabAdapter(this, tabs).apply {
    setTextSize(16f)
    setNormalColor(R.color.white_alpha_60)
    setSelectedColor(R.color.white)
  }


  /**
   * add(index, …) needs each index to be no more than the current size. So ALL, CHAT and GIFT must
   * have ordinals 0, 1 and 2 for these inserts and later lookups to line up.
   */
  private val messageViews = ArrayList<MessageView>(ChannelType.values().size).apply {
    add(ChannelType.ALL.ordinal, MessageView(context))
    add(ChannelType.CHAT.ordinal, ReportFilterMessageView(context))
    add(ChannelType.GIFT.ordinal, FilteredMessageView(context))
  }


  init {
    addView(indicator)
    addView(pager)
    orientation = LinearLayoutCompat.VERTICAL
  }

  fun refreshAll() {
    messageViews.forEach {
      it.refresh()
    }
  }

  fun getMessageView(channelType: ChannelType) = messageViews[channelType.ordinal]


  fun setMessageClickListener(onMsgContentClickListener: MessageView.OnMessageClickListener) {
    messageViews.forEach {
      // The adapter is initialised before its click listener is set on each view.
      it.initMessageAdapter()
      it.messageAdapter.setClickListener(onMsgContentClickListener)
    }
  }

  fun bindTabs() {
    CommonNavigator(context).run {
      adapter = tabAdapter
      isAdjustMode = false
      indicator.setNavigator(this)
      titleContainer.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
    }
    // A limit of 3 covers all three pages, so every channel view stays bound while the user
    // switches tabs.
    pager.offscreenPageLimit = 3
    pager.adapter = ViewListAdapter(messageViews)
    // Binding comes after the pager adapter is set, so the indicator follows the pager's pages and
    // scroll position.
    ViewPagerHelper.bind(indicator, pager)
  }

  fun pauseAll() {
    messageViews.forEach {
      it.pause()
    }
  }

}
