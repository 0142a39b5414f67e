/*
 * Holds a session start time and exposes it read-only through a getter.
 */
package com.pelnemex.xchat_core.components.nim;

public class SessionTimer {
    private long startTime;

    public long getStartTime() {
        return startTime;
    }
}
