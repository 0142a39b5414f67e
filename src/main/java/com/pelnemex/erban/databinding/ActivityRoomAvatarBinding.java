/*
 * Gives callers typed ways to inflate or wrap the activity_room_avatar layout and exposes two of
 * its views as public final fields. The subclass finds those views by id and hands them to the
 * protected constructor. The inflate and bind overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_room_avatar.
 */
public abstract class ActivityRoomAvatarBinding extends ViewDataBinding {

    /**
     * Set once, in the constructor, from binding slot 1, which the subclass maps to the view with
     * id a.
     */
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView a;

    /**
     * Set once, in the constructor, from binding slot 2, which the subclass maps to the view with
     * id b.
     */
    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar b;

    /**
     * The two references arrive already looked up and cast by the subclass; this constructor only
     * forwards the count and stores them.
     */
    protected ActivityRoomAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.chrisbanes.photoview.PhotoView a,
        com.juxiao.androidx.widget.AppToolBar b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static ActivityRoomAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent provides layout parameters for the root, and attachToRoot decides whether the
     * root is also added to it.
     */
    @NonNull
    public static ActivityRoomAvatarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomAvatarBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_avatar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomAvatarBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attaching, the root is returned detached and its layout attributes
        // are not applied against a parent.
        return (ActivityRoomAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_avatar, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomAvatarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The given view tree is wrapped, not inflated, and the cast depends on it having come
        // from activity_room_avatar.
        return (ActivityRoomAvatarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_avatar);
    }
}
