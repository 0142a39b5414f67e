/*
 * Gives typed access to the room toolbar layout through eight view fields, from the background and
 * avatar to the room name, id and attention labels. Subclasses find the views and hand them to the
 * protected constructor in a fixed order. Where no component is given, the static inflate and bind
 * overloads supply DataBindingUtil's default one, then call ViewDataBinding with this layout's id
 * and cast the result.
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
 * Base type for layout_widget_room_toolbar (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetRoomToolbarBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers must cast it to use methods of the view's real class.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final View flUserNumber;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivLook;

    /**
     * An SVGAImageView from the svgaplayer library rather than a plain ImageView.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView sivNiceNumber;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomName;

    /**
     * Argument order must match the field order. Because bg and flUserNumber share the type View,
     * swapping them would compile but store the wrong views.
     */
    protected LayoutWidgetRoomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bg,
        View flUserNumber,
        ImageView ivAvatar,
        ImageView ivLook,
        com.opensource.svgaplayer.SVGAImageView sivNiceNumber,
        TextView tvAttention,
        TextView tvRoomId,
        TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.flUserNumber = flUserNumber;
        this.ivAvatar = ivAvatar;
        this.ivLook = ivLook;
        this.sivNiceNumber = sivNiceNumber;
        this.tvAttention = tvAttention;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public static LayoutWidgetRoomToolbarBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetRoomToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomToolbarBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWidgetRoomToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_room_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomToolbarBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetRoomToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_room_toolbar, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetRoomToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomToolbarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding finds for this layout id; a different type throws
        // ClassCastException.
        return (LayoutWidgetRoomToolbarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_room_toolbar);
    }
}
