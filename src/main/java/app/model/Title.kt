/*
 * Pairs a display name with the drawable resource ID of its leading icon.
 */
package app.model

import androidx.annotation.DrawableRes

data class Title(val name: String, @DrawableRes val startIcon: Int)
