/*
 * Declares equipment access for one trade outlet: listing, searching by name, and saving equipment
 * checks and photos, each as an Rx stream. The save methods report StorIO put results for each
 * object.
 */
package biz.selmedex.sfa.data.datastore.equipment;

import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.Photo;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;

import java.util.List;

public interface EquipmentDataStore {

    Observable<List<Equipment>> getEquipments(String tradeOutletId);
    Observable<List<Equipment>> getSearchedEquipments(String query, String tradeOutletId);
    Observable<PutResults<EquipmentCheck>> saveEquipments(List<EquipmentCheck> equipmentChecks);
    Observable<PutResults<Photo>> savePhotos(List<Photo> photos);
}
