/*
 * Binds one label row of the mention list. Here the item's model is the label text itself.
 */
package com.netease.nim.uikit.ait.selector.holder;

import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class SimpleLabelViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<String>> {

    private TextView textView;

    public SimpleLabelViewHolder(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    /**
     * Runs on every bind, so the field always points at the row being bound.
     */
    public void inflate(BaseViewHolder holder) {
        textView = holder.getView(R.id.tv_label);
    }

    /**
     * Needs inflate to have run first, since textView is only set there.
     */
    public void refresh(String item) {
        textView.setText(item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AitContactItem<String> aitContactItem, int adapterPosition, boolean isScrolling) {
        inflate(baseViewHolder);
        refresh(aitContactItem.getModel());
    }
}
