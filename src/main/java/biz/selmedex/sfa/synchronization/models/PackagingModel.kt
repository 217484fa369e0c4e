/*
 * Describes one packaging entry that Gson reads from and writes to JSON under the listed keys.
 * Parcelize and Serializable let the same object travel through intents and bundles. Only the id
 * is declared non-null.
 */
package biz.selmedex.sfa.synchronization.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PackagingModel constructor(
        @Expose
        @SerializedName("id")
        val id: String,
        @Expose
        @SerializedName("vendorId")
        val vendorId: String?,
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("shortName")
        val shortName: String?,
        @Expose
        @SerializedName("weighted")
        val isWeighted: Boolean?
) : Parcelable, Serializable
