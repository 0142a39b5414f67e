package com.norroro.mobile.feature.old.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Dialog base that also handles BaseQuickAdapter item clicks.
 */
abstract class ItemClickAdapter protected constructor(context: Context) :
    BaseRoomFunctionDialog(context),
    BaseQuickAdapter.OnItemClickListener
