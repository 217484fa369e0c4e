/*
 * Image view that is always as tall as it is wide. It measures as usual, then reuses the measured
 * width as its height.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        // The height measure spec is dropped here, so a view measured 120 px wide becomes 120 x
        // 120 whatever height its parent offered.
        this.setMeasuredDimension(width, width); //Snap to width
    }
}
