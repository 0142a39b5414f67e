/*
 * Carries a login's user id, token, type code, nickname, sex and avatar, and can be passed between
 * Android components as a Parcelable. Factory functions build it from a Google account, a Facebook
 * access token or fake data, each with sex 0. The blank init instead uses sex 1. The parcel
 * constructor and writeToParcel must agree on field order.
 */
package com.norroro.mobile.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norroro.mobile.utils.Debug
import com.norroro.mobile.utils.Dimens
import com.mooveit.library.Fakeit
import com.facebook.AccessToken
import com.facebook.Profile

data class Login(
    val userId: String?,
    val token: String?,
    val type: Int,
    var nickname: String? = null,
    var sex: Int = 0,
    var avatar: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would swap the two Int fields or mix up the four String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(token)
        parcel.writeInt(type)
        parcel.writeString(nickname)
        parcel.writeInt(sex)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * With randomUser, id and token are both the current epoch millis, so users differ only by
         * call time. Otherwise they are a fixed string ending in the enum name, such as GOOGLE,
         * which gives one stable user per login type.
         */
        fun fake(randomUser: Boolean = true, type: LoginType = LoginType.GOOGLE): Login {
            return Login(
                userId = if (randomUser) System.currentTimeMillis().toString() else "1q2w3e159117323833$type",
                token = if (randomUser) System.currentTimeMillis().toString() else "1q2w3e159117323833$type",
                type = type.code,
                nickname = Fakeit.b.a().e(),
                sex = 0,
                avatar = Debug.images.random()
            )
        }

        /**
         * A null photoUrl gives a null avatar. The type is the GOOGLE code, 2.
         */
        fun init(result: GoogleSignInAccount) = Login(
            userId = result.id,
            token = result.idToken,
            type = LoginType.GOOGLE.code,
            nickname = result.displayName,
            avatar = result.photoUrl?.toString(),
            sex = 0
        )

        /**
         * Nickname and avatar come from the current Profile, which can be null, and then both stay
         * null. The picture URI is requested at the screen's width and height from Dimens.
         */
        fun init(result: AccessToken): Login {
            // Store the token as the current one before reading the profile
            AccessToken.setCurrentAccessToken(result)
            return Login(
                userId = result.userId,
                token = result.token,
                type = LoginType.FACEBOOK.code,
                nickname = Profile.getCurrentProfile()?.name,
                avatar = Profile.getCurrentProfile()?.let { socialProfile: Profile ->
                    socialProfile.getProfilePictureUri(Dimens.screenWidth, Dimens.screenHeight)
                        ?.toString()
                },
                sex = 0
            )
        }

        fun init(): Login {
            return Login(userId = "", token = "", type = 0, nickname = "", sex = 1, avatar = "")
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                return Login(parcel)
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }
    }
}
