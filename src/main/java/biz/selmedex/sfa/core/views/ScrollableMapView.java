/*
 * MapView that claims a touch gesture from its scrolling ancestors. On ACTION_DOWN it asks a
 * parent not to intercept touch events, and on ACTION_UP it withdraws that request, so drags
 * inside the map pan the map instead of scrolling the container. The parent asked is viewParent
 * when set, otherwise the direct parent.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class ScrollableMapView extends MapView {

    /**
     * parent that is told not to intercept touch events while this view is touched;
     * when null, the direct parent is used
     */
    public ViewParent viewParent;

    public ScrollableMapView(Context context) {
        super(context);
    }

    public ScrollableMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollableMapView(Context context, GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            // A ViewGroup passes requestDisallowInterceptTouchEvent on to its own parent, so one
            // call covers every nested container above it.
            case MotionEvent.ACTION_DOWN:
                if (viewParent == null)
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                else
                    viewParent.requestDisallowInterceptTouchEvent(true);
                break;
            // Moves leave the request in place for the rest of the gesture.
            case MotionEvent.ACTION_UP:
                if (viewParent == null)
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                else
                    viewParent.requestDisallowInterceptTouchEvent(false);
                break;
            default: break;
        }

        // Returns MapView's own decision, so the map still handles the events itself.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * @param viewParent — parent (e.g. ScrollView/RecyclerView) that must not
     *                   intercept touches while this map is held
     */
    public void setViewParent(@Nullable ViewParent viewParent) {
        this.viewParent = viewParent;
    }
}
