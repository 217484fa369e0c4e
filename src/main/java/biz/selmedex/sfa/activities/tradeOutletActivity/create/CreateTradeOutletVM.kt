package biz.selmedex.sfa.activities.tradeOutletActivity.create

import android.location.Location

/**
 * Distance in meters; pass results to reuse one buffer across calls.
 */
fun Location.distanceTo(location: biz.selmedex.sfa.data.models.models.Location, results: FloatArray = FloatArray(1)): Float {
    Location.distanceBetween(latitude, longitude, location.geoCoordinate.latitude, location.geoCoordinate.longitude, results);
    return results[0];
}
