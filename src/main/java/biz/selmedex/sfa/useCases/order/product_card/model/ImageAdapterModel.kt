/*
 * Holds an image's URL and version and carries them through an Android Parcel. The parcel
 * constructor reads the URL, then the version, in the same order that writeToParcel writes them.
 * CREATOR builds each instance through that constructor.
 */
package biz.selmedex.sfa.useCases.order.product_card.model

import android.os.Parcel
import android.os.Parcelable

import biz.selmedex.sfa.data.models.utils.IImageUri

data class ImageAdapterModel (
    val URL: String,
    val version: Long,
)
    : IImageUri {
    override fun getUrl(): String = URL

    /**
     * A null URL in the parcel makes the !! throw. Both reads must stay in step with
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(getUrl())
        parcel.writeLong(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageAdapterModel> {
        override fun createFromParcel(parcel: Parcel): ImageAdapterModel {
            return ImageAdapterModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageAdapterModel?> {
            return arrayOfNulls(size)
        }
    }
}
