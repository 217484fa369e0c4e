/*
 * Wraps a single category name as an adapter model that can also travel through Android Parcels.
 * The name doubles as the adapter id, so two categories with the same name share an id. The parcel
 * holds only that one string.
 */
package biz.selmedex.sfa.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

public class Category implements AdapterModel, Parcelable {
    public String categoryName;

    public Category(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Reads exactly the one string that writeToParcel writes. Adding a field means changing both
     * methods, with reads and writes in the same order.
     */
    public Category(Parcel in) {
        categoryName = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public String getId() {
        return categoryName;
    }

    @Override
    public int getType() {
        // Every Category reports view type 0, whatever its name.
        return 0;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return "Category{" +
                "categoryName='" + categoryName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
    }
}
