/*
 * Declares the saving of a geo request sync record, reporting StorIO's put result.
 */
package biz.selmedex.sfa.data.datastore.geo_request;

import biz.selmedex.sfa.synchronization.models.GeoRequestSync;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

public interface GeoRequestDataStore {
    Observable<PutResult> saveGeoRequest(GeoRequestSync geoRequest);
}
