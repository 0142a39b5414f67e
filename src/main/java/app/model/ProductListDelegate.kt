/*
 * Builds a horizontal, snapping RecyclerView for a BestSellers item and fills it through one
 * ProductAdapter held by the delegate. onCreateView sets up the list and attaches that adapter,
 * and onBindView hands the adapter the item's products. An item decoration adds spacing between
 * cards and flips sides under right-to-left layout.
 */
package app.model

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.norroro.mobile.feature.dressupmall.listener.ProductClickListener
import com.norroro.mobile.utils.RtlUtils
import com.drakeet.multitype.ViewDelegate

class ProductListDelegate(listener: ProductClickListener) :
    ViewDelegate<BestSellers, RecyclerView>() {
    /**
     * One adapter is created per delegate and attached to every RecyclerView this delegate
     * creates, so all of them show the last items set.
     */
    val productAdapter = ProductAdapter(listener)
    override fun onBindView(
        viewHolder: RecyclerView,
        item: BestSellers,
    ) {
        // ProductAdapter ignores an empty list, so binding an empty BestSellers keeps the previous
        // products.
        productAdapter.items = item.items
    }

    override fun onCreateView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // A view that is being removed reports NO_POSITION (-1), which matches no
                    // position check below, so it gets the 8dp gap of a middle card.
                    val childPosition = parent.getChildAdapterPosition(view)
                    // The first card gets 16dp on its start side and the others 8dp; under RTL the
                    // start side is the right. These use the system display metrics: at density 3
                    // that is 48 px and 24 px.
                    if (RtlUtils.isRtl()) {
                        outRect.right = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            if (childPosition == 0) 16F else 8F,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    } else {
                        outRect.left = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            if (childPosition == 0) 16F else 8F,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    }
                    // The last card also gets 16dp on its end side, so three cards get 16, 8 and 8
                    // dp before them and 16 dp after the third.
                    if (childPosition == productAdapter.items.size - 1) {
                        if (RtlUtils.isRtl()) {
                            outRect.left = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16F,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        } else {
                            outRect.right = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16F,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        }
                    }
                }
            })
            // After a fling, the snap helper scrolls so that the card nearest the center ends up
            // centered.
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = productAdapter
        }
    }
}
