package com.norroro.mobile.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.norroro.mobile.data.service.ImageResizeOption
import com.pelnemex.xchat_core.bean.UserInfo

/**
 * An image a view shows: the address to load (null shows only the placeholder) and the drawable
 * shown while it loads or when it fails (0 for none). Views read [imageUrl] and [placeholder] and
 * hand them to the image loader.
 */
data class ImageUIModel(
    val imageUrl: String?,
    @DrawableRes var placeholder: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(placeholder)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** The picture as stored, at its full size (gifts, medals, photos). */
        fun full(url: String?): ImageUIModel = ImageUIModel(url)

        /**
         * A picture to display, such as an avatar or a cover; with [displayOption] its address asks
         * the image host for that size, crop and corner (see [ImageResizeOption.buildResizeUrl]).
         */
        fun displayImage(url: String?, displayOption: ImageResizeOption? = null): ImageUIModel =
            ImageUIModel(displayOption?.buildResizeUrl(url) ?: url)

        /** The user's avatar; no user shows the placeholder. */
        fun displayImage(userInfo: UserInfo?): ImageUIModel = displayImage(userInfo?.avatar)

        /** A picture loaded from the network as a list thumbnail (banners). */
        fun onlineThumbnail(url: String?): ImageUIModel = ImageUIModel(url)

        /** No address: the view shows the given drawable. */
        fun placeholder(@DrawableRes resId: Int): ImageUIModel = ImageUIModel(null, resId)

        /** For sample rows drawn before data arrives: no address, so the view's placeholder shows. */
        fun fake(): ImageUIModel = ImageUIModel(null)

        @JvmField
        val CREATOR: Parcelable.Creator<ImageUIModel> = object : Parcelable.Creator<ImageUIModel> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): ImageUIModel =
                ImageUIModel(parcel.readString(), parcel.readInt())

            override fun newArray(size: Int): Array<ImageUIModel?> = arrayOfNulls(size)
        }
    }
}
