/*
 * Describes one photo for synchronization. A type identifier, a geo coordinate, a creation date
 * string and a content string go out under their JSON keys. When Gson honors @Expose, id and
 * tradeOutletId can be read in but are never written out. getId returns the local id so the photo
 * fits SyncModel handling.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.data.models.models.GeoCoordinate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoSync extends SyncModel implements Serializable {
    @Expose(serialize = false)
    public String id;
    @Expose
    @SerializedName("typeId")
    public String typeId;
    @Expose(serialize = false)
    public String tradeOutletId;
    @Expose
    @SerializedName("geoCoordinate")
    public GeoCoordinate geoCoordinate;
    /**
     * A plain string that is neither parsed nor checked here, so its format is whatever the
     * producer supplied.
     */
    @Expose
    @SerializedName("createdDate")
    public String createdDate;
    /**
     * Stored as one string with no size limit, and toString prints it in full, so log output grows
     * with the content.
     */
    @Expose
    @SerializedName("content")
    public String content;

    public PhotoSync() {
    }

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "PhotoSync{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", geoCoordinate=" + geoCoordinate +
                ", createdDate='" + createdDate + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
