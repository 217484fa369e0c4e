/*
 * Represents a language with id, country and name that moves between the language table, Gson JSON
 * and Android parcels. The StorIO annotations mark which fields map to columns with id as the key,
 * matching the hand-written Language resolvers in this package. Parcelling writes and reads id,
 * country, name and position in one fixed order. fromJson parses a temporary instance and copies
 * its fields onto this one.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import biz.selmedex.sfa.data.models.utils.SimpleJsonConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Ties the class to the language table; the key flag on id makes id the column StorIO matches on.
 */
@StorIOSQLiteType(table = LanguageTable.NAME)
public class Language implements Parcelable, SimpleJsonConverter {

    public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Language createFromParcel(Parcel in) {
            // Values are read in the same order writeToParcel writes them (id, country, name,
            // position), so the two methods must change together.
            Language instance = new Language();
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.country = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.position = ((Integer) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public Language[] newArray(int size) {
            return (new Language[size]);
        }

    };
    @StorIOSQLiteColumn(name = LanguageTable.COUNTRY_COLUMN)
    @SerializedName("country")
    @Expose
    public String country;
    @StorIOSQLiteColumn(key = true, name = LanguageTable.ID_COLUMN)
    @SerializedName("id")
    @Expose
    public String id;
    @StorIOSQLiteColumn(name = LanguageTable.NAME_COLUMN)
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * position and _id carry no column annotation and are absent from the table, so database reads
     * leave them at 0; _id is not parcelled either.
     */
    public int position;
    public int _id;

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int get_id() {
        return _id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the order createFromParcel reads in.
        dest.writeValue(id);
        dest.writeValue(country);
        dest.writeValue(name);
        dest.writeValue(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toJson() {
        // Serializes with the shared Gson instance from GsonProvider.
        return GsonProvider.getInstance().toJson(this);
    }

    @Override
    public boolean fromJson(String string) {
        // Null or empty input leaves every field as it was; otherwise the parsed object's id,
        // name, country and position overwrite this instance's values.
        if (!TextUtils.isEmpty(string)) {
            Gson gson = GsonProvider.getInstance();
            Language object = gson.fromJson(string, Language.class);
            id = object.getId();
            name = object.getName();
            country = object.getCountry();
            position = object.getPosition();
        }
        return false;
    }

    @Override
    public String toString() {
        // Returns only the name, which is null when no name was set.
        return name;
    }
}
