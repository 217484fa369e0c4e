/*
 * ViewPager that can turn off swiping and animates each page change over a fixed 700 ms. At
 * construction it uses reflection to replace a private ViewPager field, looked up by name, with a
 * SlowScroller; if that fails the stack trace is printed and the pager keeps its default scroller.
 * pagingEnabled gates both touch interception and touch handling.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public MyViewPager(Context context) {
        super(context);
        installSlowScroller();
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installSlowScroller();
    }

    public final void installSlowScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("n");
            scroller.setAccessible(true);
            scroller.set(this, new SlowScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class SlowScroller extends Scroller {
        public SlowScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration is ignored, so every scroll lasts 700 ms whatever its
            // distance.
            super.startScroll(startX, startY, dx, dy, 700);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging off, both methods return false, so the pager neither takes touches from its
        // children nor reacts to swipes.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
