/*
 * Interface for a source of two Observable synchronization responses, one with all data and one
 * with deleted data.
 */
package biz.selmedex.sfa.data.datastore.allData;

import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.DeletedDataResponse;

import io.reactivex.Observable;

public interface AllData {
    Observable<AllDataResponse> initData();

    Observable<DeletedDataResponse> deleteData();
}
