/*
 * Writes the first top receiver's lighten value and limit as "value/limit" into the text view, for
 * example 3 and 10 give "3/10", and then makes the view visible.
 */
package com.norroro.mobile.feature.room.common.view

import android.view.View
import com.norroro.mobile.bean.TopReceiverItemUIModel

internal class ReceivedGiftsQuoteTextViewBind1(private val textView: DisposableTextView) : (List<TopReceiverItemUIModel>) -> Unit
{
    override fun invoke(it: List<TopReceiverItemUIModel>)
    {
        // The list must not be empty, because first() throws on an empty list.
        val lightenVal = it.first().lightenVal
        val lightenLimit = it.first().lightenLimit
        textView.setText("$lightenVal/$lightenLimit")
        textView.visibility = View.VISIBLE
    }
}
