/*
 * Turns trade outlets into TradeOutletUIModel rows. For each outlet, map fetches its overdue debt
 * sum and converts the outlet's stored JSON into inner models. It then builds the row from the
 * address, blocking state, settings flags and distance, and records the outlet's index in the
 * input list. All rows are emitted together as one sorted list. The user's location is read once,
 * when the mapper is built, and every default distance uses it.
 */
package biz.selmedex.sfa.ui.tradeOutlet

import android.app.Application
import android.location.Location

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.CalculateUtils
import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.GeoCoordinate
import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.repository.InvoicesDao
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.manager.LocationManager

import io.reactivex.Flowable

import javax.inject.Inject

@FragmentScope
class TradeOutletMapper @Inject constructor(
        private val mContext: Application,
        private val mInvoicesDao: InvoicesDao,
        locationManager: LocationManager
) {

    private val mSettings = DataSource.getInstance().settings
    /**
     * Read once at construction; when it is null, getDistance returns an empty string unless a
     * location is passed in.
     */
    private val location = locationManager.getLocation(false)

    private fun formatAddress(location: biz.selmedex.sfa.data.models.models.Location?): String {
        // Missing parts become empty strings, so an outlet with no location gives ", ".
        return String.format("%s, %s", location?.addressLine.orEmpty(), location?.settlement.orEmpty())
    }

    private fun createUIModel(tradeOutlet: TradeOutlet, relationships: List<Relationship>, overdueDebt: Double): TradeOutletUIModel {
        return TradeOutletUIModel(
                id = tradeOutlet.id,
                name = tradeOutlet.name,
                isBlocked = isBlockedByRelationship(tradeOutlet, relationships),
                location = formatAddress(tradeOutlet.location),
                dateInStringFormat = tradeOutlet.dateInStringFormat.orEmpty(),
                indicators = MutableLiveData(Optional(tradeOutlet.indicators)),
                isStoreCheckEnabled = mSettings.isStoreCheckEnabled,
                isPaymentsEnabled = mSettings.isInvoicePaymentsEnabled || mSettings.isRelationshipPaymentsEnabled,
                hasOverdueDebt = overdueDebt > 0,
                coordinates = tradeOutlet.location?.geoCoordinate,
                distance = MutableLiveData(getDistance(tradeOutlet.location?.geoCoordinate))
        )
    }

    // Blocked when the outlet itself is blocked or one of its blocked relationships is among the given ones
    private fun isBlockedByRelationship(tradeOutlet: TradeOutlet, relationships: List<Relationship>): Boolean {
        if (tradeOutlet.isBlocked) return true

        // Only the outlet's own relationships are checked. A blocked one counts only if its id is
        // also in the passed list, so an empty list never blocks an unblocked outlet.
        return tradeOutlet.relationships.any {
            it.isBlocked && relationships.any { relationshipId ->
                relationshipId.id == it.id
            }
        }
    }

    /**
     * Builds two Location objects with an empty provider name only to call distanceTo. If either
     * point is missing, the result is an empty string.
     */
    fun getDistance(tradeOutletCoordinates: GeoCoordinate?, userLocation: Location? = location): String {
        return if (tradeOutletCoordinates != null && userLocation != null) {
            val tradeOutletLocation = android.location.Location("").apply {
                latitude = tradeOutletCoordinates.latitude
                longitude = tradeOutletCoordinates.longitude
            }
            val currentLocation = android.location.Location("").apply {
                latitude = userLocation.latitude
                longitude = userLocation.longitude
            }
            val distanceInMeters = currentLocation.distanceTo(tradeOutletLocation).toDouble()
            // Example: 2345 m becomes 2.345 km, which is rounded by CalculateUtils and formatted
            // through the kilometers string resource.
            mContext.getString(R.string.kilometers, CalculateUtils.getRoundDouble(distanceInMeters / 1000).toString())

        } else ""
    }

    fun map(tradeOutlets: List<TradeOutlet>, relationships: List<Relationship>): Flowable<List<TradeOutletUIModel>> {
        // Each outlet's debt stream is cut to its first value. An empty stream fails the whole
        // result with NoSuchElementException. Because flatMapSingle can finish outlets out of
        // order, toSortedList collects every row and orders them by TradeOutletUIModel's natural
        // ordering.
        return Flowable.fromIterable(tradeOutlets)
                .flatMapSingle { tradeOutlet: TradeOutlet ->
                    mInvoicesDao.getOverdueDebtsSum(tradeOutlet).map { overdueDebt: Double ->
                        tradeOutlet.convertJsonsToInnerModels()
                        // Conversion runs first so the row is built from the converted outlet.
                        return@map createUIModel(tradeOutlet, relationships, overdueDebt).apply {
                            // Scans the whole input for each outlet, so ids [a, b, a] give both
                            // "a" rows a position of 2.
                            tradeOutlets.forEachIndexed { index, outlet ->
                                if (outlet.id == this.id) positionInDay = index
                            }
                        }
                    }.firstOrError()
                }
                .toSortedList()
                .toFlowable()
    }
}
