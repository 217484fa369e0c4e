package biz.selmedex.sfa.data.models.models

import android.os.Parcel
import android.os.Parcelable
import biz.selmedex.sfa.fragments.info.models.UnitSum

data class OrderMailInfo(
    val iPayModel: IPayModel?,
    val properties: String?,
    val relationship: String?,
    val clientName: String?,
    val clientCode: String?,
    val tradeOutletName: String?,
    val tradeOutletAddress: String?,
    val warehouseName: String?,
    val change: Boolean?,
    val delivery: String?,
    val paymentType: String?,
    val comment: String?,
    val paymentForm: String?,
    val units: List<UnitSum>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field. change is always read back as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(IPayModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(UnitSum.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(iPayModel, flags)
        parcel.writeString(properties)
        parcel.writeString(relationship)
        parcel.writeString(clientName)
        parcel.writeString(clientCode)
        parcel.writeString(tradeOutletName)
        parcel.writeString(tradeOutletAddress)
        parcel.writeString(warehouseName)
        // change must be non-null when writing, or this throws and the parcel is left half
        // written.
        parcel.writeByte(if (change!!) 1 else 0)
        parcel.writeString(delivery)
        parcel.writeString(paymentType)
        parcel.writeString(comment)
        parcel.writeString(paymentForm)
        // A null units list is written as a null marker, so createTypedArrayList reads it back as
        // null.
        parcel.writeTypedList(units)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMailInfo> {
        override fun createFromParcel(parcel: Parcel): OrderMailInfo {
            return OrderMailInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderMailInfo?> {
            return arrayOfNulls(size)
        }
    }


}
