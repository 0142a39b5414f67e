package com.norroro.mobile.view

import factory.Factory
import impl.DefaultIndicator
import impl.DefaultLoader
import loader.Loader
import net.mikaelzero.mojito.MojitoBuilder

internal class RecyclerViewBuilderAction(
    private val builder: (MojitoBuilder) -> Unit,
    private val position: Int,
    private val headerSize: Int,
    private val footerSize: Int,
    private val targetImageUrls: List<String>,
    private val errorDrawableResId: Int?
) :
    (MojitoBuilder) -> Unit {
    /**
     * The caller's builder runs first, so every fixed call below comes after it.
     */
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        builder(mojitoBuilder)
        mojitoBuilder.h(position, headerSize, footerSize)
        mojitoBuilder.m(targetImageUrls)

        // Indices follow the url list, not the views, so four urls give indices 0 to 3.
        if (errorDrawableResId != null) {
            targetImageUrls.forEachIndexed { index, _ ->
                mojitoBuilder.c(index, errorDrawableResId)
            }
        }

        mojitoBuilder.j(DefaultIndicator())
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
    }
}
