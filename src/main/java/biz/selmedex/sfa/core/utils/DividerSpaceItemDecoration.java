/*
 * RecyclerView decoration that adds a fixed pixel gap to the left, the bottom, or both sides of
 * every item, depending on two flags.
 */
package biz.selmedex.sfa.core.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int offset;
    /**
     * Both flags start false, so a freshly built decoration adds no space until a setter turns one
     * on.
     */
    public boolean needBottomMargin;
    public boolean needLeftMargin;

    public DividerSpaceItemDecoration(int offset) {
        this.offset = offset;
    }

    /**
     * Offsets are read during layout, so a flag changed after the list is laid out only takes
     * effect on the next layout pass, for example after invalidateItemDecorations.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(needLeftMargin) {
            outRect.left = offset;
        }
        if(needBottomMargin) {
            outRect.bottom = offset;
        }
    }

    public void setNeedBottomMargin(boolean needBottomMargin) {
        this.needBottomMargin = needBottomMargin;
    }

    public void setNeedLeftMargin(boolean needLeftMargin) {
        this.needLeftMargin = needLeftMargin;
    }
}
