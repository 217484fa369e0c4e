/*
 * Converts between Android's location class and the app's Location model. mapToAndroidLocation
 * never returns null. It starts from latitude 0, longitude 0 with an empty provider name and
 * copies coordinates only when the outlet, its location and its geo coordinate are all present.
 * map turns a null input into a default Location and otherwise copies latitude, longitude, mock
 * flag and accuracy.
 */
package biz.selmedex.sfa.data.models.mappers;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.TradeOutlet;

import org.jetbrains.annotations.NotNull;

public class LocationMapper {

    public static @NotNull android.location.Location mapToAndroidLocation(@Nullable TradeOutlet tradeOutlet) {
        android.location.Location location = new android.location.Location("");
        location.setLatitude(0);
        location.setLongitude(0);

        if (tradeOutlet != null && tradeOutlet.getLocation() != null && tradeOutlet.getLocation().getGeoCoordinate() != null) {
            GeoCoordinate geoCoordinate = tradeOutlet.getLocation().getGeoCoordinate();
            location.setLatitude(geoCoordinate.getLatitude());
            location.setLongitude(geoCoordinate.getLongitude());
        }
        return location;
    }

    public static Location map(android.location.Location androidLocation) {
        if (androidLocation == null) { return new Location(); }

        // Accuracy is a float in meters, and the int cast truncates toward zero, so 12.9 becomes
        // 12.
        return new Location(
                androidLocation.getLatitude(),
                androidLocation.getLongitude(),
                androidLocation.isFromMockProvider(),
                (int)androidLocation.getAccuracy());
    }


}
