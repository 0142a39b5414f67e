/*
 * Holds the text field, toolbar and confirm view of the activity_room_suggest layout, and provides
 * static creation by inflation or by binding an existing view. The factories pass
 * activity_room_suggest to ViewDataBinding.inflateInternal or ViewDataBinding.bind, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 * tvConfirm is typed as a plain View, so callers need a further cast for anything beyond View
 * methods. All three fields are final and are set by the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_room_suggest.
 */
public abstract class ActivityRoomSuggestBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSuggest;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final View tvConfirm;

    /**
     * A subclass passes in the views it found, and they are stored in parameter order. The local
     * field count is forwarded to ViewDataBinding.
     */
    protected ActivityRoomSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSuggest,
        AppToolBar toolbar,
        View tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSuggest = etSuggest;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Delegates with the default component and no parent.
     */
    @NonNull
    public static ActivityRoomSuggestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and the tree is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRoomSuggestBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomSuggestBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_suggest, root, attachToRoot, bindingComponent);
    }

    /**
     * With a null parent and false, the caller must attach the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomSuggestBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_suggest, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view coming from activity_room_suggest, the layout id handed to
     * ViewDataBinding.bind.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomSuggestBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomSuggestBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_suggest);
    }
}
