package com.norroro.mobile.view

import android.view.View
import factory.Factory
import impl.DefaultIndicator
import impl.DefaultLoader
import loader.Loader
import net.mikaelzero.mojito.MojitoBuilder

/**
 * A null url list or a null error drawable skips that step. The error drawable is set once per
 * origin view index, so three views give indices 0, 1 and 2.
 */
internal class NineGridBuilderAction(
    private val targetImageUrls: List<String>?,
    private val errorDrawableResId: Int?,
    private val position: Int,
    private val originImageViewList: List<View>,
    private val builder: (MojitoBuilder) -> Unit
) : (MojitoBuilder) -> Unit {
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        if (targetImageUrls != null) {
            mojitoBuilder.m(targetImageUrls)
        }

        if (errorDrawableResId != null) {
            originImageViewList.forEachIndexed { index, _ ->
                mojitoBuilder.c(index, errorDrawableResId)
            }
        }

        mojitoBuilder.g(position)
        mojitoBuilder.p(originImageViewList.toTypedArray())
        mojitoBuilder.a(false)
        mojitoBuilder.k(object : Factory<Loader> {
            override fun create(): Loader {
                return DefaultLoader()
            }
        })
        mojitoBuilder.k(object : Factory<Loader> {
            override fun create(): Loader {
                return DefaultLoader()
            }
        })
        mojitoBuilder.j(DefaultIndicator())

        // The caller's builder runs last, after every fixed call above.
        builder(mojitoBuilder)
    }
}
