/*
 * Carries one flag, whether the logged-in user is VIP, through an Intent or Bundle by writing it
 * to a Parcel and rebuilding it through CREATOR.
 */
package com.norroro.mobile.feature.old.activity

import android.os.Parcel
import android.os.Parcelable

data class LikedMeOfUserListPreloadModel(val isVipOfLoggedUser: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The boolean travels as an int, 1 or 0; createFromParcel treats any nonzero int as true,
        // so writer and reader must change together if fields are added.
        out.writeInt(if (isVipOfLoggedUser) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikedMeOfUserListPreloadModel> = PreloadModelCreator()
    }

    class PreloadModelCreator : Parcelable.Creator<LikedMeOfUserListPreloadModel> {
        override fun createFromParcel(parcel: Parcel): LikedMeOfUserListPreloadModel =
            LikedMeOfUserListPreloadModel(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<LikedMeOfUserListPreloadModel?> = arrayOfNulls(size)
    }
}
