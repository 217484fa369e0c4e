/*
 * Carries a gift check's outcome with an optional error text.
 */
package biz.selmedex.sfa.promoOffers2

data class GiftsValidationResult(val isValid: Boolean, val error: String? = null)
