/*
 * Mutable record of one day's sales figures for a product: a date label, a weekday label, four
 * counts and four long timestamps. SalesHistoryAdapter reads the labels and counts. It compares
 * date with today's "dd.MM" string to highlight the row and shows a count of 0 as a blank cell.
 * Fields that are never set keep Java defaults, so an unfilled record has null labels and zero
 * counts and timestamps.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models;

public class SalesHistory {

    /**
     * Kept as display text rather than a date value; highlighting in SalesHistoryAdapter relies on
     * it being in the same zero-padded day.month form the adapter produces for today.
     */
    public String date;
    public long orderTimestamp;
    public long refundTimestamp;
    public long shipmentTimestamp;
    public long baseTimestamp;
    public String dayOfWeek;
    /**
     * The four counts are plain ints; zero doubles as "nothing" because the adapter renders 0 as
     * an empty cell.
     */
    public int remains;
    public int order;
    public int refund;
    public int shipment;


    public long getBaseTimestamp() {
        return baseTimestamp;
    }


    public String getDate() {
        return date;
    }


    public String getDayOfWeek() {
        return dayOfWeek;
    }


    public int getOrder() {
        return order;
    }


    public long getOrderTimestamp() {
        return orderTimestamp;
    }


    public int getRefund() {
        return refund;
    }


    public long getRefundTimestamp() {
        return refundTimestamp;
    }


    public int getRemains() {
        return remains;
    }


    public int getShipment() {
        return shipment;
    }


    public long getShipmentTimestamp() {
        return shipmentTimestamp;
    }


    public void setBaseTimestamp(long baseTimestamp) {
        this.baseTimestamp = baseTimestamp;
    }


    public void setDate(String date) {
        this.date = date;
    }


    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }


    public void setOrder(int order) {
        this.order = order;
    }


    public void setOrderTimestamp(long orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }


    public void setRefund(int refund) {
        this.refund = refund;
    }


    public void setRefundTimestamp(long refundTimestamp) {
        this.refundTimestamp = refundTimestamp;
    }


    public void setRemains(int remains) {
        this.remains = remains;
    }


    public void setShipment(int shipment) {
        this.shipment = shipment;
    }


    public void setShipmentTimestamp(long shipmentTimestamp) {
        this.shipmentTimestamp = shipmentTimestamp;
    }


    @Override
    public String toString() {
        // Prints every field, with the order count labelled order_content.
        return "SalesHistory{" +
                "date='" + date + '\'' +
                "baseTimestamp='" + baseTimestamp + '\'' +
                "orderTimestamp='" + orderTimestamp + '\'' +
                "refundTimestamp='" + refundTimestamp + '\'' +
                "shipmentTimestamp='" + shipmentTimestamp + '\'' +
                ", dayOfWeek='" + dayOfWeek + '\'' +
                ", remains='" + remains + '\'' +
                ", order_content='" + order + '\'' +
                ", refund='" + refund + '\'' +
                ", shipment='" + shipment + '\'' +
                '}';
    }
}
