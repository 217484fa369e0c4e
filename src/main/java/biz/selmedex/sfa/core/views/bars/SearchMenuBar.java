/*
 * Builds a four-tab search menu bar. initViews inflates the layout and keeps the tab containers
 * and their selector views. setupListeners sends all four tab clicks back to this bar, and onClick
 * marks the clicked tab through setSelection before passing the view to the bar's click listener.
 * getViewForPosition maps the position constants to selector views, so initViews must run before
 * any lookup or listener wiring.
 */
package biz.selmedex.sfa.core.views.bars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.enums.ESearchMenuBarItems;

public class SearchMenuBar extends BaseBar {
    /**
     * Positions 0 to 3 are the only values getViewForPosition accepts; any other value throws.
     */
    public static final int ALL = 0;
    public static final int POINTS = 1;
    public static final int PRODUCTS = 2;
    public static final int CONTACTS = 3;

    public View allSelector;
    public View pointsSelector;
    public View productsSelector;
    public View contactsSelector;

    public FrameLayout allButton;
    public FrameLayout pointsButton;
    public FrameLayout productsButton;
    public FrameLayout contactsButton;

    public View rootView;

    public SearchMenuBar(Context context) {
        super(context);
    }

    public SearchMenuBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    @Override
    public View getViewForPosition(int position) {
        View result;
        switch (position) {
            case ALL: {
                result = allSelector;
                break;
            }
            case POINTS: {
                result = pointsSelector;
                break;
            }
            case PRODUCTS: {
                result = productsSelector;
                break;
            }
            case CONTACTS: {
                result = contactsSelector;
                break;
            }
            // A position outside 0..3, such as 4 or -1, ends here with a RuntimeException instead
            // of returning null.
            default: {
                throw new RuntimeException("Wrong bottom bar position");
            }
        }
        return result;
    }

    @Override
    public void initViews(Context context) {
        rootView = RelativeLayout.inflate(context, R.layout.bar_search_menu, this);
        allButton = rootView.findViewById(R.id.fl_all);
        pointsButton = rootView.findViewById(R.id.fl_points);
        productsButton = rootView.findViewById(R.id.fl_products);
        contactsButton = rootView.findViewById(R.id.fl_contacts);
        allSelector = rootView.findViewById(R.id.v_all_selector);
        pointsSelector = rootView.findViewById(R.id.v_points_selector);
        productsSelector = rootView.findViewById(R.id.v_products_selector);
        contactsSelector = rootView.findViewById(R.id.v_contacts_selector);
    }

    @Override
    public void setupListeners() {
        allButton.setOnClickListener(this);
        pointsButton.setOnClickListener(this);
        productsButton.setOnClickListener(this);
        contactsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_all: {
                // The position comes from ESearchMenuBarItems rather than the constants above, so
                // both must agree for a tab to map back to its own selector.
                setSelection(ESearchMenuBarItems.ALL.getPosition(), allSelector);
                break;
            }
            case R.id.fl_points: {
                setSelection(ESearchMenuBarItems.POINTS.getPosition(), pointsSelector);
                break;
            }
            case R.id.fl_products: {
                setSelection(ESearchMenuBarItems.PRODUCTS.getPosition(), productsSelector);
                break;
            }
            case R.id.fl_contacts: {
                setSelection(ESearchMenuBarItems.CONTACTS.getPosition(), contactsSelector);
                break;
            }
        }

        // Runs for every click, including an id that matches no case, so the listener hears about
        // the view even when no selection changed.
        if (getClickListener() != null) {
            getClickListener().onBarItemClick(view);
        }
    }
}
