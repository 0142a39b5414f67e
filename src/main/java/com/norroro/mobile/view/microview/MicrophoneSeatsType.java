package com.norroro.mobile.view.microview;

import com.lmlite.mobile.R;

/**
 * The seat layouts of a voice room: how many mic seats it has, the name of the style and how many
 * seats one grid row holds. SeatsOf8 is the PK layout (two camps of four).
 */
public enum MicrophoneSeatsType {
    SeatsOf5(5, R.string.micro_seats_type_classic, 5),
    SeatsOf8(8, R.string.micro_seats_type_pk, 4),
    SeatsOf10(10, R.string.micro_seats_type_party, 5),
    SeatsOf15(15, R.string.micro_seats_type_carnival, 5);

    private final int seatCount;
    private final int stringResID;
    private final int spanCount;

    MicrophoneSeatsType(int seatCount, int stringResID, int spanCount) {
        this.seatCount = seatCount;
        this.stringResID = stringResID;
        this.spanCount = spanCount;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public int getStringResID() {
        return stringResID;
    }

    /**
     * Seats per row of the seat grid.
     */
    public int getSpanCount() {
        return spanCount;
    }
}
