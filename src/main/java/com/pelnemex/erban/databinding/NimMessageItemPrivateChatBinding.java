/*
 * Wraps the single DrawableTextView of nim_message_item_private_chat in a final field. The static
 * factories either inflate that layout or bind an existing view to it, passing DataBindingUtil's
 * default component when the caller gives none. The concrete subclass supplies the view through
 * the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class NimMessageItemPrivateChatBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView chatText;

  /**
   * Holds the view located by the subclass; the local field count is forwarded to ViewDataBinding.
   */
  protected NimMessageItemPrivateChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView chatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatText = chatText;
  }

  @NonNull
  public static NimMessageItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // With a null parent, attachToRoot is forced false and the root gets no generated layout
    // parameters.
    return (NimMessageItemPrivateChatBinding)ViewDataBinding.<NimMessageItemPrivateChatBinding>inflateInternal(inflater, R.layout.nim_message_item_private_chat, null, false, component);
  }

  @NonNull
  public static NimMessageItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object component) {
    // Passing a non-null root with attachToRoot true adds the inflated view to root immediately.
    return (NimMessageItemPrivateChatBinding)ViewDataBinding.<NimMessageItemPrivateChatBinding>inflateInternal(inflater, R.layout.nim_message_item_private_chat, root, attachToRoot, component);
  }

  /**
   * The view must carry data binding's tag for nim_message_item_private_chat; the mapper is keyed
   * by that layout id.
   */
  public static NimMessageItemPrivateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageItemPrivateChatBinding bind(@NonNull View view,  Object component) {
    return (NimMessageItemPrivateChatBinding)ViewDataBinding.bind(component, view, R.layout.nim_message_item_private_chat);
  }
}
