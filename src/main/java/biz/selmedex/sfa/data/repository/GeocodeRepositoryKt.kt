/*
 * Helpers that each pull one address part from a geocode result: the long name of the first
 * component whose types include the wanted tag, or null when none does.
 */
@file:JvmName("GeocodeRepositoryKt")

package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.api.google.maps.model.GeocodeResultModel

fun findLocality(model: GeocodeResultModel): String? {
    return model.addressComponents.firstOrNull { it.types.contains("locality") }?.longName
}

fun findRoute(model: GeocodeResultModel): String? {
    // A route named "Unnamed Road" counts as absent, so it yields null.
    return model.addressComponents.firstOrNull { it.types.contains("route") }?.longName?.takeIf {
        it != "Unnamed Road"
    }
}

fun findStreetNumber(model: GeocodeResultModel): String? {
    return model.addressComponents.firstOrNull { it.types.contains("street_number") }?.longName
}
