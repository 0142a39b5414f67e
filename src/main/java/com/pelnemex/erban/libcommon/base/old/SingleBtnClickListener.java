package com.pelnemex.erban.libcommon.base.old;

/**
 * 单一按钮监听器
 * @param <T>
 */
public interface SingleBtnClickListener<T> {

    /**
     * 点击按钮时回调
     */
    default void onBtnClick(){
    }

    /**
     * 点击按钮时回调
     */
    default void onBtnClick(T t){
    }

}
