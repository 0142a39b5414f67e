/*
 * Cancel and confirm button callbacks; all have empty defaults, so implementers override only
 * those needed.
 */
package com.pelnemex.erban.libcommon.base.old;

public interface BtnClickListener<T> {

    /**
     * 取消按钮点击
     */
    default void onCancelClick() {
    }

    /**
     * 确定按钮点击
     */
    default void onConfirmClick() {
    }

    /**
     * 确定按钮点击
     * @param t
     */
    default void onConfirmClick(T t){}
}
