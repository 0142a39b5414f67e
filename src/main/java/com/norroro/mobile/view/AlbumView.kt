package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.UserPhotoAdapter
import com.pelnemex.erban.databinding.LayoutAlbumViewBinding
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.UserPhoto
import com.norroro.mobile.utils.UIHelper
import account.user.LoginApi
import core.ServiceLocator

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
     * Shows the user's photos, on one's own profile after an add tile that opens the photo editor;
     * with hideWhenEmpty another user's view is gone while there are none.
     */
    fun setUserInfo(userInfo: UserInfo, hideWhenEmpty: Boolean) {
        val photos = userInfo.privatePhoto
        val mine = userInfo.uid == ServiceLocator.getCore(LoginApi::class.java).uid2
        adapter.setShowAddButton(mine)
        adapter.setListener(object : UserPhotoAdapter.UserPhotoListener {
            override fun onPhotoClick(position: Int, photo: UserPhoto, imageView: ImageView) {}
            override fun onAddClick() = UIHelper.showModifyPhotosAct(context, userInfo.uid)
        })
        adapter.setPhotos(photos)
        visibility = if (hideWhenEmpty && !mine && photos.isNullOrEmpty()) GONE else VISIBLE
    }
}
