/*
 * Error raised when a requested equipment check id matches no stored record.
 */
package biz.selmedex.sfa.useCases.equipment_details

data class DataNotFoundException(val mess: String) : Exception(mess)
