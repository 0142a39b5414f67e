/*
 * Shows a user's couple card: a declaration and level text over an SVGA background with the
 * couple's avatars placed in it. bindCoupleInfo first routes taps to the delegate, then picks the
 * background URL and sets the texts. Next it downloads and decodes the animation in the caller's
 * coroutine scope. It hands the result to the SVGA view together with the entity from
 * buildCoupleEntity. onDetachedFromWindow stops and clears that view.
 */
package com.norroro.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGADynamicEntity
import com.tencent.mmkv.MMKV
import com.pelnemex.erban.databinding.LayoutWidgetUserCoupleInfoBinding
import com.pelnemex.xchat_core.bean.UserInfo
import dimens.Dimens2
import app.image.buildImageUrl
import kotlinx.coroutines.launch

class UserCoupleInfoView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val avatarSize = Dimens2.getSize60Dp()

    // Inflated and attached to this layout by the view binding delegate using
    // CreateMethod.INFLATE.
    private val _binding: LayoutWidgetUserCoupleInfoBinding by viewBinding(CreateMethod.INFLATE, true)

    var _delegate by weak<CoupleInfoDelegate>()

    // Fills the animation's named slots: the CP label text under CPwenan and the user's avatar
    // under touxiang1. Only when cpUser exists does it also fill touxiang2 with the partner's
    // avatar. Both avatar URLs ask for avatarSize as width and height.
    private fun buildCoupleEntity(userInfo: UserInfo): SVGADynamicEntity {
        return SVGADynamicEntity().also {
            it.setDynamicText(
                context.getString(R.string.s_1310_cp),
                TextPaint().apply {
                    color = ContextCompat.getColor(context, R.color.color_FFEE45)
                    textSize = 34f
                    // TextPaint has no textAlignment, so this sets the view's own alignment
                    textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                    textAlign = Paint.Align.CENTER
                }, "CPwenan"
            )
            it.setDynamicImage(
                buildImageUrl(
                    userInfo.avatar,
                    avatarSize,
                    avatarSize
                ),
                "touxiang1"
            )
            userInfo.cpUser?.let { cpUser ->
                it.setDynamicImage(
                    buildImageUrl(
                        cpUser.avatar,
                        avatarSize,
                        avatarSize
                    ),
                    "touxiang2"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindCoupleInfo(scope: LifecycleCoroutineScope, userInfo: UserInfo) {
        val coupleInfo = userInfo.cpUser
        // Uses coupleInfo as it was at bind time: a tap opens the CP rule when there is no partner
        // and the CP list otherwise. Both calls are null-safe, so taps do nothing while no
        // delegate is set.
        setOnClickListener {
            run {
                if (coupleInfo == null) {
                    _delegate?.showCpRule()
                } else {
                    _delegate?.showCpList()
                }
            }
        }
        // The stored configuration value is the fallback, and a non-empty cpUrl on the partner
        // replaces it. When neither gives a non-empty URL, no download starts below.
        var coupleBg = MMKV.defaultMMKV().getString("config_key_of_cp_background", "")
        if (!TextUtils.isEmpty(userInfo.cpUser?.cpUrl)) {
            coupleBg = userInfo.cpUser?.cpUrl
        }
        if (coupleInfo != null) {
            // An empty cpDeclaration falls back to a localized one: an RTL layout picks
            // cpDeclarationAr, otherwise cpDeclarationEn.
            _binding.tvCpDeclaration.text = if (TextUtils.isEmpty(coupleInfo.cpDeclaration))
                (if (RtlUtils.isRtl()) userInfo.cpUser!!.cpDeclarationAr else userInfo.cpUser!!.cpDeclarationEn) else coupleInfo.cpDeclaration
            _binding.tvCpLevel.text = "Lv." + userInfo.cpUser?.cpLevel.toString()
            _binding.tvCpDeclaration.visibility = VISIBLE
            _binding.tvCpLevel.visibility = VISIBLE
        } else {
            _binding.tvCpDeclaration.visibility = GONE
            _binding.tvCpLevel.visibility = GONE
        }
        if (!TextUtils.isEmpty(coupleBg)) {
            // Runs in the caller's lifecycle scope, so the download and decode are cancelled with
            // that lifecycle. The decoded item is shown with an entity built from this userInfo.
            scope.launch {
                downloadEffectFile(coupleBg!!).let {
                    decodeSvga(it, 710, 176).let { decodeSvga ->
                        _binding.svgaCpBackground.setVideoItem(decodeSvga, buildCoupleEntity(userInfo))
                    }
                }
            }
        }
    }

    // Stops and clears the SVGA view when the card leaves the window, so a detached card does not
    // keep playing.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding.svgaCpBackground.stopAnimation(true)
        _binding.svgaCpBackground.clear()
    }

    companion object
}
