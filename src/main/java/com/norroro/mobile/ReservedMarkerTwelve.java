package com.norroro.mobile;

/**
 * 空的占位类
 */
public final class ReservedMarkerTwelve {
}
