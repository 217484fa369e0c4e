/*
 * Holds one catalog product. StorIO maps it to the SQLite table "products", Gson fills it from
 * JSON, and it travels between Android components as a Parcelable. The packaging, property and
 * image lists have no SQL column of their own. Before a write, convertInnerModelsToJSON turns them
 * into the string columns productPackagingsJson, propertiesJson and imagesJson. After a read,
 * convertJsonsToInnerModels parses those strings back, so the two calls must surround storage.
 * Prices have neither a column nor a Gson annotation; mapListWithPrices attaches them from a
 * separately loaded price list. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.comparators.OrderIndexComparator;
import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * StorIO maps only the fields marked with StorIOSQLiteColumn; "id" is the key column, so rows are
 * identified by the string id and not by _id.
 */
@StorIOSQLiteType(table = "products")
public class Product implements Parcelable, InnerModelsConverter, AdapterModel, UniqueModel {

    /**
     * Has no column or JSON annotation; it is carried only through the Parcel, the copy
     * constructor and toString, and equals ignores it.
     */
    public int _id;
//    Id unit данного товара по Json-файлу
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;
    //    Id groupCatalog данного товара по Json-файлу
    @Expose
    @SerializedName("groupId")
    @StorIOSQLiteColumn(name = "groupId")
    public String groupId;
    //    Id brand данного товара по Json-файлу
    @Expose
    @SerializedName("brandId")
    @StorIOSQLiteColumn(name = "brandId")
    public String brandId;
    @Expose
    @SerializedName("brandlineId")
    @StorIOSQLiteColumn(name = "brandlineId")
    public String brandlineId;
    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;
    /**
     * May be null; the Parcel writes it as a plain string, so null survives a round trip.
     */
    @Expose
    @SerializedName("defaultPackagingId")
    @StorIOSQLiteColumn(name = "defaultPackagingId")
    @Nullable
    public String defaultPackagingId;
    @Expose
    @SerializedName("article")
    @StorIOSQLiteColumn(name = "article")
    public String article;
    /**
     * Stored and parcelled, but isHasImage does not read it; that method looks at the images list
     * instead.
     */
    @Expose
    @SerializedName("hasImage")
    @StorIOSQLiteColumn(name = "hasImage")
    public boolean hasImage;
    /**
     * Boxed so it can be null; the Parcel writes a presence byte before the value, and minOrder
     * and multiplicity are handled the same way.
     */
    @Expose
    @SerializedName("inBox")
    @StorIOSQLiteColumn(name = "inBox")
    public Double inBox;
    @Expose
    @SerializedName("active")
    @StorIOSQLiteColumn(name = "active")
    public boolean active;
    @Expose
    @SerializedName("weighted")
    @StorIOSQLiteColumn(name = "weighted")
    public boolean weighted;
    @Expose
    @SerializedName("barcode")
    @StorIOSQLiteColumn(name = "barcode")
    public String barcode;
    @Expose
    @SerializedName("minOrder")
    @StorIOSQLiteColumn(name = "minOrder")
    public Double minOrder;
    @Expose
    @SerializedName("multiplicity")
    @StorIOSQLiteColumn(name = "multiplicity")
    public Double multiplicity;
    @Expose
    @SerializedName("expirationDate")
    @StorIOSQLiteColumn(name = "expirationDate")
    public String expirationDate;
    /**
     * isNotEnabled selects between this flag and f2NotEnabled by supplier number.
     */
    @Expose
    @SerializedName("f1NotEnabled")
    @StorIOSQLiteColumn(name = "f1NotEnabled")
    public boolean f1NotEnabled;
    @Expose
    @SerializedName("f2NotEnabled")
    @StorIOSQLiteColumn(name = "f2NotEnabled")
    public boolean f2NotEnabled;
    /**
     * Has a column but no Gson annotations, and it takes no part in equals.
     */
    @StorIOSQLiteColumn(name = "version")
    public long version;

    /**
     * Has no column and no Gson annotation, so after a database read it stays empty until
     * mapListWithPrices or a setter fills it.
     */
    private List<ProductPrice> productPrices = new ArrayList<>();

    /**
     * Read from the JSON key "packagings" and stored through productPackagingsJson;
     * getPackaginsObjectFromJson replaces this list and may leave it null.
     */
    @Expose
    @SerializedName("packagings")
    private List<ProductPackaging> productPackagings = new ArrayList<>();

    /**
     * Stored through imagesJson; setImagesJsonFromObject reorders this list in place.
     */
    @Expose
    @SerializedName("images")
    private List<Image> images = new ArrayList<>();

    /**
     * Stored through propertiesJson; equals compares both this list and that string.
     */
    @Expose
    @SerializedName("properties")
    private List<Property> properties= new ArrayList<>();

    /**
     * Not stored or read from JSON; only the setter, the Parcel and the copy constructor carry it.
     */
    private String warehouseId;

    @StorIOSQLiteColumn(name = "productPackagingsJson")
    public String productPackagingsJson;

    public String getDefaultPackagingId() {
        return defaultPackagingId;
    }

    public void setDefaultPackagingId(String defaultPackagingId) {
        this.defaultPackagingId = defaultPackagingId;
    }

    @StorIOSQLiteColumn(name = "propertiesJson")
    public String propertiesJson;

    @SuppressWarnings("unused")
    public Product(){
    }

    public Product(String id, String groupId, String brandId, String brandlineId, String name, String article,
                   boolean hasImage, Double inBox, boolean active, boolean weighted, String barcode, Double minOrder,
                   Double multiplicity, List<ProductPrice> productPrices, List<ProductPackaging> productPackagings,
                   List<Property> properties, String expirationDate, boolean f1NotEnabled,
                   boolean f2NotEnabled, long version) {
        this.id = id;
        this.groupId = groupId;
        this.brandId = brandId;
        this.brandlineId = brandlineId;
        this.name = name;
        this.article = article;
        this.hasImage = hasImage;
        this.inBox = inBox;
        this.active = active;
        this.weighted = weighted;
        this.barcode = barcode;
        this.minOrder = minOrder;
        this.multiplicity = multiplicity;
        this.productPrices = productPrices;
        this.productPackagings = productPackagings;
        this.properties = properties;
        this.expirationDate = expirationDate;
        this.f1NotEnabled = f1NotEnabled;
        this.f2NotEnabled = f2NotEnabled;
        this.version = version;
    }

    /**
     * Keeps input order and duplicates, and an empty input gives an empty list; a null element
     * throws NullPointerException.
     */
    public static List<String> getIdsFromProducts(List<Product> existingObjects) {
        List<String> ids = new ArrayList<>();

        for (Product product: existingObjects) {
            ids.add(product.getId());
        }
        return ids;
    }

    /**
     * For each product it scans the whole price list and keeps prices whose productId equals the
     * product id. Example: products A and B with prices (A,p1), (B,p2), (A,p3) give A [p1,p3] and
     * B [p2]. A product with no match still receives a fresh empty list that replaces its old
     * prices. A product with a null id throws NullPointerException.
     */
    public static void mapListWithPrices(List<Product> domainProducts, List<ProductPrice> allProductPrices) {
        for (Product product : domainProducts) {
            List<ProductPrice> productPriceList = new ArrayList<>();
            for (ProductPrice productPrice : allProductPrices) {
                if (product.getId().equals(productPrice.getProductId())) {
                    productPriceList.add(productPrice);
                }
            }
            product.setProductPrices(productPriceList);
        }
    }

    public String getArticle() {
        return article;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandlineId() {
        return brandlineId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Returns the URL of the list's first image, which follows OrderIndexComparator order once
     * setImagesJsonFromObject has run; with a null or empty list it returns an empty string
     * instead of throwing.
     */
    public String getFristImage() {
        if (isHasImage()) {
            return images.get(0).getUrl();
        } else {
            return "";
        }

    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * A null list yields a new empty list that is not stored, so adding to that result does not
     * change the product.
     */
    public List<Image> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    /**
     * Fixed view type 1 for AdapterModel, presumably so an adapter can tell products from other
     * rows.
     */
    @Override
    public int getType() {
        return 1;
    }

    public Double getInBox() {
        return inBox;
    }

    public Double getMinOrder() {
        return minOrder;
    }

    public Double getMultiplicity() {
        return multiplicity;
    }

    public String getName() {
        return name;
    }

    public List<ProductPackaging> getProductPackagings() {
        return productPackagings;
    }

    public List<ProductPrice> getProductPrices() {
        return productPrices;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public long getVersion() {
        return version;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isF1NotEnabled() {
        return f1NotEnabled;
    }

    public boolean isF2NotEnabled() {
        return f2NotEnabled;
    }

    public boolean isHasImage() {
        return CollectionsUtils.notNullAndNotEmpty(images);
    }

    /**
     * Supplier 1 reads f1NotEnabled; any other number, including 0 or negatives, reads
     * f2NotEnabled.
     */
    public boolean isNotEnabled(int supplierId){
        if (supplierId == 1) return f1NotEnabled;
        else return f2NotEnabled;
    }

    public boolean isWeighted() {
        return weighted;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandlineId(String brandlineId) {
        this.brandlineId = brandlineId;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setF1NotEnabled(boolean f1NotEnabled) {
        this.f1NotEnabled = f1NotEnabled;
    }

    public void setF2NotEnabled(boolean f2NotEnabled) {
        this.f2NotEnabled = f2NotEnabled;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInBox(Double inBox) {
        this.inBox = inBox;
    }

    public void setMinOrder(Double minOrder) {
        this.minOrder = minOrder;
    }

    public void setMultiplicity(Double multiplicity) {
        this.multiplicity = multiplicity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductPackagings(List<ProductPackaging> productPackagings) {
        this.productPackagings = productPackagings;
    }

    public void setProductPrices(List<ProductPrice> productPrices) {
        this.productPrices = productPrices;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWeighted(boolean weighted) {
        this.weighted = weighted;
    }

    @Override
    public String toString() {
        return "DomainProduct{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", groupId='" + groupId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", brandlineId='" + brandlineId + '\'' +
                ", name='" + name + '\'' +
                ", article='" + article + '\'' +
                ", hasImage=" + hasImage +
                ", inBox=" + inBox +
                ", active=" + active +
                ", weighted=" + weighted +
                ", barcode='" + barcode + '\'' +
                ", minOrder=" + minOrder +
                ", multiplicity=" + multiplicity +
                ", productPrices=" + productPrices +
                ", properties=" + properties +
                ", propertiesJson='" + propertiesJson + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", f1NotEnabled=" + f1NotEnabled +
                ", f2NotEnabled=" + f2NotEnabled +
                '}';
    }

    /**
     * Call this before inserting or updating the row. Each step leaves its JSON string unchanged
     * when the list is null, and for images also when the list is empty.
     */
    @Override
    public final void convertInnerModelsToJSON() {
        setPropertiesJsonFromObject();
        setPackaginsJsonFromObject();
        setImagesJsonFromObject();
    }

    /**
     * Call this after loading a row. Gson returns null for a null string, so a list whose column
     * is null becomes null here. Only the image step catches parse errors; a malformed properties
     * or packagings string throws out of this method.
     */
    @Override
    public final void convertJsonsToInnerModels() {
        getPropertiesObjectFromJson();
        getPackaginsObjectFromJson();
        getImagesObjectFromJson();
    }

    /**
     * Uses only id, which equals also compares, so equal products share a hash; id must be
     * non-null or this throws.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Accepts any Product subclass through instanceof. It compares a subset of fields: _id,
     * defaultPackagingId, packagings, images, version, warehouseId, expirationDate, the f1/f2
     * flags and all JSON strings except propertiesJson are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product product = (Product) o;
        return hasImage == product.hasImage &&
                active == product.active &&
                weighted == product.weighted &&
                Objects.equals(id, product.id) &&
                Objects.equals(groupId, product.groupId) &&
                Objects.equals(brandId, product.brandId) &&
                Objects.equals(brandlineId, product.brandlineId) &&
                Objects.equals(name, product.name) &&
                Objects.equals(article, product.article) &&
                Objects.equals(inBox, product.inBox) &&
                Objects.equals(barcode, product.barcode) &&
                Objects.equals(minOrder, product.minOrder) &&
                Objects.equals(multiplicity, product.multiplicity) &&
                Objects.equals(productPrices, product.productPrices) &&
                Objects.equals(properties, product.properties) &&
                Objects.equals(propertiesJson, product.propertiesJson);
    }

    @StorIOSQLiteColumn(name = "imagesJson")
    public String imagesJson;

    /**
     * Sorts the live images list before serializing, so the stored JSON and later getFristImage
     * calls both see the comparator order.
     */
    public final void setImagesJsonFromObject() {
        if (CollectionsUtils.notNullAndNotEmpty(images)) {
            Collections.sort(images, new OrderIndexComparator());
            imagesJson = GsonProvider.getInstance().toJson(images);
        }
    }

    public String getImagesJson() {
        return imagesJson;
    }

    public void setImagesJson(String imagesJson) {
        this.imagesJson = imagesJson;
    }

    /**
     * Any parse failure is logged and replaced by an empty list. A null imagesJson makes Gson
     * return null, so images can end up null. The result is both stored and returned.
     */
    public final List<Image> getImagesObjectFromJson() {
        Type type = new TypeToken<List<Image>>() {}.getType();
        try {
            images = GsonProvider.getInstance().fromJson(imagesJson, type);
        } catch (Exception e) {
            Log.d("ProductImageParse", "Parse error.");
            images = new ArrayList<>();
        }
        return images;
    }

    public final void setPropertiesJsonFromObject() {
        if (getProperties() != null) {
            propertiesJson = GsonProvider.getInstance().toJson(properties);
        }
    }

    public final void setPackaginsJsonFromObject() {
        if (getProductPackagings() != null) {
            productPackagingsJson = GsonProvider.getInstance().toJson(productPackagings);
        }
    }

    public String getPropertiesJson() {
        return propertiesJson;
    }

    /**
     * Overwrites properties with whatever Gson returns, including null, and lets parse exceptions
     * propagate.
     */
    public final List<Property> getPropertiesObjectFromJson() {
        Type type = new TypeToken<List<Property>>() {}.getType();
        properties = GsonProvider.getInstance().fromJson(propertiesJson, type);
        return properties;
    }

    /**
     * Overwrites productPackagings the same way, with no guard against null or malformed JSON.
     */
    public final List<ProductPackaging> getPackaginsObjectFromJson() {
        Type type = new TypeToken<List<ProductPackaging>>() {}.getType();
        productPackagings = GsonProvider.getInstance().fromJson(productPackagingsJson, type);
        return productPackagings;
    }

    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }

    public void setProductPackagingsJson(String productPackagingsJson) {
        this.productPackagingsJson = productPackagingsJson;
    }

    public String getProductPackagingsJson() {
        return productPackagingsJson;
    }

    /**
     * Android uses this to rebuild products and arrays from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Booleans are written as bytes 0 or 1. Lists are written with writeTypedList, so
     * ProductPrice, ProductPackaging and Property must each be Parcelable with a matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(groupId);
        dest.writeString(brandId);
        dest.writeString(brandlineId);
        dest.writeString(name);
        dest.writeString(defaultPackagingId);
        dest.writeString(article);
        dest.writeByte((byte) (hasImage ? 1 : 0));
        // Presence byte, then value. Example: null gives the single byte 0, and 12.0 gives byte 1
        // followed by the double 12.0.
        if (inBox == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(inBox);
        }
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (weighted ? 1 : 0));
        dest.writeString(barcode);
        if (minOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minOrder);
        }
        if (multiplicity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(multiplicity);
        }
        dest.writeTypedList(productPrices);
        dest.writeTypedList(productPackagings);
        dest.writeString(productPackagingsJson);
        dest.writeTypedList(properties);
        dest.writeString(propertiesJson);
        dest.writeString(expirationDate);
        dest.writeByte((byte) (f1NotEnabled ? 1 : 0));
        dest.writeByte((byte) (f2NotEnabled ? 1 : 0));
        dest.writeLong(version);
        dest.writeString(warehouseId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Inserting or moving a field on one side
     * alone shifts every later read.
     */
    public Product(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        groupId = in.readString();
        brandId = in.readString();
        brandlineId = in.readString();
        name = in.readString();
        defaultPackagingId = in.readString();
        article = in.readString();
        hasImage = in.readByte() != 0;
        // A zero presence byte means no double follows; reading one anyway would consume the bytes
        // of the next field.
        if (in.readByte() == 0) {
            inBox = null;
        } else {
            inBox = in.readDouble();
        }
        active = in.readByte() != 0;
        weighted = in.readByte() != 0;
        barcode = in.readString();
        if (in.readByte() == 0) {
            minOrder = null;
        } else {
            minOrder = in.readDouble();
        }
        if (in.readByte() == 0) {
            multiplicity = null;
        } else {
            multiplicity = in.readDouble();
        }
        // createTypedArrayList rebuilds each element through its CREATOR, giving new lists rather
        // than those of the writing object.
        productPrices = in.createTypedArrayList(ProductPrice.CREATOR);
        productPackagings = in.createTypedArrayList(ProductPackaging.CREATOR);
        productPackagingsJson = in.readString();
        properties = in.createTypedArrayList(Property.CREATOR);
        propertiesJson = in.readString();
        expirationDate = in.readString();
        f1NotEnabled = in.readByte() != 0;
        f2NotEnabled = in.readByte() != 0;
        version = in.readLong();
        warehouseId = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy: the price, packaging and property lists are the same objects as in the source,
     * so changing one product's lists also changes the other's.
     */
    public Product(Product product){
        this._id = product._id;
        this.id = product.id;
        this.groupId = product.groupId;
        this.brandId = product.brandId;
        this.brandlineId = product.brandlineId;
        this.name = product.name;
        this.article = product.article;
        this.hasImage = product.hasImage;
        this.inBox = product.inBox;
        this.active = product.active;
        this.weighted = product.weighted;
        this.barcode = product.barcode;
        this.minOrder = product.minOrder;
        this.multiplicity = product.multiplicity;
        this.productPrices = product.productPrices;
        this.productPackagings = product.productPackagings;
        this.productPackagingsJson = product.productPackagingsJson;
        this.properties = product.properties;
        this.propertiesJson = product.propertiesJson;
        this.expirationDate = product.expirationDate;
        this.f1NotEnabled = product.f1NotEnabled;
        this.f2NotEnabled = product.f2NotEnabled;
        this.version = product.version;
        this.warehouseId = product.warehouseId;
    }
}
