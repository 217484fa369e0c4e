package biz.selmedex.sfa.core.views.bars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.interfaces.IOnBarClickListener;

/**
 * initViews runs inside this constructor, before a subclass's field initializers, so fields filled
 * there must be declared without initializers or they are overwritten.
 */
public abstract class BaseBar extends RelativeLayout implements View.OnClickListener {
    public int selectedPosition;
    public IOnBarClickListener clickListener;
    public View lastSelection;

    /**
     * Bar's constructor for usage from code
     *
     * @param context Context
     */
    public BaseBar(Context context) {
        super(context);
        // In the layout preview no children are inflated, and every child field stays null.
        if (!isInEditMode()) {
            init(context);
        }
    }

    /**
     * Bar's constructor for usage from xml
     *
     * @param context Context
     * @param attrs   Attributes
     */
    public BaseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public IOnBarClickListener getClickListener() {
        return clickListener;
    }

    public View getLastSelection() {
        return lastSelection;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Call from {@link #BaseBar(Context, AttributeSet)} or from {@link #BaseBar(Context)} to initialize child views
     *
     * @param context Context
     */
    public void init(Context context) {
        // Views must exist before listeners are attached to them.
        initViews(context);
        setupListeners();
    }

    /**
     * Call after inflating this view to init children views
     *
     * @param context Context
     */
    public abstract void initViews(Context context);

    /**
     * Call {@link #setOnClickListener(OnClickListener)} for every top bar item you wish
     */
    public abstract void setupListeners();

    public void setLastSelection(View view) {
        lastSelection = view;
    }

    public void setOnBarClickListener(IOnBarClickListener listener) {
        clickListener = listener;
    }

    /**
     * The previous selection is hidden with GONE and the new one shown. A null view is resolved by
     * position, which throws for positions the subclass does not map.
     */
    public void setSelection(int position, @Nullable View selectedView) {
        selectedPosition = position;
        // On the first call there is nothing to hide.
        if (lastSelection != null) {
            lastSelection.setVisibility(GONE);
        }
        if (selectedView == null) {
            selectedView = getViewForPosition(position);
        }
        selectedView.setVisibility(VISIBLE);
        lastSelection = selectedView;
    }

    public abstract View getViewForPosition(int position);

}
