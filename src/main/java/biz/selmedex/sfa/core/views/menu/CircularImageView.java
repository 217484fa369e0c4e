/*
 * Draws a half-ring menu. Each TradeOutletMenuItem gets an equal slice of the left half of a
 * circle, with its icon placed at the slice's middle radius, and a transparent hole is cut in the
 * centre. onMeasure sizes the view from the display via updateSizes, onAttachedToWindow or
 * onLayout creates an off-screen buffer bitmap, and onDraw paints into that buffer before copying
 * it to the screen. onDraw also stores each icon's top-left position in its item, and onTouchEvent
 * reads those positions to dispatch clicks, so icons can be hit only after a draw.
 */
package biz.selmedex.sfa.core.views.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;

import java.util.ArrayList;

public class CircularImageView extends View {

    /**
     * A null list draws no slices and makes every touch fall through.
     */
    public ArrayList<TradeOutletMenuItem> menuItems;
    /**
     * Drawing into this ARGB bitmap lets the CLEAR paint produce real transparency for the centre
     * hole instead of punching through the window canvas.
     */
    public Bitmap bufferBitmap;
    public Canvas bufferCanvas;
    public int innerRadius;
    public int outerRadius;
    public int rightMargin;

    /**
     * Whole degrees from 180 / item count; for example, 7 items give 25, covering 175 degrees and
     * leaving a 5-degree gap at the top.
     */
    public int sliceAngle;
    public Paint clearPaint;
    public long lastClickTime = 0;

    public Paint fillPaint;

    public OnTradeOutletMenuClickListener clickListener;

    public OnTradeOutletMenuTouchListener touchListener;

    /**
     * Computed on the first draw from the current size and outer radius, then reused on later
     * draws.
     */
    public RectF bounds = null;

    public CircularImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircularImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Estimates the diagonal in inches as pixels divided by dpi and shrinks the outer radius on
     * large screens; for example, 1600x2560 at 300 dpi gives 5.33 and 8.53 inches, a diagonal of
     * about 10.06, and so a scale of 0.92.
     */
    public final float computeScale(DisplayMetrics metrics) {
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        float screenWidthDp = screenWidth / metrics.xdpi;
        float screenHeightDp = screenHeight / metrics.ydpi;
        double physicalScreenSize = Math.sqrt(screenWidthDp * screenWidthDp + screenHeightDp * screenHeightDp);

        if (physicalScreenSize >= 10)
            return 0.92f;
        if (physicalScreenSize >= 9)
            return 0.94f;
        return 1.0f;
    }

    /**
     * Recreates both paints on each call, then derives the slice angle and radii from the display;
     * for example, heightPixels 2560 in portrait gives innerRadius 284 and outerRadius 426 * 0.92
     * = 391, because the division by 6 is done in integers before scaling.
     */
    public final void updateSizes() {
        initPaints();

        if (menuItems != null) {
            // The list must not be empty, because 180 / 0 throws ArithmeticException.
            sliceAngle = 180 / menuItems.size();
        }
        // The view's context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float scale = computeScale(displayMetrics);
        if (display.getRotation() == Surface.ROTATION_0 || display.getRotation() == Surface.ROTATION_180) {
            innerRadius = displayMetrics.heightPixels / 9;
            outerRadius = (int) (displayMetrics.heightPixels / 6 * scale);
        } else {
            innerRadius = displayMetrics.widthPixels / 9;
            outerRadius = (int) (displayMetrics.widthPixels / 6 * scale);
        }
    }

    /**
     * fillPaint fills the slices with the menu colour, and clearPaint's CLEAR transfer mode erases
     * whatever pixels it covers, which is how the centre hole is cut.
     */
    public final void initPaints() {

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStrokeWidth(1);
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_menu_trade_outlet));
        fillPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint();
        clearPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setStrokeWidth(1);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Creates the buffer only when the view already has a size; before the first layout the
        // width is 0, and onLayout creates it instead.
        if (bufferBitmap == null && getWidth() != 0 && getHeight() != 0) {
            bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(bufferBitmap);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the pixel memory, and nulling the field lets the buffer be rebuilt when
        // the view is attached and laid out again.
        if (bufferBitmap != null) {
            bufferBitmap.recycle();
        }
        bufferBitmap = null;
    }

    /**
     * Draws the menu items as slices of a half ring with their icons, and clears the inner circle.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Wipes the previous frame from the reused buffer so that old slices and icons do not
        // remain.
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        int len = -1;
        int i = 0;
        int bitmapWidth = 0, bitmapHeight = 0;
        Bitmap bitmap = null;
        int width = getWidth();
        int height = getHeight();

        if (bounds == null) {
            // A square of side 2 * outerRadius centred in the view; both drawArc and the touch
            // centre use that same centre.
            bounds = new RectF(width / 2 - outerRadius, height / 2 - outerRadius, width / 2 + outerRadius, height / 2 + outerRadius);
        }

        if (menuItems != null) {
            len = menuItems.size();

            for (i = 0; i < len; i++) {
                // Android arc angles run clockwise from the positive x axis, so 90 is straight
                // down and 270 straight up; with 3 items the slices start at 90, 150 and 210 and
                // sweep the left half from bottom to top.
                int startAngle = 90 + i * sliceAngle;
                // useCenter draws full pie wedges; their inner part is erased later by the clear
                // circle.
                bufferCanvas.drawArc(bounds, startAngle, sliceAngle * 1.0f, true, fillPaint);

                // Items with id 0 still get a coloured slice but no icon and no hit position, so
                // they cannot be clicked.
                if (menuItems.get(i).getId() != 0) {

                    // Places the icon centre at the middle radius along the slice's bisector,
                    // using integer halves; for example, inner 213 and outer 320 give 266, and a
                    // bisector of 120 degrees gives an offset of (-133, 230), left of and below
                    // the centre.
                    int imageX = (int) ((this.innerRadius + this.outerRadius) / 2 * Math.cos(Math.toRadians((startAngle + sliceAngle / 2 )))),
                            imageY = (int) ((this.innerRadius + this.outerRadius) / 2 * Math.sin(Math.toRadians(startAngle + sliceAngle / 2 )));

                    bitmap = menuItems.get(i).getBitmap();
                    bitmapWidth = bitmap.getWidth();
                    bitmapHeight = bitmap.getHeight();

                    bufferCanvas.drawBitmap(bitmap,
                            width / 2 + imageX - bitmapWidth / 2,
                            height / 2 + imageY - bitmapHeight / 2, null);

                    // The icon's top-left corner in view coordinates, which onTouchEvent uses as
                    // the origin of its hit box.
                    int x = width / 2 + imageX - bitmapWidth / 2;
                    int y = height / 2 + imageY - bitmapHeight / 2;
                    menuItems.get(i).setX(x);
                    menuItems.get(i).setY(y);
                }
            }
        }
        // Drawn after all slices so the hole erases their inner parts, leaving a ring.
        bufferCanvas.drawCircle(width / 2, height / 2, innerRadius, clearPaint);

        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    public int getMarginRight() {
        return rightMargin;
    }

    public ArrayList<TradeOutletMenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * The negative right margin pushes the view right by half its width plus half the inner
     * radius, less 5 px, so only the left half ring shows; for example, a width of 852 with an
     * inner radius of 213 gives -426 - 106 + 5 = -527. The parent must supply MarginLayoutParams.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Only the first computed margin is kept for getMarginRight, while the layout params are
        // reset on every pass.
        if (rightMargin == 0) {
            rightMargin = -getMeasuredWidth() / 2 - innerRadius / 2 + 5;
        }
        params.rightMargin = -getMeasuredWidth() / 2 - innerRadius / 2 + 5;
        setLayoutParams(params);

        // The buffer is created once at the first laid-out size and is not resized if the view's
        // size changes later.
        if (bufferBitmap == null) {
            bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(bufferBitmap);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming measure specs are ignored, and the view is always a square of 4 *
        // innerRadius; because outerRadius is about 1.5 * innerRadius, the ring's diameter of
        // about 3 * innerRadius fits inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        updateSizes();  //if there is such need - set colors, width here
        setMeasuredDimension(4 * innerRadius, 4 * innerRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled; each hit box runs from the stored top-left corner to 10 px
        // past the icon's right and bottom edges, with strict comparisons at every edge.
        float x = event.getX(),
                y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (menuItems != null && menuItems.size() > 0) {
                    for (TradeOutletMenuItem item : menuItems) {
                        if (item.getId() != 0) {
                            if (x > item.getX() && x < item.getX() + item.getBitmap().getWidth() + 10 && y > item.getY() && y < item.getY() + item.getBitmap().getHeight() + 10) {
                                // Preventing multiple clicks, using threshold of 1 second
                                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                    // A second hit within 1000 ms of the last accepted click is
                                    // consumed without calling the listener.
                                    return true;
                                }
                                lastClickTime = SystemClock.elapsedRealtime();

                                // With no listener set, a hit falls through to the remaining items
                                // and then to the circle test.
                                if (clickListener != null) {
                                    clickListener.onTradeOutletItemClick(item.getId());
                                    return true;
                                }
                            }
                        }
                    }
                    // Presses inside the outer circle but off every icon are still consumed, while
                    // presses outside it return false and stay available to other views.
                    return isInsideCircle(x, y);
                }
                break;
        }
        return false;
    }

    /**
     * Tests only the distance from the view centre against outerRadius, so the centre hole and the
     * right half also count as inside; for a 852 px view and an outer radius of 391, the point
     * (100, 426) is 326 from the centre and counts as inside.
     */
    public final boolean isInsideCircle(float x, float y) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        float dx = x - centerX;
        float dy = y - centerY;
        double dist = Math.sqrt(dx * dx + dy * dy);
        return dist <= outerRadius;
    }

    public void setMenuItems(ArrayList<TradeOutletMenuItem> menuItems) {
        this.menuItems = menuItems;
        // Requesting a layout makes onMeasure run updateSizes again, which recomputes the slice
        // angle for the new item count.
        requestLayout();
    }

    public void setOnTradeOutletMenuClickListener(OnTradeOutletMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnTradeOutletMenuTouchListener(OnTradeOutletMenuTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnTradeOutletMenuClickListener {
        void onTradeOutletItemClick(int id);
    }

    public interface OnTradeOutletMenuTouchListener {
        void onTradeOutletItemTouch(float position);
    }
}
