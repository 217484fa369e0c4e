/*
 * Describes one piece of equipment tied to a trade outlet, as it arrives in JSON through Gson and
 * as it is kept in the equipment SQLite table. Every field with a StorIO column annotation also
 * carries Gson annotations, so those fields travel both ways. countFact, relationshipName and _id
 * have neither, live only in memory and come back with default values after a save and reload.
 * Whether an item is single equipment is decided by its barcode alone.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The table and column names in these annotations must match the literals used by the Equipment
 * get and delete resolvers.
 */
@StorIOSQLiteType(table = "equipment")
public class Equipment {

    /**
     * key = true makes id the column StorIO matches on; the put, update and delete queries all
     * filter by it.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    @Expose @SerializedName("id")
    public String id;                   // id оборудования из справочника;                                       to SQLite

    @StorIOSQLiteColumn(name = "tradeOutletId")
    @Expose @SerializedName("tradeOutletId")
    public String tradeOutletId;        // id точки, к которой привязан тип оборудования;                       to SQLite

    @StorIOSQLiteColumn(name = "name")
    @Expose @SerializedName("name")
    public String name;                 // наименование оборудования;                                           to SQLite

    @StorIOSQLiteColumn(name = "count")
    @Expose @SerializedName("count")
    public int count;                   // (int, план) количество оборудования по плану;                        to SQLite

    /**
     * Unlike count, this field has no column or Gson annotation, so neither the resolvers nor JSON
     * parsing fill it; it is 0 after every load.
     */
    private int countFact;              // (int, факт) количество единиц оборудования, привязанного к точке

    @StorIOSQLiteColumn(name = "barcode")
    @Expose @SerializedName("barcode")
    public String barcode;              // штрих-код для идентификации одиночного оборудования                   to SQLite

    @StorIOSQLiteColumn(name = "relationshipId")
    @Expose @SerializedName("relationshipId")
    public String relationshipId;       // id привязки оборудования из справочника;                              to SQLite

    public String relationshipName;     // Наименование привязки одиночного оборудования
                                        // (не сериализуется, в SQLite не попадает)

    @StorIOSQLiteColumn(name = "dateFromUtc")
    @Expose @SerializedName("dateFromUtc")
    public String dateFromUtc;          // Дата создания привязки оборудования (one to one) в UTC               to SQLite

    @StorIOSQLiteColumn(name = "vendorId")
    @Expose @SerializedName("vendorId")
    public String vendorId;             // id производителя оборудования                                        to SQLite

    // поля serialNumber и comment относятся только к одиночному оборудованию
    @StorIOSQLiteColumn(name = "serialNumber")
    @Expose @SerializedName("serialNumber")
    public String serialNumber;         // серийный номер оборудования                                          to SQLite

    @StorIOSQLiteColumn(name = "comment")
    @Expose @SerializedName("comment")
    public String comment;              // комментарий к оборудованию                                           to SQLite

    public int _id; // в SQLite не сохраняется

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public String getBarcode() {
        return barcode;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the same comment field as getComment.
     */
    public String getСomment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns 0 for any Equipment built by the get resolver, since countFact is never read from
     * the cursor.
     */
    public int getCountFact() {
        return countFact;
    }

    public String getDateFromUtc() {
        return dateFromUtc;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getRelationshipName() {
        return relationshipName;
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

    /**
     * Only the barcode decides this: an empty string still counts as single, while serialNumber
     * and relationshipId play no part.
     */
    public boolean isSingle() {
        return barcode != null;         // одиночное оборудование имеет штрих-код
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_id() {
        return _id;
    }

    /**
     * Writes the same comment field as setComment.
     */
    public void setСomment(String сomment) {
        this.comment = сomment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The only way countFact changes; no resolver or Gson mapping touches it.
     */
    public void setCountFact(int countFact) {
        this.countFact = countFact;
    }

    public void setDateFromUtc(String dateFromUtc) {
        this.dateFromUtc = dateFromUtc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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
        // Prints only _id, id, tradeOutletId, name, count, countFact and barcode; the other fields
        // are left out.
        return "Equipment{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", name='" + name + '\'' +
                ", count=" + count +
                ", countFact=" + countFact +
                ", barcode='" + barcode + '\'' +
                '}';
    }

}
