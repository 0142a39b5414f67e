/*
 * Gives typed access to ten views of the dialog_room_owner_info layout: an ImageView, an
 * SVGAImageView from the SVGA player library, five TextViews and three plain Views. Static
 * factories inflate the layout or attach to an inflated view, and each one ends in a
 * ViewDataBinding call with R.layout.dialog_room_owner_info. Each factory casts that call's result
 * to this type. The fields are final, so they keep the views handed to the constructor for the
 * binding's whole life.
 */
package com.pelnemex.erban.databinding;

import com.opensource.svgaplayer.SVGAImageView;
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
 * Base type for dialog_room_owner_info.
 */
public abstract class DialogRoomOwnerInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUserAvatar;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View manageAction;

    @NonNull
    public final View ownerAction;

    /**
     * Requires the SVGA player library on the classpath, since the field type comes from it.
     */
    @NonNull
    public final SVGAImageView sivNiceNumber;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvRoomDesc;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomTitle;

    @NonNull
    public final View visitorAction;

    /**
     * The parameters must follow field order. manageAction, ownerAction and visitorAction share
     * the View type, and the five text fields share TextView, so a swap within either group
     * compiles and binds the wrong view.
     */
    protected DialogRoomOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivUserAvatar,
        View manageAction,
        View ownerAction,
        SVGAImageView sivNiceNumber,
        TextView tvFollow,
        TextView tvNick,
        TextView tvRoomDesc,
        TextView tvRoomId,
        TextView tvRoomTitle,
        View visitorAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserAvatar = ivUserAvatar;
        this.manageAction = manageAction;
        this.ownerAction = ownerAction;
        this.sivNiceNumber = sivNiceNumber;
        this.tvFollow = tvFollow;
        this.tvNick = tvNick;
        this.tvRoomDesc = tvRoomDesc;
        this.tvRoomId = tvRoomId;
        this.tvRoomTitle = tvRoomTitle;
        this.visitorAction = visitorAction;
    }

    @NonNull
    public static DialogRoomOwnerInfoBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, through the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomOwnerInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload, adding the default component. With attachToRoot
        // true the new layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomOwnerInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated, but both attaching and non-attaching paths with the default component still
        // end here.
        return (DialogRoomOwnerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_owner_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomOwnerInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means any layout parameters declared on the layout root are not applied
        // from a parent.
        return (DialogRoomOwnerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_owner_info, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomOwnerInfoBinding bind(@NonNull View view) {
        // Accepts only a view from dialog_room_owner_info, since the layout id passed along
        // decides the binding that is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomOwnerInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRoomOwnerInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_owner_info);
    }
}
