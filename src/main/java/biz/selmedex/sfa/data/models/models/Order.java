/*
 * Order data model: it is stored as a row of the "orders" table through the StorIO column
 * annotations, read from and written to JSON through the Gson Expose and SerializedName
 * annotations, and passed between components through an Android Parcel. Properties and
 * relationship settings live twice, as objects and as JSON string columns.
 * convertInnerModelsToJSON fills the string columns from the objects before a save, and
 * convertJsonsToInnerModels rebuilds the objects from the strings after a load. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. getTitle builds a
 * display line from the number, draft status, exchange flag and creation date.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;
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

/**
 * this model using for convert dbDto to dbModel in StorIO and for parse json data coming from server
 * using in networking libs like retrofit, ion
 * dbDto model generating from this model by StorIO's annotation processor
 * all fields must be public
 */
@SuppressWarnings("ALL")
@StorIOSQLiteType(table = "orders")
public class Order implements InnerModelsConverter, AdapterModel, IPayModel, UniqueModel {
    /**
     * Only in JSON, as "sums", with no table column, so a loaded row keeps this list empty unless
     * something sets it; the list still travels in the Parcel.
     */
    @Expose
    @SerializedName("sums")
    private List<Sum> sumList = new ArrayList<>();
    /**
     * Stored in the table but never read from or sent as JSON. It is boxed, so
     * setRefactoredOrderType(null) makes the getter return null despite the false default. It is
     * also absent from the Parcel, so an unparcelled order is always false here.
     */
    @StorIOSQLiteColumn(name = "isRefactoredOrderType")
    public Boolean isRefactoredOrderType = false;
    @Expose
    @SerializedName("hasConvertToCurrency")
    @StorIOSQLiteColumn(name = "hasConvertToCurrency")
    public boolean hasConvertToCurrency;
    /**
     * Has no annotation, so it is neither a table column nor JSON; the Parcel is the only place it
     * is carried.
     */
    public int _id;
    /**
     * The key column, so StorIO matches rows by this value when it puts or updates an order; two
     * orders with the same id share one row.
     */
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    @SerializedName("id")
    public String id;
    /**
     * A table column only, so it is never filled from server JSON and never sent back.
     */
    @StorIOSQLiteColumn(name = "mobileId")
    public String mobileId;
    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;
    @Expose
    @SerializedName("number")
    @StorIOSQLiteColumn(name = "number")
    public String number;
    @Expose
    @SerializedName("statusId")
    @StorIOSQLiteColumn(name = "statusId")
    public String statusId;
    // статус заявления
    @Expose
    @SerializedName("statusDescription")
    @StorIOSQLiteColumn(name = "statusDescription")
    public String statusDescription;
    /**
     * Id интеграций плагина, через которую идет синхронизация
     */
    @Expose
    @SerializedName("relationshipId")
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;
    @Expose
    @SerializedName("customerId")
    @StorIOSQLiteColumn(name = "customerId")
    public String customerId;
    @SerializedName("tradeOutletId")
    @Expose
    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;
    @Expose
    @SerializedName("warehouseId")
    @StorIOSQLiteColumn(name = "warehouseId")
    public String warehouseId;
    @Expose
    @SerializedName("paymentForm")
    @StorIOSQLiteColumn(name = "paymentForm")
    public int paymentForm;
    @Expose
    @SerializedName("paymentTypeId")
    @StorIOSQLiteColumn(name = "paymentTypeId")
    public String paymentTypeId;
    @Expose
    @SerializedName("deliveryTypeId")
    @StorIOSQLiteColumn(name = "deliveryTypeId")
    public String deliveryTypeId;
    /**
     * Boxed so an absent date can stay null; writeToParcel adds a presence byte before it so that
     * null survives a Parcel round trip.
     */
    @Expose
    @SerializedName("deliveryDateTimestamp")
    @StorIOSQLiteColumn(name = "deliveryDateTimestamp")
    public Long deliveryDateTimestamp;
    @Expose
    @SerializedName("deliveryDate")
    @StorIOSQLiteColumn(name = "deliveryDate")
    public String deliveryDate;
    @Expose
    @SerializedName("deliveryTimeFrom")
    @StorIOSQLiteColumn(name = "deliveryTimeFrom")
    public String deliveryTimeFrom;
    @Expose
    @SerializedName("deliveryTimeTill")
    @StorIOSQLiteColumn(name = "deliveryTimeTill")
    public String deliveryTimeTill;
    @Expose
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = "sum")
    public double sum;

    /**
     * A table column only, not JSON. It may be null, but writeToParcel writes 0 for null, so after
     * a round trip a null margin comes back as 0.0.
     */
    @StorIOSQLiteColumn(name = "margin")
    public Double margin;

    @Expose
    @SerializedName("notes")
    @StorIOSQLiteColumn(name = "notes")
    public String notes;
    //Дата создания документа в Unix формате
    @Expose
    @SerializedName("createdTimestamp")
    @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;
    @Expose
    @SerializedName("createdByUserId")
    @StorIOSQLiteColumn(name = "createdByUserId")
    public String createdByUserId;
    @Expose
    @SerializedName("createdByClientId")
    @StorIOSQLiteColumn(name = "createdByClientId")
    public String createdByClientId;
    //дата последнего изменения документа в Unix формате
    @Expose
    @SerializedName("updatedTimestamp")
    @StorIOSQLiteColumn(name = "updatedTimestamp")
    public long updatedTimestamp;
    @Expose
    @SerializedName("updatedByUserId")
    @StorIOSQLiteColumn(name = "updatedByUserId")
    public String updatedByUserId;
    @Expose
    @SerializedName("updatedByClientId")
    @StorIOSQLiteColumn(name = "updatedByClientId")
    public String updatedByClientId;
    @Expose
    @SerializedName("isExchange")
    @StorIOSQLiteColumn(name = "isExchange")
    public boolean isExchange;
    /**
     * Only in JSON, as "orderPositions", with no table column, so positions loaded from the table
     * stay empty unless set separately.
     */
    @Expose
    @SerializedName("orderPositions")
    private List<OrderPosition> positions = new ArrayList<>();
    /**
     * Only in JSON; in the table it persists solely as propertiesJson, which
     * setPropertyJSONFromObject and getPropertiesObjectFromJson keep in step with this list.
     */
    @Expose
    @SerializedName("properties")
    private List<Property> properties = new ArrayList<>();
    /**
     * Has no annotation and is not in the Parcel, so it exists only in memory and is lost on a
     * save or a Parcel round trip.
     */
    public List<OrderPositionDbModel> refactoredPositions = new ArrayList<>();

    /**
     * The stored text form of properties; it is only as current as the last call to
     * setPropertyJSONFromObject.
     */
    @StorIOSQLiteColumn(name = "propertiesJson")
    public String propertiesJson;
    @StorIOSQLiteColumn(name = "bindingKey")
    public String bindingKey;

    /**
     * A table column only, not JSON, so the server never sets or sees it.
     */
    @StorIOSQLiteColumn(name = "sync")
    public boolean sync;

    @StorIOSQLiteColumn(name = "tradeOutletName")
    public String tradeOutletName;

    @StorIOSQLiteColumn(name = "tradeOutletAddress")
    public String tradeOutletAddress;

    @StorIOSQLiteColumn(name = "wasEdited")
    public boolean wasEdited;
    @StorIOSQLiteColumn(name = "isCancelingInProgress")
    public boolean isCancelingInProgress;
    @StorIOSQLiteColumn(name = "priceCategoryId")
    public String priceCategoryId;

    /**
     * Returns the fixed value 1 for every instance; no field of the order affects it.
     */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void convertInnerModelsToJSON() {
        // Run before saving so both JSON columns match the in-memory objects. The two steps are
        // independent, so their order does not matter. Each step writes only when its object is
        // non-null.
        setPropertyJSONFromObject();
        setOrderRelationshipSettingsJSONFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        // Run after loading a row; it replaces both in-memory objects, so any unsaved changes to
        // properties or settings are dropped.
        getPropertiesObjectFromJson();
        getOrderRelationshipSettingsObjectFromJson();
    }

    @StorIOSQLiteColumn(name = "orderRelationshipSettingsJson")
    public String orderRelationshipSettingsJson;

    /**
     * Not annotated, so it is neither a column nor JSON; it reaches the table only through
     * orderRelationshipSettingsJson and is also written straight into the Parcel.
     */
    private OrderRelationshipSettings orderRelationshipSettings;

    public String getBindingKey() {
        return bindingKey;
    }

    public String getCreatedByClientId() {
        return createdByClientId;
    }

    public String getCreatedByUserId() {
        return createdByUserId;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public Long getDeliveryDateTimestamp() {
        return deliveryDateTimestamp;
    }

    public String getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }

    public String getDeliveryTimeTill() {
        return deliveryTimeTill;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public Double getMargin() {
        return margin;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getNotes() {
        return notes;
    }

    public String getNumber() {
        return number;
    }

    public OrderRelationshipSettings getOrderRelationshipSettings() {
        return orderRelationshipSettings;
    }

    public String getOrderRelationshipSettingsJson() {
        return orderRelationshipSettingsJson;
    }

    /**
     * Parses the stored JSON and caches the result in the field. Gson returns null for null JSON,
     * so an order with no saved settings ends up with null settings; unlike properties, no empty
     * fallback is made.
     */
    public OrderRelationshipSettings getOrderRelationshipSettingsObjectFromJson() {
        Type typeOfT = new TypeToken<OrderRelationshipSettings>() {
        }.getType();
        this.orderRelationshipSettings = GsonProvider.getInstance().fromJson(orderRelationshipSettingsJson, typeOfT);
        return orderRelationshipSettings;
    }

    public int getPaymentForm() {
        return paymentForm;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public List<OrderPosition> getPositions() {
        return positions;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getPropertiesJson() {
        return propertiesJson;
    }

    /**
     * Parses propertiesJson and replaces properties. When the JSON is null, Gson yields null and
     * the list becomes an empty ArrayList, so after this call getProperties never returns null.
     */
    public List<Property> getPropertiesObjectFromJson() {
        Type typeOfT = new TypeToken<List<Property>>() {
        }.getType();
        this.properties = GsonProvider.getInstance().fromJson(propertiesJson, typeOfT);
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        return properties;
    }

    public Boolean getRefactoredOrderType() {
        return isRefactoredOrderType;
    }

    public List<OrderPositionDbModel> getRefactoredPositions() {
        return refactoredPositions;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusId() {
        return statusId;
    }

    public double getSum() {
        return sum;
    }

    @Override
    public List<Sum> getSumList() {
        return sumList;
    }

    /**
     * statusId must be non-null, because isDraft calls equals on it. A null number prints as
     * empty. The exchange label comes from the App instance, while every other label comes from
     * the passed context.
     */
    public String getTitle(Context context) {
        String date = Utils.longToDateString(createdTimestamp);
        String orderNumber = number != null ? number : "";
        String exchangeString = isExchange ? App.getInstance().getString(R.string.exchange_type) : "";
        // Pattern parts are: order or draft label, exchange label, "№", number, "from" label,
        // date. Example with isExchange false and number "15": "<order> " + "" + " №15 <from>
        // <date>", which gives two spaces after the label because the exchange slot is empty.
        return String.format("%s %s %s%s %s %s", isDraft() ? context.getString(R.string.order_draft) : context.getString(R.string.order), exchangeString, "№", orderNumber, context.getString(R.string.from), date);
    }

    public String getTradeOutletAddress() {
        return tradeOutletAddress;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTradeOutletName() {
        return tradeOutletName;
    }

    public String getUpdatedByClientId() {
        return updatedByClientId;
    }

    public String getUpdatedByUserId() {
        return updatedByUserId;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public int get_id() {
        return _id;
    }

    public boolean isCancelingInProgress() {
        return isCancelingInProgress;
    }

    /**
     * True only for the exact status string "1"; any other id is not a draft. statusId must be
     * non-null or equals throws.
     */
    public boolean isDraft() {
        return statusId.equals("1");
    }

    public boolean isExchange() {
        return isExchange;
    }

    public boolean isHasConvertToCurrency() {
        return hasConvertToCurrency;
    }

    public boolean isSync() {
        return sync;
    }

    public void setBindingKey(String bindingKey) {
        this.bindingKey = bindingKey;
    }

    public void setCancelingInProgress(boolean cancelingInProgress) {
        isCancelingInProgress = cancelingInProgress;
    }

    public void setCreatedByClientId(String createdByClientId) {
        this.createdByClientId = createdByClientId;
    }

    public void setCreatedByUserId(String createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryDateTimestamp(Long deliveryDateTimestamp) {
        this.deliveryDateTimestamp = deliveryDateTimestamp;
    }

    public void setDeliveryTimeFrom(String deliveryTimeFrom) {
        this.deliveryTimeFrom = deliveryTimeFrom;
    }

    public void setDeliveryTimeTill(String deliveryTimeTill) {
        this.deliveryTimeTill = deliveryTimeTill;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setHasConvertToCurrency(boolean hasConvertToCurrency) {
        this.hasConvertToCurrency = hasConvertToCurrency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMargin(@Nullable Double margin) {
        this.margin = margin;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderRelationshipSettings(OrderRelationshipSettings orderRelationshipSettings) {
        this.orderRelationshipSettings = orderRelationshipSettings;
    }

    /**
     * Writes JSON only when the settings object is non-null. Setting the object to null therefore
     * leaves the old JSON column unchanged, and the old settings return on the next load.
     */
    public void setOrderRelationshipSettingsJSONFromObject() {
        if (getOrderRelationshipSettings() != null) {
            this.orderRelationshipSettingsJson = GsonProvider.getInstance().toJson(this.orderRelationshipSettings);
        }
    }

    public void setOrderRelationshipSettingsJson(String orderRelationshipSettingsJson) {
        this.orderRelationshipSettingsJson = orderRelationshipSettingsJson;
    }

    public void setPaymentForm(int paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPositions(List<OrderPosition> positions) {
        this.positions = positions;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }

    /**
     * Serialises properties only when the list is non-null. After setProperties(null) the previous
     * propertiesJson stays, so a reload brings the old list back.
     */
    public void setPropertyJSONFromObject() {
        if (getProperties() != null) {
            this.propertiesJson = GsonProvider.getInstance().toJson(this.properties);
        }
    }

    public void setRefactoredOrderType(Boolean refactoredOrderType) {
        isRefactoredOrderType = refactoredOrderType;
    }

    public void setRefactoredPositions(List<OrderPositionDbModel> refactoredPositions) {
        this.refactoredPositions = refactoredPositions;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setSumList(List<Sum> sumList) {
        this.sumList = sumList;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTradeOutletAddress(String tradeOutletAddress) {
        this.tradeOutletAddress = tradeOutletAddress;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTradeOutletName(String tradeOutletName) {
        this.tradeOutletName = tradeOutletName;
    }

    public void setUpdatedByClientId(String updatedByClientId) {
        this.updatedByClientId = updatedByClientId;
    }

    public void setUpdatedByUserId(String updatedByUserId) {
        this.updatedByUserId = updatedByUserId;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWasEdited(boolean wasEdited) {
        this.wasEdited = wasEdited;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Lists most fields for logging. hasConvertToCurrency, margin, isRefactoredOrderType and
     * refactoredPositions are not included.
     */
    @Override
    public String toString() {
        return "Order{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", mobileId='" + mobileId + '\'' +
                ", number='" + number + '\'' +
                ", statusId='" + statusId + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", sumList=" + sumList +
                ", relationshipId='" + relationshipId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentForm=" + paymentForm +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", deliveryDateTimestamp=" + deliveryDateTimestamp +
                ", deliveryDate='" + deliveryDate + '\'' +
                ", deliveryTimeFrom='" + deliveryTimeFrom + '\'' +
                ", deliveryTimeTill='" + deliveryTimeTill + '\'' +
                ", sum=" + sum +
                ", notes='" + notes + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", createdByUserId='" + createdByUserId + '\'' +
                ", createdByClientId='" + createdByClientId + '\'' +
                ", updatedTimestamp=" + updatedTimestamp +
                ", updatedByUserId='" + updatedByUserId + '\'' +
                ", updatedByClientId='" + updatedByClientId + '\'' +
                ", isExchange=" + isExchange +
                ", positions=" + positions +
                ", properties=" + properties +
                ", propertiesJson='" + propertiesJson + '\'' +
                ", bindingKey='" + bindingKey + '\'' +
                ", sync=" + sync +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                ", wasEdited=" + wasEdited +
                ", isCancelingInProgress=" + isCancelingInProgress +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", orderRelationshipSettingsJson='" + orderRelationshipSettingsJson + '\'' +
                ", orderSettings=" + orderRelationshipSettings +
                '}';
    }

    public boolean wasEdited() {
        return wasEdited;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field on
     * one side only shifts every later read. Field initializers run first, so fields not carried
     * (hasConvertToCurrency, isRefactoredOrderType, refactoredPositions) keep false, false and an
     * empty list.
     */
    public Order(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        vendorId = in.readString();
        mobileId = in.readString();
        number = in.readString();
        statusId = in.readString();
        statusDescription = in.readString();
        sumList = in.createTypedArrayList(Sum.CREATOR);
        relationshipId = in.readString();
        customerId = in.readString();
        tradeOutletId = in.readString();
        warehouseId = in.readString();
        paymentForm = in.readInt();
        paymentTypeId = in.readString();
        deliveryTypeId = in.readString();
        // A 0 presence byte means null was written and no long follows; reading a long anyway
        // would consume the next field's bytes.
        if (in.readByte() == 0) {
            deliveryDateTimestamp = null;
        } else {
            deliveryDateTimestamp = in.readLong();
        }
        deliveryDate = in.readString();
        deliveryTimeFrom = in.readString();
        deliveryTimeTill = in.readString();
        sum = in.readDouble();
        // Always yields a non-null value, since a null margin was written as 0.
        margin = in.readDouble();
        notes = in.readString();
        createdTimestamp = in.readLong();
        createdByUserId = in.readString();
        createdByClientId = in.readString();
        updatedTimestamp = in.readLong();
        updatedByUserId = in.readString();
        updatedByClientId = in.readString();
        isExchange = in.readByte() != 0;
        positions = in.createTypedArrayList(OrderPosition.CREATOR);
        properties = in.createTypedArrayList(Property.CREATOR);
        propertiesJson = in.readString();
        bindingKey = in.readString();
        sync = in.readByte() != 0;
        tradeOutletName = in.readString();
        tradeOutletAddress = in.readString();
        wasEdited = in.readByte() != 0;
        isCancelingInProgress = in.readByte() != 0;
        priceCategoryId = in.readString();
        orderRelationshipSettingsJson = in.readString();
        // Uses the settings class's loader to rebuild the nested Parcelable; it is read after the
        // JSON string because it was written after it.
        orderRelationshipSettings = in.readParcelable(OrderRelationshipSettings.class.getClassLoader());
    }

    /**
     * The write order here is the contract the Parcel constructor mirrors field for field. The
     * three lists go through writeTypedList, and a null list comes back as null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(vendorId);
        dest.writeString(mobileId);
        dest.writeString(number);
        dest.writeString(statusId);
        dest.writeString(statusDescription);
        dest.writeTypedList(sumList);
        dest.writeString(relationshipId);
        dest.writeString(customerId);
        dest.writeString(tradeOutletId);
        dest.writeString(warehouseId);
        dest.writeInt(paymentForm);
        dest.writeString(paymentTypeId);
        dest.writeString(deliveryTypeId);
        if (deliveryDateTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deliveryDateTimestamp);
        }
        dest.writeString(deliveryDate);
        dest.writeString(deliveryTimeFrom);
        dest.writeString(deliveryTimeTill);
        dest.writeDouble(sum);
        // Null is flattened to 0 because writeDouble needs a primitive; the reader cannot tell an
        // unset margin from a real zero.
        dest.writeDouble(margin == null ? 0 : margin);
        dest.writeString(notes);
        dest.writeLong(createdTimestamp);
        dest.writeString(createdByUserId);
        dest.writeString(createdByClientId);
        dest.writeLong(updatedTimestamp);
        dest.writeString(updatedByUserId);
        dest.writeString(updatedByClientId);
        dest.writeByte((byte) (isExchange ? 1 : 0));
        dest.writeTypedList(positions);
        dest.writeTypedList(properties);
        dest.writeString(propertiesJson);
        dest.writeString(bindingKey);
        dest.writeByte((byte) (sync ? 1 : 0));
        dest.writeString(tradeOutletName);
        dest.writeString(tradeOutletAddress);
        dest.writeByte((byte) (wasEdited ? 1 : 0));
        dest.writeByte((byte) (isCancelingInProgress ? 1 : 0));
        dest.writeString(priceCategoryId);
        dest.writeString(orderRelationshipSettingsJson);
        // Both the JSON string and the object are carried, so the settings survive whichever form
        // the receiver reads.
        dest.writeParcelable(orderRelationshipSettings, flags);
    }

    /**
     * Returns 0, declaring no file descriptors among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator the Android Parcel API uses to rebuild orders; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Leaves every field at its initializer: empty sum, position, property and refactored-position
     * lists, isRefactoredOrderType false, numbers zero, and object fields null.
     */
    public Order() {

    }

    /**
     * Sets only number, creation time and sum. statusId stays null, so isDraft and getTitle would
     * throw until a status is set.
     */
    public Order(String number, long createdTimestamp, double sum) {
        this.number = number;
        this.createdTimestamp = createdTimestamp;
        this.sum = sum;
    }

}
