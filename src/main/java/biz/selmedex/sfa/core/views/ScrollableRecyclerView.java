package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollableRecyclerView extends RecyclerView {

    /**
     * View whose parent is told not to intercept touch events while this list is touched;
     * when null, this view's own parent is used
     */
    public View viewParent;

    public ScrollableRecyclerView(Context context) {
        super(context);
    }

    public ScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Same scheme as ScrollableMapView, but the request is sent to the parent of viewParent, not
     * to viewParent itself.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // With no viewParent, the direct parent receives the request and passes it further
                // up.
                if(viewParent == null)
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                else
                    viewParent.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                if(viewParent == null)
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                else
                    viewParent.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default: break;
        }

        // RecyclerView's own interception still decides the result, so its own scrolling keeps
        // working.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * @param viewParent — view whose parent must not intercept touches
     *                   while this RecyclerView is held
     */
    public void setViewParent(@Nullable View viewParent) {
        this.viewParent = viewParent;
    }
}
