/*
 * Models a packaging unit: an id, a vendor, full and short names, a minimum order and a
 * multiplicity held as doubles, and a weighted flag. The table and column names are string
 * literals in the annotations, and the resolvers repeat the same literals instead of sharing
 * constants, so renaming a column means changing every copy together. Every field is also exposed
 * to Gson under its own name.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Must equal the table literal used by the delete and get resolvers.
 */
@StorIOSQLiteType(table = "packaging")
public class Packaging {

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;

    @Expose
    @SerializedName("shortName")
    @StorIOSQLiteColumn(name = "shortName")
    public String shortName;

    @Expose
    @SerializedName("minOrder")
    @StorIOSQLiteColumn(name = "minOrder")
    public double minOrder;

    @Expose
    @SerializedName("multiplicity")
    @StorIOSQLiteColumn(name = "multiplicity")
    public double multiplicity;

    /**
     * Read back from the database as true only when the stored integer is exactly 1.
     */
    @Expose
    @SerializedName("weighted")
    @StorIOSQLiteColumn(name = "weighted")
    public boolean weighted;

    /**
     * Sets every field; the get resolver uses the no-argument constructor below instead.
     */
    public Packaging(String id, String vendorId, String name, String shortName, double minOrder, double multiplicity, boolean weighted) {
        this.id = id;
        this.vendorId = vendorId;
        this.name = name;
        this.shortName = shortName;
        this.minOrder = minOrder;
        this.multiplicity = multiplicity;
        this.weighted = weighted;
    }

    public Packaging() {
    }

    public String getId() {
        return id;
    }

    public double getMinOrder() {
        return minOrder;
    }

    public double getMultiplicity() {
        return multiplicity;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getVendorId() {
        return vendorId;
    }

    public boolean isWeighted() {
        return weighted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }

    public void setMultiplicity(double multiplicity) {
        this.multiplicity = multiplicity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWeighted(boolean weighted) {
        this.weighted = weighted;
    }
}
