/*
 * Holds one half-ring menu entry: an id that is passed to the click listener, a bitmap loaded once
 * at construction from a drawable resource, and the icon's top-left position, which
 * CircularImageView writes while drawing and reads for hit tests.
 */
package biz.selmedex.sfa.core.views.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;

public class TradeOutletMenuItem {

    /**
     * Fixed at construction, so a later setImgResourceId does not change the icon that is drawn.
     */
    public final Bitmap bitmap;
    public final Context context;
    public int id;
    public int x;
    public int y;
    public int imgResourceId;

    public TradeOutletMenuItem(Context context, int id, int imageId) {
        imgResourceId = imageId;
        this.id = id;
        // Must be assigned before loadBitmap runs, because loadBitmap resolves the drawable
        // through this context.
        this.context = context;
        this.bitmap = loadBitmap(imageId);
    }

    /**
     * Renders the vector at its intrinsic pixel size, so a 24dp icon on a 3x-density screen
     * becomes a 72x72 bitmap.
     */
    public static Bitmap vectorToBitmap(VectorDrawable vectorDrawable) {
        final Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public final Bitmap loadBitmap(int resId) {
        // Resource id 0 yields a null bitmap; any drawable that is neither a BitmapDrawable nor a
        // platform VectorDrawable makes the constructor throw IllegalArgumentException.
        if (resId == 0)
            return null;
        final Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
