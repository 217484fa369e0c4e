package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Representation of relation between Group and PriceCategory.
 * <p>
 * It contains information about id of the relationship, id of the Group, id of the PriceCategory.
 */

@StorIOSQLiteType(table = GroupPriceCategoryTable.NAME)
public class GroupPriceCategory {
    /**
     * GUID of the Group.
     */
    @StorIOSQLiteColumn(name = GroupPriceCategoryTable.GROUP_ID_COLUMN)
    @Expose
    @SerializedName("groupId")
    public String groupId;

    /**
     * GUID of the Relationship.
     */
    @StorIOSQLiteColumn(key = true, name = GroupPriceCategoryTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * GUID of the PriceCategory.
     */
    @StorIOSQLiteColumn(name = GroupPriceCategoryTable.PRICE_CATEGORY_ID_COLUMN)
    @Expose
    @SerializedName("priceCategoryId")
    public String priceCategoryId;

    /**
     * Id of the relationship in local DB; not part of the JSON.
     */
    @StorIOSQLiteColumn(name = GroupPriceCategoryTable.RELATIONSHIP_ID_COLUMN)
    public String relationshipId;

    /**
     * The get resolver needs this to create an empty instance and then set every field from the
     * cursor.
     */
    public GroupPriceCategory() {

    }

    public String getGroupId() {
        return groupId;
    }
    /**
     * id is the row key used to update and delete. groupId and priceCategoryId are not unique, so
     * one group may link to several price categories.
     */
    public String getId() {
        return id;
    }
    public String getPriceCategoryId() {
        return priceCategoryId;
    }
    public String getRelationshipId() {
        return relationshipId;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
