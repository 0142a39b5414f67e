package com.pelnemex.erban.libcommon.utils;

import java.util.Collection;

/**
 * Null-safe checks on collections. The emptiness checks are blankj's
 * {@link com.blankj.utilcode.util.CollectionUtils}; {@link #consume(Object)} is the project's own.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True for null or a collection with no elements. */
    public static boolean isEmpty(Collection<?> collection) {
        return com.blankj.utilcode.util.CollectionUtils.isEmpty(collection);
    }

    /** True for a collection with at least one element. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return com.blankj.utilcode.util.CollectionUtils.isNotEmpty(collection);
    }

    /**
     * Reads a value and does nothing with it: a call site uses it where it fetches a value only for
     * the fetch. It changes neither the value nor anything else.
     */
    public static void consume(Object value) {
    }
}
