/*
 * Pairs the equipment presenter's actions with the callbacks the screen receives;
 * EquipmentActivity implements View and drives an Action.
 */
package biz.selmedex.sfa.ui.equipment;

import android.content.Intent;

import biz.selmedex.sfa.data.models.models.Equipment;

import java.util.List;

/**
 * Contract of the equipment check screen.
 */
public interface EquipmentContract {

    interface Action {
        void getEquipments();

        void getSearchData(String pattern);

        /**
         * Checked before saveEquipments; false makes the screen ask for a check-in instead.
         */
        boolean hasCheckInRecently();

        void saveEquipments();

        void makePhotos(int position);
    }

    interface View {
        void onEquipmentsReceived(List<Equipment> equipments);

        void onEquipmentsSaved(int count);

        void openCameraActivity(Intent intent);
    }
}
