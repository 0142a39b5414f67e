/*
 * Lottery message bubble whose text view opens the lucky-draw web page in CommonWebViewActivity
 * when tapped; bindContentView does nothing, so no message data is shown.
 */
package com.norroro.mobile.feature.session.holder;

import android.view.View;
import android.widget.TextView;

import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import dimens.ApiUrls;

public class MsgViewHolderLottery extends MsgViewHolderBase implements View.OnClickListener {


  private TextView content;

  public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected void bindContentView() {

  }

  @Override
  protected int getContentResId() {
    return R.layout.layout_msg_view_holder_lottery;
  }

  @Override
  protected void inflateContentView() {
    content = (TextView) findViewById(R.id.content);
    // Set once at inflation, so it applies to every message this holder later binds.
    content.setOnClickListener(this);
  }


  @Override
  public void onClick(View view) {
    CommonWebViewActivity.start(context, ApiUrls.luckDrawUrl());
  }
}
