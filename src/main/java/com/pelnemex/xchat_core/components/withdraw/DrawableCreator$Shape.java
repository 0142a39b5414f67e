/*
 * Drawable shapes, each carrying the integer code 0 to 3 in value.
 */
package com.pelnemex.xchat_core.components.withdraw;

public enum DrawableCreator$Shape {
        Rectangle(0x00), Oval(0x01), Line(0x02), Ring(0x03);

        int value;

        DrawableCreator$Shape(int value) {
            this.value = value;
        }
    }
