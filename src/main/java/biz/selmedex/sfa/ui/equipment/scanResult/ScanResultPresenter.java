/*
 * Runs the barcode lookup for the scan result dialog. It builds a data store over the shared
 * SQLite access and a use case given the barcode and the current trade outlet, and sends the use
 * case's result back to the view.
 */
package biz.selmedex.sfa.ui.equipment.scanResult;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.equipment.scanResult.ScanResultDataStoreImpl;
import biz.selmedex.sfa.useCases.equipment.scanResult.ScanResultDataUseCaseImpl;

import com.pushtorefresh.storio3.Optional;

public class ScanResultPresenter implements ScanResultContract.Action {

    public ScanResultContract.View view;

    public ScanResultPresenter(ScanResultContract.View view) {
        this.view = view;
    }

    /**
     * Passes the loaded equipment back to the View.
     */
    private void notifyEquipmentLoaded(Optional optionalEquipment) {
        view.onEquipmentLoaded(optionalEquipment);
    }

    /**
     * This method creates DataStore and UseCase and starts the flow.
     */
    @Override
    public void getEquipment(String barcode) {
        ScanResultDataStoreImpl dataStore = new ScanResultDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
        // The current trade outlet's id is passed to the use case together with the barcode.
        String storeId = DataSource.getInstance().getCurrentTradeOutlet().getId();
        // Each call builds a new store and use case, so nothing is kept between lookups.
        ScanResultDataUseCaseImpl useCase = new ScanResultDataUseCaseImpl(barcode, storeId, dataStore,
                scanResultEntityOptional -> notifyEquipmentLoaded(scanResultEntityOptional));
        useCase.getEquipment();
    }
}
