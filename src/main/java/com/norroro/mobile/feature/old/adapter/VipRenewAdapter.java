/*
 * Lists VIP renewal options, marking the row at checkedIndex as selected and the last row as
 * recommended. Each row shows days, price, a struck-through old price and a per-day price. The
 * selected state is set on six child views at once so their selectors restyle the whole row
 * together; changing checkedIndex shows only after rows are rebound.
 */
package com.norroro.mobile.feature.old.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.VipPriceInfo;

/**
 * 会员续费金额的选择
 */

public class VipRenewAdapter extends BaseQuickAdapter<VipPriceInfo, BaseViewHolder> {

    /**
     * The default of 2 selects the third row; with fewer than three rows nothing appears checked.
     */
    public int checkedIndex = 2;
    /**
     * Old prices by row position: row 0 shows ¥60, row 1 ¥159, row 2 ¥298, and rows from position
     * 3 on show an empty old price.
     */
    private String[] prices = {"60", "159", "298"};

    public VipRenewAdapter() {
        super(R.layout.item_vip_renew_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceInfo item) {
        if (item == null) {
            return;
        }
        helper.getView(R.id.txt_days).setSelected(getCheckedPosition() == helper.getAdapterPosition());
        helper.getView(R.id.txt_price).setSelected(getCheckedPosition() == helper.getAdapterPosition());
        helper.getView(R.id.layout_renew).setSelected(getCheckedPosition() == helper.getAdapterPosition());
        helper.getView(R.id.tv_price_coin).setSelected(getCheckedPosition() == helper.getAdapterPosition());
        helper.getView(R.id.txt_old_price).setSelected(getCheckedPosition() == helper.getAdapterPosition());
        helper.getView(R.id.txt_unit_price).setSelected(getCheckedPosition() == helper.getAdapterPosition());
        TextView oldPriceTxt = helper.getView(R.id.txt_old_price);
        // setFlags replaces all paint flags with anti-aliasing plus strike-through, drawing the
        // old price crossed out.
        oldPriceTxt.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.txt_days, String.valueOf(item.getProdName()).replace("会员", ""))
                .setText(R.id.txt_price, String.valueOf(item.getMoney()))
                .setText(R.id.txt_old_price, helper.getAdapterPosition() < prices.length ? "\u00a5" + prices[helper.getAdapterPosition()] : "")
                .setChecked(R.id.check_box, getCheckedPosition() == helper.getAdapterPosition())
                .setGone(R.id.img_recommend, getData().size() - 1 == helper.getAdapterPosition())
                .setText(R.id.txt_unit_price, item.getSingle() + "元/天");
    }

    /**
     * Returns -1 for an empty list so no row is checked.
     */
    public int getCheckedPosition() {
        return CollectionUtils.isNotEmpty(getData()) ? checkedIndex : -1;
    }
}
