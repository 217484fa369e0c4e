/*
 * Loads images into ImageView widgets through Glide as bitmaps, either from a URL string or from a
 * local File. Each setImage overload builds a Glide request from the view's own context. The sized
 * overloads pass that request to loadBitmapInto, which applies a shared cache, size and thumbnail
 * setup. Exceptions thrown while building or starting a request are caught and logged under TAG
 * rather than propagated.
 */
package biz.selmedex.sfa.order.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * utility class for images
 */
public class ImageUtils {
    public static final String TAG = "ImageUtils";

    /**
     * Caches both original and resized data on disk and decodes to reqWidth by reqHeight. Until
     * the full bitmap arrives, it shows a thumbnail at 10% scale (0.1f).
     */
    public static void loadBitmapInto(ImageView imageView, int reqWidth, int reqHeight,
                                      RequestBuilder<Bitmap> requestBuilder) {
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).override(reqWidth, reqHeight).thumbnail(0.1f).into(imageView);
    }

    /**
     * A null url returns at once and leaves the view's current image as it was. errorDrawableResId
     * is shown if the load fails. No size override is applied here. A null imageView throws inside
     * the try and ends up logged.
     */
    public static void setImage(@Nullable String url, ImageView imageView, int errorDrawableResId) {
        if (url == null)
            return;

        try {
            Glide.with(imageView.getContext()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).
                    thumbnail(0.1f).error(errorDrawableResId).into(imageView);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(TAG, e);
        }
    }

    public static void setImage(String url, ImageView imageView, int reqWidth, int reqHeight) {
        if (imageView != null) {
            try {

                loadBitmapInto(imageView, reqWidth, reqHeight, Glide.with(imageView.getContext()).asBitmap().load(url));
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(TAG, e);
            }
        }
    }

    public static void setImage(String url, long timestamp, ImageView imageView, int reqWidth, int reqHeight) {
        if (imageView != null) {
            // Clears the previous bitmap, so a reused view shows nothing when the URL is missing
            // instead of an old image.
            if (url == null) {
                imageView.setImageBitmap(null);
                return;
            }
            try {

                loadBitmapInto(imageView, reqWidth, reqHeight, Glide.with(imageView.getContext()).asBitmap().load(url));
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(TAG, e);
            }
        }
    }

    public static void setImage(File file, ImageView imageView, int reqWidth, int reqHeight) {
        if (file != null && imageView != null) {
            try {
                loadBitmapInto(imageView, reqWidth, reqHeight, Glide.with(imageView.getContext()).asBitmap().load(file));
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(TAG, e);
            }
        }
    }
}
