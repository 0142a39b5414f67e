/*
 * Shows a gender icon on a matching gradient background: gender 2 selects the female pair, and any
 * other value selects the male one.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lmlite.mobile.R

class UserGender2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The initial 1 does not run the setter, so no image appears until gender is assigned.
     */
    var gender: Int = 1
        set(value) {
            if (value == 2) {
                setImageResource(R.mipmap.ic_sex_female)
                setBackgroundResource(R.drawable.shape_gender_female_gradient)
            } else {
                setImageResource(R.mipmap.ic_sex_male)
                setBackgroundResource(R.drawable.shape_gender_male_gradient)
            }
            field = value
        }
}
