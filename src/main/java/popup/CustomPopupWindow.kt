package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Builder-style PopupWindow. With background dark enabled, the given view (or the whole window)
 * is dimmed by the given alpha while the popup shows.
 */
class CustomPopupWindow(private val context: Context) {
    private val popupWindow = PopupWindow(context)
    private var contentView: View? = null
    private var backgroundDark = false
    private var bgDarkView: ViewGroup? = null
    private var bgDarkAlpha = 0.5f
    private var dimDrawable: ColorDrawable? = null
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    fun setView(layoutRes: Int): CustomPopupWindow {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null)
        return this
    }

    fun setFocusable(focusable: Boolean): CustomPopupWindow {
        popupWindow.isFocusable = focusable
        return this
    }

    fun setOutsideTouchable(touchable: Boolean): CustomPopupWindow {
        popupWindow.isOutsideTouchable = touchable
        return this
    }

    fun enableBackgroundDark(enable: Boolean): CustomPopupWindow {
        backgroundDark = enable
        return this
    }

    fun setWidth(width: Int): CustomPopupWindow {
        popupWindow.width = width
        return this
    }

    fun setBgDarkView(view: ViewGroup): CustomPopupWindow {
        bgDarkView = view
        return this
    }

    fun setBgDarkAlpha(alpha: Float): CustomPopupWindow {
        bgDarkAlpha = alpha
        return this
    }

    fun create(): CustomPopupWindow {
        popupWindow.contentView = contentView
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.setOnDismissListener {
            clearDim()
            onDismissListener?.onDismiss()
        }
        return this
    }

    fun getContentView(): View = popupWindow.contentView

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener) {
        onDismissListener = listener
    }

    fun showAsDropDown(anchor: View) {
        applyDim()
        popupWindow.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    private fun applyDim() {
        val view = bgDarkView ?: return
        if (!backgroundDark) return
        val drawable = ColorDrawable(Color.BLACK).apply {
            setBounds(0, 0, view.width, view.height)
            alpha = (255 * bgDarkAlpha).toInt()
        }
        view.overlay.add(drawable)
        dimDrawable = drawable
    }

    private fun clearDim() {
        dimDrawable?.let { bgDarkView?.overlay?.remove(it) }
        dimDrawable = null
    }
}
