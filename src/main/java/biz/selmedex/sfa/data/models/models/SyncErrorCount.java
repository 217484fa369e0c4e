/*
 * Counts sync errors per entity. Each record is keyed by entityId and holds a count and an errors
 * string, stored in the SyncErrorCount table, with Gson annotations on the same three fields.
 * Equality and hashing use exactly those three fields, so two records for the same entity with
 * different counts are not equal.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.Objects;

@StorIOSQLiteType(table = "SyncErrorCount")
public class SyncErrorCount {

    @StorIOSQLiteColumn(name = "entityId", key = true)
    @Expose
    @SerializedName("entityId")
    public String entityId;

    @StorIOSQLiteColumn(name = "count")
    @Expose
    @SerializedName("count")
    public int count;

    @StorIOSQLiteColumn(name = "errors")
    @Expose
    @SerializedName("errors")
    public String errors;

    /**
     * Carries no column or Gson annotation and is left out of equals and hashCode.
     */
    @SuppressWarnings("unused")
    public int _id;

    public SyncErrorCount() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SyncErrorCount that = (SyncErrorCount) o;
        return Objects.equals(entityId, that.entityId) &&
                Objects.equals(count, that.count) &&
                Objects.equals(errors, that.errors);
    }

    public int getCount() {
        return count;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getErrors() {
        return errors;
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityId, count, errors);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

}
