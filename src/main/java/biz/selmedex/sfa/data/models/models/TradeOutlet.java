/*
 * Holds one trade outlet that moves three ways: Gson fills it from JSON through the
 * @Expose/@SerializedName fields, StorIO stores it in the "tradeOutlets" table through the
 * @StorIOSQLiteColumn fields, and Android's Parcel copies it between components. The location and
 * the nested lists have no column of their own. convertInnerModelsToJSON must run before a
 * database write to copy them into their companion String columns. convertJsonsToInnerModels must
 * run after a read to rebuild them from those strings. hasAnyBlocking combines the outlet's own
 * block flag with the flags of its relationships.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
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

@StorIOSQLiteType(table = "tradeOutlets")
public class TradeOutlet implements Parcelable, InnerModelsConverter, AdapterModel, UniqueModel {
    /**
     * Local integer with no StorIO column and no Gson annotation, so neither the table nor JSON
     * sets it; only the Parcel constructor and direct assignment change it.
     */
    public int _id;

    public TradeOutlet() {
    }

    /**
     * Sets only the key. The lists keep their empty ArrayList defaults, and productSetIds,
     * location and the JSON strings stay null.
     */
    public TradeOutlet(String id) {
        this.id = id;
    }

    /**
     * Key column. StorIO matches on this value when it updates or deletes a stored outlet, so two
     * outlets with the same id share one row.
     */
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    @SerializedName(value = "id")
    public String id;
    @StorIOSQLiteColumn(name = "vendorId")
    @SerializedName(value = "vendorId")
    @Expose
    public String vendorId;
    @StorIOSQLiteColumn(name = "name")
    @SerializedName(value = "name")
    @Expose
    public String name;
    @StorIOSQLiteColumn(name = "blockReason")
    @SerializedName(value = "blockReason")
    @Expose
    public String blockReason;
    @StorIOSQLiteColumn(name = "isBlocked")
    @SerializedName(value = "isBlocked")
    @Expose
    public boolean isBlocked;
    /**
     * Unlike the other lists, this starts null. getProductSetIds can therefore return null, and
     * setProductSetIdsFromObject then leaves productSetIdsJson untouched.
     */
    @Expose
    @SerializedName("productSetIds")
    private List<String> productSetIds;
    /**
     * Serialized copy of productSetIds. It is stored in the database and kept in step with the
     * list only by setProductSetIdsFromObject and getProductSetIdsFromJson.
     */
    @StorIOSQLiteColumn(name = "productSetIdsJson")
    public String productSetIdsJson;
    /**
     * Location as a JSON string for the table. The Location object below is the in-memory form
     * that Gson reads from the "location" key of incoming JSON.
     */
    @StorIOSQLiteColumn(name = "locationJson")
    public String locationJson;
    @Expose
    @SerializedName("location")
    private Location location;
    @StorIOSQLiteColumn(name = "categoryId")
    @SerializedName("categoryId")
    @Expose
    public String categoryId;
    @StorIOSQLiteColumn(name = "formatId")
    @SerializedName("formatId")
    @Expose
    public String formatId;
    @StorIOSQLiteColumn(name = "routeId")
    @SerializedName("routeId")
    @Expose
    public String routeId;
    /**
     * Starts as an empty list so hasAnyBlocking can iterate a freshly built outlet. Gson replaces
     * it only when the JSON carries the "relationships" key.
     */
    @Expose
    @SerializedName("relationships")
    private List<TradeOutletRelationship> relationships = new ArrayList<>();

    /**
     * Despite its name, setRelationshipsJSONFromObject fills this with the whole serialized
     * relationship objects, not just their ids, and getRelationshipsObjectFromJson parses it back
     * into full objects.
     */
    @StorIOSQLiteColumn(name = "relationshipIdsJson")
    public String relationshipIdsJson;
    @Expose
    @SerializedName("workingHours")
    private List<Hour> workingHours = new ArrayList<>();
    @StorIOSQLiteColumn(name = "workingHoursJson")
    public String workingHoursJson;
    @Expose
    @SerializedName("receivingHours")
    private List<Hour> receivingHours = new ArrayList<>();
    @StorIOSQLiteColumn(name = "receivingHoursJson")
    public String receivingHoursJson;
    /**
     * documents and contacts have no JSON column, so only incoming JSON, the setters and Parcel
     * carry them. A row read from the table leaves them as empty lists.
     */
    @Expose
    @SerializedName("documents")
    private List<Document> documents = new ArrayList<>();
    @Expose
    @SerializedName("contacts")
    private List<Contact> contacts = new ArrayList<>();

    @Expose
    @SerializedName("properties")
    private List<Property> properties = new ArrayList<>();
    @StorIOSQLiteColumn(name = "propertiesJson")
    public String propertiesJson;

    /**
     * indicators and overdueDebt are neither serialized, stored nor written to the Parcel, so a
     * copy made through CREATOR has them null. dateInStringFormat is parceled but not stored.
     */
    private TradeOutletIndicators indicators;
    private String dateInStringFormat;
    private OverdueDebt overdueDebt = null;
    /**
     * Still parceled and printed by toString, although no column or JSON key maps it.
     */
    @Deprecated
    private UserActivityModel userActivityModel;

    @Override
    public void convertInnerModelsToJSON() {
        this.setRelationshipsJSONFromObject();
        this.setLocationJSONFromObject();
        this.setPropertyJSONFromObject();
        this.setReceivingHoursJSONFromObject();
        this.setWorkingHoursJSONFromObject();
        this.setProductSetIdsFromObject();
    }


    @Override
    public void convertJsonsToInnerModels() {
        this.getRelationshipsObjectFromJson();
        this.getReceivingHoursObjectFromJson();
        this.getWorkingHoursObjectFromJson();
        this.getLocationObjectFromJson();
        this.getPropertiesObjectFromJson();
        this.getProductSetIdsFromJson();
    }

    public String getBlockReason() {
        return blockReason;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    @Nullable
    public String getDateInStringFormat() {
        return dateInStringFormat;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public String getFormatId() {
        return formatId;
    }

    @Override
    public String getId() {
        return id;
    }

    public TradeOutletIndicators getIndicators() {
        return indicators;
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    public String getLocationJson() {
        return locationJson;
    }

    /**
     * Despite the "get" name, this assigns the parsed value to location as a side effect and then
     * returns it. The anonymous TypeToken subclass is what lets Gson see the target type.
     */
    public Location getLocationObjectFromJson() {
        Type type = new TypeToken<Location>() {
        }.getType();
        location = GsonProvider.getInstance().fromJson(locationJson, type);
        return location;
    }

    public String getName() {
        return name;
    }

    public OverdueDebt getOverdueDebt() {
        return overdueDebt;
    }

    public List<String> getProductSetIds() {
        return productSetIds;
    }

    /**
     * Reassigns productSetIds from productSetIdsJson. A null column makes the list null again.
     */
    public List<String> getProductSetIdsFromJson() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        productSetIds = GsonProvider.getInstance().fromJson(productSetIdsJson, type);
        return productSetIds;
    }

    public String getProductSetIdsJson() {
        return productSetIdsJson;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getPropertiesJson() {
        return propertiesJson;
    }

    public List<Property> getPropertiesObjectFromJson() {
        Type type = new TypeToken<List<Property>>() {
        }.getType();
        this.properties = GsonProvider.getInstance().fromJson(propertiesJson, type);
        return properties;
    }

    public List<Hour> getReceivingHours() {
        return receivingHours;
    }

    public String getReceivingHoursJson() {
        return receivingHoursJson;
    }

    public List<Hour> getReceivingHoursObjectFromJson() {
        Type type = new TypeToken<List<Hour>>() {
        }.getType();
        this.receivingHours = GsonProvider.getInstance().fromJson(receivingHoursJson, type);
        return receivingHours;
    }

    public String getRelationshipIdsJson() {
        return relationshipIdsJson;
    }

    public List<TradeOutletRelationship> getRelationships() {
        return relationships;
    }

    /**
     * Parses relationshipIdsJson into full TradeOutletRelationship objects and replaces the
     * current list.
     */
    public List<TradeOutletRelationship> getRelationshipsObjectFromJson() {
        Type type = new TypeToken<List<TradeOutletRelationship>>() {
        }.getType();
        relationships = GsonProvider.getInstance().fromJson(relationshipIdsJson, type);
        return relationships;
    }

    public String getRouteId() {
        return routeId;
    }

    public UserActivityModel getUserActivityModel() {
        return userActivityModel;
    }

    public String getVendorId() {
        return vendorId;
    }

    public List<Hour> getWorkingHours() {
        return workingHours;
    }

    public String getWorkingHoursJson() {
        return workingHoursJson;
    }

    public List<Hour> getWorkingHoursObjectFromJson() {
        Type type = new TypeToken<List<Hour>>() {
        }.getType();
        this.workingHours = GsonProvider.getInstance().fromJson(workingHoursJson, type);
        return workingHours;
    }

    public int get_id() {
        return _id;
    }

    /**
     * Appends the ids of each outlet's relationships in input order and keeps duplicates. Outlets
     * whose relationships are [a, b] and [b] yield [a, b, b].
     */
    public static List<String> getRelationshipIdsFromTradeOutlets(List<TradeOutlet> tradeOutlets) {
        List<String> relations = new ArrayList<>();
        for (TradeOutlet to : tradeOutlets) {
            relations.addAll(ModelIdsProvider.getIds(to.getRelationships()));
        }
        return relations;
    }

    /**
     * Returns true at once when the outlet itself is blocked. Otherwise it scans the relationships
     * and stops at the first blocked one. With isBlocked false and relationships [open, blocked,
     * open], the loop ends on the second element and returns true. An empty list gives false.
     */
    public boolean hasAnyBlocking() {
        boolean result = false;
        if (isBlocked) {
            return true;
        } else {
            for (TradeOutletRelationship relationship : relationships) {
                if (relationship.isBlocked()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setDateInStringFormat(String dateInStringFormat) {
        this.dateInStringFormat = dateInStringFormat;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public void setFormatId(String formatId) {
        this.formatId = formatId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicators(TradeOutletIndicators indicators) {
        this.indicators = indicators;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Serializes only a non-null location, so clearing the object never clears the stored string.
     */
    public void setLocationJSONFromObject() {
        if (getLocation() != null) {
            locationJson = GsonProvider.getInstance().toJson(location);
        }
    }


    public void setLocationJson(String locationJson) {
        this.locationJson = locationJson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverdueDebt(OverdueDebt overdueDebt) {
        this.overdueDebt = overdueDebt;
    }

    public void setProductSetIds(List<String> productSetIds) {
        this.productSetIds = productSetIds;
    }

    /**
     * Same null guard. Because productSetIds starts null, an outlet built without product sets
     * keeps whatever productSetIdsJson it already had.
     */
    public void setProductSetIdsFromObject() {
        if (getProductSetIds() != null) {
            productSetIdsJson = GsonProvider.getInstance().toJson(productSetIds);
        }
    }

    public void setProductSetIdsJson(String productSetIdsJson) {
        this.productSetIdsJson = productSetIdsJson;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }

    public void setPropertyJSONFromObject() {
        if (getProperties() != null) {
            this.propertiesJson = GsonProvider.getInstance().toJson(this.properties);
        }
    }

    public void setReceivingHours(List<Hour> receivingHours) {
        this.receivingHours = receivingHours;
    }

    public void setReceivingHoursJSONFromObject() {
        if (getReceivingHours() != null) {
            this.receivingHoursJson = GsonProvider.getInstance().toJson(this.receivingHours);
        }
    }

    public void setReceivingHoursJson(String receivingHoursJson) {
        this.receivingHoursJson = receivingHoursJson;
    }

    public void setRelationshipIdsJson(String relationshipIdsJson) {
        this.relationshipIdsJson = relationshipIdsJson;
    }

    public void setRelationships(List<TradeOutletRelationship> relationships) {
        this.relationships = relationships;
    }

    public void setRelationshipsJSONFromObject() {
        if (getRelationships() != null) {
            relationshipIdsJson = GsonProvider.getInstance().toJson(relationships);
        }
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setUserActivityModel(UserActivityModel userActivityModel) {
        this.userActivityModel = userActivityModel;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWorkingHours(List<Hour> workingHours) {
        this.workingHours = workingHours;
    }

    public void setWorkingHoursJSONFromObject() {
        if (getWorkingHours() != null) {
            workingHoursJson = GsonProvider.getInstance().toJson(workingHours);
        }
    }

    public void setWorkingHoursJson(String workingHoursJson) {
        this.workingHoursJson = workingHoursJson;
    }

    @Override
    public String toString() {
        // blockReason, isBlocked, indicators and overdueDebt are not printed.
        return "TradeOutlet{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                ", productSetIds=" + productSetIds +
                ", productSetIdsJson='" + productSetIdsJson + '\'' +
                ", locationJson='" + locationJson + '\'' +
                ", location=" + location +
                ", categoryId='" + categoryId + '\'' +
                ", formatId='" + formatId + '\'' +
                ", routeId='" + routeId + '\'' +
                ", relationships=" + relationships +
                ", relationshipIdsJson='" + relationshipIdsJson + '\'' +
                ", workingHours=" + workingHours +
                ", workingHoursJson='" + workingHoursJson + '\'' +
                ", receivingHours=" + receivingHours +
                ", receivingHoursJson='" + receivingHoursJson + '\'' +
                ", documents=" + documents +
                ", contacts=" + contacts +
                ", properties=" + properties +
                ", propertiesJson='" + propertiesJson + '\'' +
                ", dateInStringFormat='" + dateInStringFormat + '\'' +
                ", userActivityModel=" + userActivityModel +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.vendorId);
        dest.writeString(this.name);
        dest.writeString(this.blockReason);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.productSetIds);
        dest.writeString(this.productSetIdsJson);
        dest.writeString(this.locationJson);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.categoryId);
        dest.writeString(this.formatId);
        dest.writeString(this.routeId);
        dest.writeTypedList(this.relationships);
        dest.writeString(this.relationshipIdsJson);
        dest.writeTypedList(this.workingHours);
        dest.writeString(this.workingHoursJson);
        dest.writeTypedList(this.receivingHours);
        dest.writeString(this.receivingHoursJson);
        dest.writeTypedList(this.documents);
        dest.writeTypedList(this.contacts);
        dest.writeTypedList(this.properties);
        dest.writeString(this.propertiesJson);
        dest.writeString(this.dateInStringFormat);
        dest.writeParcelable(this.userActivityModel, flags);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The typed lists are rebuilt with
     * each element type's CREATOR, and the nested parcelables with their own class loaders.
     */
    public TradeOutlet(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.vendorId = in.readString();
        this.name = in.readString();
        this.blockReason = in.readString();
        this.isBlocked = in.readByte() != 0;
        this.productSetIds = in.createStringArrayList();
        this.productSetIdsJson = in.readString();
        this.locationJson = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.categoryId = in.readString();
        this.formatId = in.readString();
        this.routeId = in.readString();
        this.relationships = in.createTypedArrayList(TradeOutletRelationship.CREATOR);
        this.relationshipIdsJson = in.readString();
        this.workingHours = in.createTypedArrayList(Hour.CREATOR);
        this.workingHoursJson = in.readString();
        this.receivingHours = in.createTypedArrayList(Hour.CREATOR);
        this.receivingHoursJson = in.readString();
        this.documents = in.createTypedArrayList(Document.CREATOR);
        this.contacts = in.createTypedArrayList(Contact.CREATOR);
        this.properties = in.createTypedArrayList(Property.CREATOR);
        this.propertiesJson = in.readString();
        this.dateInStringFormat = in.readString();
        this.userActivityModel = in.readParcelable(UserActivityModel.class.getClassLoader());
    }

    /**
     * Android requires this static field to rebuild outlets from a Parcel. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<TradeOutlet> CREATOR = new Parcelable.Creator<TradeOutlet>() {
        @Override
        public TradeOutlet createFromParcel(Parcel source) {
            return new TradeOutlet(source);
        }

        @Override
        public TradeOutlet[] newArray(int size) {
            return new TradeOutlet[size];
        }
    };

    @Override
    public int getType() {
        // Every TradeOutlet reports the same constant to AdapterModel callers, whatever its
        // contents.
        return 0;
    }
}
