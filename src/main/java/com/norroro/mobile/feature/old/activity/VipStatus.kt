/*
 * Holds one flag, whether the logged-in user counts as VIP, built from a UserInfo and sent through
 * Android's Parcel mechanism as a single int.
 */
package com.norroro.mobile.feature.old.activity

import android.os.Parcel
import android.os.Parcelable
import com.pelnemex.xchat_core.bean.UserInfo

data class VipStatus(
    val isVipOfLoggedUser: Boolean
) : Parcelable {

    companion object VipStatusFactory {
        fun fromUserInfo(currentLoggedUserInfo: UserInfo): VipStatus {
            // A vipId of 4 or more gives true, so 4 is VIP and 3 is not.
            return VipStatus(
                isVipOfLoggedUser = currentLoggedUserInfo.vipId >= 4
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VipStatus> = VipStatusCreator()
    }

    class VipStatusCreator: Parcelable.Creator<VipStatus> {
        override fun createFromParcel(source: Parcel): VipStatus {
            // Reads back the one int that writeToParcel writes, and any nonzero value counts as
            // true, so the two methods must stay in step.
            return VipStatus(
                isVipOfLoggedUser = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VipStatus?> =arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if ( this@VipStatus.isVipOfLoggedUser ) 1 else 0)
    }

    override fun toString(): String {
        return "VisitorRecordListPreloadModel(isVipOfLoggedUser=${this@VipStatus.isVipOfLoggedUser})"
    }


}
