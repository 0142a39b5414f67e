/*
 * Holds the six views of list_item_search as public final fields. Its static factories build a
 * binding either by inflating that layout or by wrapping a view already inflated from it. The two
 * non-deprecated factories pass the default binding component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_search and cast the result to this type. Subclasses supply the views in slot
 * order through the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for list_item_search.
 */
public abstract class ListItemSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    /**
     * Typed as plain View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View erbanNo;

    @NonNull
    public final View erbanTxt;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final View roomType;

    @NonNull
    public final ImageView sivNiceNumber;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored exactly as passed, with no null check here.
     */
    protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        View erbanNo,
        View erbanTxt,
        TextView nickName,
        View roomType,
        ImageView sivNiceNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.erbanNo = erbanNo;
        this.erbanTxt = erbanTxt;
        this.nickName = nickName;
        this.roomType = roomType;
        this.sivNiceNumber = sivNiceNumber;
    }

    @NonNull
    public static ListItemSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated views are
        // added to it. The cast relies on the layout resolving to a binding of this type.
        return (ListItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemSearchBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemSearchBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from list_item_search, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the given layout id, so a view from
        // another layout does not yield this type.
        return (ListItemSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_search);
    }
}
