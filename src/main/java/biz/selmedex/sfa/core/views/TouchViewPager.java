package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that keeps its parent (or the given view parent) from intercepting touches during a gesture
 */

public class TouchViewPager extends ViewPager {
    /**
     * When null, the requests go to the direct parent; set it to aim them at another ancestor.
     */
    public ViewParent viewParent;

    public TouchViewPager(Context context) {
        super(context);
    }

    public TouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // Blocking from the first DOWN stops the parent from claiming the swipe before the
            // pager has seen enough movement.
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch events.
                if (viewParent == null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            // Released on UP so the parent can intercept again; other actions leave the flag as it
            // is.
            case MotionEvent.ACTION_UP:
                // Allow parent to intercept touch events.
                if (viewParent == null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    viewParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // Handle ViewPager Events.
        return super.onInterceptTouchEvent(ev);
    }

    public void setViewParent(@Nullable ViewParent viewParent) {
        this.viewParent = viewParent;
    }

}
