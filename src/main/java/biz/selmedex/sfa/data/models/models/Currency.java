/*
 * Holds one row of the currencies table, an ISO code used as the key and a display name, and gives
 * both JSON names through @SerializedName and @Expose. The Currency resolvers read and write only
 * these two fields.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = CurrencyTable.NAME)
public class Currency {

    /**
     * Has no column annotation, so the resolvers never fill it; it stays 0 unless set_id is
     * called.
     */
    public int _id;
    /**
     * Primary key of the currencies table; the update and delete resolvers match rows by this
     * code.
     */
    @StorIOSQLiteColumn(name = CurrencyTable.ISO_CODE_COLUMN, key = true)
    @SerializedName("isoCode")
    @Expose
    public String isoCode;
    @StorIOSQLiteColumn(name = CurrencyTable.NAME_COLUMN)
    @SerializedName("name")
    @Expose
    public String name;

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }

    public int get_id() {
        return _id;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "Currency{" +
                "_id=" + _id +
                ", isoCode='" + isoCode + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
