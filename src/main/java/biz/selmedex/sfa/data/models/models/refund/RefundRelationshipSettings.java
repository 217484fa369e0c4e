/*
 * Holds the refund settings for one trade outlet. The annotated fields are the columns of the
 * refundRelationshipSettings table, keyed on tradeOutletId, while the plain private fields carry
 * working state StorIO does not map, such as product states, entity properties, notes and a draft
 * id. The object is Parcelable so it can be passed between components. defaultSettings keeps a
 * JSON snapshot made by setDefaultSettingsFromObject and turned back into a separate object by
 * getDefaultSettingsObjectFromJson. The table and column names are string literals here and in the
 * delete resolver, so they must be changed together.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult;
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates;

import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(
        table = "refundRelationshipSettings"
)
public class RefundRelationshipSettings implements Parcelable {
    /**
     * This is the key column, giving one settings row per trade outlet; the delete resolver
     * removes rows by this value alone.
     */
    @StorIOSQLiteColumn(name = "tradeOutletId", key = true)
    public String tradeOutletId;

    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;

    @StorIOSQLiteColumn(name = "customerId")
    public String customerId;

    /**
     * Stored as an int column and parcelled with writeInt; this class does not interpret its
     * values.
     */
    @StorIOSQLiteColumn(name = "formType")
    public int formType;

    @StorIOSQLiteColumn(name = "hasToConvertCurrency")
    public boolean hasToConvertCurrency;

    @StorIOSQLiteColumn(name = "warehouseId")
    public String warehouseId;

    @StorIOSQLiteColumn(name = "paymentTypeId")
    public String paymentTypeId;

    @StorIOSQLiteColumn(name = "deliveryTypeId")
    public String deliveryTypeId;

    @StorIOSQLiteColumn(name = "priceCategoryId")
    public String priceCategoryId;

    @StorIOSQLiteColumn(name = "relationshipIso")
    public String relationshipIso;

    @StorIOSQLiteColumn(name = "refundReasonId")
    public String refundReasonId;

    @StorIOSQLiteColumn(name = "canChangePrice")
    public boolean canChangePrice;

    /**
     * Holds JSON text made from a whole settings object, written by setDefaultSettingsFromObject
     * and parsed by getDefaultSettingsObjectFromJson.
     */
    @StorIOSQLiteColumn(name = "defaultSettings")
    public String defaultSettings;

    /**
     * The fields from here down have no column annotation, so they are not stored in the table and
     * hold their defaults on any object built from a database row.
     */
    private ProductStates productStates;
    /**
     * Starts as an empty list, so callers can add to it without a null check.
     */
    private List<EntityProperty> entityProperties = new ArrayList<>();
    private ApplyPriceCategoryResult applyPriceCategoryResult;
    private boolean isExchange;
    private String notes;
    private String draftId;
    private boolean summarizeForms;

    /**
     * Leaves entityProperties as an empty list and every other field at its Java default.
     */
    public RefundRelationshipSettings() {
    }

    public ApplyPriceCategoryResult getApplyPriceCategoryResult() {
        return applyPriceCategoryResult;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDefaultSettings() {
        return defaultSettings;
    }

    /**
     * The TypeToken gives Gson the full target type. Gson builds a fresh object, so editing the
     * result does not change this one, and the reverse also holds.
     */
    public RefundRelationshipSettings getDefaultSettingsObjectFromJson() {
        // Returns a new RefundRelationshipSettings object parsed from
        //  defaultSettings instead of 'this'
        Type settingsType = new TypeToken<RefundRelationshipSettings>() {}.getType();
        return GsonProvider.getInstance()
                .fromJson(
                        defaultSettings,
                        settingsType
                );
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDraftId() {
        return draftId;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change this object.
     */
    public List<EntityProperty> getEntityProperties() {
        return entityProperties;
    }

    public int getFormType() {
        return formType;
    }

    public String getNotes() {
        return notes;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public ProductStates getProductStates() {
        return productStates;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getRelationshipIso() {
        return relationshipIso;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public boolean isCanChangePrice() {
        return canChangePrice;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public boolean isHasToConvertCurrency() {
        return hasToConvertCurrency;
    }

    public boolean isSummarizeForms() {
        return summarizeForms;
    }

    public void setApplyPriceCategoryResult(ApplyPriceCategoryResult applyPriceCategoryResult) {
        this.applyPriceCategoryResult = applyPriceCategoryResult;
    }

    public void setCanChangePrice(boolean canChangePrice) {
        this.canChangePrice = canChangePrice;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDefaultSettings(String defaultSettings) {
        this.defaultSettings = defaultSettings;
    }

    /**
     * Takes a snapshot of the object at the moment of the call; later edits to this object do not
     * change the stored text. Call it once the fields hold the values meant as defaults.
     */
    public void setDefaultSettingsFromObject() {
        this.defaultSettings = GsonProvider.getInstance().toJson(this);
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show here
     * too.
     */
    public void setEntityProperties(List<EntityProperty> entityProperties) {
        this.entityProperties = entityProperties;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setHasToConvertCurrency(boolean hasToConvertCurrency) {
        this.hasToConvertCurrency = hasToConvertCurrency;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setProductStates(ProductStates productStates) {
        this.productStates = productStates;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setRelationshipIso(String relationshipIso) {
        this.relationshipIso = relationshipIso;
    }

    public void setSummarizeForms(boolean summarizeForms) {
        this.summarizeForms = summarizeForms;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    @Override
    public String toString() {
        return "RefundRelationshipSettings{" +
                "tradeOutletId='" + tradeOutletId + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", formType=" + formType +
                ", hasToConvertCurrency=" + hasToConvertCurrency +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", relationshipIso='" + relationshipIso + '\'' +
                ", refundReasonId='" + refundReasonId + '\'' +
                ", canChangePrice=" + canChangePrice +
                ", defaultSettings='" + defaultSettings + '\'' +
                ", entityProperties=" + entityProperties +
                ", isExchange=" + isExchange +
                ", notes='" + notes + '\'' +
                ", draftId='" + draftId + '\'' +
                ", summarizeForms=" + summarizeForms +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field, starting with
        // applyPriceCategoryResult.
        dest.writeParcelable(this.applyPriceCategoryResult, flags);
        dest.writeString(this.tradeOutletId);
        dest.writeString(this.relationshipId);
        dest.writeString(this.customerId);
        dest.writeInt(this.formType);
        // Booleans travel as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.hasToConvertCurrency ? 1 : 0));
        dest.writeString(this.warehouseId);
        dest.writeString(this.paymentTypeId);
        dest.writeString(this.deliveryTypeId);
        dest.writeString(this.priceCategoryId);
        dest.writeString(this.relationshipIso);
        dest.writeString(this.refundReasonId);
        dest.writeByte((byte) (this.canChangePrice ? 1 : 0));
        dest.writeString(this.defaultSettings);
        // writeTypedList writes the element count and then each element, and a null list is
        // written as -1. createTypedArrayList in the constructor rebuilds the list with
        // EntityProperty.CREATOR.
        dest.writeTypedList(this.entityProperties);
        dest.writeByte((byte) (this.isExchange ? 1 : 0));
        dest.writeString(this.notes);
        dest.writeString(this.draftId);
        dest.writeByte((byte) (this.summarizeForms ? 1 : 0));
    }

    /**
     * Reads in the order writeToParcel writes. A field added there must be read here at the same
     * position, or every later value is misread.
     */
    public RefundRelationshipSettings(Parcel in) {
        // Passes the class loader of ApplyPriceCategoryResult so the parcel can recreate that
        // type.
        this.applyPriceCategoryResult = in.readParcelable(ApplyPriceCategoryResult.class.getClassLoader());
        this.tradeOutletId = in.readString();
        this.relationshipId = in.readString();
        this.customerId = in.readString();
        this.formType = in.readInt();
        // Any non-zero byte reads back as true.
        this.hasToConvertCurrency = in.readByte() != 0;
        this.warehouseId = in.readString();
        this.paymentTypeId = in.readString();
        this.deliveryTypeId = in.readString();
        this.priceCategoryId = in.readString();
        this.relationshipIso = in.readString();
        this.refundReasonId = in.readString();
        this.canChangePrice = in.readByte() != 0;
        this.defaultSettings = in.readString();
        // Yields a fresh list, replacing the empty one set by the field initializer.
        this.entityProperties = in.createTypedArrayList(EntityProperty.CREATOR);
        this.isExchange = in.readByte() != 0;
        this.notes = in.readString();
        this.draftId = in.readString();
        this.summarizeForms = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single objects and arrays of this type from a parcel.
     */
    public static final Creator<RefundRelationshipSettings> CREATOR = new Creator<RefundRelationshipSettings>() {
        @Override
        public RefundRelationshipSettings createFromParcel(Parcel source) {
            return new RefundRelationshipSettings(source);
        }

        @Override
        public RefundRelationshipSettings[] newArray(int size) {
            return new RefundRelationshipSettings[size];
        }
    };
}
