/*
 * Signals a repeated finish check-in that createAndSaveCheckIn rejects for an outlet.
 */
package biz.selmedex.sfa.useCases.checkin_type

class CheckInAlreadyExistsException @JvmOverloads constructor(message: String = "CheckIn already exists") : Exception()
