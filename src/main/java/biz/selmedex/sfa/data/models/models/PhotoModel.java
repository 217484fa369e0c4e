/*
 * Describes a photo record that Gson exchanges by its serialized names and that StorIO stores in
 * the photos table. The nested GeoCoordinate has no column of its own. convertInnerModelsToJSON
 * copies it into geoCoordinateJson before a put, and convertJsonsToInnerModels rebuilds it from
 * that text after a get. content travels only through Gson and the Parcel. tradeOutletId and
 * filePath carry no @Expose, so they are stored but left out wherever Gson honours @Expose.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.IImageUri;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@SuppressWarnings("WeakerAccess")
@StorIOSQLiteType(table = PhotoModelTable.NAME)
public class PhotoModel implements InnerModelsConverter, Parcelable, IImageUri {

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = PhotoModelTable.ID_COLUMN, key = true)
    public String id;

    @Expose
    @SerializedName("url")
    @StorIOSQLiteColumn(name = PhotoModelTable.URL_COLUMN)
    public String url;

    @Expose
    @SerializedName("typeId")
    @StorIOSQLiteColumn(name = PhotoModelTable.TYPE_ID_COLUMN)
    public String typeId;

    /**
     * This is not a column; it reaches the database only as the JSON text in geoCoordinateJson.
     */
    @Expose
    @SerializedName("geoCoordinate")
    private GeoCoordinate geoCoordinate;

    @StorIOSQLiteColumn(name = PhotoModelTable.GEO_COORDINATE_JSON_COLUMN)
    public String geoCoordinateJson;

    @Expose
    @SerializedName("createdTimestamp")
    @StorIOSQLiteColumn(name = PhotoModelTable.CREATED_TIMESTAMP_COLUMN)
    public long createdTimestamp;

    /**
     * There is no column for this field, so a PhotoModel built by the get resolver has null
     * content.
     */
    @Expose
    @SerializedName("content")
    public String content;

    @StorIOSQLiteColumn(name = PhotoModelTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;

    //Internal
    @StorIOSQLiteColumn(name = PhotoModelTable.FILE_PATH_COLUMN)
    public String filePath;

    /**
     * Carried only by the Parcel; it is neither a column nor exposed to Gson.
     */
    public int _id;

    @Override
    public void convertInnerModelsToJSON() {
        setGeoCoordinateJsonFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        getGeoCoordinateObjectFromJson();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    /**
     * Overwrites geoCoordinate with the value parsed from geoCoordinateJson. When the JSON is
     * null, Gson returns null and the field is cleared.
     */
    public GeoCoordinate getGeoCoordinateObjectFromJson() {
        geoCoordinate = GsonProvider.getInstance().fromJson(geoCoordinateJson, GeoCoordinate.class);
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    /**
     * When geoCoordinate is null, the earlier geoCoordinateJson is kept rather than cleared. A
     * model whose coordinate was set to null therefore still stores its previous JSON.
     */
    public void setGeoCoordinateJsonFromObject() {
        if (getGeoCoordinate() != null) {
            geoCoordinateJson = GsonProvider.getInstance().toJson(getGeoCoordinate());
        }
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(typeId);
        // Written as a nested Parcelable, which is why the reader passes GeoCoordinate's class
        // loader.
        dest.writeParcelable(geoCoordinate, flags);
        dest.writeString(geoCoordinateJson);
        dest.writeLong(createdTimestamp);
        dest.writeString(content);
        dest.writeString(tradeOutletId);
        dest.writeString(filePath);
    }

    public PhotoModel() {
    }

    /**
     * Must read in the same order writeToParcel writes, from _id through filePath. Any mismatch
     * shifts every later field.
     */
    public PhotoModel(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        url = in.readString();
        typeId = in.readString();
        geoCoordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
        geoCoordinateJson = in.readString();
        createdTimestamp = in.readLong();
        content = in.readString();
        tradeOutletId = in.readString();
        filePath = in.readString();
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
