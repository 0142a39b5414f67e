package com.norroro.mobile.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Grid of one column for the visitor and liked-me lists. */
class CustomGridLayoutManager(context: Context) : GridLayoutManager(context, 1)
