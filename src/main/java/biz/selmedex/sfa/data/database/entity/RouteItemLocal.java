/*
 * Stored route entry linking a route item to a trade outlet, with a week number and a day of week.
 * It extends SyncModel and reports vendorId as its id. Its five fields map to the routeItemsLocal
 * columns through StorIO annotations, and the generated resolvers read and write them directly.
 */
package biz.selmedex.sfa.data.database.entity;

import biz.selmedex.sfa.synchronization.models.SyncModel;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = RouteItemLocalTable.NAME)
public class RouteItemLocal extends SyncModel {

    /**
     * This is the table's primary key. Put and delete match rows on it, so saving two items with
     * the same vendorId leaves a single row.
     */
    @StorIOSQLiteColumn(name = RouteItemLocalTable.VENDOR_ID_COLUMN, key = true)
    public String vendorId;
    @StorIOSQLiteColumn(name = RouteItemLocalTable.TRADE_OUTLET_VENDOR_ID_COLUMN)
    public String tradeOutletVendorId;
    @StorIOSQLiteColumn(name = RouteItemLocalTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;
    /**
     * This field and dayOfWeek are plain ints, so an object made with the no-argument constructor
     * holds 0 in both until they are set.
     */
    @StorIOSQLiteColumn(name = RouteItemLocalTable.WEEK_NUMBER_COLUMN)
    public int weekNumber;
    @StorIOSQLiteColumn(name = RouteItemLocalTable.DAY_OF_WEEK_COLUMN)
    public int dayOfWeek;

    public RouteItemLocal() {
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * SyncModel's id is the vendorId, not the tradeOutletId. Code that handles synced models
     * therefore identifies these items by the route item's own key.
     */
    @Override
    public String getId() {
        return vendorId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTradeOutletVendorId() {
        return tradeOutletVendorId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTradeOutletVendorId(String tradeOutletVendorId) {
        this.tradeOutletVendorId = tradeOutletVendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    /**
     * The arguments come in column order: the item key, then the outlet's vendor id and outlet id,
     * then the week and the day.
     */
    public RouteItemLocal(String vendorId, String tradeOutletVendorId,
                          String tradeOutletId, int weekNumber,
                          int dayOfWeek) {
        this.vendorId = vendorId;
        this.tradeOutletVendorId = tradeOutletVendorId;
        this.tradeOutletId = tradeOutletId;
        this.weekNumber = weekNumber;
        this.dayOfWeek = dayOfWeek;
    }
}
