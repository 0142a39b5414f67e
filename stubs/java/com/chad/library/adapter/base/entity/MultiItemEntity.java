// Stand-in for the list-adapter helper library's MultiItemEntity (com.chad.library, 2.9 API): that line
// is not served by Maven Central (only the 3.x/4.x line is, with a different API). Written from the callers.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which view type (and so which layout) it takes. */
public interface MultiItemEntity {
    int getItemType();
}
