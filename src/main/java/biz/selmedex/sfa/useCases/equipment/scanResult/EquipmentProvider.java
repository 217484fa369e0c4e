/*
 * Callback that receives the result of an equipment lookup, which may be empty.
 */
package biz.selmedex.sfa.useCases.equipment.scanResult;

import biz.selmedex.sfa.data.models.models.Equipment;

import com.pushtorefresh.storio3.Optional;

public interface EquipmentProvider {

    void sendEquipment(Optional<Equipment> equipmentOptional);

}
