/*
 * RecyclerView whose height is limited to 240dp: it can wrap shorter content but never measures
 * taller.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.core.utils.Utils;

public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The largest size we can be (can be smaller)
        // Height is capped at 240dp
        heightSpec = MeasureSpec.makeMeasureSpec(Utils.convertDpToPixel(getContext(), 240), MeasureSpec.AT_MOST);
        // The incoming height spec is discarded, so even an exact height from the parent becomes
        // an upper bound of 240dp converted to pixels for this display.
        super.onMeasure(widthSpec, heightSpec);
    }
}
