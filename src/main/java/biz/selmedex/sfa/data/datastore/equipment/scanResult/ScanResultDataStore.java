/*
 * Declares a lookup of one piece of equipment by barcode within a trade outlet, wrapped in an
 * Optional.
 */
package biz.selmedex.sfa.data.datastore.equipment.scanResult;

import biz.selmedex.sfa.data.models.models.Equipment;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

public interface ScanResultDataStore {

    Observable<Optional<Equipment>> getEquipmentByBarcode(String barcode, String tradeOutletId);

}
