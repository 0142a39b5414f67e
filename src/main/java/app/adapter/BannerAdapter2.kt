/*
 * Supplies the pages of a looping photo banner. Each page inflates one layout and loads the photo
 * of the PhotoBannerItem at its list position into that layout's image view. The
 * LoopingPagerAdapter base keeps the item list, decides whether paging wraps around, and passes
 * list positions into inflateView and bindView.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.image.loadImageInternal
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lmlite.mobile.R

/**
 * 用户资料vc封面卡片的bannerview的adapter
 */
class BannerAdapter2(
  itemList: ArrayList<PhotoBannerItem>,
  isInfinite: Boolean,
) : LoopingPagerAdapter<PhotoBannerItem>(itemList, isInfinite) {

    override fun inflateView(
      viewType: Int,
      container: ViewGroup,
      listPosition: Int,
    ): View {
        val binding =
          LayoutInflater
            .from(container.context)
            .inflate(
              R.layout.item_user_info_photo_picture,
              container,
              false,
            )
        return binding
    }

    override fun bindView(
      convertView: View,
      listPosition: Int,
      viewType: Int,
    ) {
        // If the inflated layout has no such image view, binding stops and the page stays blank.
        val ivPhoto =
          convertView.findViewById<AppCompatImageView>(
            R.id.item_user_info_photo_picture_image_view,
          )
        if (ivPhoto == null) return
        // A null list or an out-of-range position leaves the image as it was. Otherwise the photo
        // is fetched at 720 by 400 and center-cropped, with one placeholder shown both while
        // loading and on error.
        itemList?.getOrNull(listPosition)?.let { data ->
            ivPhoto.loadImageInternal(
                context = ivPhoto.context,
                url = data.imageUIModel.imageUrl,
                width = 720,
                height = 400,
                placeholderResId = R.drawable.ic_user_info_top_banner_placeholder,
                errorResId = R.drawable.ic_user_info_top_banner_placeholder,
                centerCrop = true,
                strategy = DiskCacheStrategy.RESOURCE,
            )
        }
    }
}
