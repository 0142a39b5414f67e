/*
 * Shows a gender badge with an age number inside an inflated layout. Setting gender picks the icon
 * and the gradient for the root and makes the view visible. userAge writes the age directly, while
 * userBirth treats its value as epoch milliseconds and turns it into an age through
 * DateFormatter.calculateAge.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.DateFormatter
import com.lmlite.mobile.R
import java.util.Date

class UserGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rootView = View.inflate(context, R.layout.user_gender_view, this)
    private val genderIcon: ImageView = rootView.findViewById<ImageView>(R.id.iv_gender)!!
    private val ageText: TextView = rootView.findViewById<TextView>(R.id.age_text_view)!!

    var gender: Int = 1
        set(value) {
            field = value
            // Only 1 selects male; every other value selects female, the reverse of
            // UserGender2View, where only 2 selects female.
            if (value == 1) {
                genderIcon.setImageResource( R.mipmap.ic_me_sex_male)
                genderRootView.setBackgroundResource(R.drawable.shape_gender_male_gradient)
            } else {
                genderIcon.setImageResource( R.mipmap.ic_me_sex_female)
                genderRootView.setBackgroundResource(R.drawable.shape_gender_female_gradient)
            }
            visibility = VISIBLE
        }

    var userAge: Int = 0
        set(value) {
            field = value
            // userAge and userBirth write the same text view, so whichever is set last is what
            // shows.
            ageText.text = value.toString()
        }

    var userBirth: Long = 0
        set(value) {
            field = value
            ageText.text = DateFormatter.calculateAge(Date(value)).toString()
        }

    /**
     * Filled in during construction, before any outside caller can run the gender setter that uses
     * it.
     */
    private val genderRootView: View = rootView.findViewById<View>(R.id.ll_gender_root)!!

    init {
        if (userBirth != 0L) {
            ageText.text = DateFormatter.calculateAge(Date(userBirth)).toString()
        }
    }
}
