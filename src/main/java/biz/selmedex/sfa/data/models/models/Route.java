/*
 * Holds one route in three forms at once: a row of the route table through StorIO column
 * annotations, a Gson JSON object, and an Android Parcelable. The warehouse, brand and group id
 * lists, the warehouses and the two price policies are kept in memory as objects, while the table
 * holds only their JSON string twins. For that reason convertInnerModelsToJSON must run before a
 * save and convertJsonsToInnerModels after a load to keep the two forms in step. fromJson copies a
 * fixed subset of scalar fields from a JSON string into this instance, and writeToParcel and
 * Route(Parcel) move the same fields in the same fixed order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import biz.selmedex.sfa.data.models.models.indicator.Indicator;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.data.models.utils.SimpleJsonConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Only fields marked with StorIOSQLiteColumn are columns of the route table; the List and
 * PricePolicy fields have no column and reach the database only through their matching Json string
 * fields.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
@StorIOSQLiteType(table = "route")
public class Route implements Parcelable, SimpleJsonConverter, InnerModelsConverter {

    // Has no column or JSON annotations; it travels only through the parcel and appears in
    // toString.
    public int _id;

    // Marked key = true, so StorIO matches rows on this id for updates and deletes.
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;

    @Expose
    @SerializedName("typeId")
    @StorIOSQLiteColumn(name = "typeId")
    public String typeId;

    @Expose
    @SerializedName("salesDepartmentId")
    @StorIOSQLiteColumn(name = "salesDepartmentId")
    public String salesDepartmentId;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;

    @Expose
    @SerializedName("dateFromTimestamp")
    @StorIOSQLiteColumn(name = "dateFromTimestamp")
    public long dateFromTimestamp;

    @Expose
    @SerializedName("responsibleId")
    @StorIOSQLiteColumn(name = "responsibleId")
    public String responsibleId;

    // In-memory form of brandIdsJson; convertJsonsToInnerModels fills it and
    // convertInnerModelsToJSON turns it back into JSON.
    @Expose
    @SerializedName("brandIds")
    public List<String> brandIds;

    @Expose
    @SerializedName("brandIdsJson")
    @StorIOSQLiteColumn(name = "brandIdsJson")
    public String brandIdsJson;

    @Expose
    @SerializedName("groupIds")
    public List<String> groupIds;

    @Expose
    @SerializedName("groupIdsJson")
    @StorIOSQLiteColumn(name = "groupIdsJson")
    public String groupIdsJson;

    // Starts as an empty list and has no JSON twin field, so convertInnerModelsToJSON leaves it
    // out and it never reaches the route table.
    @Expose
    @SerializedName("items")
    private List<Item> items = new ArrayList<>();

    // Kept in neither a column nor a JSON twin field, but carried across a parcel as a typed list.
    @Expose
    @SerializedName("indicators")
    private List<Indicator> indicators = new ArrayList<>();

    // Starts empty, but convertJsonsToInnerModels replaces it with whatever Gson parses from
    // warehouseIdsJson, which is null when that string is null.
    @Expose
    @SerializedName("warehouseIds")
    private List<String> warehouseIds = new ArrayList<>();

    @Expose
    @SerializedName("warehouses")
    private List<RouteWarehouse> warehouses = new ArrayList<>();

    // Database twin of warehouseIds, written by setWarehouseIdsJsonFromObject and read by
    // getWarehouseIdsObjectFromJson.
    @StorIOSQLiteColumn(name = "warehouseIdsJson")
    public String warehouseIdsJson;

    @StorIOSQLiteColumn(name = "warehousesJson")
    public String warehousesJson;

    // Object form of orderPricePolicyJson; it has no column of its own.
    @Expose
    @SerializedName("orderPricePolicy")
    public PricePolicy orderPricePolicy;

    @Expose
    @SerializedName("refundPricePolicy")
    public PricePolicy refundPricePolicy;

    @Expose
    @SerializedName("refundPricePolicyJson")
    @StorIOSQLiteColumn(name = "refundPricePolicyJson")
    public String refundPricePolicyJson;

    @Expose
    @SerializedName("orderPricePolicyJson")
    @StorIOSQLiteColumn(name = "orderPricePolicyJson")
    public String orderPricePolicyJson;

    @Expose
    @SerializedName("ignoreOtherDiscounts")
    @StorIOSQLiteColumn(name = "ignoreOtherDiscounts")
    public boolean ignoreOtherDiscounts;

    // Neither a column nor annotated for JSON; only setPosition, fromJson and the Parcel
    // constructor set it.
    private int position;

    public Route() {
    }

    // Parses brandIdsJson into a List of String, stores the result in brandIds and returns it. A
    // null brandIdsJson yields null and replaces any list held before.
    private List<String> getBrandIdsObjectFromJson() {
        Type list = new TypeToken<List<String>>() {
        }.getType();
        brandIds = GsonProvider.getInstance().fromJson(brandIdsJson, list);
        return brandIds;
    }

    private List<String> getGroupIdsObjectFromJson() {
        Type list = new TypeToken<List<String>>() {
        }.getType();
        groupIds = GsonProvider.getInstance().fromJson(groupIdsJson, list);
        return groupIds;
    }

    // Parses orderPricePolicyJson into one PricePolicy object and stores it in orderPricePolicy; a
    // null string gives null.
    private PricePolicy getOrderIdsObjectFromJson() {
        Type list = new TypeToken<PricePolicy>() {
        }.getType();
        orderPricePolicy = GsonProvider.getInstance().fromJson(orderPricePolicyJson, list);
        return orderPricePolicy;
    }

    // Does the same for refundPricePolicyJson and refundPricePolicy.
    private PricePolicy getRefundIdsObjectFromJson() {
        Type list = new TypeToken<PricePolicy>() {
        }.getType();
        refundPricePolicy = GsonProvider.getInstance().fromJson(refundPricePolicyJson, list);
        return refundPricePolicy;
    }

    private List<String> getWarehouseIdsObjectFromJson() {
        Type list = new TypeToken<List<String>>() {
        }.getType();
        warehouseIds = GsonProvider.getInstance().fromJson(warehouseIdsJson, list);
        return warehouseIds;
    }

    // Unlike its siblings, this returns nothing; it only replaces warehouses with the list parsed
    // from warehousesJson.
    private void getWarehousesObjectFromJson() {
        Type list = new TypeToken<List<RouteWarehouse>>() {
        }.getType();
        warehouses = GsonProvider.getInstance().fromJson(warehousesJson, list);
    }

    // Writes brandIdsJson only when brandIds is non-null, so a null list leaves the previous JSON
    // string in place. Example: brandIdsJson holds a two-id array and brandIds is null; after this
    // call the column still holds those two ids.
    private void setBrandIdsJsonFromObject() {
        if (getBrandIds() != null) {
            brandIdsJson = GsonProvider.getInstance().toJson(brandIds);
        }
    }

    private void setGroupIdsJsonFromObject() {
        if (getGroupIds() != null) {
            groupIdsJson = GsonProvider.getInstance().toJson(groupIds);
        }
    }

    // Follows the same keep-old-JSON-on-null rule, applied to the order price policy.
    private void setOrderPricePolicyJsonFromObject() {
        if (getOrderPricePolicy() != null) {
            orderPricePolicyJson = GsonProvider.getInstance().toJson(orderPricePolicy);
        }
    }

    private void setRefundPricePolicyJsonFromObject() {
        if (getRefundPricePolicy() != null) {
            refundPricePolicyJson = GsonProvider.getInstance().toJson(refundPricePolicy);
        }
    }

    private void setWarehouseIdsJsonFromObject() {
        if (getWarehouseIds() != null) {
            warehouseIdsJson = GsonProvider.getInstance().toJson(warehouseIds);
        }
    }

    private void setWarehousesJsonFromObject() {
        if (getWarehouses() != null) {
            warehousesJson = GsonProvider.getInstance().toJson(warehouses);
        }
    }

    // Call this before saving so the JSON columns reflect the current lists and policies; items
    // and indicators are not included.
    @Override
    public void convertInnerModelsToJSON() {
        setWarehouseIdsJsonFromObject();
        setWarehousesJsonFromObject();
        setBrandIdsJsonFromObject();
        setGroupIdsJsonFromObject();
        setOrderPricePolicyJsonFromObject();
        setRefundPricePolicyJsonFromObject();
    }

    // Call this after loading a row to rebuild the lists and policies from their JSON columns.
    // Each step overwrites its field unconditionally, so a null JSON column turns the matching
    // field null, even warehouseIds and warehouses, which start as empty lists.
    @Override
    public void convertJsonsToInnerModels() {
        getWarehouseIdsObjectFromJson();
        getWarehousesObjectFromJson();
        getBrandIdsObjectFromJson();
        getGroupIdsObjectFromJson();
        getOrderIdsObjectFromJson();
        getRefundIdsObjectFromJson();
    }

    // Parses json into a temporary Route and copies id, vendorId, typeId, salesDepartmentId,
    // warehouseIdsJson, name, dateFromTimestamp, responsibleId and position into this instance;
    // every other field stays as it was. A null or empty string changes nothing. The result is
    // false in every case, so callers cannot use it to tell whether any fields were copied.
    @Override
    public boolean fromJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            Route route = GsonProvider.getInstance().fromJson(json, Route.class);
            this.id = route.getId();
            this.vendorId = route.getVendorId();
            this.typeId = route.getTypeId();
            this.salesDepartmentId = route.getSalesDepartmentId();
            this.warehouseIdsJson = route.getWarehouseIdsJson();
            this.name = route.getName();
            this.dateFromTimestamp = route.getDateFromTimestamp();
            this.responsibleId = route.getResponsibleId();
            this.position = route.getPosition();
        }
        return false;
    }

    public List<String> getBrandIds() {
        return brandIds;
    }

    public String getBrandIdsJson() {
        return brandIdsJson;
    }

    public long getDateFromTimestamp() {
        return dateFromTimestamp;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public String getGroupIdsJson() {
        return groupIdsJson;
    }

    public String getId() {
        return id;
    }

    public List<Indicator> getIndicators() {
        return indicators;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public PricePolicy getOrderPricePolicy() {
        return orderPricePolicy;
    }

    public String getOrderPricePolicyJson() {
        return orderPricePolicyJson;
    }

    public int getPosition() {
        return position;
    }

    public PricePolicy getRefundPricePolicy() {
        return refundPricePolicy;
    }

    public String getRefundPricePolicyJson() {
        return refundPricePolicyJson;
    }

    public String getResponsibleId() {
        return responsibleId;
    }

    public String getSalesDepartmentId() {
        return salesDepartmentId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public List<String> getWarehouseIds() {
        return warehouseIds;
    }

    public String getWarehouseIdsJson() {
        return warehouseIdsJson;
    }

    public List<RouteWarehouse> getWarehouses() {
        return warehouses;
    }

    public String getWarehousesJson() {
        return warehousesJson;
    }

    public int get_id() {
        return _id;
    }

    public boolean isIgnoreOtherDiscounts() {
        return ignoreOtherDiscounts;
    }

    public void setBrandIds(List<String> brandIds) {
        this.brandIds = brandIds;
    }

    public void setBrandIdsJson(String brandIdsJson) {
        this.brandIdsJson = brandIdsJson;
    }

    public void setDateFromTimestamp(long dateFromTimestamp) {
        this.dateFromTimestamp = dateFromTimestamp;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setGroupIdsJson(String groupIdsJson) {
        this.groupIdsJson = groupIdsJson;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgnoreOtherDiscounts(boolean ignoreOtherDiscounts) {
        this.ignoreOtherDiscounts = ignoreOtherDiscounts;
    }

    public void setIndicators(List<Indicator> indicators) {
        this.indicators = indicators;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderPricePolicy(PricePolicy orderPricePolicy) {
        this.orderPricePolicy = orderPricePolicy;
    }

    public void setOrderPricePolicyJson(String orderPricePolicyJson) {
        this.orderPricePolicyJson = orderPricePolicyJson;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRefundPricePolicy(PricePolicy refundPricePolicy) {
        this.refundPricePolicy = refundPricePolicy;
    }

    public void setRefundPricePolicyJson(String refundPricePolicyJson) {
        this.refundPricePolicyJson = refundPricePolicyJson;
    }

    public void setResponsibleId(String responsibleId) {
        this.responsibleId = responsibleId;
    }

    public void setSalesDepartmentId(String salesDepartmentId) {
        this.salesDepartmentId = salesDepartmentId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWarehouseIds(List<String> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    public void setWarehouseIdsJson(String warehouseIdsJson) {
        this.warehouseIdsJson = warehouseIdsJson;
    }

    public void setWarehouses(List<RouteWarehouse> warehouses) {
        this.warehouses = warehouses;
    }

    public void setWarehousesJson(String warehousesJson) {
        this.warehousesJson = warehousesJson;
    }

    // Serialises the whole object with the shared Gson instance; which fields appear depends on
    // how GsonProvider configures that instance.
    @Override
    public String toJson() {
        return GsonProvider.getInstance().toJson(this);
    }

    // Lists every field except ignoreOtherDiscounts.
    @Override
    public String toString() {
        return "Route{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", salesDepartmentId='" + salesDepartmentId + '\'' +
                ", name='" + name + '\'' +
                ", dateFromTimestamp=" + dateFromTimestamp +
                ", responsibleId='" + responsibleId + '\'' +
                ", brandIds=" + brandIds +
                ", brandIdsJson='" + brandIdsJson + '\'' +
                ", groupIds=" + groupIds +
                ", groupIdsJson='" + groupIdsJson + '\'' +
                ", items=" + items +
                ", indicators=" + indicators +
                ", warehouseIds=" + warehouseIds +
                ", warehouseIdsJson='" + warehouseIdsJson + '\'' +
                ", warehouses=" + warehouses +
                ", warehousesJson='" + warehousesJson + '\'' +
                ", orderPricePolicy=" + orderPricePolicy +
                ", refundPricePolicy=" + refundPricePolicy +
                ", refundPricePolicyJson='" + refundPricePolicyJson + '\'' +
                ", orderPricePolicyJson='" + orderPricePolicyJson + '\'' +
                ", position=" + position +
                '}';
    }

    //---------------------------
    //region Parcelable stuff

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // Android uses this to rebuild Routes from a Parcel, through Route(Parcel) for a single object
    // and through a fresh array for many.
    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    // Fields are written without tags, so this order must match Route(Parcel) exactly. Items
    // and warehouses are not written: the receiver gets empty lists.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.vendorId);
        dest.writeString(this.typeId);
        dest.writeString(this.salesDepartmentId);
        dest.writeString(this.name);
        dest.writeLong(this.dateFromTimestamp);
        dest.writeString(this.responsibleId);
        // writeStringList accepts null, and the matching createStringArrayList gives null back, so
        // a null list stays null.
        dest.writeStringList(this.brandIds);
        dest.writeString(this.brandIdsJson);
        dest.writeStringList(this.groupIds);
        dest.writeString(this.groupIdsJson);
        // Indicators go as a typed list, which relies on Indicator's own Parcelable writing; they
        // are read back with Indicator.CREATOR.
        dest.writeTypedList(this.indicators);
        dest.writeStringList(this.warehouseIds);
        dest.writeString(this.warehouseIdsJson);
        // warehousesJson is written while the warehouses list is not, so the receiver can rebuild
        // the list with convertJsonsToInnerModels.
        dest.writeString(this.warehousesJson);
        // writeParcelable records the class name along with the data, so the reader needs a class
        // loader that can find PricePolicy.
        dest.writeParcelable(this.orderPricePolicy, flags);
        dest.writeParcelable(this.refundPricePolicy, flags);
        dest.writeString(this.refundPricePolicyJson);
        dest.writeString(this.orderPricePolicyJson);
        dest.writeInt(this.position);
        // The flag goes as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.ignoreOtherDiscounts ? (byte) 1 : (byte) 0);
    }

    // Reads in exactly the write order, because a mismatch would shift every later field. Field
    // initializers have already run, which is where the empty items and warehouses lists come
    // from.
    public Route(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.vendorId = in.readString();
        this.typeId = in.readString();
        this.salesDepartmentId = in.readString();
        this.name = in.readString();
        this.dateFromTimestamp = in.readLong();
        this.responsibleId = in.readString();
        this.brandIds = in.createStringArrayList();
        this.brandIdsJson = in.readString();
        this.groupIds = in.createStringArrayList();
        this.groupIdsJson = in.readString();
        this.indicators = in.createTypedArrayList(Indicator.CREATOR);
        this.warehouseIds = in.createStringArrayList();
        this.warehouseIdsJson = in.readString();
        this.warehousesJson = in.readString();
        // Uses PricePolicy's class loader so the class name recorded by writeParcelable can be
        // resolved.
        this.orderPricePolicy = in.readParcelable(PricePolicy.class.getClassLoader());
        this.refundPricePolicy = in.readParcelable(PricePolicy.class.getClassLoader());
        this.refundPricePolicyJson = in.readString();
        this.orderPricePolicyJson = in.readString();
        this.position = in.readInt();
        this.ignoreOtherDiscounts = in.readByte() != 0;
    }

    //endregion

}
