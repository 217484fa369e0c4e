/*
 * Single-action contract to save; it takes no input and returns nothing.
 */
package biz.selmedex.sfa.useCases.equipment.main.interfaces;

public interface SaveEquipmentUseCase {

    void save();
}
