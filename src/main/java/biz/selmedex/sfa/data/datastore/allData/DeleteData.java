package biz.selmedex.sfa.data.datastore.allData;

import biz.selmedex.sfa.data.models.models.synchronization.DeletedDataResponse;

import io.reactivex.Observable;

/**
 * Deletes local records named by a server DeletedDataResponse and emits that response back.
 */
public interface DeleteData {

    /**
     * Метод для удаления данных из БД на основании DeletedDataResponse
     */
    Observable<DeletedDataResponse> delete(DeletedDataResponse data);

    Observable<DeletedDataResponse> deletePaginationData(DeletedDataResponse data);
}
