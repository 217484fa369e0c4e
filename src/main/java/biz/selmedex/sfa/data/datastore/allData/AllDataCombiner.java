/*
 * Combines eight results into one by passing all of them to AllDataImpl.applyAllData and then
 * returning the first. As an RxJava Function8, it is called once the operator it is given to has
 * one value from each of its eight sources, in the order the parameters are listed.
 */
package biz.selmedex.sfa.data.datastore.allData;

import biz.selmedex.sfa.data.models.models.UserInfoUpdate;
import biz.selmedex.sfa.data.models.models.Version;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;

import io.reactivex.functions.Function8;

public final class AllDataCombiner implements Function8<AllDataResponse, AllDataResponse, AllDataResponse, AllDataResponse, AllDataResponse, AllDataResponse, Version, UserInfoUpdate, AllDataResponse> {

    public final AllDataImpl dataImpl;

    public AllDataCombiner(final AllDataImpl dataImpl) {
        this.dataImpl = dataImpl;
    }

    @Override
    public AllDataResponse apply(AllDataResponse outletAllDataResponse,
                                 AllDataResponse fakeAllDataResponse,
                                 AllDataResponse taskAllDataResponse,
                                 AllDataResponse reportedSkusDataResponse,
                                 AllDataResponse debtDataResponse,
                                 AllDataResponse entityUserAllDataResponse,
                                 Version version,
                                 UserInfoUpdate userInfoUpdate) {
        dataImpl.applyAllData(outletAllDataResponse, fakeAllDataResponse, taskAllDataResponse, reportedSkusDataResponse, debtDataResponse, entityUserAllDataResponse, version, userInfoUpdate);

        // The outlet response is the combined result. The other seven inputs take effect only
        // through what applyAllData does with them.
        return outletAllDataResponse;
    }
}
