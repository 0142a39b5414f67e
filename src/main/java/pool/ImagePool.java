package pool;

import java.util.ArrayDeque;
import java.util.function.Supplier;

/**
 * Reuses views: acquire hands back a recycled one or makes a new one; recycle keeps up to maxSize
 * of them for later and drops the rest.
 */
public class ImagePool<T> {

    private final Supplier<T> factory;
    private final int maxSize;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public ImagePool(Supplier<T> factory, int maxSize) {
        this.factory = factory;
        this.maxSize = maxSize;
    }

    public T acquire() {
        T item = pool.poll();
        return item != null ? item : factory.get();
    }

    public void recycle(T item) {
        if (item != null && pool.size() < maxSize) {
            pool.push(item);
        }
    }

    public void clear() {
        pool.clear();
    }
}
