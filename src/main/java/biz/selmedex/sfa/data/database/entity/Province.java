/*
 * Row model for the provinces table, with a text id and a name. The StorIO annotations bind each
 * field to a column in ProvinceTable, and the resolvers in this package read and write the fields
 * directly.
 */
package biz.selmedex.sfa.data.database.entity;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = ProvinceTable.NAME)
public class Province {

    /**
     * This is the table key. Put resolvers update and delete by it, so two Province objects with
     * the same id target the same row.
     */
    @StorIOSQLiteColumn(name = ProvinceTable.ID_COLUMN, key = true)
    public String provinceId;
    @StorIOSQLiteColumn(name = ProvinceTable.NAME_COLUMN)
    public String provinceName;

    public Province() {
    }

    public String getId() {
        return provinceId;
    }

    public String getName() {
        return provinceName;
    }

    public void setId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Fills both columns in one step. The no-argument constructor leaves both fields null.
     */
    public Province(String provinceId, String provinceName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }
}
