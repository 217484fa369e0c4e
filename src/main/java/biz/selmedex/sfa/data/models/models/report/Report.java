/*
 * A report entry that Gson fills from JSON and StorIO maps to a row of ReportTable, with each
 * field tied to a JSON key and a column. The getters read the public fields, which code can also
 * assign directly.
 */
package biz.selmedex.sfa.data.models.models.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = ReportTable.NAME)
public class Report {

    /**
     * key = true makes id the row key StorIO matches when it writes or deletes this object.
     */
    @Expose @SerializedName("id")
    @StorIOSQLiteColumn(name = ReportTable.ID_COLUMN, key = true)
    public String id;

    @Expose @SerializedName("name")
    @StorIOSQLiteColumn(name = ReportTable.NAME_COLUMN)
    public String name;

    /** one of {@link ReportTypes} */
    @Expose @SerializedName("type")
    @StorIOSQLiteColumn(name = ReportTable.TYPE_COLUMN)
    public int type;

    /** one of {@link ReportExtensions} */
    @Expose @SerializedName("extension")
    @StorIOSQLiteColumn(name = ReportTable.EXTENSION_COLUMN)
    public int extension;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A primitive, so Gson leaves 0 here when the JSON value is missing or null; extension behaves
     * the same.
     */
    public int getType() {
        return type;
    }

    public int getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // Null strings print as 'null', for example name='null'.
        return "Report{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", extension=" + extension +
                '}';
    }
}
