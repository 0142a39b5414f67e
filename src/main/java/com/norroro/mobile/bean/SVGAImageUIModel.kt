/*
 * Carries a medal image as either a plain image model or a VGG URL and passes it across Parcel
 * boundaries. init fills exactly one of the two from MedalWearInfo, based on its VGG flag. CREATOR
 * and writeToParcel must keep the same field order: a presence int, the nested image, the URL
 * string, then the flag int.
 */
package com.norroro.mobile.bean

import android.os.Parcel
import android.os.Parcelable
import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.xchat_core.bean.MedalWearInfo

data class SVGAImageUIModel(
    var imageUIModel: ImageUIModel? = null,
    var vggUrl: String? = null,
    var hasVggPic: Boolean = false,
    ) : Parcelable {

    companion object {
        /**
         * Used only by fake() to build sample data.
         */
        private const val VGG_URL = "https://img.app.example/FqpEasVx1tcKKCDpQLtJLxpnF2fG?imageslim"

        fun fake(): SVGAImageUIModel = SVGAImageUIModel(ImageUIModel.fake(), VGG_URL, true)

        /**
         * With a VGG picture, imageUIModel stays null and vggUrl is picUrl passed through
         * buildVggUrl with VGG_PARAM. Without one, vggUrl stays null and picUrl becomes a full
         * ImageUIModel.
         */
        fun init(medalWearInfo: MedalWearInfo):SVGAImageUIModel = SVGAImageUIModel(imageUIModel =  if (medalWearInfo.isHasVggPic){
                null}else {ImageUIModel.full(medalWearInfo.picUrl)},vggUrl = if (medalWearInfo.isHasVggPic){
                     ImageUrlUtils.buildVggUrl(medalWearInfo.picUrl, ImageUrlUtils.VGG_PARAM)
                }else{null}, hasVggPic = medalWearInfo.isHasVggPic
            )

        @JvmField
        val CREATOR: Parcelable.Creator<SVGAImageUIModel> = object : Parcelable.Creator<SVGAImageUIModel> {
            override fun createFromParcel(parcel: Parcel): SVGAImageUIModel {
                // Reads must mirror writeToParcel exactly: the leading 0/1 marker decides whether
                // a nested ImageUIModel follows before the string.
                return SVGAImageUIModel(
                    if (parcel.readInt() == 0) null else ImageUIModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SVGAImageUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 marker tells createFromParcel whether a nested model was written, so a null
        // model is never read back.
        if (imageUIModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageUIModel!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(vggUrl)
        parcel.writeInt(if (hasVggPic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
