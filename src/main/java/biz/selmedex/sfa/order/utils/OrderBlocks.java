/*
 * Holds string constants naming order block kinds; interface fields are implicitly public, static
 * and final.
 */
package biz.selmedex.sfa.order.utils;

public interface OrderBlocks {

    String GPS = "gps";
    String GPS_TODAY = "gpsToday";
    String DEBT = "debt";
    String LIMIT = "limit";
    String OVERDUE_DEBT = "overdueDebt";
    String OUT_OF_STOCKS = "outOfStock";
    String PRODUCT_MIN_ORDER = "productMinOrder";
}
