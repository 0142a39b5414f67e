/*
 * Builds a bonus list with two row kinds, chosen by each item's item type. Type 1 rows show a date
 * header. Type 2 rows show the user's nickname and a formatted gold amount. Items of any other
 * type are left unbound.
 */
package com.norroro.mobile.feature.old.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.BonusInfo;

import java.util.List;

import app.image.DateFormatter;

public class BonusAdapter extends BaseMultiItemQuickAdapter<BonusInfo, BaseViewHolder> {

    public BonusAdapter(List<BonusInfo> data) {
        super(data);
        // Maps item type 1 to the header layout and type 2 to the row layout; convert switches on
        // the same numbers.
        addItemType(1, R.layout.list_income_bonus_title);
        addItemType(2, R.layout.list_expend_bonus_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusInfo item) {
        if (item == null) return;
        switch (item.getItemType()) {
            //bonus list top date layout
            case 1:
                // getTime() must hold a numeric millisecond string, because Long.parseLong throws
                // NumberFormatException on null or non-digit text.
                helper.setText(R.id.tv_date, DateFormatter.formatDate(Long.parseLong(item.getTime()), "yyyyMMdd"))
                        .setBackgroundColor(R.id.tv_date, Color.parseColor("#F5F3F6"));
                break;
            case 2:
                bindRechargeItem(helper, item);
                break;
            default:
                break;

        }
    }

    public void bindRechargeItem(BaseViewHolder helper, BonusInfo item) {
        if (item == null) {
            return;
        }

        // The recharge_j string is a format pattern that receives the gold number.
        helper.setText(R.id.user_name_text_view, item.getNick())
                .setText(R.id.tv_recharge, String.format(mContext.getString(R.string.recharge_j),
                        item.getGoldNum()));
    }
}
