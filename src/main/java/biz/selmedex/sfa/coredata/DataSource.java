/*
 * Keeps app-wide session state in one lazily created singleton: the database handle, the current
 * and checked-in trade outlets, the last user location, settings, currencies and the current
 * route. Several values are mirrored in preferences as JSON or strings and read back when the
 * in-memory field is null, so they last across process restarts. Others live only in memory.
 * release closes the database and drops the currency cache, and the next getStorIOSQLite call
 * reopens it. Outlet changes can be announced to other screens through a local broadcast.
 */
package biz.selmedex.sfa.coredata;

import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.PreferenceUtil;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.data.database.DatabaseInitializerNew;
import biz.selmedex.sfa.data.database.DbOpenHelper;
import biz.selmedex.sfa.data.models.mappers.LocationMapper;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.CurrencyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.manager.CheckInManager;
import biz.selmedex.sfa.rxutils.RxBus;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSource {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile DataSource instance;

    public static final String TRADE_OUTLET = "tradeOutlet";
    public final static String UPDATE_TRADE_OUTLET = "updateUserActivityIndicator";
    public static final String USER_LOCATION_KEY = "userLocationKey";
    public static final String CURRENT_TRADE_OUTLET_KEY = "currentTradeOutletKey";
    public static final String CURRENT_TRADE_OUTLET_DATE_KEY = "CURRENT_TRADE_OUTLET_DATE_KEY";
    public static final String CURRENT_DATE_FORMAT_KEY = "CurrentDateFormatKey";

    private TradeOutlet currentTradeOutlet;
    /**
     * Kept only in memory, unlike the current outlet, which is also saved to preferences.
     */
    public TradeOutlet checkinedTradeOutlet;
    public Location userLocation;
    public CheckInManager.DistanceResult distanceResult;

    public List<TradeOutlet> tradeOutletsForCurrentRoute;

    private StorIOSQLite storIOSQLite;

    private Map<String, Currency> currenciesMap;

    public final RxBus<String> disableSelectedTradeOutletsBus = new RxBus<>();

    private String currentDateFormat;
    private Settings settings;

    public static DataSource getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (DataSource.class) {
                if (instance == null) {
                    instance = new DataSource();
                }
            }
        }
        return instance;
    }

    public TradeOutlet getCheckinedTradeOutlet() {
        return checkinedTradeOutlet;
    }

    public Map<String, Currency> getCurrenciesMap() {
        // Built once from the currencies table on the calling thread and cached until release.
        // Entries are keyed by ISO code, so a later row with a duplicate code replaces the earlier
        // one.
        if (currenciesMap == null) {

            List<Currency> currenciesResponses = storIOSQLite.get()
                    .listOfObjects(Currency.class)
                    .withQuery(RawQuery.builder()
                            .query("SELECT * FROM currencies")
                            .build())
                    .withGetResolver(new CurrencyStorIOSQLiteGetResolver())
                    .prepare()
                    .executeAsBlocking();

            currenciesMap = new HashMap<>();
            for (Currency currency : currenciesResponses) {
                currenciesMap.put(currency.getIsoCode(), currency);
            }
        }
        return currenciesMap;
    }

    public String getCurrentDateFormat() {
        if (currentDateFormat == null) {
            currentDateFormat = PreferenceUtil.getString(App.getInstance(), CURRENT_DATE_FORMAT_KEY);
        }
        return currentDateFormat;
    }

    public TradeOutlet getCurrentTradeOutlet() {
        // Restores the outlet saved by setCurrentTradeOutlet. If nothing deserializes, the field
        // stays null and the read repeats on the next call.
        if (currentTradeOutlet == null) {
            String savedTradeOutlet = PreferenceUtil.getString(App.getInstance(), CURRENT_TRADE_OUTLET_KEY);
            currentTradeOutlet = GsonProvider.getInstance().fromJson(savedTradeOutlet, TradeOutlet.class);
        }
        return currentTradeOutlet;
    }

    public RxBus<String> getDisableSelectedTradeOutletsInOtherDays() {
        return disableSelectedTradeOutletsBus;
    }

    public CheckInManager.DistanceResult getDistanceResult() {
        return distanceResult;
    }

    public Settings getSettings() {
        // Reloads when nothing is cached or when SettingsUtils has raised its update flag. The
        // flag is then lowered so later calls use the cache.
        if (settings == null || SettingsUtils.isNeedToUpdate) {
            settings = SettingsUtils.getSettings(App.getInstance());
            SettingsUtils.isNeedToUpdate = false;
        }
        return settings;
    }

    public StorIOSQLite getStorIOSQLite() {
        if (storIOSQLite == null) {
            // Opens the database named selmedex.db on first use, or again after release has
            // cleared the handle.
            this.storIOSQLite = DatabaseInitializerNew.initStorIOSQLite(App.getInstance().getApplicationContext(), "selmedex.db");
        }
        return storIOSQLite;
    }

    public List<TradeOutlet> getTradeOutletsForCurrentRoute() {
        return tradeOutletsForCurrentRoute;
    }

    public Location getUserLocation() {
        // If the saved location fails to parse, the method returns null without caching anything,
        // so the next call tries the read again.
        if (userLocation == null) {
            try {
                String savedLocation = PreferenceUtil.getString(App.getInstance(), USER_LOCATION_KEY);
                userLocation = GsonProvider.getInstance().fromJson(savedLocation, Location.class);
            } catch (Exception ignored) {
                return null;
            }
        }

        return userLocation;
    }

    public void release() {
        // The currency cache is dropped even when no database is open.
        currenciesMap = null;
        if (storIOSQLite != null) {
            try {
                SQLiteOpenHelper sqLiteOpenHelper = (DbOpenHelper) DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
                // Both database handles and the helper are closed before the field is cleared. If
                // any step throws, the error is logged and storIOSQLite keeps its old value.
                sqLiteOpenHelper.getWritableDatabase().close();
                sqLiteOpenHelper.getReadableDatabase().close();
                sqLiteOpenHelper.close();
                storIOSQLite = null;
            } catch (Exception e) {
                Log.e("DataSource", "releaseStorIO: " + e.getMessage());
            }
        }
    }

    public void saveSettingsAndOrderPropertyIds(AllDataResponse response) {
        List<String> properties = response.getOrderPropertyIds();
        // Each part is saved only when present, so a response without properties or settings
        // leaves the stored values unchanged.
        if (properties != null) {
            UserPreferences.setOrderPropertyIds(App.getInstance(), properties);
        }
        Settings settings = response.getSettings();
        if (settings != null) {
            UserPreferences.setSettings(App.getInstance(), settings);
        }
    }

    public void setCheckinedTradeOutlet(TradeOutlet tradeOutlet) {
        this.checkinedTradeOutlet = tradeOutlet;
    }

    public void setCurrentDateFormat(String format) {
        PreferenceUtil.putString(App.getInstance(), CURRENT_DATE_FORMAT_KEY, format);
        currentDateFormat = format;
    }

    public void setCurrentTradeOutlet(TradeOutlet outlet, String date) {
        String storedTradeOutlet = GsonProvider.getInstance().toJson(outlet);
        // Saved as JSON under CURRENT_TRADE_OUTLET_KEY, so getCurrentTradeOutlet can rebuild it
        // once the in-memory copy is gone.
        PreferenceUtil.putString(App.getInstance(), CURRENT_TRADE_OUTLET_KEY, storedTradeOutlet);
        currentTradeOutlet = outlet;
    }

    public void setLastDistanceResult(CheckInManager.DistanceResult result) {
        distanceResult = result;
    }

    public void setStorIOSQLite(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    public void setTradeOutletsForCurrentRoute(List<TradeOutlet> tradeOutletsForCurrentRoute) {
        this.tradeOutletsForCurrentRoute = tradeOutletsForCurrentRoute;
    }

    public void setUserLocation(android.location.Location location) {
        // A null location leaves the stored one unchanged.
        if (location == null) {
            return;
        }
        // A mock-provider fix only shows the fake_location_message toast; it is neither kept in
        // memory nor saved.
        if (location.isFromMockProvider()) {
            Toast.makeText(App.getInstance(), R.string.fake_location_message, Toast.LENGTH_LONG).show();
        } else {
            // Converted to the app's Location model, then kept in memory and saved as JSON in
            // preferences.
            userLocation = LocationMapper.map(location);
            String storedLocation = GsonProvider.getInstance().toJson(userLocation);
            PreferenceUtil.putString(App.getInstance(), USER_LOCATION_KEY, storedLocation);
        }
    }

    public void updateTradeOutletIndicators(String tradeOutlet) {
        // Sends a local broadcast with action UPDATE_TRADE_OUTLET and the outlet string under
        // TRADE_OUTLET. Only receivers registered with LocalBroadcastManager in this process get
        // it.
        Intent intent = new Intent(UPDATE_TRADE_OUTLET);
        intent.putExtra(TRADE_OUTLET, tradeOutlet);
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
    }
}
