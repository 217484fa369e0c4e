/*
 * Screen for checking the equipment of an outlet. The presenter's list arrives in
 * onEquipmentsReceived, where items already edited in the CountHandler singleton replace the
 * loaded ones. Edits from the adapter update the item and register it in CountHandler, and whether
 * CountHandler is empty decides if the OK button shows. A barcode scan comes back through
 * onActivityResult and is shown as a dialog on the next onResume. Dismissing that dialog runs
 * onEquipmentsReceived again to pick up changes.
 */
package biz.selmedex.sfa.ui.equipment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.databinding.ActivityEquipmentBinding;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.ui.equipment.adapters.EquipmentAdapter;
import biz.selmedex.sfa.ui.equipment.scanResult.ScanResultDialogFragment;
import biz.selmedex.sfa.ui.storeCheck.camera.AnyOrientationCaptureActivity;
import biz.selmedex.sfa.useCases.equipment.main.utils.CountHandler;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Equipment check of the current trade outlet: actual counts and comments per item, search and
 * barcode scan.
 */
public class EquipmentActivity extends BaseActivity implements EquipmentContract.View,
        ScanResultDialogFragment.OnScanResultFragmentInteraction, SearchView.OnQueryTextListener {

    /**
     * Request code for the photo screen; scan results come back under the zxing integrator's own
     * request code.
     */
    public static final int CAMERA_REQUEST_CODE = 1;

    @Inject
    public LocationManager mLocationManager;
    @Inject
    public Settings mSettings;
    @Inject
    public CurrentTradeOutletPublisher mCurrentTradeOutletPublisher;

    public ActivityEquipmentBinding binding;
    public EquipmentContract.Action presenter;
    public EquipmentAdapter adapter;
    /**
     * Positions reported by the adapter index into this list, which each presenter result replaces
     * whole.
     */
    public List<Equipment> equipments = new ArrayList<>();
    /**
     * Set by a successful scan, then consumed and cleared in onResume.
     */
    public String scannedCode;
    /**
     * Id of the item whose photos were requested, kept until the camera result arrives.
     */
    public String photosEquipmentId;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_equipment;
    }

    @Override
    public void inject() {
        baseActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // The layout root is the first child of the content frame; the binding attaches to it
        // instead of inflating anew.
        binding = ActivityEquipmentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        adapter = new EquipmentAdapter(this, this::onCountChanged, this::onMakePhotoClicked, this::onCommentChanged);
        binding.rvEquipments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEquipments.setAdapter(adapter);
        // The presenter is created only after the adapter exists, because its result calls
        // onEquipmentsReceived, which updates the adapter.
        presenter = new EquipmentPresenter(this);
        presenter.getEquipments();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.tvOk.setOnClickListener(v -> onOkClick());
        binding.barTopEquipment.setOnSearchListener(this);
        binding.barTopEquipment.setOnScannerClickListener(v -> openScanner());
        binding.barTopEquipment.setOnSearchBackButtonClickListener(() -> presenter.getEquipments());
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {
        //NO IMPLEMENTATION
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan result arrives before the activity resumes, so the dialog is shown here once.
        if (scannedCode != null) {
            ScanResultDialogFragment.newInstance(scannedCode)
                    .show(getSupportFragmentManager(), ScanResultDialogFragment.class.getSimpleName());
            scannedCode = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountHandler.getInstance().release();
    }

    @Override
    public void onEquipmentsReceived(List<Equipment> equipments) {
        // The incoming list itself is kept and then changed in place by the loop below.
        this.equipments = equipments;
        // Counts entered earlier replace the stored ones.
        for (int i = 0; i < equipments.size(); i++) {
            Equipment added = CountHandler.getInstance().getEquipmentById(equipments.get(i).getId());
            // Matching is by id; an item with no edits stays as loaded. Example: if item A was
            // counted 5 earlier, the A held by CountHandler with count 5 takes its slot.
            if (added != null) equipments.set(i, added);
        }
        adapter.update(equipments);
        binding.tvEmpty.setVisibility(equipments.isEmpty() ? View.VISIBLE : View.GONE);
        updateOkButton();
    }

    @Override
    public void onEquipmentsSaved(int count) {
        finish();
    }

    public final void onCountChanged(int position, double count) {
        Equipment equipment = equipments.get(position);
        // The adapter reports a double; the cast truncates toward zero, so 2.9 is stored as 2.
        equipment.setCountFact((int) count);
        // Counts and comments both go through onCountChanged, so CountHandler holds the latest
        // copy of the item.
        CountHandler.getInstance().onCountChanged(equipment);
        updateOkButton();
    }

    public final void onCommentChanged(int position, String text) {
        Equipment equipment = equipments.get(position);
        equipment.setComment(text);
        CountHandler.getInstance().onCountChanged(equipment);
        updateOkButton();
    }

    public final void onMakePhotoClicked(int position) {
        // Kept because the camera result carries only photo uris, not the item they belong to.
        photosEquipmentId = equipments.get(position).getId();
        presenter.makePhotos(position);
    }

    @Override
    public void openCameraActivity(Intent intent) {
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    public final void updateOkButton() {
        // OK shows only while CountHandler holds at least one edited item.
        binding.tvOk.setVisibility(CountHandler.getInstance().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Saving needs a check-in at this outlet within the last half hour.
     */
    public final void onOkClick() {
        if (presenter.hasCheckInRecently()) {
            presenter.saveEquipments();
        } else {
            router.showCheckInDialog(true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        presenter.getSearchData(query);
        // Returning false lets the SearchView also perform its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does not filter; search runs only on submit.
        return false;
    }

    @Override
    public void openScanner() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setCaptureActivity(AnyOrientationCaptureActivity.class);
        intentIntegrator.setPrompt(getText(R.string.scan_something) + "");
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.initiateScan();
    }

    @Override
    public void onFragmentDismissed() {
        onEquipmentsReceived(equipments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Parsed first for every result; parseActivityResult returns null for request codes other
        // than the integrator's, so camera results reach the first branch.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            // The camera screen returns the taken photos under "key_uris".
            CountHandler.getInstance().onPhotosAdded(photosEquipmentId, data.getParcelableArrayListExtra("key_uris"));
            // Every row is redrawn, because the changed row is known here only by id, not by
            // position.
            adapter.notifyDataSetChanged();
        } else if (scanResult != null) {
            if (scanResult.getContents() == null) {
                // Null contents means the scan was cancelled or returned nothing.
                Toast.makeText(this, getText(R.string.cancelled), Toast.LENGTH_LONG).show();
            } else {
                scannedCode = scanResult.getContents();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search; only a second press leaves the screen.
        if (binding.barTopEquipment.isSearchViewVisible()) {
            binding.barTopEquipment.hideSearchView();
        } else {
            super.onBackPressed();
        }
    }
}
