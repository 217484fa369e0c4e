/*
 * Declares the read and delete operations over stored equipment checks, with every result
 * delivered as an RxJava Observable so callers compose database access into reactive chains.
 */
package biz.selmedex.sfa.data.datastore.equipment_check;

import biz.selmedex.sfa.data.models.models.EquipmentCheck;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface EquipmentCheckDataStore {


    Observable<DeleteResult> delete(String equipmentId);


    Observable<List<EquipmentCheck>> getEquipmentChecks();


    Observable<List<EquipmentCheck>> getEquipmentChecks(List<String> tradeOutletIds);


    Observable<Optional<EquipmentCheck>> getEquipmentCheck(String questionaireId);

}
