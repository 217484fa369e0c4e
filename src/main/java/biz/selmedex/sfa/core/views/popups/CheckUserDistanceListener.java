/*
 * Callbacks for the three outcomes of a distance check: within radius, too far, or mock location.
 */
package biz.selmedex.sfa.core.views.popups;

import android.location.Location;

public interface CheckUserDistanceListener {
    void onUserDistanceSuccess(Location location);

    void onUserDistanceError(String error, int distance, int accuracy);

    void onFake();
}
