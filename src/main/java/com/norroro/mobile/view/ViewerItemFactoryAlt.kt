package com.norroro.mobile.view

import mojitoimage.MojitoGlideViewHolder
import mojitoloader.ViewerAdapterFactory
import mojitoprogress.MojitoProgressViewHolder

class ViewerItemFactoryAlt : ViewerAdapterFactory<MojitoProgressViewHolder> {
    override fun createViewHolder(): MojitoProgressViewHolder {
        // Like ViewerItemFactory, each call builds a separate holder instance.
        return MojitoGlideViewHolder()
    }
}
