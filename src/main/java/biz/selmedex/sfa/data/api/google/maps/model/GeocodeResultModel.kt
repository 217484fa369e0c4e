/*
 * Gson models of geocoding results: each result lists address components, each with a long name
 * and type tags that are compared with the constants below.
 */
package biz.selmedex.sfa.data.api.google.maps.model

import com.google.gson.annotations.SerializedName

const val ADDRESS_COMPONENT_TYPE_LOCALITY = "locality"
const val ADDRESS_COMPONENT_TYPE_ROUTE = "route"
const val ADDRESS_COMPONENT_TYPE_STREET_NUMBER = "street_number"
/**
 * Route name that English responses give to a road without a name.
 */
const val ROUTE_UNNAMED = "Unnamed Road" //english

class GeocodeResultModel(
        @SerializedName("address_components") val addressComponents: Array<AddressComponentModel>
) {
    class AddressComponentModel(
            @SerializedName("long_name") val longName: String,
            @SerializedName("types") val types: Array<String>
    )
}
