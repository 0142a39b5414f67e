/*
 * Applies nine-grid viewer defaults to a MojitoBuilder: optional URLs, a per-view error drawable,
 * the start position, the source views, no automatic target load, a percent progress loader and a
 * numeric indicator. The caller's builder runs last, so its settings override these defaults.
 */
package com.norroro.mobile.view

import android.view.View
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.MojitoBuilder

internal class NineGridBuilderAction(
    private val targetImageUrls: List<String>?,
    private val errorDrawableResId: Int?,
    private val position: Int,
    private val originImageViewList: List<View>,
    private val builder: (MojitoBuilder) -> Unit
) : (MojitoBuilder) -> Unit {
    override fun invoke(mojitoBuilder: MojitoBuilder) {
        // With null URLs, no urls call is made here.
        if (targetImageUrls != null) {
            mojitoBuilder.urls(targetImageUrls)
        }

        if (errorDrawableResId != null) {
            // Error drawables are indexed over originImageViewList, not over the URL list.
            originImageViewList.forEachIndexed { index, _ ->
                mojitoBuilder.errorDrawableResId(index, errorDrawableResId)
            }
        }

        mojitoBuilder.position(position)
        mojitoBuilder.views(originImageViewList.toTypedArray())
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
        mojitoBuilder.setIndicator(NumIndicator())

        builder(mojitoBuilder)
    }
}
