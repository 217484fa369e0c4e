/*
 * Raised when an outlet, a type list, or a filtered result is missing or empty.
 */
package biz.selmedex.sfa.useCases.checkin_type

class EmptyDataException @JvmOverloads constructor(message: String = "Data is empty") : Exception(message)
