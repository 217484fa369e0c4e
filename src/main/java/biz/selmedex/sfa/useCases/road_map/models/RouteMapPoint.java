/*
 * Mutable map marker filled by RouteMapPointMapper. It holds an optional trade outlet id, an order
 * number, a title, an address, a type flag and coordinates, exposed through getters, setters and a
 * debug toString.
 */
package biz.selmedex.sfa.useCases.road_map.models;

public class RouteMapPoint {
    public String tradeOutletId;
    /**
     * Boxed so it can stay null; the points appended for trade outlets without a check-in keep it
     * null.
     */
    public Integer number;
    public String title;
    public int type;        // 0 - trade outlet from the user's list, 1 - other trade outlet or CheckInType
    public String address;
    /**
     * Primitive doubles default to 0.0, and the mapper leaves them there when an outlet check-in
     * matches neither outlet list.
     */
    public double latitude;
    public double longitude;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Integer getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, quoted for string fields, e.g. title='null'.
        return "RouteMapPoint{" +
                "tradeOutletId='" + tradeOutletId + '\'' +
                ", number=" + number +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
