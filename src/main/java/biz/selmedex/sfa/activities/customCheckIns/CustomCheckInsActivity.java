/*
 * Lists the check-in types loaded from the database and, when a row is tapped, records a new
 * check-in of that type at the device's location. initContent loads the types into checkInTypes
 * and the adapter. onDoCheckInClick then reads a location, createCheckIn fills the record,
 * saveCheckIn writes it, and onCheckInSaved marks the row and raises the unsynced document count.
 * checkInTypes and the adapter rows come from the same list, so a row position indexes both.
 */
package biz.selmedex.sfa.activities.customCheckIns;

import android.location.Location;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.activities.customCheckIns.adapters.CheckInTypesAdapter;
import biz.selmedex.sfa.activities.customCheckIns.adapters.models.CheckInTypeAdapterModel;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.core.views.bars.LeftBar;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStore;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStoreImpl;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.databinding.ActivityCustomCheckInsBinding;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.rxutils.RxTransformers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Left bar item 4: check-ins that belong to no trade outlet. Each row saves a check-in of its type
 * at the current location; the sync worker sends it.
 */
public class CustomCheckInsActivity extends BaseActivity {

    public static final String TAG = "CustomCheckInsActivity";

    @Inject
    public LocationManager mLocationManager;

    public ActivityCustomCheckInsBinding binding;

    public CustomCheckInsDataStore customCheckInsDataStore;

    public List<CheckInType> checkInTypes = new ArrayList<>();

    public CheckInTypesAdapter adapter;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_custom_check_ins;
    }

    @Override
    public void inject() {
        super.inject();
        // A second injection, with this typed as CustomCheckInsActivity, fills mLocationManager.
        baseActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The layout id is not 0, so the base has already set the content view. The binding wraps
        // the first child of the content frame instead of inflating a second copy.
        binding = ActivityCustomCheckInsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvCheckIns.setLayoutManager(new LinearLayoutManager(this));
        // Marks this screen in the left bar, so tapping its own item again does nothing.
        setupLeftBar(binding.activityTradeOutletMainMenu, LeftBar.CUSTOM_CHECK_INS);
    }

    @Override
    public void initContent() {
        super.initContent();
        // Needs the user database to be open in DataSource.
        customCheckInsDataStore = new CustomCheckInsDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
        // Kept in the base CompositeDisposable, so it is dropped in onDestroy. Errors are only
        // logged, and the list then stays empty.
        mCompositeDisposable.add(customCheckInsDataStore.getCustomCheckInTypes()
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::showCheckInTypes, throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    public final void showCheckInTypes(List<CheckInType> types) {
        // Replaced, not appended, so each emission rebuilds the list and the row positions stay
        // aligned with it.
        checkInTypes = types;
        List<CheckInTypeAdapterModel> models = new ArrayList<>();
        for (CheckInType type : types) {
            CheckInTypeAdapterModel model = new CheckInTypeAdapterModel();
            model.setName(type.getName());
            models.add(model);
        }
        // A new adapter for each emission, so row states set by setItemSent start over when the
        // list reloads.
        adapter = new CheckInTypesAdapter(models, this::onDoCheckInClick);
        binding.rvCheckIns.setAdapter(adapter);
    }

    public final void onDoCheckInClick(int position) {
        // A stale position, for example a tap after the list shrank, saves nothing.
        if (position < 0 || position >= checkInTypes.size()) return;
        // Without a location fix, LocationManager shows its own permission or GPS dialogs.
        Location location = mLocationManager.getLocation(true);
        // Without a location no record is made, and the tap must be repeated.
        if (location == null) return;

        CheckIn checkIn = createCheckIn(checkInTypes.get(position), location);
        // The row is marked and the counter raised only after the save succeeds, so a failed write
        // leaves both unchanged.
        mCompositeDisposable.add(customCheckInsDataStore.saveCheckIn(checkIn)
                .compose(RxTransformers.applySchedulers())
                .subscribe(putResult -> onCheckInSaved(position),
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    public final CheckIn createCheckIn(CheckInType type, Location location) {
        CheckIn checkIn = new CheckIn();
        // A fresh UUID as the record's id, with setSync(false) marking it as not yet uploaded.
        checkIn.setId(UUID.randomUUID().toString());
        checkIn.setSync(false);
        checkIn.setCheckInType(type.getId());
        // Epoch milliseconds from the system clock, stored alongside a formatted date string.
        checkIn.setDateInUnixFormat(System.currentTimeMillis());
        checkIn.setDateInStringFormat(DateUtils.getDateInStringFormat().toString());
        checkIn.setLatitude(location.getLatitude());
        checkIn.setLongitude(location.getLongitude());
        // Accuracy in metres, truncated by the cast: 12.9 becomes 12.
        checkIn.setAccuracy((int) location.getAccuracy());
        // A second random UUID, unrelated to the record id.
        checkIn.setVendorId(UUID.randomUUID().toString());
        // Needs user settings with a route, since both getters are dereferenced without checks.
        checkIn.setRouteId(AccountDataStore.getUserSettings().getRoute().getId());
        return checkIn;
    }

    public final void onCheckInSaved(int position) {
        // position is the one captured at tap time.
        adapter.setItemSent(position);
        // Adds one document to the count waiting for sync, once per saved check-in.
        new UnsyncedItemsHandler(this).changeDocsCount(UnsyncedItemsHandler.ADD);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on; the permission names are not.
        mLocationManager.onRequestPermissionsResult(requestCode, grantResults);
    }

}
