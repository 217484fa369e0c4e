/*
 * Describes a named document type that is received as JSON, stored in the documentTypes table
 * through StorIO and passed as a Parcelable. Only id and name travel through all three paths. The
 * Parcel side goes through the CREATOR alone, with no Parcel constructor.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = DocumentTypeTable.NAME)
public class DocumentType implements Parcelable {

    @StorIOSQLiteColumn(name = DocumentTypeTable.ID_COLUMN, key = true)
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = DocumentTypeTable.NAME_COLUMN)
    public String name;
    /**
     * Has no annotation and is not written to the Parcel, so it stays 0 after loading from the
     * table or unparcelling.
     */
    public int _id;

    public DocumentType() {

    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DocumentType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each string with its type and allows null; createFromParcel must read
        // with readValue in this same order, id then name.
        dest.writeValue(this.id);
        dest.writeValue(this.name);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DocumentType> CREATOR = new Parcelable.Creator<DocumentType>() {
        @Override
        public DocumentType createFromParcel(Parcel in) {
            // Fills the fields straight away instead of using a Parcel constructor; _id is not
            // read and stays 0.
            DocumentType type = new DocumentType();
            type.id = (String) in.readValue(String.class.getClassLoader());
            type.name = (String) in.readValue(String.class.getClassLoader());
            return type;
        }

        @Override
        public DocumentType[] newArray(int size) {
            return new DocumentType[size];
        }
    };
}
