// Stand-in for com.github.chrisbanes:PhotoView, which is not on Maven Central: only the members
// this app calls.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
