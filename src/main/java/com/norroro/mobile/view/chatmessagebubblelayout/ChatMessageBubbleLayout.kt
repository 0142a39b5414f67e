/*
 * Holds a chat message's content and paints its bubble as the layout's own background.
 * setBubbleStyle first shows the style's default resource, then, for a non-empty url, loads the
 * image with Glide. Each callback checks that the style is still the current one, so a late result
 * for an older style cannot overwrite a newer one.
 */
package com.norroro.mobile.view.chatmessagebubblelayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The frame that holds a chat message's content and draws its bubble behind it.
 */
class ChatMessageBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var bubbleStyle: BubbleStyle? = null

    fun setBubbleStyle(style: BubbleStyle) {
        // A reused row gets the same style again; nothing is reloaded then.
        if (style == bubbleStyle) return
        bubbleStyle = style
        // Set before the load, so the default shows while the image downloads. It also stays when
        // the url is null or empty, or when the load fails.
        setBackgroundResource(style.defaultBackgroundRes)
        val url = style.bubbleUrl
        if (!url.isNullOrEmpty()) {
            Glide.with(this).load(url).into(object : CustomViewTarget<ChatMessageBubbleLayout, Drawable>(this) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (bubbleStyle == style) view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                // When Glide clears the image, the bubble falls back to the default resource
                // instead of keeping a recycled drawable.
                override fun onResourceCleared(placeholder: Drawable?) {
                    if (bubbleStyle == style) view.setBackgroundResource(style.defaultBackgroundRes)
                }
            })
        }
    }
}
