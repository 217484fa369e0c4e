/*
 * Declares the single directions request, whose JSON answer Gson maps onto RouteResponse.
 */
package biz.selmedex.sfa.data.api;

import biz.selmedex.sfa.data.models.models.RouteResponse;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google Directions web API, returned by Communicator.getDirectionServer().
 */
public interface DirectionServerSpecs {

    /**
     * Retrofit drops any query parameter whose value is null, so waypoints can be left out by
     * passing null; origin and destination take whatever text the caller builds, such as an
     * address or a lat,lng pair.
     */
    @GET("directions/json")
    Observable<RouteResponse> getDirection(@Query("origin") String origin,
                                           @Query("destination") String destination,
                                           @Query("waypoints") String waypoints,
                                           @Query("mode") String mode,
                                           @Query("language") String language,
                                           @Query("key") String key);
}
