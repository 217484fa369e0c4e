/*
 * Carries user profile fields for Gson, each mapped to the JSON key of the same name; all are
 * nullable and start as null, so unset ones stay null.
 */
package biz.selmedex.sfa.data.models.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfoUpdate {
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("firstName")
    @Expose
    var firstName: String? = null
    @SerializedName("fullName")
    @Expose
    var fullName: String? = null
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null
    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null
}
