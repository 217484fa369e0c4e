/*
 * Records one check of equipment at a trade outlet, kept in the equipmentCheck table and sent for
 * synchronization as JSON. The list of photo ids has no column of its own.
 * convertInnerModelsToJSON writes it into photoIdsJson, which is what the put resolver saves, and
 * convertJsonsToInnerModels rebuilds it from photoIdsJson after the get resolver loads a row. So
 * the first must run before each put and the second after each get, or the list and the stored
 * JSON drift apart. isSynced, isPhotoSynced and createdTimestamp are local bookkeeping, stored in
 * SQLite but marked not to serialize.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.synchronization.models.SyncModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The table and column names here mirror EquipmentCheckTable, whose constants the resolvers use,
 * so both must stay in step.
 */
@StorIOSQLiteType(table = "equipmentCheck")
public class EquipmentCheck extends SyncModel implements InnerModelsConverter, Serializable {

    /**
     * With Gson's Expose filtering, fields marked serialize = false can still be read from JSON
     * but are left out of the JSON that Gson writes.
     */
    @Expose(serialize = false) @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;

    @Expose(serialize = false) @StorIOSQLiteColumn(name = "isSynced")
    public boolean isSynced;

    @Expose(serialize = false) @StorIOSQLiteColumn(name = "isPhotoSynced")
    public boolean isPhotoSynced;

    /**
     * id is the uuid key used by the put resolver's update filter and by the delete resolver; it
     * is not written to outgoing JSON.
     */
    @Expose(serialize = false) @StorIOSQLiteColumn(name = "id", key = true)
    public String id;                   // id проверки фактического наличия оборудования (uuid);            to SQLite

    @Expose @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;        // id точки, к которой привязано оборудование;                       to SQLite

    @Expose @SerializedName("dateFromUtc")  @StorIOSQLiteColumn(name = "dateFromUtc")
    public String dateFromUtc;          // дата факта проверки оборудования в UTC;                           to SQLite

    @Expose @SerializedName("relationshipId")  @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;       // id привязки оборудования к точке;                                 to SQLite

    @Expose @StorIOSQLiteColumn(name = "equipmentId")
    public String equipmentId;           // id экземпляра оборудования из справочника типов оборудования;     to SQLite

    @Expose(serialize = false) @StorIOSQLiteColumn(name = "name")
    public String name;                 // (транзиентное поле) наименование оборудования;                   to SQLite -> для адаптера

    @Expose @SerializedName("vendorId") @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;             // id производителя оборудования;                                    to SQLite

    @Expose @StorIOSQLiteColumn(name = "count")
    public int count;                   // фактическое количество единиц оборудования;                       to SQLite

    @Expose @SerializedName("plan") @StorIOSQLiteColumn(name = "plan")
    public int plan;                    // фактический план для точки на установленную дату               to SQLite

    @Expose @SerializedName("serialNumber") @StorIOSQLiteColumn(name = "serialNumber")
    public String serialNumber;         // серийный номер;                                                   to SQLite

    @Expose @SerializedName("comment") @StorIOSQLiteColumn(name = "comment")
    public String comment;              // комментарий к проверке оборудования;                              to SQLite

    /**
     * Serialized form of photoIds and the only photo data the resolvers read or write.
     */
    @Expose(serialize = false) @StorIOSQLiteColumn(name = "photoIdsJson")
    public String photoIdsJson;

    /**
     * Not a column, so after a get it stays null until convertJsonsToInnerModels or
     * getPhotoIdsFromJson fills it.
     */
    @Expose(serialize = false)
    private List<String> photoIds;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void convertInnerModelsToJSON() {
        // Delegates to setPhotoIdsFromObject, which leaves photoIdsJson unchanged when photoIds is
        // null.
        setPhotoIdsFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        // Parses photoIdsJson into photoIds, replacing any list already held.
        getPhotoIdsFromJson();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public String getComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getDateFromUtc() {
        return dateFromUtc;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the cached list as it is, without parsing photoIdsJson; after a load, call
     * getPhotoIdsFromJson or convertJsonsToInnerModels first.
     */
    public List<String> getPhotoIds() {
        return photoIds;
    }

    public List<String> getPhotoIdsFromJson() {
        // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
        // List.class would lose to erasure.
        Type listType = new TypeToken<List<String>>(){}.getType();
        // Parses and caches in one step: photoIds is overwritten with the result, so photoIdsJson
        // ["a","b"] gives a two-element list that later getPhotoIds calls return.
        photoIds = GsonProvider.getInstance().fromJson(photoIdsJson, listType);
        return photoIds;
    }

    public String getPhotoIdsJson() {
        return photoIdsJson;
    }

    public int getPlan() {
        return plan;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public boolean isPhotoSynced() {
        return isPhotoSynced;
    }

    public boolean isSynced() {
        return isSynced;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCount(int countFact) {
        this.count = countFact;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDateFromUtc(String dateFromUtc) {
        this.dateFromUtc = dateFromUtc;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setting the list does not touch photoIdsJson; call setPhotoIdsFromObject or
     * convertInnerModelsToJSON before saving, or the old JSON is stored.
     */
    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

    public void setPhotoIdsFromObject() {
        // A null list is skipped, so setting photoIds to null keeps the previous JSON, while an
        // empty list is still serialized.
        if (getPhotoIds() != null) {
            photoIdsJson = GsonProvider.getInstance().toJson(photoIds);
        }
    }

    public void setPhotoIdsJson(String photoIdsJson) {
        this.photoIdsJson = photoIdsJson;
    }

    public void setPhotoSynced(boolean photoSynced) {
        isPhotoSynced = photoSynced;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String toString() {
        // photoIds is printed as the in-memory list, which can differ from photoIdsJson when the
        // converters have not run since the last change.
        return "EquipmentCheck{" +
                "id='" + id + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", name='" + name + '\'' +
                ", photoIdsJson='" + photoIdsJson + '\'' +
                ", photoIds=" + photoIds +
                ", count=" + count +
                ", isSynced=" + isSynced +
                ", isPhotoSynced=" + isPhotoSynced +
                ", createdTimestamp=" + createdTimestamp +
                '}';
    }

}
