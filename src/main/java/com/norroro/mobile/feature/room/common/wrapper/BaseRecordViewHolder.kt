package com.norroro.mobile.feature.room.common.wrapper

import android.view.View
import base.BaseViewHolder2

/**
 * 多种 ViewType 的适配器，
 *
 * 子项 ViewHolder 的基类
 */
abstract class BaseRecordViewHolder(view: View) : BaseViewHolder2(view) {
}
