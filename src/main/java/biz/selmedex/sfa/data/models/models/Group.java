/*
 * A node of a group tree, stored in the group table by StorIO and read from JSON by Gson. Each row
 * points to its parent through parentId and carries a level. The column names come from
 * GroupTable, so renaming a column there changes both the schema mapping and these annotations.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * StorIO's annotation processor generates the put, get and delete resolvers for this type from
 * these annotations.
 */
@StorIOSQLiteType(table = GroupTable.NAME)
public class Group implements UniqueModel {

    /**
     * id is the table key, so putting a Group whose id already exists updates that row instead of
     * adding a second one.
     */
    @Expose @SerializedName("id")
    @StorIOSQLiteColumn(name = GroupTable.ID_COLUMN, key = true)
    public String id;

    @Expose @SerializedName("parentId")
    @StorIOSQLiteColumn(name = GroupTable.PARENT_ID_COLUMN)
    public String parentId;

    @Expose @SerializedName("name")
    @StorIOSQLiteColumn(name = GroupTable.NAME_COLUMN)
    public String name;

    @Expose @SerializedName("level")
    @StorIOSQLiteColumn(name = GroupTable.LEVEL_COLUMN)
    public int level;

    /**
     * Both the generated StorIO get resolver and Gson create instances through this no-arg
     * constructor before filling the fields.
     */
    public Group() {
    }

    public Group(String id, String parentId, String name, int level) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "Group{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", level=" + level +
                '}';
    }
}
