/*
 * Describes one mic seat by raw int codes and offers boolean helpers that compare those codes with
 * fixed values. The setters store any code unchecked, and the helpers read the fields on each
 * call, so they follow the last setter used.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The state of one mic seat. posState 1 locks the seat, micState 1 mutes it; campType puts the
 * seat in a PK camp (1 red, 2 blue).
 */
public class RoomMicInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * position and micNumber are separate fields, and no rule here links them.
     */
    private int position;
    private int posState;
    private int micState;
    private int micNumber;
    private int campType;
    private boolean audioUpMic;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosState() {
        return posState;
    }

    public void setPosState(int posState) {
        this.posState = posState;
    }

    public int getMicState() {
        return micState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public int getMicNumber() {
        return micNumber;
    }

    public void setMicNumber(int micNumber) {
        this.micNumber = micNumber;
    }

    public int getCampType() {
        return campType;
    }

    public void setCampType(int campType) {
        this.campType = campType;
    }

    public boolean isAudioUpMic() {
        return audioUpMic;
    }

    public void setAudioUpMic(boolean audioUpMic) {
        this.audioUpMic = audioUpMic;
    }
    
        /**
         * Any posState other than 1, including 0 or a negative value, reads as unlocked.
         */
        public boolean isMicLock() {
            return posState == 1;
        }
    
        public boolean isMicMute() {
            return micState == 1;
        }
    
        /**
         * isRedCamp and isBlueCamp never both hold; a campType of 0 or of any value other than 1
         * and 2 makes both false.
         */
        public boolean isRedCamp() {
            return campType == 1;
        }
    
        public boolean isBlueCamp() {
            return campType == 2;
        }
}
