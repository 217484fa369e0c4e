/*
 * Callback contract for a user-location request: one method receives the Location, and three
 * report other outcomes without data.
 */
package biz.selmedex.sfa.core.utils.location.callbacks;

import android.location.Location;

public interface OnGetUserLocationListener {
    void onSuccess(Location location);

    void onFailure();

    void onFake();

    void onTimeOut();
}
