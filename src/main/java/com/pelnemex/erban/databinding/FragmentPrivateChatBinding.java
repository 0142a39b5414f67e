/*
 * Entry points for a fragment_private_chat binding, plus five public fields holding the layout's
 * id views. The constructor stores the views a subclass passes in, in the fixed order of its
 * parameters. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to deprecated overloads with an explicit component. Those overloads call ViewDataBinding
 * with R.layout.fragment_private_chat and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_private_chat.
 */
public abstract class FragmentPrivateChatBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it always refers to the view found when the
     * binding was built.
     */
    @NonNull
    public final FrameLayout flRoomMsgContainer;

    @NonNull
    public final ImageView ivPrivateChatBack;

    /**
     * A second FrameLayout field; callers tell it apart from flRoomMsgContainer by field name, not
     * by type.
     */
    @NonNull
    public final FrameLayout msgFragmentContainer;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvListDataTitle;

    /**
     * Parameter order matters, because a subclass fills it from numbered slots: both FrameLayouts
     * and both TextViews share a type, so swapping two of them would still compile.
     */
    protected FragmentPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flRoomMsgContainer,
        ImageView ivPrivateChatBack,
        FrameLayout msgFragmentContainer,
        TextView tvClose,
        TextView tvListDataTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoomMsgContainer = flRoomMsgContainer;
        this.ivPrivateChatBack = ivPrivateChatBack;
        this.msgFragmentContainer = msgFragmentContainer;
        this.tvClose = tvClose;
        this.tvListDataTitle = tvListDataTitle;
    }

    @NonNull
    public static FragmentPrivateChatBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent or attach leaves the root without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivateChatBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.fragment_private_chat resolving to a subclass of this type.
        return (FragmentPrivateChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_private_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and no attach.
        return (FragmentPrivateChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_private_chat, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPrivateChatBinding bind(@NonNull View view) {
        // Binds an already inflated view, so the fields point into that existing hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_private_chat layout.
        return (FragmentPrivateChatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_private_chat);
    }
}
