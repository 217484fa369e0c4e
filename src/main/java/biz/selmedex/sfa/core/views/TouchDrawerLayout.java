/*
 * Drawer layout that changes touch interception only while the start drawer is open. In that state
 * it takes over just the touches landing to the right of its second child's width; otherwise it
 * intercepts as DrawerLayout does.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

public class TouchDrawerLayout extends DrawerLayout {

    public TouchDrawerLayout(Context context) {
        super(context);
    }


    public TouchDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Raw X is measured from the screen edge. With a 300 px second child and the start
            // drawer open, a touch at x 450 is intercepted and one at x 200 goes on to the
            // children.
            int rightDrawerWidth = this.getChildAt(1).getWidth();
            boolean gesture = event.getRawX() > rightDrawerWidth;
            if (this.isDrawerOpen(Gravity.START)) {
                return gesture;
            } else {
                return super.onInterceptTouchEvent(event);
            }
        } catch (Exception ex) {
            // Any failure here, such as there being no second child, means no interception.
            return false;
        }
    }
}
