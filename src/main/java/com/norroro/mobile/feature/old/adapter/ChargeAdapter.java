/*
 * Binds recharge product cards. Each card shows the product name with a coin icon above it, the
 * price text and an optional extra-coin label. The item's selected flag switches both the name
 * colour and the card background.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.extend.ViewExKt;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.ChargeBean;

public final class ChargeAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public ChargeAdapter() {
        super(R.layout.list_item_charge);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {

        // Places the item's coin drawable above the name text.
        ViewExKt.setTopDrawable((TextView) helper.getView(R.id.item_charge_gold), item.getCoinsRes());
        // Selected items use colour 8A38FF and the selected background; others use E77800 and the
        // unselected one. The extra-coin label is made invisible, though it still takes up its
        // space, when the gift gold is zero or negative.
        helper.setText(R.id.item_charge_gold, item.getProdName())
                .setTextColor(R.id.item_charge_gold, ColorUtils.getColor(item.isSelected() ? R.color.color_8A38FF : R.color.color_E77800))
                .setText(R.id.item_charge_money, item.getProdDesc())
                .setBackgroundRes(R.id.layer, item.isSelected() ? R.drawable.bg_recharge_selected_state : R.drawable.bg_recharge_unselected_state)
                //额外赠送
                .setText(R.id.tv_extra_coins, mContext.getString(R.string.s__extra_, item.getGiftGoldNum()))
                .setVisible(R.id.tv_extra_coins, item.getGiftGoldNum() > 0);

    }
}
