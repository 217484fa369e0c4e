/*
 * Holds the address parts found by geocoding; any of them may be null.
 */
package biz.selmedex.sfa.data.repository

class GeocodeResult(
        val locality: String? = null,
        val route: String? = null,
        val streetNumber: String? = null)
