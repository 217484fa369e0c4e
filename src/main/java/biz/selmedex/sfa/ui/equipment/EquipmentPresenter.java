/*
 * Connects the equipment screen's view to its use cases. It loads or searches equipment for the
 * current trade outlet, checks for a check-in within the last half hour, saves counted equipment
 * with its photos and opens the camera. Both use cases are created lazily on first need and then
 * reused. Results come back through the view callbacks onEquipmentsReceived and onEquipmentsSaved,
 * not as return values. Loading, search, the check-in test and the camera intent all read the
 * current trade outlet from the shared DataSource singleton, so it must be set before these
 * methods run.
 */
package biz.selmedex.sfa.ui.equipment;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.equipment.EquipmentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLiteGetResolver;
import biz.selmedex.sfa.useCases.equipment.main.EquipmentUseCaseImpl;
import biz.selmedex.sfa.useCases.equipment.main.SaveEquipmentUseCaseImpl;
import biz.selmedex.sfa.useCases.equipment.main.interfaces.EquipmentUseCase;
import biz.selmedex.sfa.useCases.equipment.main.interfaces.SaveEquipmentUseCase;
import biz.selmedex.sfa.useCases.equipment.main.utils.CountHandler;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.List;
import java.util.Map;

public class EquipmentPresenter implements EquipmentContract.Action {

	public final EquipmentContract.View view;

	/**
	 * Built by whichever of load or search runs first; both pass the same view callback, so
	 * results of either arrive in onEquipmentsReceived.
	 */
	public EquipmentUseCase equipmentUseCase;
	public SaveEquipmentUseCase saveEquipmentUseCase;

	public EquipmentPresenter(EquipmentContract.View view) {
		this.view = view;
	}

	@Override
	public void getEquipments() {
		if (equipmentUseCase == null) {
			equipmentUseCase = new EquipmentUseCaseImpl(
					new EquipmentDataStoreImpl(DataSource.getInstance().getStorIOSQLite()),
					new RelationshipDataStoreImpl(DataSource.getInstance().getStorIOSQLite()),
					view::onEquipmentsReceived);
		}
		// The outlet id is read on every call, so a changed current outlet takes effect on the
		// next load even though the use case object is reused.
		equipmentUseCase.getEquipments(DataSource.getInstance().getCurrentTradeOutlet().getId());
	}

	@Override
	public void getSearchData(String pattern) {
		if (equipmentUseCase == null) {
			equipmentUseCase = new EquipmentUseCaseImpl(
					new EquipmentDataStoreImpl(DataSource.getInstance().getStorIOSQLite()),
					new RelationshipDataStoreImpl(DataSource.getInstance().getStorIOSQLite()),
					view::onEquipmentsReceived);
		}
		equipmentUseCase.getSearchedEquipments(pattern, DataSource.getInstance().getCurrentTradeOutlet().getId());
	}

	@Override
	public boolean hasCheckInRecently() {
		String tradeOutletId = DataSource.getInstance().getCurrentTradeOutlet().getId();

		// The cutoff is now minus 30 * 60 * 1000 = 1,800,000 ms, half an hour. At now = 10,000,000
		// a row needs dateInUnixFormat above 8,200,000. The outlet id is bound as an argument,
		// while the cutoff is written into the SQL text.
		String query = "SELECT * FROM check_ins WHERE tradeOutletId = ?" +
				" AND dateInUnixFormat > " + (System.currentTimeMillis() - 30 * 60 * 1000) + " LIMIT 1";

		CheckIn checkIn = DataSource.getInstance().getStorIOSQLite()
				.get()
				.object(CheckIn.class)
				.withQuery(RawQuery.builder().query(query).args(String.valueOf(tradeOutletId)).build())
				.withGetResolver(new CheckInStorIOSQLiteGetResolver())
				.prepare()
				.executeAsBlocking();

		// LIMIT 1 means at most one row is read; any match gives a non-null object and true, no
		// match gives false.
		return checkIn != null;
	}

	@Override
	public void saveEquipments() {
		// Both collections come from the shared CountHandler singleton state, which also feeds the
		// adapter's photo labels.
		List equipments = CountHandler.getInstance().getAdded();
		Map photos = CountHandler.getInstance().getEquipmentPhotosMap();

		// With nothing added, no use case is built and onEquipmentsSaved is not called.
		if (equipments.size() > 0) {
			// The list and map are handed over when the use case is first created, and later saves
			// reuse that same instance.
			if (saveEquipmentUseCase == null) {
				saveEquipmentUseCase = new SaveEquipmentUseCaseImpl(
						new EquipmentDataStoreImpl(DataSource.getInstance().getStorIOSQLite()),
						equipments,
						photos,
						view::onEquipmentsSaved);
			}
			saveEquipmentUseCase.save();
		}
	}

	/**
	 * The intent asks for photo URIs to be returned (PhotoResult.RETURN_URIS) and carries the
	 * current outlet id; the view launches it.
	 */
	@Override
	public void makePhotos(int position) {
		// The camera returns the taken photos to the view, which files them under the row's equipment.
		view.openCameraActivity(CameraActivityRefactor.Companion.newIntent(App.getInstance(), PhotoResult.RETURN_URIS, false,
				DataSource.getInstance().getCurrentTradeOutlet().getId()));
	}
}
