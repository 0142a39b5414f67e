/*
 * Compound view that inflates its binding layout into itself and loads an avatar into its rounded
 * image view, skipping the load when the URL is unchanged.
 */
package com.norroro.mobile.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnemex.erban.databinding.ViewPopularGiftOwnerBinding
import app.image.loadImageWithOptions

class PopularGiftOwnerView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout is added to this ConstraintLayout on
     * construction.
     */
    private val binding = ViewPopularGiftOwnerBinding.inflate(LayoutInflater.from(context), this, true)


    //当前设置的头像url
    private var avatarUrl: String? = null

    fun loadAvatar(avatarUrl: String) {
        // avatarUrl is stored before loading, so calling again with the same URL never reloads it.
        if (avatarUrl == this.avatarUrl) {
            return
        }
        this.avatarUrl = avatarUrl

        binding.avatarRoundedImageView
            .loadImageWithOptions(
                context = binding.avatarRoundedImageView.context,
                url = avatarUrl,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                ).toInt(),
                centerCrop = true,
            )

    }


}
