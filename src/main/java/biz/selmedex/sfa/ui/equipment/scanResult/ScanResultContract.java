/*
 * Pairs a barcode lookup request with a callback that hands the matching equipment, which may be
 * absent, back to the screen.
 */
package biz.selmedex.sfa.ui.equipment.scanResult;

import biz.selmedex.sfa.data.models.models.Equipment;

import com.pushtorefresh.storio3.Optional;

public interface ScanResultContract {

    /**
     * Available actions.
     */
    interface Action {

        void getEquipment(String barcode);

    }

    /**
     * Presenter callbacks.
     */
    interface View {

        void onEquipmentLoaded(Optional<Equipment> optionalEquipment);

    }

}
