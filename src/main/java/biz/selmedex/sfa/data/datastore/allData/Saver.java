package biz.selmedex.sfa.data.datastore.allData;

import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;

import io.reactivex.Observable;

/**
 * Stores an AllDataResponse. The RequestType names the request that produced it.
 */
public interface Saver {

    /**
     * Метод для сохранения данных в БД на основании AllDataResponse
     */
    Observable<AllDataResponse> save(AllDataResponse entities, RequestType requestType);

    Observable<AllDataResponse> savePaginationData(AllDataResponse entities, RequestType requestType);

}
