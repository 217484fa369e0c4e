/*
 * Describes one packaging option of a product, with its id and a numeric value, plus name, short
 * name, weighted flag, multiplicity and minimum order. Product stores a list of these and turns it
 * into JSON for its productPackagingsJson column. Only packagingId and value carry Gson
 * annotations; the other fields come from the constructor, the setters or a Parcel. Identity is
 * the pair of packagingId and value, used by both equals and hashCode.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused", "NullableProblems"})
public class ProductPackaging implements Parcelable {

    // Must be non-null on the receiver of equals, which calls packagingId.equals directly;
    // hashCode tolerates null through Objects.hash.
    @Expose
    @SerializedName("packagingId")
    private String packagingId;
    private String name;
    private String shortName;
    // Compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ; Double hashing in
    // Objects.hash follows the same rule, so the two methods agree.
    @Expose
    @SerializedName("value")
    private double value;
    private boolean weighted;
    private double multiplicity;
    private double minOrder;

    public ProductPackaging() {
    }

    public ProductPackaging(String packagingId, String name, String shortName, double value, boolean weighted, double multiplicity, double minOrder) {
        this.name = name;
        this.packagingId = packagingId;
        this.shortName = shortName;
        this.value = value;
        this.weighted = weighted;
        this.multiplicity = multiplicity;
        this.minOrder = minOrder;
    }

    // Reads value second, right after packagingId, mirroring writeToParcel; both sides must change
    // together.
    public ProductPackaging(Parcel in) {
        packagingId = in.readString();
        value = in.readDouble();
        name = in.readString();
        shortName = in.readString();
        weighted = in.readByte() != 0;
        multiplicity = in.readDouble();
        minOrder = in.readDouble();

    }

    public static final Creator<ProductPackaging> CREATOR = new Creator<ProductPackaging>() {
        @Override
        public ProductPackaging createFromParcel(Parcel in) {
            return new ProductPackaging(in);
        }

        @Override
        public ProductPackaging[] newArray(int size) {
            return new ProductPackaging[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    public String getPackagingId() {
        return packagingId;
    }

    public String getShortName() {
        return shortName;
    }

    public double getValue() {
        return value;
    }

    public boolean isWeighted() {
        return weighted;
    }

    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }

    public void setMultiplicity(double multiplicity) {
        this.multiplicity = multiplicity;
    }

    public void setPackagingId(String packing) {
        this.packagingId = packing;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWeighted(boolean weighted) {
        this.weighted = weighted;
    }

    // Shows only name and value; the id and order limits are not printed.
    @Override
    public String toString() {
        return "ProductPackaging{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packagingId);
        dest.writeDouble(value);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeByte((byte) (weighted ? 1 : 0));
        dest.writeDouble(multiplicity);
        dest.writeDouble(minOrder);
    }

    // Ignores name, shortName, weighted, multiplicity and minOrder. Example: two packagings with
    // id "p" and value 6.0 but different names are equal. Exact class matching means a subclass is
    // never equal to a plain instance.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductPackaging that = (ProductPackaging) o;
        return Double.compare(that.value, value) == 0 &&
                packagingId.equals(that.packagingId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packagingId, value);
    }
}
