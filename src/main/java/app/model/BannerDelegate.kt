/*
 * Shows a Banner row in a RecyclerView by passing its bannerList to a carousel on the holder's
 * view binding. onCreateViewHolder inflates the row and wraps it in a BannerViewHolder.
 * onBindViewHolder then passes the item's banners to bindBanners. The first bind on a holder
 * installs an image adapter, a lifecycle observer on the top activity, a click listener and a
 * circle indicator. Later binds on that holder only swap the data. A click passes the tapped
 * RealBanner to onBannerSkip, which picks an action from its skipType.
 */
package app.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.blankj.utilcode.util.ActivityUtils
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDressUpMallHomeBannerBinding
import com.drakeet.multitype.ItemViewBinder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.json.JSONObject

class BannerDelegate : ItemViewBinder<Banner, BannerDelegate.BannerViewHolder>() {


    override fun onCreateViewHolder(

        inflater: LayoutInflater,

        parent: ViewGroup,

    ): BannerViewHolder {

        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        val view: View = inflater.inflate(R.layout.item_dress_up_mall_home_banner, parent, false)

        return BannerViewHolder(view)

    }


    override fun onBindViewHolder(

        viewHolder: BannerViewHolder,

        item: Banner,

    ) {

        viewHolder.bindBanners(item.bannerList)

    }


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        private val binding = ItemDressUpMallHomeBannerBinding.bind(itemView)

        /**
         * Chooses what a tapped banner does. For skipType 2, skipUri is read as JSON:
         * {"type":1,"roomUid":"42"} enters room 42 with type 1. For 7 nothing happens, and every
         * other value opens skipUri in the web view activity.
         */
        private fun onBannerSkip(data: RealBanner) {
            when (data.skipType) {
                2 -> {
                    // Malformed JSON, a missing key or a value that does not parse as a number
                    // throws here; the exception is printed and no room is entered.
                    try {
                        val jo = JSONObject(data.skipUri)
                        val type = jo.get("type")
                        val uid = jo.get("roomUid")
                        VoiceChatRoomLauncher.enterRoom(itemView.context, uid.toString().toLong(), type.toString().toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                7 -> {
                    // skip type 7 needs no action here
                }

                else -> {
                    CommonWebViewActivity.start(itemView.context, data.skipUri)
                }
            }
        }

        fun bindBanners(
            bannerList: List<RealBanner>,
        ) {
            // The adapter is set only once per holder. Later binds replace its data with the new
            // bannerList.
            if (binding.a.adapter != null) {
                binding.a.setDatas(bannerList)
                return
            }
            // Each banner's bannerPic is loaded at 360 by 160, with the same placeholder drawable
            // used while loading and on error.
            binding.a.setAdapter(object : BannerImageAdapter<RealBanner>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: RealBanner,
                    position: Int,
                    size: Int,
                ) {
                    //图片加载自己实现
                    holder.imageView.loadImage(
                        holder.imageView.context,
                        data.bannerPic,
                        width = 360,
                        height = 160,
                        placeholderResId = R.drawable.ic_common_banner_placeholder,
                        errorResId = R.drawable.ic_common_banner_placeholder
                    )
                }
            })
                .addBannerLifecycleObserver(ActivityUtils.getTopActivity() as AppCompatActivity)//添加生命周期观察者
                .setOnBannerListener { data, _ ->
                    data as RealBanner
                    // The listener is registered only on the first bind, so it also handles
                    // banners supplied later through setDatas.
                    onBannerSkip(data)
                }
                .setIndicator(CircleIndicator(binding.a.context))
        }
    }
}
