/*
 * Typed handle to a dialog_red_package_receive view tree, exposing seven child views, four
 * ImageViews and three TextViews, as public final fields set once in the constructor. The inflate
 * and bind overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The binding returned is the one the library maps to that id, cast to this
 * type, so its subclass chooses which views fill the fields.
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
 * Base type for dialog_red_package_receive.
 */
public abstract class DialogRedPackageReceiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReceive;

    @NonNull
    public final ImageView ivReceiveAnim;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvReceiveDetail;

    /**
     * The subclass passes views in this exact order, each cast from its slot of the bindings
     * array.
     */
    protected DialogRedPackageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        ImageView ivClose,
        ImageView ivReceive,
        ImageView ivReceiveAnim,
        TextView nicknameTextView,
        TextView tvMessage,
        TextView tvReceiveDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivReceive = ivReceive;
        this.ivReceiveAnim = ivReceiveAnim;
        this.nicknameTextView = nicknameTextView;
        this.tvMessage = tvMessage;
        this.tvReceiveDetail = tvReceiveDetail;
    }

    @NonNull
    public static DialogRedPackageReceiveBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedPackageReceiveBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedPackageReceiveBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout params.
        return (DialogRedPackageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_package_receive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRedPackageReceiveBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogRedPackageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_package_receive, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRedPackageReceiveBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedPackageReceiveBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRedPackageReceiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_red_package_receive);
    }
}
