/*
 * Holds the order settings for one trade outlet and moves them through three channels: SQLite via
 * StorIO, Android parcels, and a JSON snapshot kept in its own defaultSettings column. Only the
 * thirteen annotated public fields are mapped by the resolvers in this package, keyed on
 * tradeOutletId, and every other field is left untouched by them. The Parcel constructor and
 * writeToParcel must keep the same field order, because a parcel carries no field names.
 * setDefaultSettingsFromObject stores a JSON copy of the current state, and
 * getDefaultSettingsObjectFromJson later parses that copy back into a new instance.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult;
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates;

import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The put, get and delete resolvers in this package hard-code the same table name, so a rename has
 * to be made in all of them.
 */
@StorIOSQLiteType(table = "orderRelationshipSettings")
public class OrderRelationshipSettings implements Parcelable {

    /**
     * This is the key: the update and delete resolvers match rows with tradeOutletId = ?, so a put
     * for an outlet that already has a row overwrites that row instead of adding a second one.
     */
    @StorIOSQLiteColumn(key = true, name = "tradeOutletId")
    public String tradeOutletId;
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;
    @StorIOSQLiteColumn(name = "customerId")
    public String customerId;
    @StorIOSQLiteColumn(name = "formType")
    public int formType;
    /**
     * This is kept as an int rather than a boolean, and the resolvers store and read it as a plain
     * integer, so values other than 0 and 1 come back unchanged.
     */
    @StorIOSQLiteColumn(name = "isSavedChoiceForTradeOutlet")
    public int isSavedChoiceForTradeOutlet;
    /**
     * It is stored in SQLite as 1 or 0, and the get resolver treats only 1 as true.
     */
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
    @StorIOSQLiteColumn(name = "canChangePrice")
    public boolean canChangePrice;
    /**
     * Holds the JSON string written by setDefaultSettingsFromObject; it is persisted like any
     * other column and is turned back into an object by getDefaultSettingsObjectFromJson.
     */
    @StorIOSQLiteColumn(name = "defaultSettings")
    public String defaultSettings;

    /**
     * The fields from here down have no column annotation and are not written by the put resolver.
     * An instance loaded from the database therefore has them at their Java defaults (false, 0,
     * null) until they are set again, but they do travel through the parcel.
     */
    private boolean isExchange;
    private long deliveryDate;
    /**
     * Although deprecated, this field is still written and read in the parcel, so removing it
     * means removing it from writeToParcel and the Parcel constructor at the same position.
     */
    @Deprecated
    private long deliveryDateF2;
    private String deliveryTimeFrom;
    @Deprecated
    private String deliveryTimeFromF2;
    private String deliveryTimeTill;
    @Deprecated
    private String deliveryTimeTillF2;
    private String notesF1;
    @Deprecated
    private String notesF2;
    /**
     * There is one property list per form, and getEntityProperties(int) picks between them. Either
     * list may be null, and the parcel keeps it null.
     */
    private List<EntityProperty> entityPropertiesF1;
    private List<EntityProperty> entityPropertiesF2;
    private boolean isNeedValidatePropertiesF1;
    private boolean isNeedValidatePropertiesF2;
    private boolean summarizeForms;


    /**
     * Null means no limit was set; the parcel records this as a leading 0 byte and writes no
     * double.
     */
    @Nullable
    private Double limit;
    private List<DebtRelationship> debtRelationships;
    private List<OverdueDebt> overdueDebtRelationships;
    public boolean ignoreOtherDiscounts;

    /**
     * These hold the ids of the draft and of the order being edited; both live only in memory and
     * in the parcel.
     */
    private String orderDraftId;
    private String orderEditId;

    @Nullable
    private String orderVendorId;

    @Nullable
    public String orderNumber;

    private boolean showRecommendedOrder;

    /**
     * These two nested results travel through the parcel with writeParcelable and readParcelable,
     * and each is read back using its own class's class loader.
     */
    private ProductStates productStates;

    private ApplyPriceCategoryResult applyPriceCategoryResult;


    /**
     * The get resolver uses this empty constructor and then assigns the persisted public fields
     * directly.
     */
    public OrderRelationshipSettings() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading each value in exactly
     * the order it was written. A reordered or missing read would shift every later value onto the
     * wrong field or type.
     */
    public OrderRelationshipSettings(Parcel in) {
        tradeOutletId = in.readString();
        relationshipId = in.readString();
        customerId = in.readString();
        formType = in.readInt();
        isSavedChoiceForTradeOutlet = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        hasToConvertCurrency = in.readByte() != 0;
        warehouseId = in.readString();
        paymentTypeId = in.readString();
        deliveryTypeId = in.readString();
        priceCategoryId = in.readString();
        relationshipIso = in.readString();
        canChangePrice = in.readByte() != 0;
        defaultSettings = in.readString();
        isExchange = in.readByte() != 0;
        deliveryDate = in.readLong();
        deliveryDateF2 = in.readLong();
        deliveryTimeFrom = in.readString();
        deliveryTimeFromF2 = in.readString();
        deliveryTimeTill = in.readString();
        deliveryTimeTillF2 = in.readString();
        notesF1 = in.readString();
        notesF2 = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // stays null instead of becoming an empty list.
        entityPropertiesF1 = in.createTypedArrayList(EntityProperty.CREATOR);
        entityPropertiesF2 = in.createTypedArrayList(EntityProperty.CREATOR);
        isNeedValidatePropertiesF1 = in.readByte() != 0;
        isNeedValidatePropertiesF2 = in.readByte() != 0;
        summarizeForms = in.readByte() != 0;
        // The presence byte written first decides whether a double follows. For a limit of 150.0
        // the stream holds byte 1 and then 150.0; for null it holds only byte 0.
        if (in.readByte() == 0) {
            limit = null;
        } else {
            limit = in.readDouble();
        }
        debtRelationships = in.createTypedArrayList(DebtRelationship.CREATOR);
        overdueDebtRelationships = in.createTypedArrayList(OverdueDebt.CREATOR);
        orderDraftId = in.readString();
        orderEditId = in.readString();
        orderVendorId = in.readString();
        orderNumber = in.readString();
        showRecommendedOrder = in.readByte() != 0;
        productStates = in.readParcelable(ProductStates.class.getClassLoader());
        applyPriceCategoryResult = in.readParcelable(ApplyPriceCategoryResult.class.getClassLoader());
        // This is read last because writeToParcel writes it last, so any new field has to be
        // appended after it on both sides.
        ignoreOtherDiscounts = in.readByte() != 0;
    }


    public boolean isSummarizeForms() {
        return summarizeForms;
    }

    public List<EntityProperty> getEntityPropertiesF1() {
        return entityPropertiesF1;
    }

    public List<EntityProperty> getEntityPropertiesF2() {
        return entityPropertiesF2;
    }

    public boolean isNeedValidatePropertiesF1() {
        return isNeedValidatePropertiesF1;
    }

    public boolean isNeedValidatePropertiesF2() {
        return isNeedValidatePropertiesF2;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public long getDeliveryDateF2() {
        return deliveryDateF2;
    }

    public String getDeliveryTimeFromF2() {
        return deliveryTimeFromF2;
    }

    public String getDeliveryTimeTillF2() {
        return deliveryTimeTillF2;
    }

    public String getNotesF1() {
        return notesF1;
    }

    public String getNotesF2() {
        return notesF2;
    }

    /**
     * Form 1 returns the F1 list, and every other value, such as 2, 0 or -1, falls through to the
     * F2 list.
     */
    public List<EntityProperty> getEntityProperties(int form){
        if (form == 1){
            return entityPropertiesF1;
        }else {
            return entityPropertiesF2;
        }
    }

    public void setProductStates(ProductStates productStates) {
        this.productStates = productStates;
    }

    public ProductStates getProductStates() {
        return productStates;
    }

    public ApplyPriceCategoryResult getApplyPriceCategoryResult() {
        return applyPriceCategoryResult;
    }

    public void setApplyPriceCategoryResult(ApplyPriceCategoryResult applyPriceCategoryResult) {
        this.applyPriceCategoryResult = applyPriceCategoryResult;
    }



    @Nullable
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }


    public void setOrderDraftId(String orderDraftId) {
        this.orderDraftId = orderDraftId;
    }

    public void setOrderEditId(String orderEditId) {
        this.orderEditId = orderEditId;
    }

    public String getOrderDraftId() {
        return orderDraftId;
    }

    public String getOrderEditId() {
        return orderEditId;
    }


    public String getCustomerId() {
        return customerId;
    }

    public boolean showRecommendedOrder() {
        return showRecommendedOrder;
    }

    public void setShowRecommendedOrder(boolean showRecommendedOrder) {
        this.showRecommendedOrder = showRecommendedOrder;
    }

    @Nullable
    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    @Nullable
    public String getWarehouseId() {
        return warehouseId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }


    /**
     * Parses defaultSettings with the shared GsonProvider instance into a separate
     * OrderRelationshipSettings. The result reflects the state at the time
     * setDefaultSettingsFromObject last ran, or whatever the column held when loaded, not the
     * current fields.
     */
    public OrderRelationshipSettings getDefaultSettingsObjectFromJson() {
        Type type = new TypeToken<OrderRelationshipSettings>(){}.getType();
        return GsonProvider.getInstance().fromJson(defaultSettings, type);
    }

    public List<OverdueDebt> getOverdueDebtRelationships() {
        return overdueDebtRelationships;
    }

    public String getRelationshipIso() {
        return relationshipIso;
    }

    public boolean isHasToConvertCurrency() {
        return hasToConvertCurrency;
    }


    public String getDeliveryTimeTill() {
        return deliveryTimeTill;
    }


    public String getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }
    
    public String getRelationshipId() {
        return relationshipId;
    }

    public String getDefaultSettings() {
        return defaultSettings;
    }

    /**
     * Returns the same field as isHasToConvertCurrency, so both getters always agree.
     */
    public boolean hasToConvertCurrency() {
        return hasToConvertCurrency;
    }

    public boolean isIgnoreOtherDiscounts() {
        return ignoreOtherDiscounts;
    }

    public List<DebtRelationship> getDebtRelationships() {
        return debtRelationships;
    }

    public int getFormType() {
        return formType;
    }

    public boolean isCanChangePrice() {
        return canChangePrice;
    }

    public int getIsSavedChoiceForTradeOutlet() {
        return isSavedChoiceForTradeOutlet;
    }

    @Nullable
    public String getOrderVendorId() {
        return orderVendorId;
    }

    @Nullable
    public Double getLimit() {
        return limit;
    }

    @Nullable
    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setIsSavedChoiceForTradeOutlet(int isSavedChoiceForTradeOutlet) {
        this.isSavedChoiceForTradeOutlet = isSavedChoiceForTradeOutlet;
    }

    public void setOrderNumber(@Nullable String orderNumber) {
        this.orderNumber = orderNumber;
    }


    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryTimeFromF2(String deliveryTimeFromF2) {
        this.deliveryTimeFromF2 = deliveryTimeFromF2;
    }

    public void setDeliveryTimeTillF2(String deliveryTimeTillF2) {
        this.deliveryTimeTillF2 = deliveryTimeTillF2;
    }

    public void setDeliveryDateF2(long deliveryDateF2) {
        this.deliveryDateF2 = deliveryDateF2;
    }

    public void setNotesF1(String notesF1) {
        this.notesF1 = notesF1;
    }

    public void setNotesF2(String notesF2) {
        this.notesF2 = notesF2;
    }

    public void setWarehouseId(String warehouseId) {

        this.warehouseId = warehouseId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setRelationshipIso(String relationshipIso) {
        this.relationshipIso = relationshipIso;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setOrderVendorId(@Nullable String orderVendorId) {
        this.orderVendorId = orderVendorId;
    }

    public void setCanChangePrice(boolean canChangePrice) {
        this.canChangePrice = canChangePrice;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setDefaultSettings(String defaultSettings) {
        this.defaultSettings = defaultSettings;
    }

    /**
     * The output lists the fields from tradeOutletId through orderEditId. orderVendorId,
     * orderNumber, showRecommendedOrder, productStates, applyPriceCategoryResult and
     * ignoreOtherDiscounts do not appear in it.
     */
    @Override
    public String toString() {
        return "OrderRelationshipSettings{" +
                "tradeOutletId='" + tradeOutletId + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", formType=" + formType +
                ", isSavedChoiceForTradeOutlet=" + isSavedChoiceForTradeOutlet +
                ", hasToConvertCurrency=" + hasToConvertCurrency +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", relationshipIso='" + relationshipIso + '\'' +
                ", canChangePrice=" + canChangePrice +
                ", defaultSettings='" + defaultSettings + '\'' +
                ", isExchange=" + isExchange +
                ", deliveryDate=" + deliveryDate +
                ", deliveryDateF2=" + deliveryDateF2 +
                ", deliveryTimeFrom='" + deliveryTimeFrom + '\'' +
                ", deliveryTimeFromF2='" + deliveryTimeFromF2 + '\'' +
                ", deliveryTimeTill='" + deliveryTimeTill + '\'' +
                ", deliveryTimeTillF2='" + deliveryTimeTillF2 + '\'' +
                ", notesF1='" + notesF1 + '\'' +
                ", notesF2='" + notesF2 + '\'' +
                ", entityPropertiesF1=" + entityPropertiesF1 +
                ", entityPropertiesF2=" + entityPropertiesF2 +
                ", isNeedValidatePropertiesF1=" + isNeedValidatePropertiesF1 +
                ", isNeedValidatePropertiesF2=" + isNeedValidatePropertiesF2 +
                ", summarizeForms=" + summarizeForms +
                ", limit=" + limit +
                ", debtRelationships=" + debtRelationships +
                ", overdueDebtRelationships=" + overdueDebtRelationships +
                ", orderDraftId='" + orderDraftId + '\'' +
                ", orderEditId='" + orderEditId + '\'' +
                '}';
    }

    public void setDeliveryTimeFrom(String deliveryTimeFrom) {
        this.deliveryTimeFrom = deliveryTimeFrom;
    }

    public void setDeliveryTimeTill(String deliveryTimeTill) {
        this.deliveryTimeTill = deliveryTimeTill;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setLimit(@Nullable Double limit) {
        this.limit = limit;
    }

    public void setDebtRelationships(List<DebtRelationship> debtRelationships) {
        this.debtRelationships = debtRelationships;
    }

    public void setOverdueDebtRelationships(List<OverdueDebt> overdueDebtRelationships) {
        this.overdueDebtRelationships = overdueDebtRelationships;
    }

    /**
     * Serializes this object with the shared GsonProvider instance and stores the string in
     * defaultSettings, replacing any earlier snapshot. Call it once the fields hold the values to
     * keep, because changes made afterwards are not in the snapshot.
     */
    public void setDefaultSettingsFromObject() {
        this.defaultSettings = GsonProvider.getInstance().toJson(this);
    }

    public void setHasToConvertCurrency(boolean hasToConvertCurrency) {
        this.hasToConvertCurrency = hasToConvertCurrency;
    }

    public void setIgnoreOtherDiscounts(boolean ignoreOtherDiscounts) {
        this.ignoreOtherDiscounts = ignoreOtherDiscounts;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setEntityPropertiesF1(List<EntityProperty> entityPropertiesF1) {
        this.entityPropertiesF1 = entityPropertiesF1;
    }

    public void setEntityPropertiesF2(List<EntityProperty> entityPropertiesF2) {
        this.entityPropertiesF2 = entityPropertiesF2;
    }

    public void setNeedValidatePropertiesF1(boolean needValidatePropertiesF1) {
        isNeedValidatePropertiesF1 = needValidatePropertiesF1;
    }

    public void setNeedValidatePropertiesF2(boolean needValidatePropertiesF2) {
        isNeedValidatePropertiesF2 = needValidatePropertiesF2;
    }

    public void setSummarizeForms(boolean summarizeForms) {
        this.summarizeForms = summarizeForms;
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, persisted or not, in a fixed order that the Parcel constructor reads
     * back one for one. The flags value is passed on to the nested parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeOutletId);
        dest.writeString(relationshipId);
        dest.writeString(customerId);
        dest.writeInt(formType);
        dest.writeInt(isSavedChoiceForTradeOutlet);
        dest.writeByte((byte) (hasToConvertCurrency ? 1 : 0));
        dest.writeString(warehouseId);
        dest.writeString(paymentTypeId);
        dest.writeString(deliveryTypeId);
        dest.writeString(priceCategoryId);
        dest.writeString(relationshipIso);
        dest.writeByte((byte) (canChangePrice ? 1 : 0));
        dest.writeString(defaultSettings);
        dest.writeByte((byte) (isExchange ? 1 : 0));
        dest.writeLong(deliveryDate);
        dest.writeLong(deliveryDateF2);
        dest.writeString(deliveryTimeFrom);
        dest.writeString(deliveryTimeFromF2);
        dest.writeString(deliveryTimeTill);
        dest.writeString(deliveryTimeTillF2);
        dest.writeString(notesF1);
        dest.writeString(notesF2);
        // writeTypedList writes a null list as a length marker of -1, and createTypedArrayList
        // turns that marker back into null.
        dest.writeTypedList(entityPropertiesF1);
        dest.writeTypedList(entityPropertiesF2);
        dest.writeByte((byte) (isNeedValidatePropertiesF1 ? 1 : 0));
        dest.writeByte((byte) (isNeedValidatePropertiesF2 ? 1 : 0));
        dest.writeByte((byte) (summarizeForms ? 1 : 0));
        // Because limit is a nullable Double, a flag byte comes before it; unboxing null directly
        // into writeDouble would throw.
        if (limit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(limit);
        }
        dest.writeTypedList(debtRelationships);
        dest.writeTypedList(overdueDebtRelationships);
        dest.writeString(orderDraftId);
        dest.writeString(orderEditId);
        dest.writeString(orderVendorId);
        dest.writeString(orderNumber);
        dest.writeByte((byte) (showRecommendedOrder ? 1 : 0));
        // writeParcelable also records the class name, which readParcelable needs in order to find
        // the CREATOR. A null value writes a marker that reads back as null.
        dest.writeParcelable(productStates, flags);
        dest.writeParcelable(applyPriceCategoryResult, flags);
        dest.writeByte((byte) (ignoreOtherDiscounts ? 1 : 0));
    }

    /**
     * Android uses this CREATOR to rebuild instances from parcels and to allocate arrays of them;
     * it delegates to the Parcel constructor.
     */
    public static final Creator<OrderRelationshipSettings> CREATOR = new Creator<OrderRelationshipSettings>() {
        @Override
        public OrderRelationshipSettings createFromParcel(Parcel in) {
            return new OrderRelationshipSettings(in);
        }

        @Override
        public OrderRelationshipSettings[] newArray(int size) {
            return new OrderRelationshipSettings[size];
        }
    };


}
