/*
 * Holds two string constants with the same values as the matching OrderBlocks ones.
 */
package biz.selmedex.sfa.order.utils;

public interface PaymentBlock {

    String GPS = "gps";
    String GPS_TODAY = "gpsToday";
}
