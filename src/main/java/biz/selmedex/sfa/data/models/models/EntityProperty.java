/*
 * Describes a property definition, carrying a name, entity and data type codes, an optional lookup
 * and a required flag. It is read from JSON and stored in the entityProperties table through
 * StorIO. Two fields, value and contactShowValue, exist only in memory: neither has a column, and
 * only value is parcelled and copied. Equality and hashing use only name, so property sets and
 * lists with contains() treat same-named properties as one.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The table name is written as a literal here and in the delete resolver, so renaming the table
 * means changing every copy.
 */
@StorIOSQLiteType(table = "entityProperties")
public class EntityProperty implements Parcelable, UniqueModel {

    @StorIOSQLiteColumn(name = "id", key = true)
    @Expose
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name")
    public String name;

    @SerializedName("entityType")
    @Expose
    @StorIOSQLiteColumn(name = "entityType")
    public int entityType;

    @SerializedName("entityDataType")
    @Expose
    @StorIOSQLiteColumn(name = "entityDataType")
    public int entityDataType;

    /**
     * A boxed Integer, so an absent lookup stays null through JSON and the Parcel.
     */
    @SerializedName("valueLookup")
    @Expose
    @StorIOSQLiteColumn(name = "valueLookup")
    public Integer valueLookup;

    @SerializedName("required")
    @Expose
    @StorIOSQLiteColumn(name = "required")
    public boolean required;

    /**
     * Has no annotation, so only the Parcel carries it.
     */
    public int _id;

    public int getEntityDataType() {
        return entityDataType;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getEntityType() {
        return entityType;
    }

    public Integer getValueLookup() {
        return valueLookup;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    public int get_id() {
        return _id;
    }

    public void setValueLookup(Integer valueLookup) {
        this.valueLookup = valueLookup;
    }

    private String value;

    /**
     * Kept only in memory: it is not parcelled, copied by the copy constructor or shown by
     * toString.
     */
    private String contactShowValue;

    public String getContactShowValue() {
        return contactShowValue;
    }

    public void setContactShowValue(String contactShowValue) {
        this.contactShowValue = contactShowValue;
    }

    public EntityProperty() {

    }

    /**
     * Reads in the same order writeToParcel writes: _id, id, name, the two ints, valueLookup,
     * required, value.
     */
    public EntityProperty(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.entityType = in.readInt();
        this.entityDataType = in.readInt();
        this.valueLookup = (Integer) in.readValue(Integer.class.getClassLoader());
        // required travels as a single byte; any nonzero byte reads back as true.
        this.required = in.readByte() != 0;
        this.value = in.readString();
    }

    /**
     * Copies every field except _id and contactShowValue, which stay 0 and null in the copy.
     */
    public EntityProperty(EntityProperty other) {
        this.id = other.id;
        this.name = other.name;
        this.entityType = other.entityType;
        this.entityDataType = other.entityDataType;
        this.valueLookup = other.valueLookup;
        this.required = other.required;
        this.value = other.value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setEntityDataType(int entityDataType) {
        this.entityDataType = entityDataType;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "EntityProperty{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", entityType=" + entityType +
                ", entityDataType=" + entityDataType +
                ", valueLookup=" + valueLookup +
                ", required=" + required +
                ", value='" + value + '\'' +
                '}';
    }

    public static final Creator<EntityProperty> CREATOR = new Creator<EntityProperty>() {
        @Override
        public EntityProperty createFromParcel(Parcel in) {
            return new EntityProperty(in);
        }

        @Override
        public EntityProperty[] newArray(int size) {
            return new EntityProperty[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityProperty that = (EntityProperty) o;

        // Only name is compared, so two properties with different ids but the same name are equal,
        // and two with null names are equal too.
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Hashes name alone, which keeps it consistent with equals; a null name hashes to 0.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; writeValue keeps a null valueLookup
        // null, and required is written as 1 or 0.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.entityType);
        dest.writeInt(this.entityDataType);
        dest.writeValue(this.valueLookup);
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeString(this.value);
    }
}
