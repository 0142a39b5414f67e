// Stand-in for the date-picker library com.jzxiang.pickerview: it is not served by Maven Central at any version.
// Own code written from the callers.
package com.jzxiang.pickerview.wheel;

/** A run of wheel item positions: count items from first. */
public class ItemsRange {
    private final int first;
    private final int count;

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public boolean contains(int index) {
        return index >= first && index < first + count;
    }
}
