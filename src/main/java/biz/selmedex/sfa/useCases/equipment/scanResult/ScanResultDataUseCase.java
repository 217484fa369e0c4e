/*
 * Triggers a single equipment lookup; it returns nothing, so results arrive elsewhere.
 */
package biz.selmedex.sfa.useCases.equipment.scanResult;

public interface ScanResultDataUseCase {

    void getEquipment();
}
