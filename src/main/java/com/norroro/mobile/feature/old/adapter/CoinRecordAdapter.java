/*
 * Binds each silver-coin record row with its type name, a signed amount and the record time.
 */
package com.norroro.mobile.feature.old.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.MissionInfo;

import app.image.DateFormatter;

/**
 * 银币收支记录adapter
 */
public class CoinRecordAdapter extends BaseQuickAdapter<MissionInfo, BaseViewHolder> {

    public CoinRecordAdapter() {
        super(R.layout.activity_coin_recommend_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionInfo item) {
        if (item != null) {
            // When getCoinNumType() is true, the amount gets a "+" prefix and the purple colour,
            // so 50 shows as "+50". Otherwise the number is shown unchanged in grey.
            helper.setText(R.id.tv_name, item.getTypeName())
                    .setText(R.id.tv_num, item.getCoinNumType() ? ("+" + item.getSilvercoinNum()) : String.valueOf(item.getSilvercoinNum()))
                    .setTextColor(R.id.tv_num, ContextCompat.getColor(mContext, item.getCoinNumType() ? R.color.color_ff8738ff : R.color.color_999999))
                    .setText(R.id.tv_record_time, DateFormatter.formatTime(mContext, item.getRecordTime(), true));
        }
    }
}
