/*
 * Lists VIP price options with a check box on the selected row and a recommend badge on the first
 * row. The selection lives in the public checkedIndex, which convert compares to each row's
 * adapter position; rows show the new choice only once they are rebound.
 */
package com.norroro.mobile.feature.old.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.VipPriceInfo;

/**
 * 会员金额的选择
 */

public class VipPriceAdapter extends BaseQuickAdapter<VipPriceInfo, BaseViewHolder> {

    public int checkedIndex = 0;

    public VipPriceAdapter() {
        super(R.layout.item_vip_price_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceInfo item) {
        if (item == null) {
            return;
        }

        // The product name has the word 会员 removed and a coloured HTML suffix appended, then is
        // rendered through Html.fromHtml, so "X会员" becomes "X" followed by the coloured text.
        String prodName = item.getProdName().replace("会员", "");
        prodName = prodName + "<font color='#333333'>会员身份</font>";
        helper.setText(R.id.txt_vip_details_day, Html.fromHtml(prodName))
                .setChecked(R.id.check_box, getCheckedPosition() == helper.getAdapterPosition())
                .setGone(R.id.img_recommend, getRecommendedPosition() == helper.getAdapterPosition())
                .setText(R.id.txt_vip_details_price, "¥" + item.getMoney())
                .setText(R.id.txt_vip_unit_price, item.getSingle() + "/天");
    }

    /**
     * Row 0 when there is data; -1 for an empty list, which matches no position.
     */
    private int getRecommendedPosition() {
        return CollectionUtils.isNotEmpty(getData()) ? 0 : -1;
    }

    /**
     * Returns -1 for an empty list so no row is checked.
     */
    public int getCheckedPosition() {
        return CollectionUtils.isNotEmpty(getData()) ? checkedIndex : -1;
    }
}
