/*
 * Declares check-in storage: reading the custom check-in types and saving a check-in, both exposed
 * as RxJava Observables.
 */
package biz.selmedex.sfa.data.datastore.customCheckIns;

import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInType;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public interface CustomCheckInsDataStore {
    Observable<List<CheckInType>> getCustomCheckInTypes();

    Observable<PutResult> saveCheckIn(CheckIn checkIn);
}
