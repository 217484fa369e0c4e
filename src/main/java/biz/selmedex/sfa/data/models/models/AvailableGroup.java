/*
 * Holds a group id with its level as a row of the availableGroup table and as a JSON object with
 * keys groupId and level. Both fields are key columns, so the resolvers identify a row by the pair
 * rather than by groupId alone.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

//Simple Group that is used to just get current group ids and levels
@SuppressWarnings({"SameParameterValue", "unused", "PublicConstructor", "FieldNotUsedInToString"})
@StorIOSQLiteType(table = AvailableGroupTable.NAME)
public class AvailableGroup {
    @StorIOSQLiteColumn(key = true, name = AvailableGroupTable.GROUP_ID_COLUMN)
    @Expose
    @SerializedName("groupId")
    public String groupId;
    @StorIOSQLiteColumn(key = true, name = AvailableGroupTable.LEVEL_COLUMN)
    @Expose
    @SerializedName("level")
    public int level;
    // Neither written nor read by the resolvers, so it stays 0 after loading.
    public int _id;

    public String getGroupId() {
        return groupId;
    }

    public int getLevel() {
        return level;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public AvailableGroup() {

    }


    // Leaves level at 0, and level is part of the key, so this object matches only the row for
    // level 0.
    public AvailableGroup(String groupId) {
        this.groupId = groupId;
    }

    public AvailableGroup(String groupId, int level) {
        this.groupId = groupId;
        this.level = level;
    }
}
