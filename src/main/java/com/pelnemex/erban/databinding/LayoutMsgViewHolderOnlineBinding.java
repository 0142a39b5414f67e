/*
 * Gives typed access to four views of the layout_msg_view_holder_online layout: an avatar image,
 * the root LinearLayout and two text views. Its static bind and inflate overloads all reach
 * ViewDataBinding.bind or inflateInternal with that layout resource. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin. The
 * concrete subclass fills the fields once, from views located by id.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public abstract class LayoutMsgViewHolderOnlineBinding extends ViewDataBinding {
    /**
     * Filled from the view with id avatar.
     */
    public final ImageView avatarImage;
    public final LinearLayout rootLayout;
    /**
     * Filled from the view with id nick. tipText below comes from tip_text.
     */
    public final TextView nickText;
    public final TextView tipText;

    /**
     * Parameter order is avatar, root, nick, tip; subclasses must pass the views in exactly this
     * sequence.
     */
    protected LayoutMsgViewHolderOnlineBinding(Object _bindingComponent, View _root, int id, ImageView avatarImage, LinearLayout rootLayout, TextView nickText, TextView tipText) {
        super(_bindingComponent, _root, id);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nickText = nickText;
        this.tipText = tipText;
    }

    public static LayoutMsgViewHolderOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMsgViewHolderOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgViewHolderOnlineBinding bind(View view, Object component) {
        // Binds a view tree that has already been inflated from this layout, and casts the result
        // to this type.
        return (LayoutMsgViewHolderOnlineBinding) ViewDataBinding.bind(component, view, R.layout.layout_msg_view_holder_online);
    }

    @Deprecated
    public static LayoutMsgViewHolderOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // If attachToParent is false, the parent is used only for layout parameters.
        return (LayoutMsgViewHolderOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_online, parent, attachToParent, component);
    }

    public static LayoutMsgViewHolderOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgViewHolderOnlineBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent, so the root is neither attached nor given parent layout
        // parameters.
        return (LayoutMsgViewHolderOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_online, null, false, component);
    }
}
