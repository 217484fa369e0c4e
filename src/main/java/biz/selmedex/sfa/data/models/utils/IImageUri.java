/*
 * Parcelable type that hands out an image location as a URL string.
 */
package biz.selmedex.sfa.data.models.utils;

import android.os.Parcelable;

public interface IImageUri extends Parcelable {
    String getUrl();
}
