/*
 * Builds and binds a section title for a Title item, using a bold black text view created in code.
 * onCreateView sets the margins, color, size and typeface once per view. onBindView sets the icon,
 * its padding and the text on each bind. Under right-to-left layout both the icon and the side
 * margin move to the right.
 */
package app.model

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.extend.setLeftDrawable
import com.norroro.mobile.extend.setRightDrawable
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.drakeet.multitype.ViewDelegate

class TagDelegate : ViewDelegate<Title, AppCompatTextView>() {


    override fun onBindView(
        viewHolder: AppCompatTextView,
        item: Title,
    ) {
        // The icon goes on the side where the text starts: the right under RTL, the left
        // otherwise.
        if (RtlUtils.isRtl()) {
            viewHolder.setRightDrawable(item.startIcon)
        } else {
            viewHolder.setLeftDrawable(item.startIcon)
        }
        // 5dp is converted with the system display metrics rather than those of this view's
        // context.
        viewHolder.compoundDrawablePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5F,
            Resources.getSystem().displayMetrics
        ).toInt()
        viewHolder.setText(item.name)
    }

    override fun onCreateView(context: Context): AppCompatTextView {
        val view = AppCompatTextView(context).also {
            // RecyclerView.LayoutParams are needed because the view itself is the list item; its
            // 15dp side margin sits on the side where the text starts.
            it.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                if (RtlUtils.isRtl()) {
                    rightMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15F,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                } else {
                    leftMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15F,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }
                topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22F,
                    Resources.getSystem().displayMetrics
                ).toInt()
                bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12F,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
            it.setTextColor(ContextCompat.getColor(context, R.color.black))
            // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.sp_18))
            it.setTypeface(null, Typeface.BOLD)
        }
        return view
    }
}
