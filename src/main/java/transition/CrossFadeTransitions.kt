package transition

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** Glide transitions for drawable requests. */
object CrossFadeTransitions {

    /** Fades the new image in over the placeholder with Glide's default duration. */
    @JvmStatic
    fun crossFade(): DrawableTransitionOptions {
        return DrawableTransitionOptions.withCrossFade()
    }
}
