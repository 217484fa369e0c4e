/*
 * Holds the order id that Gson reads from the "id" field of a server response.
 */
package biz.selmedex.sfa.data.api.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderId {

    @Expose
    @SerializedName("id")
    var orderId: String? = null

}
