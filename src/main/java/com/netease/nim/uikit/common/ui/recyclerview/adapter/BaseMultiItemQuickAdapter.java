package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * An adapter whose items come in several view types. Each type is registered with its row layout
 * and the RecyclerViewHolder class that binds it; every row gets its own instance of that class,
 * made through its constructor that takes this adapter.
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    /** The view type of an item; it must have been registered with addItemType. */
    protected abstract int getViewType(T item);

    /** A key that names the item among the list's items. */
    protected abstract String getItemKey(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    public long getItemId(int position) {
        return getItemKey(mData.get(position)).hashCode();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return layouts.get(viewType);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder = super.onCreateViewHolder(parent, viewType);
        holder.setItemHolder(createItemHolder(holderClasses.get(viewType)));
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        RecyclerViewHolder<?, K, T> itemHolder = (RecyclerViewHolder<?, K, T>) holder.getItemHolder();
        if (itemHolder != null) {
            itemHolder.convert(holder, item, position, isScrolling);
        }
    }

    private RecyclerViewHolder<?, ?, ?> createItemHolder(Class<? extends RecyclerViewHolder> holderClass) {
        if (holderClass == null) {
            return null;
        }
        for (Constructor<?> constructor : holderClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(this)) {
                try {
                    return (RecyclerViewHolder<?, ?, ?>) constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make " + holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " has no constructor taking the adapter");
    }
}
