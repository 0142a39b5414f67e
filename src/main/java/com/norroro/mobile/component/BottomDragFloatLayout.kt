/*
 * Lets the user drag this layout across the screen by rewriting its margins inside a
 * RelativeLayout parent, and reports a short tap to a callback. ACTION_DOWN stores the press time
 * and how far the raw touch point is from the left and top margins. Each ACTION_MOVE subtracts
 * that offset, clamps the position to the screen minus a bottom reserve, and writes the margins
 * back. ACTION_UP runs the callback through handleClick.
 */
package com.norroro.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.norroro.mobile.utils.Dimens

open class BottomDragFloatLayout : ConstraintLayout {

    /**
     * Cached result of getBottomViewHeight in pixels; 0 means it has not been computed yet.
     */
    protected var mbottomViewHeight = 0
    /**
     * X坐标增量
     */
    protected var xDelta = 0
    /**
     * Y坐标增量
     */
    protected var yDelta = 0

    /**
     * 点击的时候，按下的时候的时间点
     */
    protected var mDownTimeMillis: Long = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Tap callback run by handleClick; setFloatViewClickListener assigns this same property, and
     * null makes taps do nothing.
     */
    open var completion: (()-> Unit)? = null

    /**
     * Counts the gesture as a tap only if it ends within 150 ms of ACTION_DOWN and the view is
     * VISIBLE; a press held for 200 ms returns at the first check.
     */
    private fun handleClick(view: View) {
        //过滤，如果长按的话，不会触发
        if (System.currentTimeMillis() - mDownTimeMillis > 150) {
            return
        }

        if (view.visibility != View.VISIBLE) {
            return
        }

        completion?.invoke()
    }

    open fun hide() {
        setFloatVisible(false)
    }

    /**
     * Unlike setFloatVisible, this writes visibility only when it is not already VISIBLE.
     */
    open fun show2() {
        if (visibility != View.VISIBLE)
            visibility = View.VISIBLE
    }

    open fun setFloatVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFloatViewClickListener(listener: (() -> Unit)?) {
        completion = listener
    }

    /**
     * Computed once, then cached: the status bar height from the platform dimen resource (or 20 dp
     * when that resource is not found), plus 50 dp. With a 72 px status bar and dpToPx(50) at 150
     * px, the result is 222 px.
     */
    protected open fun getBottomViewHeight(): Int {
        if (mbottomViewHeight == 0) {
            // 获取状态条高度
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val defaultHeight = Dimens.dpToPx(50)
            var statusHeight: Int = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                Dimens.dpToPx(20)
            }
            mbottomViewHeight = statusHeight + defaultHeight
        }
        return mbottomViewHeight
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        // Masking drops the pointer index, so pointer-down, pointer-up and cancel match no branch
        // and are only consumed.
        when (event.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {

                mDownTimeMillis = System.currentTimeMillis()

                val lParams = layoutParams as RelativeLayout.LayoutParams
                xDelta = x - lParams.leftMargin //获取最开始点击的坐标和左边view边距的距离xDelta 这样移动起来对应的view坐标就是x- xDelta
                // With rawY 500 and topMargin 200, yDelta is 300, so a later move to rawY 520
                // gives ty 220.
                yDelta = y - lParams.topMargin
            }

            MotionEvent.ACTION_UP -> {
                handleClick(this)
            }

            MotionEvent.ACTION_MOVE -> {

                val lParams = layoutParams as RelativeLayout.LayoutParams

                val width = lParams.width
                val height = lParams.height

                //移动时对应的x，y坐标
                var tx = x - xDelta
                var ty = y - yDelta

                if (id == 0) {//需要全屏范围拖动

                    //第一步，边界判断
                    val maxTx = Dimens.getScreenWidth() - width - 10
                    // With a screen width of 1080 and a width of 200, maxTx is 870, so a tx of 900
                    // becomes 870 and 10 px stay free at the right edge.
                    if (tx > maxTx) {//最右方大于屏幕宽度则置位屏幕宽度
                        tx = maxTx
                    }

                    //边界判断
                    val maxTy = Dimens.getScreenHeight() - height - getBottomViewHeight()
                    // A screen height of 2340, a height of 200 and a 222 px bottom reserve give
                    // maxTy 1918.
                    if (ty > maxTy) {//最下方大于屏幕高度则置位屏幕高度
                        ty = maxTy
                    }

                    if (tx < 10) {//小于10则置位10
                        tx = 10
                    }
                } else {//移动在范围内

                    //第一步，边界判断
                    val maxTx = Dimens.getScreenWidth() - width - 10
                    if (tx > maxTx) {//最右方大于屏幕宽度则置位屏幕宽度
                        tx = maxTx
                    }

                    //边界判断
                    val maxTy = Dimens.getScreenHeight() - height - getBottomViewHeight()
                    if (ty > maxTy) {//最下方大于屏幕高度则置位屏幕高度
                        ty = maxTy
                    }

                    if (tx < 10) {//小于10则置位10
                        tx = 10
                    }
                }

                // This runs after the bottom clamp, so if maxTy is below 100 the top margin still
                // ends at 100.
                if (ty < 100) {//小于100则置位100
                    ty = 100
                }

                // In right-to-left layouts the view is pinned to the parent's end and tx becomes
                // the end margin.
                if (isRtl()) {//阿拉伯兼容
                    lParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    lParams.setMarginEnd(tx)
                } else {
                    lParams.setMarginStart(tx)
                }
                lParams.topMargin = ty
                setLayoutParams(lParams)
            }
        }
        // Returning true, including for ACTION_DOWN, keeps the later MOVE and UP events of the
        // gesture coming to this view.
        return true
    }
}
