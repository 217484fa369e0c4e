package biz.selmedex.sfa.core.utils.html

/**
 * ISO 4217 currency codes kept as plain string constants.
 */
const val USD = "USD"

const val EUR = "EUR"

const val UAH = "UAH"
