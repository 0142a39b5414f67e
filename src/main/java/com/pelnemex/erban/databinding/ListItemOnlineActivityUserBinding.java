/*
 * Exposes avatar, nick, sex and tvInfo from list_item_online_activity_user as public final fields
 * and offers static inflate and bind entry points. A subclass locates the views and passes them to
 * the protected constructor, which stores them once after the base constructor. Overloads without
 * a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_online_activity_user and cast the result.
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
 * Base type for list_item_online_activity_user.
 */
public abstract class ListItemOnlineActivityUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    /**
     * nick and sex are plain View, so widget-specific calls on them need a cast.
     */
    @NonNull
    public final View nick;

    @NonNull
    public final View sex;

    @NonNull
    public final TextView tvInfo;

    /**
     * nick and sex share the type View, so swapping those arguments compiles and fills the wrong
     * fields.
     */
    protected ListItemOnlineActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        View nick,
        View sex,
        TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nick = nick;
        this.sex = sex;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ListItemOnlineActivityUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemOnlineActivityUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemOnlineActivityUserBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemOnlineActivityUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_online_activity_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemOnlineActivityUserBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns views attached to nothing.
        return (ListItemOnlineActivityUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_online_activity_user, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemOnlineActivityUserBinding bind(@NonNull View view) {
        // Wraps views already inflated from list_item_online_activity_user.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemOnlineActivityUserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemOnlineActivityUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_online_activity_user);
    }
}
