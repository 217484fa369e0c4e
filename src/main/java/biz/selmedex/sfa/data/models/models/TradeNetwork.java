/*
 * A trade network record that Gson reads from JSON, StorIO stores in the tradeNetworks table, and
 * Android passes between components as a Parcelable. The properties list has no column of its own.
 * Before a write, convertInnerModelsToJSON serialises it into propertiesJson, and after a read,
 * convertJsonsToInnerModels rebuilds it from that string. A freshly loaded row therefore has an
 * empty properties list until that conversion runs.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = TradeNetworkTable.NAME)
public class TradeNetwork implements Parcelable, InnerModelsConverter {
    public static final Parcelable.Creator<TradeNetwork> CREATOR = new Parcelable.Creator<TradeNetwork>() {
        @Override
        public TradeNetwork createFromParcel(Parcel source) {
            TradeNetwork tradeNetwork = new TradeNetwork();
            // Fields are read in the same order writeToParcel writes them. If either side changes
            // without the other, every later field is read into the wrong slot.
            tradeNetwork.id = (String) source.readValue(String.class.getClassLoader());
            tradeNetwork.vendorId = (String) source.readValue(String.class.getClassLoader());
            tradeNetwork.name = (String) source.readValue(String.class.getClassLoader());
            // readList appends into the list made by the field initialiser, so that list must
            // exist before this call.
            source.readList(tradeNetwork.properties, Property.class.getClassLoader());
            tradeNetwork.propertiesJson = (String) source.readValue(String.class.getClassLoader());
            return tradeNetwork;
        }

        @Override
        public TradeNetwork[] newArray(int size) {
            return new TradeNetwork[size];
        }
    };

    /**
     * This field is not mapped to a column, written to the parcel or exposed to Gson in this
     * class.
     */
    public int _id;

    /**
     * This is the StorIO key, and the update and delete queries find the row by it.
     */
    @StorIOSQLiteColumn(key = true, name = TradeNetworkTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    @StorIOSQLiteColumn(name = TradeNetworkTable.VENDOR_ID_COLUMN)
    @Expose
    @SerializedName("vendorId")
    public String vendorId;


    @StorIOSQLiteColumn(name = TradeNetworkTable.NAME_COLUMN)
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Gson reads and writes this list, but it reaches the database only through propertiesJson.
     */
    @Expose
    @SerializedName("properties")
    private List<Property> properties = new ArrayList<>();

    /**
     * This is the stored form of properties, and only the two conversion methods below keep the
     * two in step.
     */
    @StorIOSQLiteColumn(name = TradeNetworkTable.PROPERTIES_JSON_COLUMN)
    public String propertiesJson;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getPropertiesJson() {
        return propertiesJson;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public void convertInnerModelsToJSON() {
        setPropertiesJsonFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        getPropertiesObjectFromJson();
    }

    /**
     * Replaces properties with the list parsed from propertiesJson and returns it. The TypeToken
     * keeps the element type, so Gson builds Property objects instead of maps. When propertiesJson
     * is null, Gson returns null and properties becomes null.
     */
    public final List<Property> getPropertiesObjectFromJson() {
        Type type = new TypeToken<List<Property>>() {
        }.getType();

        return properties = GsonProvider.getInstance().fromJson(propertiesJson, type);
    }

    /**
     * Skipped when properties is null, so an existing propertiesJson is kept rather than
     * overwritten with a JSON null.
     */
    public final void setPropertiesJsonFromObject() {
        if (getProperties() != null) {
            propertiesJson = GsonProvider.getInstance().toJson(properties);
        }
    }

    @Override
    public String toString() {
        return "TradeNetwork{" +
            "id='" + id + '\'' +
            ", vendorId='" + vendorId + '\'' +
            ", name='" + name + '\'' +
            ", properties=" + properties +
            ", propertiesJson=" + propertiesJson +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(vendorId);
        dest.writeValue(name);
        // The list goes in as generic values, which createFromParcel reads back using Property's
        // class loader.
        dest.writeList(properties);
        dest.writeValue(propertiesJson);
    }
}
