package com.pelnemex.xchat_core.bean;

/**
 * Which camera a video seat uses.
 */
public enum CameraFacing {
    FRONT,
    BACK
}
