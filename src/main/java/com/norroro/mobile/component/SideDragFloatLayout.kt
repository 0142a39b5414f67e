/*
 * Lets the user drag this layout vertically, with the horizontal start margin kept between four
 * fifths of the screen width and the right edge, by rewriting margins inside a RelativeLayout
 * parent. ACTION_DOWN stores the press time and the offsets from the current margins. ACTION_MOVE
 * clamps the top between 100 px and the screen bottom less a 70 dp reserve, then sets the start
 * margin. ACTION_UP runs the tap callback for presses released within 150 ms.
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
import com.norroro.mobile.utils.RtlUtils

open class SideDragFloatLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    protected var bottomViewHeight = Dimens.dpToPx(70)
    /**
     * Screen size is read once at construction, and the drag bounds use these values for the life
     * of the view.
     */
    private val screenHeight = Dimens.getScreenHeight()
    private val screenWidth = Dimens.getScreenWidth()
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

    open var completion: (()-> Unit)? = null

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

    open fun show() {
        visibility = View.VISIBLE
    }

    open fun setFloatVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFloatViewClickListener(listener: (() -> Unit)?) {
        completion = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when (event.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {

                mDownTimeMillis = System.currentTimeMillis()

                val lParams = layoutParams as RelativeLayout.LayoutParams
                xDelta = x - lParams.leftMargin //获取最开始点击的坐标和左边view边距的距离xDelta 这样移动起来对应的view坐标就是x- xDelta
                yDelta = y - lParams.topMargin
            }

            MotionEvent.ACTION_UP -> {
                handleClick(this)
            }

            MotionEvent.ACTION_MOVE -> {

                val lParams = layoutParams as RelativeLayout.LayoutParams

                val width = lParams.width
                val height = lParams.height

                //移动时对应的y坐标
                var ty = y - yDelta

                //边界判断
                val maxTy = screenHeight - height
                // A screen height of 2340, a view height of 200 and a bottomViewHeight of 210 cap
                // ty at 1930.
                if (ty > maxTy - bottomViewHeight) {//最下方大于屏幕高度则置位屏幕高度-view高度
                    ty = maxTy - bottomViewHeight
                }

                if (ty < 100) {//小于100则置位100
                    ty = 100
                }
                // The top margin goes on the same params object as the start margin, and both take
                // effect with the single setLayoutParams call below.
                lParams.topMargin = ty

                //吸边效果判断
                val autoDockRightMinX = screenWidth / 5

                //第二步：边界判断
                var tx = screenWidth - width - 10
                // In RTL, tx becomes screenWidth - width - x. With a screen width of 1080, a view
                // width of 200 and x at 100, that is 780, which is then raised to the 864 floor
                // (1080 / 5 * 4).
                if (RtlUtils.isRtl()) {
                    tx = tx - x + 10
                    if (tx < autoDockRightMinX * 4) {//不小于屏幕宽度的4/5
                        tx = autoDockRightMinX * 4
                    }
                    lParams.setMarginStart(tx)
                } else {
                    // With x at 1000 and xDelta at 50, tx is 950, which is clamped to 870 for a
                    // 200 px view on a 1080 px screen; any tx below 864 is raised to 864.
                    tx = x - xDelta
                    if (tx > screenWidth - width - 10) {//最右方大于屏幕宽度则置位屏幕宽度
                        tx = screenWidth - width - 10
                    }
                    if (tx < autoDockRightMinX * 4) {//不小于屏幕宽度的4/5
                        tx = autoDockRightMinX * 4
                    }
                    lParams.setMarginStart(tx)
                }
                setLayoutParams(lParams)
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true
    }
}
