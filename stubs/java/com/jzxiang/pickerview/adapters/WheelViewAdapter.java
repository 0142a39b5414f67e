// Stand-in for the date-picker library com.jzxiang.pickerview: it is not served by Maven Central at any version.
// Own code written from the callers.
package com.jzxiang.pickerview.adapters;

/** Supplies the items of a wheel. */
public interface WheelViewAdapter {
    int getItemsCount();
}
