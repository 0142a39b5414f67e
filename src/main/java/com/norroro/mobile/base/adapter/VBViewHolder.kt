package com.norroro.mobile.base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A list row holding the view binding of its layout.
 */
class VBViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
