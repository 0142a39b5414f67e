/*
 * Exposes an ImageView and a TextView from nim_message_open_room_team as final fields. The
 * layout's root view is not among them. Every static factory resolves
 * R.layout.nim_message_open_room_team through ViewDataBinding, supplying DataBindingUtil's default
 * component when none is given, and the subclass fills the fields through the protected
 * constructor.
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

public abstract class NimMessageOpenRoomTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the icon and title views located by the subclass; the local field count goes to
   * ViewDataBinding.
   */
  protected NimMessageOpenRoomTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teamIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamIcon = teamIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static NimMessageOpenRoomTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageOpenRoomTeamBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // A null parent means the root's layout_* attributes are not applied at inflation time; the
    // caller adds the view.
    return (NimMessageOpenRoomTeamBinding)ViewDataBinding.<NimMessageOpenRoomTeamBinding>inflateInternal(inflater, R.layout.nim_message_open_room_team, null, false, component);
  }

  @NonNull
  public static NimMessageOpenRoomTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageOpenRoomTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object component) {
    // A non-null root with attachToRoot true adds the new view to root during inflation.
    return (NimMessageOpenRoomTeamBinding)ViewDataBinding.<NimMessageOpenRoomTeamBinding>inflateInternal(inflater, R.layout.nim_message_open_room_team, root, attachToRoot, component);
  }

  /**
   * Accepts only a view data binding tagged for nim_message_open_room_team; the lookup is keyed by
   * that layout id.
   */
  public static NimMessageOpenRoomTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageOpenRoomTeamBinding bind(@NonNull View view,  Object component) {
    return (NimMessageOpenRoomTeamBinding)ViewDataBinding.bind(component, view, R.layout.nim_message_open_room_team);
  }
}
