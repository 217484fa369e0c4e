/*
 * Pairs an image URI string with an optional category and can be passed between Android components
 * as a Parcelable. getUri and the IImageUri method getUrl both return the same uri field.
 */
package biz.selmedex.sfa.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.IImageUri;

public class ImagePreview implements Parcelable, IImageUri {

    public String uri;
    public String category;

    /**
     * Leaves both fields null. writeString and readString carry null through a parcel unchanged.
     */
    public ImagePreview() {
    }

    public ImagePreview(String uri) {
        this.uri = uri;
    }

    public ImagePreview(String uri, String category) {
        this.uri = uri;
        this.category = category;
    }


    /**
     * Reads uri then category, the order in which writeToParcel writes them. Both are strings, so
     * swapping the reads would not fail; it would silently exchange the two values.
     */
    public ImagePreview(Parcel in) {
        uri = in.readString();
        category = in.readString();
    }

    public static final Creator<ImagePreview> CREATOR = new Creator<ImagePreview>() {
        @Override
        public ImagePreview createFromParcel(Parcel in) {
            return new ImagePreview(in);
        }

        @Override
        public ImagePreview[] newArray(int size) {
            return new ImagePreview[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String getUrl() {
        return uri;
    }

    @Override
    public String toString() {
        return "ImagePreview{" +
                "uri='" + uri + '\'' +
                ", category='" + category + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(category);
    }
}
