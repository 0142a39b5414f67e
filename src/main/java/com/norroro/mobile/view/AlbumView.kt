package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.UserPhotoAdapter
import com.pelnemex.erban.databinding.LayoutAlbumViewBinding
import com.pelnemex.xchat_core.bean.UserInfo

/**
 * The profile's photo album: the user's private photos in one horizontal row.
 */
class AlbumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutAlbumViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = UserPhotoAdapter()

    init {
        binding.rvAlbum.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAlbum.adapter = adapter
    }

    /**
     * Shows the user's photos; with hideWhenEmpty the whole view is gone while there are none.
     */
    fun setUserInfo(userInfo: UserInfo, hideWhenEmpty: Boolean) {
        val photos = userInfo.privatePhoto
        adapter.setPhotos(photos)
        visibility = if (hideWhenEmpty && photos.isNullOrEmpty()) GONE else VISIBLE
    }
}
