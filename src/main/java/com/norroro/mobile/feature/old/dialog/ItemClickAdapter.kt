package com.norroro.mobile.feature.old.dialog

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Dialog base built with null that also handles BaseQuickAdapter item clicks.
 */
class ItemClickAdapter protected constructor() :
    BaseRoomFunctionDialog(null),
    BaseQuickAdapter.OnItemClickListener
