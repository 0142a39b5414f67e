/*
 * Keeps the item list and turns it into rows: onCreateViewHolder inflates the layout for a view
 * type and wraps it in a BaseViewHolder, and onBindViewHolder hands the item at a position to the
 * subclass's convert. A scroll listener keeps a scrolling flag that each bind passes to convert.
 * Subclasses share the list through mData and can change the layout per view type and the row
 * holder type.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the chat kit's lists: keeps the items, inflates the rows and hands each item to
 * convert together with whether the list is being scrolled.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected final Context mContext;
    protected final RecyclerView recyclerView;
    protected List<T> mData;
    private final int layoutResId;
    private boolean scrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.recyclerView = recyclerView;
        this.mContext = recyclerView.getContext();
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount and getItem never meet null.
        this.mData = data != null ? data : new ArrayList<>();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Any state but idle, dragging or settling, counts as scrolling; binds read the
                // value current at the time.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Positions out of range, such as -1 or the size, give null instead of throwing.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(inflate(getLayoutResId(viewType), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Unlike getItem there is no bounds check here; the position comes from the RecyclerView.
        convert(holder, mData.get(position), position, scrolling);
    }

    /**
     * By default viewType is ignored and every row uses the layout given to the constructor.
     */
    protected int getLayoutResId(int viewType) {
        return layoutResId;
    }

    protected View inflate(int layoutResId, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The cast is unchecked, so a subclass whose K is a subtype of BaseViewHolder has to
        // override this method.
        return (K) new BaseViewHolder(view);
    }

    protected abstract void convert(K holder, T item, int position, boolean isScrolling);
}
