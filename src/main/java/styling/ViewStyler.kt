package styling

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.text.TextUtilsCompat
import com.lmlite.mobile.R
import java.util.Locale

/**
 * Look of a gift notice row: its layout, and the text direction of the app's language applied
 * once the texts are set.
 */
object ViewStyler {

    @LayoutRes
    fun getLayoutRes(): Int = R.layout.layout_gift_msg

    fun apply(view: View) {
        view.layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
    }
}
