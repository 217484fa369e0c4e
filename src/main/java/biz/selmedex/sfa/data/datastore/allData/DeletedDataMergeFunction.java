/*
 * Combines three DeletedDataResponse values for RxJava operators that take a Function3: all three
 * are passed to AllDataImpl.firstDeletedResponse, and the first argument object is returned, so
 * callers get whatever that call leaves in it.
 */
package biz.selmedex.sfa.data.datastore.allData;

import biz.selmedex.sfa.data.models.models.synchronization.DeletedDataResponse;

import io.reactivex.functions.Function3;

public final class DeletedDataMergeFunction implements Function3<DeletedDataResponse, DeletedDataResponse,
        DeletedDataResponse, DeletedDataResponse> {

    public static final DeletedDataMergeFunction instance = new DeletedDataMergeFunction();

    @Override
    public final DeletedDataResponse apply(DeletedDataResponse firstResponse,
                                     DeletedDataResponse secondResponse,
                                     DeletedDataResponse thirdResponse) {
        AllDataImpl.firstDeletedResponse(firstResponse, secondResponse, thirdResponse);
        return firstResponse;
    }
}
