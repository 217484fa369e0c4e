/*
 * Sorts stored outlet locations by distance from one fixed device location, nearest first, reusing
 * a single results buffer for every distance it computes.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create

import android.location.Location

class DistanceComparator(val location: Location) : Comparator<biz.selmedex.sfa.data.models.models.Location> {
    val distances = FloatArray(1)

    override fun compare(o1: biz.selmedex.sfa.data.models.models.Location, o2: biz.selmedex.sfa.data.models.models.Location): Int {
        return location.distanceTo(o1, distances).compareTo(location.distanceTo(o2, distances))
    }
}
