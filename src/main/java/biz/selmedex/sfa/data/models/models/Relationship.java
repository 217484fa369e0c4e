/*
 * Carries one customer relationship both as a Gson-mapped JSON object and as a row in the
 * relationships table through StorIO annotations. Plain fields map straight to columns. Each list
 * the table cannot hold has a String column beside it: convertInnerModelsToJSON serialises the
 * lists into those strings before a write, and convertJsonsToInnerModels parses them back after a
 * read, both through the shared GsonProvider instance. debts, overdueDebts, brandPriceCategories
 * and groupPriceCategories have no such column. The class also implements Parcelable, writing and
 * reading its fields in one fixed order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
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

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused"})
@StorIOSQLiteType(
        table = "relationships"
)
public class Relationship implements Parcelable, InnerModelsConverter, UniqueModel {

    // Has no column or JSON annotation, so it is not stored in the table; it travels only in
    // memory and in the parcel.
    public int _id;

    // key = true makes id the row key that StorIO uses to find the row to update or delete.
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(
            name = "id",
            key = true
    )
    public String id;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(
            name = "name"
    )
    public String name;

    @Expose
    @SerializedName("customerId")
    @StorIOSQLiteColumn(
            name = "customerId"
    )
    public String customerId;

    // Stored as a column but carries no @Expose or @SerializedName, unlike the fields around it.
    @StorIOSQLiteColumn(
            name = "customerName"
    )
    public String customerName;

    @Expose
    @SerializedName("priceCategoryId")
    @StorIOSQLiteColumn(
            name = "priceCategoryId"
    )
    public String priceCategoryId;

    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(
            name = "currencyIso"
    )
    public String currencyIso;

    // A boxed Boolean, so null stays distinct from false in memory and across the parcel, where
    // writeValue keeps it.
    @Expose
    @SerializedName("active")
    @StorIOSQLiteColumn(
            name = "active"
    )
    public Boolean active;

    @Expose
    @SerializedName("dateFromTimestamp")
    @StorIOSQLiteColumn(
            name = "dateFromTimestamp"
    )
    public Long dateFromTimestamp;

    @Expose
    @SerializedName("dateTillTimestamp")
    @StorIOSQLiteColumn(
            name = "dateTillTimestamp"
    )
    public Long dateTillTimestamp;

    @Expose
    @SerializedName("orderIndex")
    @StorIOSQLiteColumn(
            name = "orderIndex"
    )
    public Integer orderIndex;

    // A primitive, so it is 0.0 rather than null when never set.
    @Expose
    @SerializedName("overdueDebt")
    @StorIOSQLiteColumn(
            name = "overdueDebt"
    )
    public double overdueDebt;

    // Not a column itself; its stored form is deliveryTypeIdsJson below, kept in step by the
    // convert methods. It starts as an empty list, so a fresh object serialises it to "[]" rather
    // than skipping the column.
    @Expose
    @SerializedName("deliveryTypeIds")
    private List<String> deliveryTypeIds = new ArrayList<>();

    // Refreshed only when convertInnerModelsToJSON or setDeliveryTypeIdsJsonFromObject runs;
    // changing the list alone leaves this string stale.
    @StorIOSQLiteColumn(
            name = "deliveryTypeIdsJson"
    )
    public String deliveryTypeIdsJson;

    @Expose
    @SerializedName("paymentTypeIds")
    private List<String> paymentTypeIds = new ArrayList<>();

    @StorIOSQLiteColumn(
            name = "paymentTypeIdsJson"
    )
    public String paymentTypeIdsJson;

    // A list of integer codes, stored in paymentFormsJson as a JSON array such as [1,2].
    @Expose
    @SerializedName("paymentForms")
    private List<Integer> paymentForms = new ArrayList<>();

    @StorIOSQLiteColumn(
            name = "paymentFormsJson"
    )
    public String paymentFormsJson;

    // Each Discount is serialised whole into discountsJson by Gson, so the stored form follows
    // Discount's own Gson mapping.
    @Expose
    @SerializedName("discounts")
    private List<Discount> discounts = new ArrayList<>();

    @StorIOSQLiteColumn(
            name = "discountsJson"
    )
    public String discountsJson;

    @Expose
    @SerializedName("deferment")
    @StorIOSQLiteColumn(
            name = "deferment"
    )
    public int deferment;

    // The JSON key is limit while the column is _limit, since LIMIT is a reserved SQL keyword. It
    // is a nullable boxed Double, parcelled with a presence byte.
    @Expose
    @SerializedName("limit")
    @StorIOSQLiteColumn(
            name = "_limit"
    )
    @Nullable
    public Double _limit;

    // debts, overdueDebts, brandPriceCategories and groupPriceCategories have no JSON column
    // beside them, so nothing about them is written to the table.
    @Expose
    @SerializedName("debts")
    private List<DebtRelationship> debts = new ArrayList<>();

    @Expose
    @SerializedName("overdueDebts")
    private List<OverdueDebt> overdueDebts = new ArrayList<>();

    @Expose
    @SerializedName("brandPriceCategories")
    private List<BrandPriceCategory> brandPriceCategories = new ArrayList<>();

    // Not written to the parcel, so a Relationship rebuilt from a parcel has this as the empty
    // list from its initialiser.
    @Expose
    @SerializedName("groupPriceCategories")
    private List<GroupPriceCategory> groupPriceCategories = new ArrayList<>();

    @Expose
    @SerializedName("priceTiers")
    private List<String> priceTiers = new ArrayList<>();

    @StorIOSQLiteColumn(
            name = "priceTiersJson"
    )
    public String priceTiersJson;

    // Boxed and nullable in memory, but the parcel keeps only true or false: null is written as 0
    // and read back as false.
    @Expose
    @SerializedName("isFixedPriceCategory")
    @StorIOSQLiteColumn(
            name = "isFixedPriceCategory"
    )
    public Boolean isFixedPriceCategory;

    @Expose
    @SerializedName("properties")
    private List<Property> properties = new ArrayList<>();

    @StorIOSQLiteColumn(
            name = "propertiesJson"
    )
    public String propertiesJson;


    // Leaves every list as the empty ArrayList from its initialiser and every other field at its
    // default.
    public Relationship() {
    }


    @Override
    public void convertInnerModelsToJSON() {
        // Each call serialises one list into its String column and skips the list if it is null,
        // leaving the old string in place. The six calls are independent, so their order does not
        // matter. Call this before a put so the columns match the lists.
        setDeliveryTypeIdsJsonFromObject();
        setPaymentFormIdsJsonFromObject();
        setPaymentTypeIdsJsonFromObject();
        setPriceTiersJsonFromObject();
        setDiscountsJsonFromObject();
        setPropertiesJsonFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        // Each call replaces a list with the parse of its JSON column. When a column is NULL in
        // the row, Gson returns null, so that list becomes null rather than empty.
        getDeliveryTypeIdsObjectFromJson();
        getPaymentFormIdsObjectFromJson();
        getPaymentTypeIdsObjectFromJson();
        getPriceTiersObjectFromJson();
        getDiscountsObjectFromJson();
        getPropertiesObjectFromJson();
    }

    public Boolean getActive() {
        return active;
    }

    @Nullable
    public List<String> getAllPriceCategories() {
        // Puts the base category first and then every price tier; for example, priceCategoryId "A"
        // with tiers ["B","C"] gives ["A","B","C"]. A null priceCategoryId is still added as a
        // null entry. priceTiers must not be null, or addAll throws NullPointerException. A new
        // list is built on each call, so editing it leaves this object unchanged.
        List<String> allPriceCategories = new ArrayList<>();
        allPriceCategories.add(getPriceCategoryId());
        allPriceCategories.addAll(getPriceTiers());
        return allPriceCategories;
    }

    public List<BrandPriceCategory> getBrandPriceCategories() {
        return brandPriceCategories;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getDateFromTimestamp() {
        return dateFromTimestamp;
    }

    public Long getDateTillTimestamp() {
        return dateTillTimestamp;
    }

    public List<DebtRelationship> getDebts() {
        return debts;
    }

    public int getDeferment() {
        return deferment;
    }

    public List<String> getDeliveryTypeIds() {
        return deliveryTypeIds;
    }

    public String getDeliveryTypeIdsJson() {
        return deliveryTypeIdsJson;
    }

    public List<String> getDeliveryTypeIdsObjectFromJson() {
        // An anonymous TypeToken subclass keeps the generic List<String> type, which a plain class
        // literal would erase, so Gson knows the element type.
        Type deliveryTypeIdsType = new TypeToken<List<String>>() {
        }.getType();
        // Overwrites the field as well as returning it; when deliveryTypeIdsJson is null, Gson
        // returns null and the list becomes null.
        deliveryTypeIds = GsonProvider.getInstance().fromJson(deliveryTypeIdsJson, deliveryTypeIdsType);
        return deliveryTypeIds;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public String getDiscountsJson() {
        return discountsJson;
    }

    public List<Discount> getDiscountsObjectFromJson() {
        Type discountsType = new TypeToken<List<Discount>>() {
        }.getType();
        // Elements come back as Discount objects because the TypeToken names List<Discount>;
        // without it Gson would produce generic maps.
        discounts = GsonProvider.getInstance().fromJson(discountsJson, discountsType);
        return discounts;
    }

    public List<GroupPriceCategory> getGroupPriceCategories() {
        return groupPriceCategories;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public double getOverdueDebt() {
        return overdueDebt;
    }

    public List<OverdueDebt> getOverdueDebts() {
        return overdueDebts;
    }

    public List<Integer> getPaymentFormIdsObjectFromJson() {
        Type paymentFormsType = new TypeToken<List<Integer>>() {
        }.getType();
        // JSON numbers are read as Integer because of the List<Integer> token; for example,
        // "[1,2]" becomes [1, 2].
        paymentForms = GsonProvider.getInstance().fromJson(paymentFormsJson, paymentFormsType);
        return paymentForms;
    }

    public List<Integer> getPaymentForms() {
        return paymentForms;
    }

    public String getPaymentFormsJson() {
        return paymentFormsJson;
    }

    public List<String> getPaymentTypeIds() {
        return paymentTypeIds;
    }

    public String getPaymentTypeIdsJson() {
        return paymentTypeIdsJson;
    }

    public List<String> getPaymentTypeIdsObjectFromJson() {
        Type paymentTypeIdsType = new TypeToken<List<String>>() {
        }.getType();
        paymentTypeIds = GsonProvider.getInstance().fromJson(paymentTypeIdsJson, paymentTypeIdsType);
        return paymentTypeIds;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public List<String> getPriceTiers() {
        return priceTiers;
    }

    public String getPriceTiersJson() {
        return priceTiersJson;
    }

    public List<String> getPriceTiersObjectFromJson() {
        Type priceTiersType = new TypeToken<List<String>>() {
        }.getType();
        // Follows the same pattern as the other parsers: the field is replaced, and a null
        // priceTiersJson leaves priceTiers null, while getAllPriceCategories needs it non-null.
        priceTiers = GsonProvider.getInstance().fromJson(priceTiersJson, priceTiersType);
        return priceTiers;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public List<Property> getPropertiesObjectFromJson() {
        Type propertiesType = new TypeToken<List<Property>>() {
        }.getType();
        // Properties come back as Property objects; a null propertiesJson makes the list null.
        properties = GsonProvider.getInstance().fromJson(propertiesJson, propertiesType);
        return properties;
    }

    public int get_id() {
        return _id;
    }

    @Nullable
    public Double get_limit() {
        return _limit;
    }

    // May return null, since the field is boxed and the constructor does not set it.
    public Boolean isFixedPriceCategory() {
        return isFixedPriceCategory;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBrandPriceCategories(List<BrandPriceCategory> brandPriceCategories) {
        this.brandPriceCategories = brandPriceCategories;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateFromTimestamp(Long dateFromTimestamp) {
        this.dateFromTimestamp = dateFromTimestamp;
    }

    public void setDateTillTimestamp(Long dateTillTimestamp) {
        this.dateTillTimestamp = dateTillTimestamp;
    }

    public void setDebts(List<DebtRelationship> debts) {
        this.debts = debts;
    }

    public void setDeferment(int deferment) {
        this.deferment = deferment;
    }

    public void setDeliveryTypeIds(List<String> deliveryTypeIds) {
        this.deliveryTypeIds = deliveryTypeIds;
    }

    public void setDeliveryTypeIdsJson(String deliveryTypeIdsJson) {
        this.deliveryTypeIdsJson = deliveryTypeIdsJson;
    }

    public void setDeliveryTypeIdsJsonFromObject() {
        // Checks the list through the getter but serialises the field. When the list is null, the
        // JSON string keeps its previous value instead of being cleared.
        if (getDeliveryTypeIds() != null) {
            deliveryTypeIdsJson = GsonProvider.getInstance().toJson(deliveryTypeIds);
        }
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setDiscountsJson(String discountsJson) {
        this.discountsJson = discountsJson;
    }

    public void setDiscountsJsonFromObject() {
        if (getDiscounts() != null) {
            // An empty list is written as "[]", not skipped, so the column then holds an empty
            // array.
            discountsJson = GsonProvider.getInstance().toJson(discounts);
        }
    }

    public void setFixedPriceCategory(Boolean fixedPriceCategory) {
        isFixedPriceCategory = fixedPriceCategory;
    }

    public void setGroupPriceCategories(List<GroupPriceCategory> groupPriceCategories) {
        this.groupPriceCategories = groupPriceCategories;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setOverdueDebt(double overdueDebt) {
        this.overdueDebt = overdueDebt;
    }

    public void setOverdueDebts(List<OverdueDebt> overdueDebts) {
        this.overdueDebts = overdueDebts;
    }

    public void setPaymentFormIdsJsonFromObject() {
        if (getPaymentForms() != null) {
            // Serialises the Integer codes as a JSON number array; for example, [1, 3] becomes
            // "[1,3]".
            paymentFormsJson = GsonProvider.getInstance().toJson(paymentForms);
        }
    }

    public void setPaymentForms(List<Integer> paymentForms) {
        this.paymentForms = paymentForms;
    }

    public void setPaymentFormsJson(String paymentFormsJson) {
        this.paymentFormsJson = paymentFormsJson;
    }

    public void setPaymentTypeIds(List<String> paymentTypeIds) {
        this.paymentTypeIds = paymentTypeIds;
    }

    public void setPaymentTypeIdsJson(String paymentTypeIdsJson) {
        this.paymentTypeIdsJson = paymentTypeIdsJson;
    }

    public void setPaymentTypeIdsJsonFromObject() {
        if (getPaymentTypeIds() != null) {
            paymentTypeIdsJson = GsonProvider.getInstance().toJson(paymentTypeIds);
        }
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setPriceTiers(List<String> priceTiers) {
        this.priceTiers = priceTiers;
    }

    public void setPriceTiersJson(String priceTiersJson) {
        this.priceTiersJson = priceTiersJson;
    }

    public void setPriceTiersJsonFromObject() {
        if (getPriceTiers() != null) {
            priceTiersJson = GsonProvider.getInstance().toJson(priceTiers);
        }
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setPropertiesJsonFromObject() {
        if (getProperties() != null) {
            propertiesJson = GsonProvider.getInstance().toJson(properties);
        }
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void set_limit(@Nullable Double _limit) {
        this._limit = _limit;
    }

    @Override
    public String toString() {
        // Lists most fields for logging; isFixedPriceCategory, groupPriceCategories and
        // propertiesJson are left out.
        return "Relationship{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", active=" + active +
                ", dateFromTimestamp=" + dateFromTimestamp +
                ", dateTillTimestamp=" + dateTillTimestamp +
                ", orderIndex=" + orderIndex +
                ", overdueDebt=" + overdueDebt +
                ", deliveryTypeIds=" + deliveryTypeIds +
                ", deliveryTypeIdsJson='" + deliveryTypeIdsJson + '\'' +
                ", paymentTypeIds=" + paymentTypeIds +
                ", paymentTypeIdsJson='" + paymentTypeIdsJson + '\'' +
                ", paymentForms=" + paymentForms +
                ", paymentFormsJson='" + paymentFormsJson + '\'' +
                ", discounts=" + discounts +
                ", discountsJson='" + discountsJson + '\'' +
                ", deferment=" + deferment +
                ", _limit=" + _limit +
                ", debts=" + debts +
                ", overdueDebts=" + overdueDebts +
                ", brandPriceCategories=" + brandPriceCategories +
                ", priceTiers=" + priceTiers +
                ", priceTiersJson='" + priceTiersJson + '\'' +
                ", properties=" + properties +
                '}';
    }
    // Parcelable implementation

    @Override
    public int describeContents() {
        // Nothing written to the parcel is a file descriptor, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel format: the Parcel constructor reads fields back in
        // exactly this sequence. Adding, removing or reordering a field here needs the same change
        // there.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.priceCategoryId);
        dest.writeString(this.currencyIso);
        // writeValue records the value's type and allows null, so the boxed active, timestamps and
        // orderIndex survive as null.
        dest.writeValue(this.active);
        dest.writeValue(this.dateFromTimestamp);
        dest.writeValue(this.dateTillTimestamp);
        dest.writeValue(this.orderIndex);
        dest.writeDouble(this.overdueDebt);
        // String lists go through writeStringList, which also records a null list;
        // createStringArrayList reads it back.
        dest.writeStringList(this.deliveryTypeIds);
        dest.writeString(this.deliveryTypeIdsJson);
        dest.writeStringList(this.paymentTypeIds);
        dest.writeString(this.paymentTypeIdsJson);
        // The Integer list uses the generic writeList, paired on the other side with readList into
        // a fresh ArrayList.
        dest.writeList(this.paymentForms);
        dest.writeString(this.paymentFormsJson);
        // Typed lists write each element through its own writeToParcel. Discount,
        // DebtRelationship, OverdueDebt, BrandPriceCategory and Property must therefore be
        // Parcelable, each with a matching CREATOR.
        dest.writeTypedList(this.discounts);
        dest.writeString(this.discountsJson);
        dest.writeInt(this.deferment);
        // The presence byte comes first because writeDouble cannot carry null: 0 means no limit,
        // and 1 means a double follows.
        if (this._limit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this._limit);
        }
        dest.writeTypedList(this.debts);
        dest.writeTypedList(this.overdueDebts);
        dest.writeTypedList(this.brandPriceCategories);
        dest.writeStringList(this.priceTiers);
        dest.writeString(this.priceTiersJson);
        // The flag takes one byte: only Boolean.TRUE gives 1, so both false and null give 0.
        dest.writeByte((byte) (Boolean.TRUE.equals(this.isFixedPriceCategory) ? 1 : 0));
        dest.writeTypedList(this.properties);
    }

    public Relationship(Parcel in) {
        // Reads must mirror writeToParcel field for field; a mismatch shifts every later read onto
        // the wrong bytes.
        this._id = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.customerId = in.readString();
        this.customerName = in.readString();
        this.priceCategoryId = in.readString();
        this.currencyIso = in.readString();
        // The class loader lets readValue rebuild the boxed type that writeValue tagged; a stored
        // null comes back as null.
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.dateFromTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        this.dateTillTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        this.orderIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.overdueDebt = in.readDouble();
        this.deliveryTypeIds = in.createStringArrayList();
        this.deliveryTypeIdsJson = in.readString();
        this.paymentTypeIds = in.createStringArrayList();
        this.paymentTypeIdsJson = in.readString();
        // readList fills an existing list rather than creating one, so a new ArrayList is made
        // first.
        this.paymentForms = new ArrayList<Integer>();
        in.readList(this.paymentForms, Integer.class.getClassLoader());
        this.paymentFormsJson = in.readString();
        // Each typed list is rebuilt with its element type's CREATOR, matching the writeTypedList
        // calls in the same order.
        this.discounts = in.createTypedArrayList(Discount.CREATOR);
        this.discountsJson = in.readString();
        this.deferment = in.readInt();
        // Reads the presence byte written for _limit, and reads a double only when that byte is
        // non-zero; for example, bytes 1 then 2500.0 give _limit 2500.0.
        if (in.readByte() == 0) {
            this._limit = null;
        } else {
            this._limit = in.readDouble();
        }
        this.debts = in.createTypedArrayList(DebtRelationship.CREATOR);
        this.overdueDebts = in.createTypedArrayList(OverdueDebt.CREATOR);
        this.brandPriceCategories = in.createTypedArrayList(BrandPriceCategory.CREATOR);
        this.priceTiers = in.createStringArrayList();
        this.priceTiersJson = in.readString();
        // Any non-zero byte means true, so a null flag written as 0 comes back as false.
        this.isFixedPriceCategory = in.readByte() != 0;
        this.properties = in.createTypedArrayList(Property.CREATOR);
    }

    // Parcel uses this factory to rebuild single Relationship objects and arrays of them.
    public static final Creator<Relationship> CREATOR = new Creator<Relationship>() {
        @Override
        public Relationship createFromParcel(Parcel source) {
            return new Relationship(source);
        }

        @Override
        public Relationship[] newArray(int size) {
            return new Relationship[size];
        }
    };
}
