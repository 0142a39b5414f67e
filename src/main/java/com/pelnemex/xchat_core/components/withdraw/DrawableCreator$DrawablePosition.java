/*
 * Names the four sides a drawable can be placed on.
 */
package com.pelnemex.xchat_core.components.withdraw;

public enum DrawableCreator$DrawablePosition {
            Left, Right, Top, Bottom
        }
