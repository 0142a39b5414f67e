/*
 * Abstract RelativeLayout base for microphone seat views: subclasses must clear seats and react to
 * a selected position, while room mic data and seat click listeners do nothing unless overridden.
 */
package com.norroro.mobile.feature.room.voicechat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norroro.mobile.feature.room.voicechat.other.RoomSeatListener;
import com.pelnemex.xchat_core.im.RoomEvent;

public abstract class MicroSeatLayout extends RelativeLayout {

  public MicroSeatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * No-op by default; subclasses override it to apply room events.
   */
  public void setRoomMicData(RoomEvent roomEvent) {}

  public abstract void clearMicro();

  public void setOnMicroItemClickListener(RoomSeatListener roomSeatListener) {}

  public abstract void onMicroSelected(int position);
}
