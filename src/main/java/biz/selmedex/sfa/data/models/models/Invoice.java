package biz.selmedex.sfa.data.models.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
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
 * {@link Invoice} (накладная) — это один из основных документов в SFA.
 * Он содержит в себе информацию, какого {@link Product} и на какую сумму отгрузить {@link Customer}.
 * Может строиться на базе {@link Order} (заказа).
 */
@StorIOSQLiteType(table = "invoices")
public class Invoice implements InnerModelsConverter, AdapterModel, IPayModel, UniqueModel {

    /**
     * Carries no Gson or StorIO annotation, so it is neither read from JSON nor stored in the
     * invoices table. It travels only through the Parcel and toString; rows are keyed by id
     * instead.
     */
    public int _id;

    /**
     * Has no column, so a list read from JSON or a Parcel is not kept in the invoices table. An
     * Invoice built from a database row keeps the empty list from this initializer.
     */
    @SerializedName("sums")
    @Expose
    private List<Sum> sumList = new ArrayList<>();

    /**
     * Primary key for StorIO: put operations find the existing row by this value, so two invoices
     * with the same id map to one row.
     */
    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @SerializedName("number")
    @Expose
    @StorIOSQLiteColumn(name = "number")
    public String number;

    @SerializedName("orderId")
    @Expose
    @StorIOSQLiteColumn(name = "orderId")
    public String orderId;

    @SerializedName("statusId")
    @Expose
    @StorIOSQLiteColumn(name = "statusId")
    public String statusId;

    @SerializedName("statusDescription")
    @Expose
    @StorIOSQLiteColumn(name = "statusDescription")
    public String statusDescription;

    @SerializedName("relationshipId")
    @Expose
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;

    @SerializedName("customerId")
    @Expose
    @StorIOSQLiteColumn(name = "customerId")
    public String customerId;

    /**
     * Not a column: debts survive JSON and Parcel round trips, but an Invoice built from a
     * database row starts with an empty list.
     */
    @SerializedName("debts")
    @Expose
    private List<DebtInvoice> debts = new ArrayList<>();

    @SerializedName("tradeOutletId")
    @Expose
    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;

    @SerializedName("warehouseId")
    @Expose
    @StorIOSQLiteColumn(name = "warehouseId")
    public String warehouseId;

    @SerializedName("paymentTypeId")
    @Expose
    @StorIOSQLiteColumn(name = "paymentTypeId")
    public String paymentTypeId;

    @SerializedName("deliveryTypeId")
    @Expose
    @StorIOSQLiteColumn(name = "deliveryTypeId")
    public String deliveryTypeId;

    @SerializedName("paymentForm")
    @Expose
    @StorIOSQLiteColumn(name = "paymentForm")
    public int paymentForm;

    @SerializedName("deliveryDateTimestamp")
    @Expose
    @StorIOSQLiteColumn(name = "deliveryDateTimestamp")
    public long deliveryDateTimestamp;

    @SerializedName("deliveryTimeFrom")
    @Expose
    @StorIOSQLiteColumn(name = "deliveryTimeFrom")
    public String deliveryTimeFrom;

    @SerializedName("deliveryTimeTill")
    @Expose
    @StorIOSQLiteColumn(name = "deliveryTimeTill")
    public String deliveryTimeTill;

    @SerializedName("sum")
    @Expose
    @StorIOSQLiteColumn(name = "sum")
    public double sum;

    @SerializedName("debt")
    @Expose
    @StorIOSQLiteColumn(name = "debt")
    public double debt;

    @SerializedName("notes")
    @Expose
    @StorIOSQLiteColumn(name = "notes")
    public String notes;

    @SerializedName("createdTimestamp")
    @Expose
    @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;

    @SerializedName("createdByUserId")
    @Expose
    @StorIOSQLiteColumn(name = "createdByUserId")
    public String createdByUserId;

    @SerializedName("createdByClientId")
    @Expose
    @StorIOSQLiteColumn(name = "createdByClientId")
    public String createdByClientId;

    @SerializedName("updatedTimestamp")
    @Expose
    @StorIOSQLiteColumn(name = "updatedTimestamp")
    public long updatedTimestamp;

    @SerializedName("updatedByUserId")
    @Expose
    @StorIOSQLiteColumn(name = "updatedByUserId")
    public String updatedByUserId;

    @SerializedName("updatedByClientId")
    @Expose
    @StorIOSQLiteColumn(name = "updatedByClientId")
    public String updatedByClientId;

    @SerializedName("isExchange")
    @Expose
    @StorIOSQLiteColumn(name = "isExchange")
    public boolean isExchange;

    @SerializedName("paymentDateTimestamp")
    @Expose
    @StorIOSQLiteColumn(name = "paymentDateTimestamp")
    public long paymentDateTimestamp;

    /**
     * Not a column itself; it is stored only as positionsJson. Skipping the conversion calls
     * around a save or load leaves this list and positionsJson holding different data.
     */
    @SerializedName("invoicePositions")
    @Expose
    private List<InvoicePosition> positions = new ArrayList<>();

    @StorIOSQLiteColumn(name = "positionsJson")
    public String positionsJson;

    /**
     * Not a column itself; it is stored only as propertiesJson, under the same conversion rules as
     * positions.
     */
    @SerializedName("properties")
    @Expose
    private List<Property> properties = new ArrayList<>();

    @StorIOSQLiteColumn(name = "propertiesJson")
    public String propertiesJson;

    /**
     * A column only, with none of the Gson annotations carried by the document fields around it.
     */
    @StorIOSQLiteColumn(name = "isCancelingInProgress")
    public boolean isCancelingInProgress;


    /**
     * payments and relationship are neither columns nor Gson-annotated. They start null, get
     * values only through their setters, and survive only a Parcel round trip.
     */
    private ArrayList<Payment> payments;
    private Relationship relationship;

    public Invoice() {
    }

    /**
     * Call this after loading a row: StorIO fills only the JSON columns, and this rebuilds
     * properties and positions from them. A null JSON column makes the matching list null, not
     * empty, because Gson returns null for null input.
     */
    public void convertJsonsToInnerModels() {
        getPropertiesObjectFromJson();
        getPositionsObjectFromJson();
    }

    /**
     * Call this before saving. A null list leaves its JSON column as it was, so a stale value can
     * be written back. An empty list is written as "[]".
     */
    public void convertInnerModelsToJSON() {
        setPropertyJSONFromObject();
        setPositionsJSONFromObject();
    }

    /**
     * Получение {@link Invoice#id}.
     *
     * @return {@link Invoice#id}.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Установка значения {@link Invoice#id}.
     *
     * @param id значение {@link Invoice#id}.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Получение {@link Invoice#orderId}.
     *
     * @return {@link Invoice#orderId}.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Установка значения {@link Invoice#orderId}.
     *
     * @param orderId значение {@link Invoice#orderId}.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<Sum> getSumList() {
        return sumList;
    }

    public void setSumList(List<Sum> sumList) {
        this.sumList = sumList;
    }

    /**
     * Получение {@link Invoice#sum}.
     *
     * @return сумма по {@link Invoice}
     */
    public double getSum() {
        return sum;
    }

    /**
     * Установка значения {@link Invoice#sum}.
     *
     * @param sum значение {@link Invoice#sum}.
     */
    public void setSum(double sum) {
        this.sum = sum;
    }

    /**
     * Получение {@link Invoice#number}.
     *
     * @return {@link Invoice#number}.
     */
    public String getNumber() {
        return number;
    }


    /**
     * Установка значения {@link Invoice#number}.
     *
     * @param number значение {@link Invoice#number}.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Получение {@link Invoice#notes}.
     *
     * @return {@link Invoice#notes}.
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Установка значения {@link Invoice#notes}.
     *
     * @param notes значение {@link Invoice#notes}.
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Получение {@link Invoice#debt}.
     *
     * @return {@link Invoice#debt}.
     */
    public double getDebt() {
        return debt;
    }

    /**
     * Установка значения {@link Invoice#debt}.
     *
     * @param debt значение {@link Invoice#debt}.
     */
    public void setDebt(double debt) {
        this.debt = debt;
    }

    /**
     * Получение {@link Invoice#debts}.
     *
     * @return {@link Invoice#debts}.
     */
    public List<DebtInvoice> getDebts() {
        return debts;
    }

    /**
     * Установка значения {@link Invoice#debts}.
     *
     * @param debts значение {@link Invoice#debts}.
     */
    public void setDebts(List<DebtInvoice> debts) {
        this.debts = debts;
    }

    /**
     * Получение {@link Invoice#createdTimestamp}.
     *
     * @return {@link Invoice#createdTimestamp}.
     */
    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * Установка значения {@link Invoice#createdTimestamp}.
     *
     * @param createdTimestamp значение {@link Invoice#createdTimestamp}.
     */
    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * Получение {@link Invoice#statusId}.
     *
     * @return {@link Invoice#statusId}.
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * Установка значения {@link Invoice#statusId}.
     *
     * @param statusId значение {@link Invoice#statusId}.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Получение {@link Invoice#statusDescription}.
     *
     * @return {@link Invoice#statusDescription}.
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Установка значения {@link Invoice#statusDescription}.
     *
     * @param statusDescription значение {@link Invoice#statusDescription}.
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * Получение {@link Invoice#customerId}.
     *
     * @return {@link Invoice#customerId}.
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Установка значения {@link Invoice#customerId}.
     *
     * @param customerId значение {@link Invoice#customerId}.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Получение {@link Invoice#relationshipId}.
     *
     * @return {@link Invoice#relationshipId}.
     */
    public String getRelationshipId() {
        return relationshipId;
    }

    /**
     * Установка значения {@link Invoice#relationshipId}.
     *
     * @param relationshipId значение {@link Invoice#relationshipId}.
     */
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    /**
     * Получение {@link Invoice#tradeOutletId}.
     *
     * @return {@link Invoice#tradeOutletId}.
     */
    public String getTradeOutletId() {
        return tradeOutletId;
    }

    /**
     * Установка значения {@link Invoice#tradeOutletId}.
     *
     * @param tradeOutletId значение {@link Invoice#tradeOutletId}.
     */
    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * Получение {@link Invoice#warehouseId}.
     *
     * @return {@link Invoice#warehouseId}.
     */
    public String getWarehouseId() {
        return warehouseId;
    }

    /**
     * Установка значения {@link Invoice#warehouseId}.
     *
     * @param warehouseId значение {@link Invoice#warehouseId}.
     */
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Получение {@link Invoice#paymentTypeId}.
     *
     * @return {@link Invoice#paymentTypeId}.
     */
    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    /**
     * Установка значения {@link Invoice#paymentTypeId}.
     *
     * @param paymentTypeId значение {@link Invoice#paymentTypeId}.
     */
    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    /**
     * Получение {@link Invoice#deliveryTypeId}.
     *
     * @return {@link Invoice#deliveryTypeId}.
     */
    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    /**
     * Установка значения {@link Invoice#deliveryTypeId}.
     *
     * @param deliveryTypeId значение {@link Invoice#deliveryTypeId}.
     */
    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    /**
     * Получение {@link Invoice#paymentForm}.
     *
     * @return {@link Invoice#paymentForm}.
     */
    public int getPaymentForm() {
        return paymentForm;
    }

    /**
     * Установка значения {@link Invoice#paymentForm}.
     *
     * @param paymentForm значение {@link Invoice#paymentForm}.
     */
    public void setPaymentForm(int paymentForm) {
        this.paymentForm = paymentForm;
    }

    /**
     * Получение {@link Invoice#deliveryDateTimestamp}.
     *
     * @return {@link Invoice#deliveryDateTimestamp}.
     */
    public long getDeliveryDateTimestamp() {
        return deliveryDateTimestamp;
    }

    /**
     * Установка значения {@link Invoice#deliveryDateTimestamp}.
     *
     * @param deliveryDateTimestamp значение {@link Invoice#deliveryDateTimestamp}.
     */
    public void setDeliveryDateTimestamp(long deliveryDateTimestamp) {
        this.deliveryDateTimestamp = deliveryDateTimestamp;
    }

    /**
     * Получение {@link Invoice#deliveryTimeFrom}.
     *
     * @return {@link Invoice#deliveryTimeFrom}.
     */
    public String getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }

    /**
     * Установка значения {@link Invoice#deliveryTimeFrom}.
     *
     * @param deliveryTimeFrom значение {@link Invoice#deliveryTimeFrom}.
     */
    public void setDeliveryTimeFrom(String deliveryTimeFrom) {
        this.deliveryTimeFrom = deliveryTimeFrom;
    }

    /**
     * Получение {@link Invoice#deliveryTimeTill}.
     *
     * @return {@link Invoice#deliveryTimeTill}.
     */
    public String getDeliveryTimeTill() {
        return deliveryTimeTill;
    }

    /**
     * Установка значения {@link Invoice#deliveryTimeTill}.
     *
     * @param deliveryTimeTill значение {@link Invoice#deliveryTimeTill}.
     */
    public void setDeliveryTimeTill(String deliveryTimeTill) {
        this.deliveryTimeTill = deliveryTimeTill;
    }

    /**
     * Получение {@link Invoice#paymentDateTimestamp}.
     *
     * @return {@link Invoice#paymentDateTimestamp}.
     */
    public long getPaymentDateTimestamp() {
        return paymentDateTimestamp;
    }

    /**
     * Установка значения {@link Invoice#paymentDateTimestamp}.
     *
     * @param paymentDateTimestamp значение {@link Invoice#paymentDateTimestamp}.
     */
    public void setPaymentDateTimestamp(long paymentDateTimestamp) {
        this.paymentDateTimestamp = paymentDateTimestamp;
    }

    /**
     * Получение {@link Invoice#createdByClientId}.
     *
     * @return {@link Invoice#createdByClientId}.
     */
    public String getCreatedByClientId() {
        return createdByClientId;
    }

    /**
     * Установка значения {@link Invoice#createdByClientId}.
     *
     * @param createdByClientId значение {@link Invoice#createdByClientId}.
     */
    public void setCreatedByClientId(String createdByClientId) {
        this.createdByClientId = createdByClientId;
    }

    /**
     * Получение {@link Invoice#createdByUserId}.
     *
     * @return {@link Invoice#createdByUserId}.
     */
    public String getCreatedByUserId() {
        return createdByUserId;
    }

    /**
     * Установка значения {@link Invoice#createdByUserId}.
     *
     * @param createdByUserId значение {@link Invoice#createdByUserId}.
     */
    public void setCreatedByUserId(String createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    /**
     * Получение {@link Invoice#updatedByUserId}.
     *
     * @return {@link Invoice#updatedByUserId}.
     */
    public String getUpdatedByUserId() {
        return updatedByUserId;
    }

    /**
     * Установка значения {@link Invoice#updatedByUserId}.
     *
     * @param updatedByUserId значение {@link Invoice#updatedByUserId}.
     */
    public void setUpdatedByUserId(String updatedByUserId) {
        this.updatedByUserId = updatedByUserId;
    }

    /**
     * Получение {@link Invoice#updatedByClientId}.
     *
     * @return {@link Invoice#updatedByClientId}.
     */
    public String getUpdatedByClientId() {
        return updatedByClientId;
    }

    /**
     * Установка значения {@link Invoice#updatedByClientId}.
     *
     * @param updatedByClientId значение {@link Invoice#updatedByClientId}.
     */
    public void setUpdatedByClientId(String updatedByClientId) {
        this.updatedByClientId = updatedByClientId;
    }

    /**
     * Получение {@link Invoice#updatedTimestamp}.
     *
     * @return {@link Invoice#updatedTimestamp}.
     */
    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    /**
     * Установка значения {@link Invoice#updatedTimestamp}.
     *
     * @param updatedTimestamp значение {@link Invoice#updatedTimestamp}.
     */
    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    /**
     * Получение {@link Invoice#properties}.
     *
     * @return {@link Invoice#properties}.
     */
    public List<Property> getProperties() {
        return properties;
    }

    /**
     * Установка значения {@link Invoice#properties}.
     *
     * @param properties значение {@link Invoice#properties}.
     */
    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    /**
     * Получение {@link Invoice#propertiesJson}.
     * Это поле необходимо для того, чтобы хранить в базе json,
     * содержащий свойства документа в текстовом виде, чтобы в дальнейшем
     * получить из него список {@link Property}.
     *
     * @return {@link Invoice#propertiesJson}.
     */
    public String getPropertiesJson() {
        return propertiesJson;
    }

    /**
     * Установка значения {@link Invoice#propertiesJson}.
     *
     * @param propertiesJson значение {@link Invoice#propertiesJson}.
     */
    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }

    /**
     * Получение объекта свойств {@link Invoice#properties} из {@link Invoice#propertiesJson}.
     *
     * @return массив свойств.
     */
    public List<Property> getPropertiesObjectFromJson() {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Property
        // objects rather than generic maps.
        Type type = new TypeToken<List<Property>>() {
        }.getType();

        // Replaces the list on every call. Malformed JSON makes Gson throw before the assignment,
        // so the previous list stays in place.
        properties = GsonProvider.getInstance().fromJson(propertiesJson, type);

        return properties;
    }

    /**
     * Запись объекта свойств {@link Invoice#properties} в {@link Invoice#propertiesJson}.
     */
    public void setPropertyJSONFromObject() {
        // Skips a null list, so the previous propertiesJson is kept instead of being cleared.
        if (getProperties() != null) {
            this.propertiesJson = GsonProvider.getInstance().toJson(properties);
        }
    }

    /**
     * Получение {@link Invoice#positions}.
     *
     * @return {@link Invoice#positions}.
     */
    public List<InvoicePosition> getPositions() {
        return positions;
    }

    /**
     * Установка значения {@link Invoice#positions}.
     *
     * @param positions значение {@link Invoice#positions}.
     */
    public void setPositions(List<InvoicePosition> positions) {
        this.positions = positions;
    }

    /**
     * Получение {@link Invoice#positionsJson}.
     * Это поле необходимо для того, чтобы хранить в базе json,
     * содержащий позиции документа в текстовом виде, чтобы в дальнейшем
     * получить из него список {@link InvoicePosition}.
     *
     * @return {@link Invoice#positionsJson}.
     */
    public String getPositionsJson() {
        return positionsJson;
    }

    /**
     * Установка значения {@link Invoice#positionsJson}.
     *
     * @param positionsJson значение {@link Invoice#positionsJson}.
     */
    public void setPositionsJson(String positionsJson) {
        this.positionsJson = positionsJson;
    }

    /**
     * Получение объекта {@link InvoicePosition} из {@link Invoice#positionsJson}.
     *
     * @return массив объектов типа {@link InvoicePosition}.
     */
    public List<InvoicePosition> getPositionsObjectFromJson() {

        Type type = new TypeToken<List<InvoicePosition>>() {
        }.getType();

        // Replaces the list on every call; a null positionsJson leaves positions null.
        positions = GsonProvider.getInstance().fromJson(positionsJson, type);

        return positions;
    }

    /**
     * Запись объекта {@link InvoicePosition} в {@link Invoice#positionsJson}.
     */
    public void setPositionsJSONFromObject() {
        // Skips a null list, so the previous positionsJson is kept.
        if (getPositions() != null) {
            this.positionsJson = GsonProvider.getInstance().toJson(positions);
        }
    }

    /**
     * Заголовок накладной из номера и даты создания.
     *
     * @return {@link Invoice#number} and {@link Invoice#createdTimestamp}
     * Например, Накладная № 1333 от 25 фев 2018
     */
    public String getTitle(Context context) {
        String date = Utils.longToDateString(createdTimestamp);
        String invoiceNumber = (number == null) ? "" : number;

        // With number "1333" the result is the invoice string, a space, then "№1333" with no space
        // after the sign, then the from string and the date. A null number gives a bare "№".
        return String.format("%s %s%s %s %s", context.getString(R.string.invoice), "№", invoiceNumber, context.getString(R.string.from), date);
    }

    public Relationship getRelationship() {
        return relationship;
    }

    public void setRelationship(Relationship relationship) {
        this.relationship = relationship;
    }

    /**
     * Получение {@link Invoice#_id}.
     *
     * @return {@link Invoice#_id}.
     */
    public int get_id() {
        return _id;
    }

    /**
     * Установка значения {@link Invoice#_id}.
     *
     * @param _id значение {@link Invoice#_id}.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Получение {@link Invoice#isExchange}.
     *
     * @return {@link Invoice#isExchange}.
     */
    public boolean isExchange() {
        return isExchange;
    }

    /**
     * Установка значения {@link Invoice#isExchange}.
     *
     * @param exchange значение {@link Invoice#isExchange}.
     */
    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    /**
     * Установка значения {@link Invoice#payments}.
     *
     * @param payments значение {@link Invoice#payments}.
     */
    public void setPayments(ArrayList<Payment> payments) {
        this.payments = payments;
    }

    /**
     * Получение {@link Invoice#payments}.
     *
     * @return {@link Invoice#payments}.
     */
    public ArrayList<Payment> getPayments() {
        return payments;
    }

    /**
     * Получение {@link Invoice#isCancelingInProgress}.
     *
     * @return {@link Invoice#isCancelingInProgress}.
     */
    public boolean isCancelingInProgress() {
        return isCancelingInProgress;
    }

    /**
     * Установка значения {@link Invoice#isCancelingInProgress}.
     *
     * @param cancelingInProgress значение {@link Invoice#isCancelingInProgress}.
     */
    public void setCancelingInProgress(boolean cancelingInProgress) {
        this.isCancelingInProgress = cancelingInProgress;
    }

    @Override
    public String toString() {
        return "Invoice{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", number='" + number + '\'' +
                ", orderId='" + orderId + '\'' +
                ", statusId='" + statusId + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", sumList=" + sumList +
                ", relationshipId='" + relationshipId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", debts=" + debts +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", paymentForm=" + paymentForm +
                ", deliveryDateTimestamp=" + deliveryDateTimestamp +
                ", deliveryTimeFrom='" + deliveryTimeFrom + '\'' +
                ", deliveryTimeTill='" + deliveryTimeTill + '\'' +
                ", sum=" + sum +
                ", debt=" + debt +
                ", notes='" + notes + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", createdByUserId='" + createdByUserId + '\'' +
                ", createdByClientId='" + createdByClientId + '\'' +
                ", updatedTimestamp=" + updatedTimestamp +
                ", updatedByUserId='" + updatedByUserId + '\'' +
                ", updatedByClientId='" + updatedByClientId + '\'' +
                ", isExchange=" + isExchange +
                ", paymentDateTimestamp=" + paymentDateTimestamp +
                ", positions=" + positions +
                ", positionsJson='" + positionsJson + '\'' +
                ", properties=" + properties +
                ", propertiesJson='" + propertiesJson + '\'' +
                ", isCancelingInProgress=" + isCancelingInProgress +
                ", payments=" + payments +
                ", relationship=" + relationship +
                '}';
    }

    @Override
    public int getType() {
        // Returns the same value for every Invoice, whatever its fields hold.
        return 2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Invoice(Parcel) exactly. A field
        // added, removed or moved on one side must change at the same position on the other, or
        // every later value is read from the wrong offset.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.orderId);
        dest.writeString(this.statusId);
        dest.writeString(this.statusDescription);
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null. So
        // a null sumList, debts, positions, properties or payments comes back null rather than as
        // an empty list.
        dest.writeTypedList(this.sumList);
        dest.writeString(this.relationshipId);
        dest.writeString(this.customerId);
        dest.writeTypedList(this.debts);
        dest.writeString(this.tradeOutletId);
        dest.writeString(this.warehouseId);
        dest.writeString(this.paymentTypeId);
        dest.writeString(this.deliveryTypeId);
        dest.writeInt(this.paymentForm);
        dest.writeLong(this.deliveryDateTimestamp);
        dest.writeString(this.deliveryTimeFrom);
        dest.writeString(this.deliveryTimeTill);
        dest.writeDouble(this.sum);
        dest.writeDouble(this.debt);
        dest.writeString(this.notes);
        dest.writeLong(this.createdTimestamp);
        dest.writeString(this.createdByUserId);
        dest.writeString(this.createdByClientId);
        dest.writeLong(this.updatedTimestamp);
        dest.writeString(this.updatedByUserId);
        dest.writeString(this.updatedByClientId);
        // Booleans travel as one byte, 1 or 0, and read back as != 0.
        dest.writeByte(this.isExchange ? (byte) 1 : (byte) 0);
        dest.writeLong(this.paymentDateTimestamp);
        // Both the positions list and positionsJson travel in the parcel, and properties is
        // handled the same way. A list that differs from its JSON stays different after
        // unparceling, because nothing here converts between them.
        dest.writeTypedList(this.positions);
        dest.writeString(this.positionsJson);
        dest.writeTypedList(this.properties);
        dest.writeString(this.propertiesJson);
        dest.writeByte(this.isCancelingInProgress ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.payments);
        // Passes the flags on to Relationship. A null relationship is written as null and read
        // back as null.
        dest.writeParcelable(this.relationship, flags);
    }

    /**
     * Reads fields in writeToParcel order. The field initializers run first, but every list is
     * then reassigned from the parcel, so a list that was written as null ends up null here, not
     * empty.
     */
    public Invoice(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.number = in.readString();
        this.orderId = in.readString();
        this.statusId = in.readString();
        this.statusDescription = in.readString();
        this.sumList = in.createTypedArrayList(Sum.CREATOR);
        this.relationshipId = in.readString();
        this.customerId = in.readString();
        this.debts = in.createTypedArrayList(DebtInvoice.CREATOR);
        this.tradeOutletId = in.readString();
        this.warehouseId = in.readString();
        this.paymentTypeId = in.readString();
        this.deliveryTypeId = in.readString();
        this.paymentForm = in.readInt();
        this.deliveryDateTimestamp = in.readLong();
        this.deliveryTimeFrom = in.readString();
        this.deliveryTimeTill = in.readString();
        this.sum = in.readDouble();
        this.debt = in.readDouble();
        this.notes = in.readString();
        this.createdTimestamp = in.readLong();
        this.createdByUserId = in.readString();
        this.createdByClientId = in.readString();
        this.updatedTimestamp = in.readLong();
        this.updatedByUserId = in.readString();
        this.updatedByClientId = in.readString();
        this.isExchange = in.readByte() != 0;
        this.paymentDateTimestamp = in.readLong();
        this.positions = in.createTypedArrayList(InvoicePosition.CREATOR);
        this.positionsJson = in.readString();
        this.properties = in.createTypedArrayList(Property.CREATOR);
        this.propertiesJson = in.readString();
        this.isCancelingInProgress = in.readByte() != 0;
        this.payments = in.createTypedArrayList(Payment.CREATOR);
        // Relationship's class loader is passed because the default loader may not resolve app
        // classes while unparceling.
        this.relationship = in.readParcelable(Relationship.class.getClassLoader());
    }

    /**
     * Android finds this through the static field named CREATOR; renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<Invoice> CREATOR = new Parcelable.Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel source) {
            return new Invoice(source);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
}
