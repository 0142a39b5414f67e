/*
 * Runs the caller's builder first, then applies RecyclerView viewer settings to the MojitoBuilder,
 * so these override the caller's for the same options. It sets the position with header and footer
 * counts, the URLs, a per-URL error drawable, a numeric indicator, no automatic target load and a
 * percent progress loader.
 */
package com.norroro.mobile.view

import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader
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
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        builder(mojitoBuilder)
        mojitoBuilder.position(position, headerSize, footerSize)
        mojitoBuilder.urls(targetImageUrls)

        if (errorDrawableResId != null) {
            // Error drawables are indexed over the URL list; an empty list sets none.
            targetImageUrls.forEachIndexed { index, _ ->
                mojitoBuilder.errorDrawableResId(index, errorDrawableResId)
            }
        }

        mojitoBuilder.setIndicator(NumIndicator())
        mojitoBuilder.autoLoadTarget(false)
        mojitoBuilder.setProgressLoader(object : InstanceLoader<IProgress> {
            override fun providerInstance(): IProgress {
                return DefaultPercentProgress()
            }
        })
        mojitoBuilder.setProgressLoader(object : InstanceLoader<IProgress> {
            override fun providerInstance(): IProgress {
                return DefaultPercentProgress()
            }
        })
    }
}
