/*
 * Decides for each touch gesture whether this horizontal list or its parent gets the move events,
 * by toggling the parent's interception flag. ACTION_DOWN records the start point and resets the
 * vertical flag. Each ACTION_MOVE compares displacement from that point. ACTION_UP or
 * ACTION_CANCEL reapplies the flag from the last decision. Every event is still passed on to the
 * RecyclerView.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向滚动冲突导致无法滑动的部分
 */
class SlideScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : RecyclerView(context, attr) {
    private var downX = 0f
    private var downY = 0f
    /**
     * Set once a vertical move passes 100px, and cleared by any horizontal claim or a new down.
     */
    private var verticalScroll = false
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN->{
                downX = ev.x
                downY = ev.y
                verticalScroll = false
            }
            MotionEvent.ACTION_MOVE->{
                val x = ev.x
                val y = ev.y
                // The horizontal checks run first, with a 1px threshold against 100px for
                // vertical. They claim the gesture only while sideways movement exceeds vertical
                // movement.
                if(downX - x > 1 && downX - x > Math.abs(y - downY)){// 左滑时候，禁用 ViewPager 的滑动，启用 RecyclerView 控制
                    parent.requestDisallowInterceptTouchEvent(true)
                    verticalScroll=false
                    return@dispatchTouchEvent super.dispatchTouchEvent(ev)
                }

                if(x - downX > 1 && x - downX > Math.abs(y - downY)){ // 右滑时候，禁用 ViewPager 的滑动，启用 RecyclerView 控制
                    parent.requestDisallowInterceptTouchEvent(true)
                    verticalScroll=false
                    return@dispatchTouchEvent super.dispatchTouchEvent(ev)
                }
                // A move that is neither mostly horizontal nor over 100px vertical changes
                // nothing. For example, going from (200,300) to (198,250) gives dx 2 against dy
                // 50, which keeps the previous decision.
                if(downY -y >100){ // 上滑时候，禁用滑动，让父控件处理滑动事件
                    parent.requestDisallowInterceptTouchEvent(false)
                    verticalScroll=true
                    return@dispatchTouchEvent super.dispatchTouchEvent(ev)
                }
               if(y-downY>100){//下滑的时候，禁用滑动，让父控件处理滑动事件
                   parent.requestDisallowInterceptTouchEvent(false)
                   verticalScroll=true
                }
            }
            MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP->{
                if(verticalScroll){
                    parent.requestDisallowInterceptTouchEvent(false)
                }else{
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
