/*
 * Decides which check-in types an outlet may use today and records new check-ins. Types are
 * narrowed by the day's last check-in, compared with the start and finish type ids in settings.
 * With no check-in yet, only start is offered. After start comes finish or the other types, and
 * after finish comes start again. Saving reads today's check-ins, writes the new check-in, and
 * then marks the outlet's indicators as checked in.
 */
package biz.selmedex.sfa.useCases.checkin_type

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.datastore.AccountDataStore
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore
import biz.selmedex.sfa.data.models.models.CheckIn
import biz.selmedex.sfa.data.models.models.CheckInType
import biz.selmedex.sfa.data.models.models.Location
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.UUID

import javax.inject.Inject

class CheckinTypeUseCase @Inject
constructor(private val checkInTypeDataStore: CheckinTypeDataStore,
            private val checkInDataStore: CheckInDataStore,
            settings: Settings?,
            private val updateTradeOutletIndicatorsUseCase: UpdateTradeOutletIndicatorsUseCase) {
    // May be null; every comparison uses safe calls, so a null settings makes both the start and
    // finish ids null.
    private val settings = settings
    // Builds an unsaved check-in (sync false) for the outlet at the given location. The id and
    // vendorId are two separate random UUIDs, and the address is null when the outlet has no
    // location.
    fun createCheckIn(tradeOutlet: TradeOutlet, checkInTypeId: String, location: Location): CheckIn {
        val checkIn = CheckIn()
        checkIn.id = UUID.randomUUID().toString()
        checkIn.sync = false
        checkIn.checkInType = checkInTypeId
        checkIn.dateInUnixFormat = System.currentTimeMillis()
        checkIn.dateInStringFormat = DateUtils.getDateInStringFormat().toString()
        checkIn.tradeOutletId = tradeOutlet.id
        checkIn.tradeOutletName = tradeOutlet.name
        checkIn.tradeOutletAddress = tradeOutlet.location?.addressLine
        checkIn.latitude = location.geoCoordinate.latitude
        checkIn.longitude = location.geoCoordinate.longitude
        checkIn.accuracy = location.accuracy
        checkIn.vendorId = UUID.randomUUID().toString()
        // The route comes from the stored user settings, not from the outlet.
        checkIn.routeId = AccountDataStore.getUserSettings().route.id
        return checkIn
    }

    // With no check-in today (a null or empty list), only the start type is offered; otherwise the
    // last check-in drives selectCheckInTypes.
    fun filterAvailableCheckInTypes(checkinTypes: List<CheckInType>, todaysCheckins: List<CheckIn>?) =
            if (todaysCheckins == null || todaysCheckins.isEmpty()) {
                checkinTypes.filter { it.id == settings?.startCheckInTypeId }
            } else selectCheckInTypes(checkinTypes, todaysCheckins)

    // Expects a non-empty list, since last() throws on an empty one. Unless the day's last
    // check-in is the finish type, every type except start is offered; after a finish, only start
    // is offered, opening a new cycle.
    fun filterNextCheckInTypes(checkinTypes: List<CheckInType>, todaysCheckins: List<CheckIn>): List<CheckInType> {
        val todaysCheckInType = todaysCheckins.last().checkInType
        return if (todaysCheckInType != settings?.finishCheckInTypeId) {
            checkinTypes.filter { it.id != settings?.startCheckInTypeId }
        } else {
            checkinTypes.filter { it.id == settings?.startCheckInTypeId }
        }
    }

    // Used right after a start check-in. Example: types [start, finish] give [finish], while
    // [start, visit, finish] give [visit, finish]. An empty input list yields an empty result.
    fun filterFinishCheckInTypes(checkinTypes: List<CheckInType>): List<CheckInType> {
        // true when only the start and finish types are configured
        val condition = checkinTypes
                .all { it.id == settings?.startCheckInTypeId || it.id == settings?.finishCheckInTypeId }
        return if (condition) {
            checkinTypes.filter { it.id == settings?.finishCheckInTypeId }
        } else {
            checkinTypes.filter { it.id != settings?.startCheckInTypeId }
        }
    }

    // Branches on the last of today's check-ins, so the list must not be empty.
    fun selectCheckInTypes(checkinTypes: List<CheckInType>, todaysCheckins: List<CheckIn>) =
            if (todaysCheckins.last().checkInType == settings?.startCheckInTypeId) {
                filterFinishCheckInTypes(checkinTypes)
            } else {
                filterNextCheckInTypes(checkinTypes, todaysCheckins)
            }

    // Emits the PutResult of the stored check-in once the outlet indicators are updated. Any
    // exception thrown inside the chain reaches subscribers as onError.
    fun createAndSaveCheckIn(tradeOutlet: TradeOutlet?, checkInTypeId: String, location: Location): Observable<PutResult> {
        return checkInDataStore.getTodaysCheckinsForOutlet(tradeOutlet?.id)
                .doOnNext { todaysCheckins ->
                    if (settings?.startCheckInTypeId == null) {
                        // Applies only when no start type is configured: a finish check-in
                        // directly after another finish is rejected.
                        if (checkInTypeId == settings?.finishCheckInTypeId && todaysCheckins.lastOrNull()?.checkInType == settings?.finishCheckInTypeId) {
                            throw CheckInAlreadyExistsException()
                        }
                    }
                    // This check runs before the map below, which is what keeps tradeOutlet!!
                    // there from throwing.
                    if (tradeOutlet == null) {
                        throw EmptyDataException("tradeOutlet is empty")
                    }
                }
                .map<CheckIn>(Function<List<CheckIn>, CheckIn> {
                    createCheckIn(tradeOutlet!!, checkInTypeId, location)
                })
                .flatMap<PutResult>(Function<CheckIn, Observable<PutResult>> { checkIn ->
                    checkInDataStore.putCheckIn(checkIn).flatMap<PutResult>(Function<PutResult, Observable<PutResult>> {
                        // The check-in is written before the indicators change, so a failed put
                        // leaves the indicators untouched.
                        val indicators = TradeOutletIndicators()
                        indicators.isCheckIn = true
                        // A null outlet date makes !! throw, which ends the stream with an error
                        // after the check-in is already stored.
                        updateTradeOutletIndicatorsUseCase.update(indicators, checkIn.tradeOutletId, tradeOutlet?.dateInStringFormat!!)
                                .map<PutResult>(ConstantPutResultFunction<Any, PutResult>(it))
                    })
                })
    }

    // tradeOutletId is used only to read today's check-ins; the type list is loaded without it.
    // Fails with EmptyDataException when no types exist or the filter leaves none.
    fun getCheckInTypes(tradeOutletId: String): Observable<List<CheckInType>> {
        return checkInTypeDataStore.getForTradeOutlet()
                .flatMap<List<CheckInType>>(Function<List<CheckInType>, Observable<List<CheckInType>>> { checkInTypes ->
                    if (!CollectionsUtils.notNullAndNotEmpty(checkInTypes)) {
                        throw EmptyDataException()
                    }
                    checkInDataStore
                            .getTodaysCheckinsForOutlet(tradeOutletId)
                            .map(Function<List<CheckIn>, List<CheckInType>> {
                                // Without a configured start type, every type is offered
                                // unfiltered.
                                val filteredTypes =
                                        (
                                                if (settings?.startCheckInTypeId == null)
                                                    checkInTypes
                                                else
                                                    filterAvailableCheckInTypes(checkInTypes, it))
                                if (filteredTypes.isEmpty()) {
                                    throw EmptyDataException()
                                }
                                filteredTypes
                            })
                })
    }

}
