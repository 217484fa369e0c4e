/*
 * Decides whether a device location is close enough to a trade outlet to count as being there. The
 * outlet's stored coordinates become an android Location, and the distance is reduced by the fix's
 * accuracy. That result is compared with the check-in radius from settings. checkUserLocation
 * reports success, a distance error or a mock location through the listener, while isDistanceFine
 * returns the comparison directly. No callback happens unless a listener has been set.
 */
package biz.selmedex.sfa.core.views.popups;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;

public class CheckUserDistance {

    public static final int ACCURACY_THRESHOLD = 300;
    public CheckUserDistanceListener listener;
    public final Context context;

    public CheckUserDistance(Context context) {
        this.context = context;
    }

    public void checkUserLocation(Location userLocation) {
        TradeOutlet outlet = DataSource.getInstance().getCurrentTradeOutlet();
        checkUserLocation(userLocation, outlet);
    }
    public void checkUserLocation(Location userLocation, TradeOutlet tradeOutlet) {
        Location shopLocation = outletToLocation(tradeOutlet);
        dispatchDistanceResult(userLocation, shopLocation);
    }

    /**
     * Returns true when the points are under 1000 metres apart and false for a null user location.
     * The configured radius plays no part here.
     */
    public static boolean locationEquals(Location userLocation, Location shopLocation) {
        if (userLocation == null)
            return false;
        float distance = userLocation.distanceTo(shopLocation);
        return distance < 1000;
    }

    public boolean isDistanceFine(Location userLocation, TradeOutlet tradeOutlet) {
        Location shopLocation = outletToLocation(tradeOutlet);
        final double checkInRadius = getCheckInRadius();
        final float distance = distanceWithAccuracy(userLocation, shopLocation);
        return distance < checkInRadius;
    }

    public final void dispatchDistanceResult(Location userLocation, Location shopLocation) {
        final double checkInRadius = getCheckInRadius();
        final float distance = distanceWithAccuracy(userLocation, shopLocation);

        // Without a listener the distance is computed but nothing is reported.
        if (listener == null)
            return;
        notifyListener(userLocation, checkInRadius , distance);
    }

    public final float distanceWithAccuracy(Location userLocation, Location shopLocation) {
        float distance = userLocation.distanceTo(shopLocation);
        // Subtracting the accuracy radius gives the nearest the device could be. A fix 450 m away
        // with 100 m accuracy counts as 350 m, and the result can go below zero.
        return distance - userLocation.getAccuracy();
    }

    @NonNull
    public final Location outletToLocation(TradeOutlet tradeOutlet) {
        // An outlet without a location or coordinate resolves to latitude 0, longitude 0 rather
        // than null.
        Location location = new Location("");
        location.setLatitude(0F);
        location.setLongitude(0F);
        biz.selmedex.sfa.data.models.models.Location tradeOutletLocation = tradeOutlet.getLocation();
        if (tradeOutletLocation != null && tradeOutletLocation.getGeoCoordinate() != null ) {
            location.setLatitude(tradeOutletLocation.getGeoCoordinate().getLatitude());
            location.setLongitude(tradeOutletLocation.getGeoCoordinate().getLongitude());
        }
        return location;
    }

    public final void notifyListener(Location userLocation, double checkInRadius, float distance) {
        // A mock-provider fix is reported as fake before any distance comparison.
        if (userLocation.isFromMockProvider()) {
            listener.onFake();
        } else {
            // Only a distance strictly above the radius fails, so a distance equal to the radius
            // succeeds.
            if (distance > checkInRadius) {
                String distanceText = "Расстояние %d м, точность %d м";
                int distanceInt = (int) distance;
                if (distance >= 1000) {
                    distanceText = "Расстояние %d км, точность %d м";
                    // The cast happens before the division, so 2500.7 m becomes 2500 and then 2
                    // km, truncated.
                    distanceInt = (int) distance / 1000;
                }
                listener.onUserDistanceError(distanceText, distanceInt, (int) userLocation.getAccuracy());
            } else {
                listener.onUserDistanceSuccess(userLocation);
            }
        }
    }

    public final double getCheckInRadius() {
        Settings settings = SettingsUtils.getSettings(context);
        double checkInRadius;
        if (settings != null && settings.getCheckInRadius() != null) {
            checkInRadius = settings.getCheckInRadius().doubleValue();
        } else {
            // With no radius configured the limit is Double.MAX_VALUE, so every finite distance
            // passes the check.
            checkInRadius = Double.MAX_VALUE;
        }
        return checkInRadius;
    }

    public void setCheckUserDistanceListener(CheckUserDistanceListener listener) {
        this.listener = listener;
    }
}
