package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers for uploads and drawing; the Glide loading helpers come from the order ImageUtils
 * this class extends.
 */
public class ImageUtils extends biz.selmedex.sfa.order.utils.ImageUtils {

    /** JPEG quality of uploaded photos. */
    public static final int UPLOAD_QUALITY = 80;

    /** The bitmap as Base64 JPEG (no line breaks). */
    public static String getBase64Photo(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_QUALITY, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /** The image file as Base64 JPEG; null when it cannot be decoded. */
    public static String getBase64Photo(String path) {
        BitmapDecoder decoder = new BitmapDecoder(path);
        Bitmap bitmap = decoder.getBitmap();
        if (bitmap == null) return null;
        String base64 = getBase64Photo(bitmap);
        decoder.recycle();
        return base64;
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Decodes an image file once; getBitmap() is null when the file is missing or no image. */
    public static class BitmapDecoder {

        private Bitmap bitmap;

        public BitmapDecoder(String path) {
            bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void recycle() {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }
}
