/*
 * Gives typed access to the check box, save control, text field and toolbar of the
 * activity_room_play_tip layout, and provides static ways to create or attach the binding. The
 * inflate overloads build a new view tree from the layout, and the bind overloads wrap a view that
 * already exists. All of them go through ViewDataBinding with the layout id activity_room_play_tip
 * and the default component unless the caller supplies one. The four view fields are set once by
 * the protected constructor and never change after that.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

/**
 * Base type for activity_room_play_tip.
 */
public abstract class ActivityRoomPlayTipBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox ckTips;

    @NonNull
    public final DrawableTextView dtSave;

    @NonNull
    public final EditText etRoomPlay;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * Only a subclass can call this, after it has found the four views. They are assigned in
     * parameter order, so swapping two arguments of the same type would silently swap the fields.
     */
    protected ActivityRoomPlayTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox ckTips,
        DrawableTextView dtSave,
        EditText etRoomPlay,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckTips = ckTips;
        this.dtSave = dtSave;
        this.etRoomPlay = etRoomPlay;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with DataBindingUtil's default component. No parent is used, so the returned root
     * is detached.
     */
    @NonNull
    public static ActivityRoomPlayTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root only supplies layout params unless attachToRoot is true, in which case the inflated
     * tree is also added to it.
     */
    @NonNull
    public static ActivityRoomPlayTipBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomPlayTipBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomPlayTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_play_tip, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and false, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomPlayTipBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRoomPlayTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_play_tip, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomPlayTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view comes from activity_room_play_tip, because that is the
     * layout id passed to ViewDataBinding.bind.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomPlayTipBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRoomPlayTipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_play_tip);
    }
}
