/*
 * Loads a group's equipment, either all of it or filtered by query.
 */
package biz.selmedex.sfa.useCases.equipment.main.interfaces;

public interface EquipmentUseCase {

    void getEquipments(String groupId);

    void getSearchedEquipments(String query, String groupId);
}
