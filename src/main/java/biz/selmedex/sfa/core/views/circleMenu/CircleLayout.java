/*
 * Measures every child against the parent's constraints and takes the whole offered size for
 * itself. onLayout then places the children that are not GONE in two passes: the first counts them
 * and finds the largest side, and the second places each one on the circle by its index among the
 * visible children.
 */
package biz.selmedex.sfa.core.views.circleMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its visible children out evenly on a circle around its centre, the first one at the top,
 * going clockwise.
 */
public class CircleLayout extends ViewGroup {

    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec size for both AT_MOST and EXACTLY, so the view fills
        // what it is offered; wrap_content inside a 300px parent still measures 300px.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = 0;
        int largestChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            count++;
            largestChild = Math.max(largestChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // With no visible children there is nothing to place, and count is the divisor of the
        // angle step below.
        if (count == 0) return;
        int width = right - left;
        int height = bottom - top;
        // Leaving room for half of the largest child on each side keeps the children inside the
        // bounds; 400×300 with a 60px child gives (300 − 60) / 2 = 120.
        float radius = (Math.min(width, height) - largestChild) / 2f;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The angle starts at −π/2, the top, and because screen y grows downwards it advances
            // clockwise; four children land at top, right, bottom and left.
            double angle = 2 * Math.PI * index / count - Math.PI / 2;
            int centreX = (int) (width / 2f + radius * Math.cos(angle));
            int centreY = (int) (height / 2f + radius * Math.sin(angle));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Adding the remainder keeps odd sizes whole: a 31px child centred at 100 spans 85 to
            // 116.
            child.layout(centreX - childWidth / 2, centreY - childHeight / 2,
                    centreX + childWidth / 2 + childWidth % 2, centreY + childHeight / 2 + childHeight % 2);
            index++;
        }
    }
}
