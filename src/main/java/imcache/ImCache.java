/*
 * A single process-wide instance holds a concurrent map keyed by string; callers reach it through
 * get() and empty it with clear().
 */
package imcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 房间 IM 的内存缓存, 离开房间时清空
 */
public final class ImCache {
    private static final ImCache INSTANCE = new ImCache();
    /**
     * ConcurrentHashMap lets clear() run while other threads use the map, with no extra locking.
     */
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    private ImCache() {
    }

    public static ImCache get() {
        return INSTANCE;
    }

    public void clear() {
        cache.clear();
    }
}
