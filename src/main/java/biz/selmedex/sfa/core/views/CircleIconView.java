/*
 * Draws a filled circle of diameter size, centred in the view, with an optional vector icon on
 * top. The view measures itself as exactly size by size, whatever its parent allows. The paint
 * holds the circle color. Depending on the constructor, the view either creates its own paint or
 * takes one from the caller. Setters store values only, and the values are used on the next
 * measure or draw.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.ImageUtils;

public class CircleIconView extends View {

    public Paint paint;
    public int iconRes;
    public int backgroundColor;
    public int size;

    public int offsetX;
    public int offsetY;


    /**
     * This constructor creates its own paint.
     */
    public CircleIconView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The radius uses integer division, so a size of 101 gives a radius of 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, size / 2, paint);

        // An iconRes of 0 means no icon. The bitmap is rebuilt from the vector on every draw.
        if (iconRes != 0) {
            Bitmap icon = ImageUtils.getBitmapFromVectorDrawable(getContext(), iconRes);
            // Subtraction binds tighter than >>, so the x position is (offsetX - iconWidth) >> 1.
            // With offsetX equal to size, this centres the icon: for size 100 and an icon 24 wide,
            // x is 38.
            canvas.drawBitmap(icon, offsetX - icon.getWidth() >> 1,
                    offsetY - icon.getHeight() >> 1,
                    null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets the offsets to size so that onDraw centres the icon. The measure specs are ignored
        // completely.
        offsetX = size;
        offsetY = size;
        setMeasuredDimension(size, size);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        paint.setColor(backgroundColor);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * There is no requestLayout call, so a new size takes effect at the next measure.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public CircleIconView(Context context, Paint paint) {
        super(context);
        this.paint = paint;
    }

    public CircleIconView(Context context, @Nullable AttributeSet attrs,
                          Paint paint) {
        super(context, attrs);
        this.paint = paint;
    }

    public CircleIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                          Paint paint) {
        super(context, attrs, defStyleAttr);
        this.paint = paint;
    }

    /**
     * Uses these defaults: a size of 100 px, no icon (0) and a transparent fill, each applied when
     * the attribute is absent.
     */
    public CircleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleIconView);

        // indices of the attributes within R.styleable.CircleIconView
        size = a.getDimensionPixelSize(2, 100);
        iconRes = a.getResourceId(1,0);

        backgroundColor = a.getColor(0,
                getContext().getResources().getColor(android.R.color.transparent));
        paint = new Paint();
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // The TypedArray is recycled only after all of its attributes have been read.
        a.recycle();
    }
}
