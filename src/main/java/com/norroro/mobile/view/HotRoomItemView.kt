/*
 * Renders one hot-room list cell: bind sets every flag, badge, icon and tag view of the inflated
 * binding from a HotRoomItemUIModel. The room frame animation plays from a locally stored SVGA
 * file. When that file is not local yet, bind hides the frame, starts a download and calls itself
 * again for the same model on success. boundItem keeps the last model bound, so a download that
 * finishes after the view was rebound is ignored. releaseFrame stops and clears a running frame
 * animation.
 */
package com.norroro.mobile.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.bean.HotRoomItemUIModel
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelnemex.erban.databinding.ItemHotRoomBinding
import com.pelnemex.erban.libcommon.widget.svga.SVGAParserManager
import app.country.CountryRepository
import app.image.loadImageInternal
import app.image.spToPx
import java.io.File

class HotRoomItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ItemHotRoomBinding = ItemHotRoomBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Compared by identity in the download callback; binding another model replaces it, which
     * turns the pending rebind for the old model into a no-op.
     */
    private var boundItem: HotRoomItemUIModel? = null

    /**
     * Resolves the mipmap by name at runtime, so level 4 looks up ic_anchor_lv4; getIdentifier
     * returns 0 when no such resource exists.
     */
    private fun getAnchorLevelIconRes(lv: Int) = context.resources.getIdentifier("ic_anchor_lv$lv", "mipmap", context.packageName)

    /**
     * Recommend lists use the ic_home_top prefix and other lists ic_home_local_top, so pos 1 with
     * isRecommend false looks up ic_home_local_top1.
     */
    private fun getTopBadgeRes(pos: Int, isRecommend: Boolean) = context.resources.getIdentifier(if (isRecommend) "ic_home_top$pos" else "ic_home_local_top$pos", "mipmap", context.packageName)

    fun bind(itemUIModel: HotRoomItemUIModel) {
        // Set first so the asynchronous callbacks started below can tell whether this view still
        // shows this model.
        boundItem = itemUIModel
        binding.ivFhdFlag.visibility = if (itemUIModel.hasFhd) View.VISIBLE else View.GONE

        binding.ivPkFlag.visibility = if (itemUIModel.isPk()) View.VISIBLE else View.GONE

        binding.tvTitle.text = itemUIModel.title

        if (itemUIModel.hasFrameVggPic) {
            val filePath = EffectFileDownloadManager.getLocalPath(itemUIModel.frameUrl)

            // A blank path means the frame file is not stored locally yet, which leads to the
            // download branch.
            if (filePath.isNotBlank()) {
                binding.roomFrame.visibility = View.VISIBLE

                SVGAParserManager.decodeFromInputStream(
                    File(filePath),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Parsing completes in a callback; if the frame was hidden in the
                            // meantime, the result is dropped instead of shown.
                            if (binding.roomFrame.visibility == View.VISIBLE) {
                                val drawable = SVGADrawable(videoItem)
                                binding.roomFrame.setImageDrawable(drawable)
                                binding.roomFrame.startAnimation()
                            }
                        }

                        override fun onError() {
                            // On a failed parse, the frame is hidden so no empty frame area stays
                            // on screen.
                            if (binding.roomFrame.visibility == View.VISIBLE) {
                                binding.roomFrame.visibility = View.GONE
                            }
                        }
                    },
                    150,
                    150
                )
            } else {
                binding.roomFrame.visibility = View.GONE

                // Bind again once the frame file has been downloaded locally
                EffectFileDownloadManager.download(
                    itemUIModel.frameUrl,
                    object : EffectDownloadListener {
                        override fun onError(e: Throwable) {
                            LogUtil.e("failed to download room cover box")
                        }

                        override fun onSuccess(filePath: String) {
                            // If the view was bound to another model before the download finished,
                            // nothing happens. Otherwise bind runs again, finds the local file and
                            // takes the decode branch above.
                            if (boundItem === itemUIModel) {
                                bind(itemUIModel)
                            }
                        }
                    }
                )
            }
        } else {
            binding.roomFrame.visibility = View.GONE
        }

        // The cover is loaded from roomFrameUrl at 100 sp converted to pixels, with the same
        // placeholder shown while loading and on error; isAvatarGif selects GIF loading.
        binding.ivRoomCover.loadImageInternal(
                context = context,
                url = itemUIModel.roomFrameUrl,
                width = spToPx(100),
                height = spToPx(100),
                placeholderResId = R.drawable.ic_room_cover_placeholder,
                errorResId = R.drawable.ic_room_cover_placeholder,
                isGif = itemUIModel.isAvatarGif
        )

        // Badge numbering: recommend lists with havaRecommend treat position as 1-based and show
        // badges 1 to 3 directly. Every other case treats it as 0-based and adds 1, so position 0
        // shows badge 1. Any other position hides the badge.
        if (itemUIModel.isRecommendList) {
            if (itemUIModel.showTop) {
                // Here position 0 shows no badge, unlike the branch below.
                if (itemUIModel.havaRecommend) {
                    if (itemUIModel.position == 1 || itemUIModel.position == 2 || itemUIModel.position == 3) {
                        binding.ivTopBadge.visibility = View.VISIBLE
                        binding.ivTopBadge.setImageResource(getTopBadgeRes(itemUIModel.position, true))
                    } else {
                        binding.ivTopBadge.visibility = View.GONE
                    }
                } else {
                    if (itemUIModel.position == 0 || itemUIModel.position == 1 || itemUIModel.position == 2) {
                        binding.ivTopBadge.visibility = View.VISIBLE
                        binding.ivTopBadge.setImageResource(getTopBadgeRes(itemUIModel.position + 1, true))
                    } else {
                        binding.ivTopBadge.visibility = View.GONE
                    }
                }
            } else {
                binding.ivTopBadge.visibility = View.GONE
            }
        } else {
            if (itemUIModel.showTop) {
                if (itemUIModel.position == 0 || itemUIModel.position == 1 || itemUIModel.position == 2) {
                    binding.ivTopBadge.visibility = View.VISIBLE
                    binding.ivTopBadge.setImageResource(getTopBadgeRes(itemUIModel.position + 1, false))
                } else {
                    binding.ivTopBadge.visibility = View.GONE
                }
            } else {
                binding.ivTopBadge.visibility = View.GONE
            }
        }

        // Region 1 never shows an anchor level icon; other regions show it only for levels 3, 4
        // and 5, and hide it for every other level.
        if (itemUIModel.region == 1) {
            binding.ivAnchorLevel.visibility = View.GONE
        } else {
            if (itemUIModel.anchorLv == 3 || itemUIModel.anchorLv == 4 || itemUIModel.anchorLv == 5) {
                binding.ivAnchorLevel.visibility = View.VISIBLE
                binding.ivAnchorLevel.setImageResource(getAnchorLevelIconRes(itemUIModel.anchorLv))
            } else {
                binding.ivAnchorLevel.visibility = View.GONE
            }
        }

        // Any non-blank password marks the room as locked; null, empty and whitespace-only
        // passwords hide the lock.
        if (itemUIModel.roomPwd.isNullOrBlank()) {
            binding.lockFlag.visibility = View.GONE
        } else {
            binding.lockFlag.visibility = View.VISIBLE
        }

        binding.popularityView.setPopularity(itemUIModel.popularity, true)

        // Only recomType 2 shows the recommend flag.
        if (itemUIModel.recomType == 2) {
            binding.recommendFlag.visibility = View.VISIBLE
        } else {
            binding.recommendFlag.visibility = View.GONE
        }

        if (TextUtils.isEmpty(itemUIModel.country)) {
            binding.countryImageView.visibility = View.GONE
        } else {
            // An unknown country code yields no country, and then the icon stays hidden.
            binding.countryImageView.visibility = View.GONE
            // The icon becomes visible only inside let, that is, only when the lookup returns a
            // country.
            CountryRepository
                    .getCountryByShort(itemUIModel.country.orEmpty())
                    ?.let { country ->
                        binding.countryImageView.visibility = View.VISIBLE
                        binding.countryImageView.loadImageInternal(
                                context = binding.countryImageView.context,
                                url = country.countryIcon,
                                width = 0,
                                height = 0
                        )
                    }
        }

        // Region 1 shows the official tag for recomType 1 and otherwise a tag built from tagPict
        // and tagName; other regions show the tag for roomType.
        if (itemUIModel.region == 1) {
            if (itemUIModel.recomType == 1) {
                binding.roomTagView.showOfficialTag()
            } else {
                binding.roomTagView.showExceptionTag(itemUIModel.tagPict, itemUIModel.tagName)
            }
        } else {
            binding.roomTagView.bindRoomType(itemUIModel.roomType)
        }
    }

    fun releaseFrame() {
        // Acts only while the frame is animating; a frame that is stopped or hidden is left as it
        // is.
        if (binding.roomFrame.isAnimating) {
            com.blankj.utilcode.util.LogUtils.d("recycledSVGA")
            binding.roomFrame.stopAnimation(true)
            binding.roomFrame.clear()
        }
    }

    fun reset() {
    }

    fun detach() {
    }

}
