package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row view of the kit's adapters: looks its child views up once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    /** The item holder that binds this row (multi-type adapters), set when the row is made. */
    private RecyclerViewHolder<?, ?, ?> itemHolder;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerViewHolder<?, ?, ?> getItemHolder() {
        return itemHolder;
    }

    public void setItemHolder(RecyclerViewHolder<?, ?, ?> itemHolder) {
        this.itemHolder = itemHolder;
    }
}
