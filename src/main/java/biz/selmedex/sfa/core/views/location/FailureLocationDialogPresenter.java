/*
 * Backs the failed-location dialog. setData stores the outlet id, text pattern, a number and the
 * last fix; when the view becomes ready, the pattern is formatted with that number and pushed to
 * the view. On the change-coordinates click, the stored fix becomes a new unsynced GeoRequestSync
 * row whose starting point is the current trade outlet's saved coordinates, and StorIO writes that
 * row on the io scheduler. A successful write shows a toast and updates the unsynced-items count
 * on the main thread. setData must run before onViewReady and before the click, because both read
 * the fields it fills.
 */
package biz.selmedex.sfa.core.views.location;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.GeoRequestSyncStorIOSQLitePutResolver;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class FailureLocationDialogPresenter<V extends FailureLocationDialogContract.View>
        extends BasePresenterImpl<V> implements FailureLocationDialogContract.Presenter<V> {

    public String tradeOutletId;
    public String locationTextPattern;
    /**
     * Receives the value the contract calls offset; it is used only as the argument formatted into
     * locationTextPattern.
     */
    public int accuracy;
    public Location location;
    public Context context;

    public FailureLocationDialogPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setData(String tradeOutletId, String textPattern, int accuracy, Location location) {
        this.tradeOutletId = tradeOutletId;
        this.locationTextPattern = textPattern;
        this.accuracy = accuracy;
        this.location = location;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        updateLocationText();
    }

    public final void updateLocationText() {
        String text = "";
        try {
            // A null or mismatched pattern throws, and the catch leaves the text empty, so the
            // view then shows an empty string; for example, the pattern "%d m" with 35 gives "35
            // m", using the default locale's digits.
            text = String.format(Locale.getDefault(), locationTextPattern, accuracy);
        } catch (Exception ignore) {
        }
        getView().setLocationText(text);
    }

    @Override
    public void onChangeCoordinatesClick() {
        // Uses the fix stored by setData, which must be non-null because buildGeoRequest reads its
        // latitude, longitude and accuracy.
        GeoRequestSync geoRequest = buildGeoRequest(location);
        sendGeoRequest(geoRequest);
    }

    public final GeoRequestSync buildGeoRequest(Location location) {
        GeoRequestSync geoRequest = new GeoRequestSync();
        // A fresh random UUID per call means every click inserts a separate request row rather
        // than updating an earlier one.
        geoRequest.setId(String.valueOf(UUID.randomUUID()));
        geoRequest.setTradeOutletId(tradeOutletId);
        geoRequest.setStatusId("42aaf0d8-bca8-4536-a8cc-70b670936a58");

        // The "from" coordinates are set only when the current trade outlet has a parsed location
        // object; otherwise they keep whatever GeoRequestSync defaults to.
        if (DataSource.getInstance().getCurrentTradeOutlet().getLocationObjectFromJson() != null) {
            GeoCoordinate locationGeoCoordinates = DataSource.getInstance().getCurrentTradeOutlet().getLocationObjectFromJson().getGeoCoordinate();
            geoRequest.setLatitudeFrom(locationGeoCoordinates.getLatitude());
            geoRequest.setLongitudeFrom(locationGeoCoordinates.getLongitude());
        }
        geoRequest.setLatitudeTo(location.getLatitude());
        geoRequest.setLongitudeTo(location.getLongitude());
        // The fix's float accuracy in metres is truncated toward zero, so 12.7 is stored as 12.
        geoRequest.setAccuracy((int) location.getAccuracy());
        geoRequest.setCreatedDate(DateUtils.fromTimestampToIso8601InUTC(new Date().getTime()));
        // New requests always start as not yet synced.
        geoRequest.setSync(false);

        return geoRequest;
    }

    public final void sendGeoRequest(GeoRequestSync geoRequest) {
        // Nothing runs until subscribe below; the insert goes through the custom put resolver on
        // the io scheduler, and the result is delivered on the main thread, which the Toast in
        // onPutSuccess needs.
        final Single<PutResult> single = DataSource.getInstance().getStorIOSQLite().put()
                .object(geoRequest)
                .withPutResolver(new GeoRequestSyncStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A failed write is only printed to the log, so the user sees no toast in that case.
        single.subscribe(
                putResult -> onPutSuccess(putResult), throwable -> throwable.printStackTrace());

    }

    private void onPutSuccess(PutResult putResult) {
        Toast.makeText(context, "Запрос отправлен", Toast.LENGTH_SHORT).show();
        //set unsynced items count to view
        new UnsyncedItemsHandler(context).changeDocsCount(0);

    }
}
