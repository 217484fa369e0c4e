/*
 * Holds the details of an order mail, including payment model, client, trade outlet, warehouse,
 * delivery, payment, comment and unit sums, and makes them Parcelable so they can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. The platform uses CREATOR to rebuild an instance from a Parcel.
 */
package biz.selmedex.sfa.data.models.models

import android.os.Parcel
import android.os.Parcelable
import biz.selmedex.sfa.fragments.info.models.UnitSum

/**
 * Every field is nullable, so any part of the mail can be missing and still round-trip through a
 * Parcel.
 */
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
     * every later field. change is read back as null when it was written as null.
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
        parcel.readByte().let { if (it < 0) null else it != 0.toByte() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(UnitSum.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested IPayModel is written as a Parcelable. The constructor reads it back with
        // IPayModel's class loader.
        parcel.writeParcelable(iPayModel, flags)
        parcel.writeString(properties)
        parcel.writeString(relationship)
        parcel.writeString(clientName)
        parcel.writeString(clientCode)
        parcel.writeString(tradeOutletName)
        parcel.writeString(tradeOutletAddress)
        parcel.writeString(warehouseName)
        // change is written as 1 for true, 0 for false and -1 for null.
        parcel.writeByte(when (change) { null -> -1; true -> 1; false -> 0 }.toByte())
        parcel.writeString(delivery)
        parcel.writeString(paymentType)
        parcel.writeString(comment)
        parcel.writeString(paymentForm)
        // units is written as a typed list and rebuilt with UnitSum.CREATOR. A null list comes
        // back as null.
        parcel.writeTypedList(units)
    }

    /**
     * This returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMailInfo> {
        /**
         * This delegates to the Parcel constructor, which reads the fields in the order they were
         * written.
         */
        override fun createFromParcel(parcel: Parcel): OrderMailInfo {
            return OrderMailInfo(parcel)
        }

        /**
         * Every array slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderMailInfo?> {
            return arrayOfNulls(size)
        }
    }


}
