/*
 * Builds map marker bitmaps for route points. The marker colour comes from the point's type and
 * whether it has a number. The drawable is painted at its intrinsic size into a new bitmap, and
 * the point's number is then drawn over its centre.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint;

public class MarkerUtils {

    /**
     * Drawables with no intrinsic size report -1, and Bitmap.createBitmap rejects sizes that are
     * not positive, so markers must have a fixed size.
     */
    public static Bitmap createMakerBitmap(Context context, RouteMapPoint point) {
        Drawable markerDrawable = getMarkerDrawable(context, point);
        int markerDrawableWidth = markerDrawable.getIntrinsicWidth();
        int markerDrawableHeight = markerDrawable.getIntrinsicHeight();
        Bitmap markerBitmap = Bitmap.createBitmap(markerDrawableWidth, markerDrawableHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = drawDrawableOnBitmap(markerDrawable, markerBitmap);
        drawNumber(point, canvas);
        return markerBitmap;
    }

    /**
     * Type 2 is red whatever the number. Any other type without a number is also red. Numbered
     * points are green for type 0 and yellow for all other types.
     */
    public static Drawable getMarkerDrawable(Context context, RouteMapPoint point) {
        Drawable markerDrawable;
        if (point.getType() == 2) {
            markerDrawable = context.getDrawable(R.drawable.ic_marker_red);
        } else if (point.getNumber() == null) {
            markerDrawable = context.getDrawable(R.drawable.ic_marker_red);
        } else {
            if (point.getType() == 0) {
                markerDrawable = context.getDrawable(R.drawable.ic_marker_green);
            } else {
                markerDrawable = context.getDrawable(R.drawable.ic_marker_yellow);
            }
        }
        return markerDrawable;
    }

    @NonNull
    public static Canvas drawDrawableOnBitmap(Drawable markerDrawable, Bitmap markerBitmap) {
        Canvas canvas = new Canvas(markerBitmap);
        // Stretches the drawable over the whole bitmap so it fills the area created from its
        // intrinsic size.
        markerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        markerDrawable.draw(canvas);
        return canvas;
    }

    /**
     * Points without a number keep the bare marker.
     */
    public static void drawNumber(RouteMapPoint point, Canvas canvas) {
        if (point.getNumber() != null) {
            String value = String.valueOf(point.getNumber());

            Paint paint = createTextPaint();

            // Centre alignment makes x the middle of the text. The baseline sits just above half
            // the height: a 82-pixel-high marker puts it at y=40.
            canvas.drawText(value, canvas.getWidth() / 2, canvas.getHeight() / 2.05f, paint);
        }
    }

    @NonNull
    public static Paint createTextPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // The size is in pixels, so the text does not scale with screen density.
        paint.setTextSize(15);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

}
