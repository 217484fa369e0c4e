/*
 * Contract for storing check-ins, deleting them by id, and reading today's check-ins, either all
 * of them or only those for one outlet. Each operation is returned as an Observable carrying
 * StorIO's put or delete result, or the list of check-ins.
 */
package biz.selmedex.sfa.data.datastore.check_in;

import biz.selmedex.sfa.data.models.models.CheckIn;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public interface CheckInDataStore {

    Observable<PutResult> putCheckIn(CheckIn checkIn);

    Observable<DeleteResult> delete(String id);

    Observable<List<CheckIn>> getCheckInsForToday();

    Observable<List<CheckIn>> getTodaysCheckinsForOutlet(String outletId);
}
