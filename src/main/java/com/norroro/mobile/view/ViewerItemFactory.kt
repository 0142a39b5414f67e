package com.norroro.mobile.view

import mojitoimage.MojitoGlideViewHolder
import mojitoloader.ViewerAdapterFactory
import mojitoprogress.MojitoProgressViewHolder

class ViewerItemFactory : ViewerAdapterFactory<MojitoProgressViewHolder> {
    override fun createViewHolder(): MojitoProgressViewHolder {
        // Returns a fresh holder on every call, so none are shared.
        return MojitoGlideViewHolder()
    }
}
