/*
 * Gives typed access to two views of the layout_msg_view_holder_lottery layout: the root
 * LinearLayout and a TextView. Its static bind and inflate overloads all reach
 * ViewDataBinding.bind or inflateInternal with that layout resource. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete class sets both
 * fields once, from the mapped views.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public abstract class LayoutMsgViewHolderLotteryBinding extends ViewDataBinding {
    /**
     * The layout's root, not a child found by id.
     */
    public final LinearLayout contentLayout;
    /**
     * Filled from the view with id content.
     */
    public final TextView contentText;

    /**
     * The text view comes before the layout here, the reverse of the field order, so positional
     * arguments must follow this signature.
     */
    protected LayoutMsgViewHolderLotteryBinding(Object _bindingComponent, View _root, int id, TextView contentText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, id);
        this.contentText = contentText;
        this.contentLayout = contentLayout;
    }

    public static LayoutMsgViewHolderLotteryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMsgViewHolderLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgViewHolderLotteryBinding bind(View view, Object component) {
        return (LayoutMsgViewHolderLotteryBinding) ViewDataBinding.bind(component, view, R.layout.layout_msg_view_holder_lottery);
    }

    @Deprecated
    public static LayoutMsgViewHolderLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false, the parent only supplies layout parameters and the root is
        // returned unattached.
        return (LayoutMsgViewHolderLotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_lottery, parent, attachToParent, component);
    }

    public static LayoutMsgViewHolderLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgViewHolderLotteryBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root is inflated without parent layout parameters.
        return (LayoutMsgViewHolderLotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_lottery, null, false, component);
    }
}
