/*
 * Declares access to routes, either as an Observable list or as a blocking call.
 */
package biz.selmedex.sfa.data.datastore.route;

import biz.selmedex.sfa.data.models.models.Route;

import io.reactivex.Observable;

import java.util.List;

public interface RouteDataStore {

    Observable<List<Route>> getRoutes();

    List<Route> getRoutesSync();
}
