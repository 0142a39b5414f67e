/*
 * Gradient kinds, each carrying an integer code kept in value.
 */
package com.pelnemex.xchat_core.components.withdraw;

public enum DrawableCreator$Gradient {
        Linear(0x00), Radial(0x01), Sweep(0x02);

        int value;

        DrawableCreator$Gradient(int value) {
            this.value = value;
        }
    }
