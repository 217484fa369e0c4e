/*
 * Marks a photo URL that still has to be synced, along with the version of the product it came
 * from. StorIO stores it in the unsyncedPhoto table, keyed by url. A static helper collects these
 * records from a list of products.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = "unsyncedPhoto")
public class UnsyncedPhoto implements UniqueModel {
    /**
     * The url is both the StorIO key and the UniqueModel id, so two photos with the same url are
     * one record.
     */
    @StorIOSQLiteColumn(name = "url", key = true) public String url;

    @StorIOSQLiteColumn(name = "version") public long version;

    public UnsyncedPhoto() {}

    public UnsyncedPhoto(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getVersion() {
        return version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(long version) {
        this.version = version;
    }


    /**
     * Flattens products into photo records. For example, a product with version 7, isHasImage true
     * and images [a, url null, b] yields a and b, each with version 7. A product whose flag is
     * false adds nothing, even if it has images. An empty list gives an empty result.
     */
    public static ArrayList<UnsyncedPhoto> getImagesFromProducts(List<Product> products) {
        ArrayList<UnsyncedPhoto> unsyncedPhotos = new ArrayList<>();
        for (Product product:products) {
            // Without braces, this if guards the whole inner for loop.
            if (product.isHasImage())
            for (Image image : product.getImages()) {
                // Images with no url are skipped, since the url is the record key.
                if (image.getUrl() != null) {
                    UnsyncedPhoto unsyncedPhoto = new UnsyncedPhoto(image.getUrl());
                    unsyncedPhoto.setVersion(product.getVersion());
                    unsyncedPhotos.add(unsyncedPhoto);
                }
            }
        }

        return unsyncedPhotos;
    }

    @Override
    public String getId() {
        return url;
    }
}
