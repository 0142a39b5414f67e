/*
 * Binds recharge product cards in the dialog layout: the name with a coin icon above it, the
 * price, and an extra-coin label.
 */
package com.norroro.mobile.feature.old.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.extend.ViewExKt;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.ChargeBean;

public final class RechargeDialogAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public RechargeDialogAdapter() {
        super(R.layout.item_recharge_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        ViewExKt.setTopDrawable((TextView) helper.getView(R.id.item_charge_gold), item.getCoinsRes());
        // The selected flag changes only the card background. Unlike ChargeAdapter, the name
        // colour is not changed. The extra-coin label is made invisible when the gift gold is zero
        // or negative.
        helper
                .setText(R.id.item_charge_gold, item.getProdName())
                .setText(R.id.item_charge_money, item.getProdDesc())
                .setBackgroundRes(R.id.layer, item.isSelected() ? R.drawable.bg_recharge_dialog_selected_state : R.drawable.bg_recharge_dialog_unselected_state)
                //额外赠送
                .setText(R.id.tv_extra_coins, mContext.getString(R.string.s__extra_, item.getGiftGoldNum()))
                .setVisible(R.id.tv_extra_coins, item.getGiftGoldNum() > 0);
    }


}
