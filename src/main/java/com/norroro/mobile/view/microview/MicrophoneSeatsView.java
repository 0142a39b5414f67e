/*
 * A RecyclerView of mic seats that remembers its current MicrophoneSeatsType, which is SeatsOf5
 * until set, and asks for a new layout pass each time the type is set.
 */
package com.norroro.mobile.view.microview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of mic seats, laid out for one {@link MicrophoneSeatsType}.
 */
public class MicrophoneSeatsView extends RecyclerView {
    private MicrophoneSeatsType microphoneSeatsType = MicrophoneSeatsType.SeatsOf5;

    public MicrophoneSeatsView(@NonNull Context context) {
        super(context);
    }

    public MicrophoneSeatsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MicrophoneSeatsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MicrophoneSeatsType getMicrophoneSeatsType() {
        return microphoneSeatsType;
    }

    public void setMicrophoneSeatsType(MicrophoneSeatsType microphoneSeatsType) {
        this.microphoneSeatsType = microphoneSeatsType;
        // Only stores the type and requests layout; the layout manager's span count and the seat
        // items are not changed here.
        requestLayout();
    }
}
