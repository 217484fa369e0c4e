/*
 * Reads every row of the route table through StorIO and maps each row to a Route. One prepared
 * query, built by prepareRoutesQuery, backs both the reactive and the blocking accessor, so
 * changing its table or adding a filter changes both.
 */
package biz.selmedex.sfa.data.datastore.route;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Route;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RouteDataStoreImpl extends BaseDataStoreStorIo implements RouteDataStore {


    @Inject
    public RouteDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @NonNull
    public final PreparedGetListOfObjects<Route> prepareRoutesQuery() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Route.class)
                .withQuery(Query.builder()
                        .table("route")
                        .build())
                .prepare();
    }

    @Override
    public Observable<List<Route>> getRoutes() {
        // asRxSingle emits the whole list once; toObservable adapts it to the interface's
        // Observable type, so subscribers get one emission and then completion.
        return prepareRoutesQuery().asRxSingle().toObservable();
    }

    @Override
    public List<Route> getRoutesSync() {
        // Runs the query on the calling thread and blocks it until the full list has been read.
        return prepareRoutesQuery().executeAsBlocking();
    }

}
