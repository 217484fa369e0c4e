/*
 * Side navigation bar of eight items, each paired with a selector mark. It inflates its layout,
 * maps item taps to positions and shows one selector at a time. A tap runs onClick, which marks
 * the item's selector through setSelection and then tells up to two listeners: one receives the
 * tapped view and the other the position constant. selectedView holds the visible selector so the
 * next selection can hide it. A badge count, per-item clickability and visibility, and an extra
 * touch listener that sees raw events are all set from outside.
 */
package biz.selmedex.sfa.core.views.bars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.enums.ELeftBarItems;
import biz.selmedex.sfa.interfaces.IOnBarClickListener;
import biz.selmedex.sfa.interfaces.IOnLeftBarClickListener;

public class LeftBar extends RelativeLayout implements View.OnClickListener {
    public static final int HIDE = -1;
    public static final int PREVIOUS = -2;

    /**
     * Position constants 0 to 7, one per item. getSelectorForPosition accepts only these, and
     * onClick reports them to the position listener.
     */
    public static final int SEARCH = 0;
    public static final int PERSON = 1;
    public static final int SHOP = 2;
    public static final int CATALOG = 3;
    public static final int CUSTOM_CHECK_INS = 4;
    public static final int REPORTS = 5;
    public static final int ROUTE_MAP = 6;
    public static final int UPDATE = 7;
    public int selectedPosition;

    public View rootView;

    public RelativeLayout searchItem;
    public RelativeLayout personItem;
    public RelativeLayout shopItem;
    public RelativeLayout catalogItem;
    public RelativeLayout customCheckInsItem;
    public RelativeLayout reportsItem;
    public RelativeLayout routeMapItem;
    public RelativeLayout updateItem;

    public View searchSelector;
    public View personSelector;
    public View shopSelector;
    public View catalogSelector;
    public View customCheckInsSelector;
    public View reportsSelector;
    public View routeMapSelector;
    public View updateSelector;
    /**
     * The selector shown last, or null before the first selection; setSelection hides it before
     * showing the new one.
     */
    public View selectedView;

    public IOnLeftBarClickListener leftBarClickListener = null;
    public IOnBarClickListener barClickListener;
    public TextView countView;
    /**
     * Called from both dispatchTouchEvent and onTouchEvent; its return value is ignored.
     */
    public View.OnTouchListener customTouchListener = null;


    public LeftBar(Context context) {
        super(context);
        if (!isInEditMode())
            initViews(context);
    }

    public LeftBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            initViews(context);
    }

    /**
     * Maps a position constant to its selector; any other value, such as HIDE or PREVIOUS, throws.
     * setSelection called with a null view therefore needs a position from 0 to 7.
     */
    public final View getSelectorForPosition(int position) {
        View result = null;
        switch (position) {
            case SEARCH:
                result = searchSelector;
                break;
            case PERSON:
                result = personSelector;
                break;
            case SHOP:
                result = shopSelector;
                break;
            case CATALOG:
                result = catalogSelector;
                break;
            case CUSTOM_CHECK_INS:
                result = customCheckInsSelector;
                break;
            case REPORTS:
                result = reportsSelector;
                break;
            case ROUTE_MAP:
                result = routeMapSelector;
                break;
            case UPDATE:
                result = updateSelector;
                break;
            default:
                throw new RuntimeException("Wrong left bar position");
        }
        return result;
    }

    public final void initViews(Context context) {
        // Inflating with this bar as root attaches the layout and returns the bar, so every lookup
        // below finds its new children. In the layout editor none of this runs, and all view
        // fields stay null.
        rootView = inflate(context, R.layout.bar_left, this);
        searchItem = (RelativeLayout) rootView.findViewById(R.id.rl_search);
        personItem = (RelativeLayout) rootView.findViewById(R.id.rl_person);
        shopItem = (RelativeLayout) rootView.findViewById(R.id.rl_shop);
        catalogItem = (RelativeLayout) rootView.findViewById(R.id.rl_catalog);
        customCheckInsItem = (RelativeLayout) rootView.findViewById(R.id.rl_custom_check_ins);
        reportsItem = (RelativeLayout) rootView.findViewById(R.id.rl_reports);
        routeMapItem = (RelativeLayout) rootView.findViewById(R.id.rl_route_map);
        updateItem = (RelativeLayout) rootView.findViewById(R.id.rl_update);
        countView = (TextView) rootView.findViewById(R.id.bar_left_count);

        searchSelector = rootView.findViewById(R.id.search_selector);
        personSelector = rootView.findViewById(R.id.person_selector);
        shopSelector = rootView.findViewById(R.id.shop_selector);
        catalogSelector = rootView.findViewById(R.id.catalog_selector);
        customCheckInsSelector = rootView.findViewById(R.id.custom_check_ins_selector);
        reportsSelector = rootView.findViewById(R.id.reports_selector);
        routeMapSelector = rootView.findViewById(R.id.route_map_selector);
        updateSelector = rootView.findViewById(R.id.update_selector);


        setupListeners();
    }

    public final void setupListeners() {
        searchItem.setOnClickListener(this);
        personItem.setOnClickListener(this);
        shopItem.setOnClickListener(this);
        catalogItem.setOnClickListener(this);
        customCheckInsItem.setOnClickListener(this);
        reportsItem.setOnClickListener(this);
        routeMapItem.setOnClickListener(this);
        updateItem.setOnClickListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (customTouchListener != null) {
            // The custom listener sees every event offered to the bar, including events that its
            // children go on to consume.
            customTouchListener.onTouch(this, event);
        }
        return super.dispatchTouchEvent(event);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onClick(View view) {
        // Unmatched view ids fall through with PERSON as the reported position.
        int position = PERSON;
        switch (view.getId()) {
            case R.id.rl_search:
                // The search item reports SEARCH but leaves the current selector as it is.
                position = SEARCH;
                break;
            case R.id.rl_person:
                // selectedPosition stores the ELeftBarItems value, while the position listener
                // gets this class's constant; these are two separate numberings.
                setSelection(ELeftBarItems.PERSON.getPosition(), personSelector);
                position = PERSON;
                break;
            case R.id.rl_shop:
                setSelection(ELeftBarItems.SHOP.getPosition(), shopSelector);
                position = SHOP;
                break;
            case R.id.rl_catalog:
                setSelection(ELeftBarItems.CATALOG.getPosition(), catalogSelector);
                position = CATALOG;
                break;
            case R.id.rl_custom_check_ins:
                setSelection(ELeftBarItems.CUSTOM_CHECK_INS.getPosition(), customCheckInsSelector);
                position = CUSTOM_CHECK_INS;
                break;
            case R.id.rl_reports:
                setSelection(ELeftBarItems.REPORTS.getPosition(), reportsSelector);
                position = REPORTS;
                break;
            case R.id.rl_route_map:
                setSelection(ELeftBarItems.ROUTE_MAP.getPosition(), routeMapSelector);
                position = ROUTE_MAP;
                break;
            case R.id.rl_update:
                setSelection(ELeftBarItems.UPDATE.getPosition(), updateSelector);
                position = UPDATE;
                break;
            default:
                break;
        }
        // The view listener runs before the position listener, and both run for every tap, search
        // included.
        if (barClickListener != null) {
            barClickListener.onBarItemClick(view);
        }
        if (leftBarClickListener != null) {
            leftBarClickListener.onItemClick(position);
        }

    }

    /**
     * When no child consumes an event, the superclass dispatch calls this method, so the custom
     * listener gets that event a second time here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customTouchListener != null) {
            customTouchListener.onTouch(this, event);
        }
        return super.onTouchEvent(event);
    }

    public void setCount(int count) {
        // Zero hides the badge. Above 99 the resource text replaces the digits, so 150 shows
        // count_more_than_99 while 42 shows "42"; negative counts are shown as digits.
        if (count == 0) {
            countView.setVisibility(GONE);
        } else {
            countView.setText(count > 99 ? getContext().getString(R.string.count_more_than_99) : String.valueOf(count));
            countView.setVisibility(VISIBLE);
        }
    }

    public void setCustomOnTouchListener(View.OnTouchListener onTouchListener) {
        this.customTouchListener = onTouchListener;
    }

    /**
     * Turning clickability off stops taps on the items from reaching onClick. The listeners stay
     * attached, so passing true restores them.
     */
    public void setMenuItemsClickable(boolean flag) {
        searchItem.setClickable(flag);
        personItem.setClickable(flag);
        shopItem.setClickable(flag);
        catalogItem.setClickable(flag);
        customCheckInsItem.setClickable(flag);
        reportsItem.setClickable(flag);
        routeMapItem.setClickable(flag);
        updateItem.setClickable(flag);
    }

    public void setOnBarClickListener(IOnBarClickListener listener) {
        barClickListener = listener;
    }

    public void setSelection(int position, @Nullable View selectedView) {
        selectedPosition = position;
        if (this.selectedView != null) {
            // INVISIBLE keeps the old selector's space, so the items do not shift when the
            // selection moves.
            this.selectedView.setVisibility(INVISIBLE);
        }
        if (selectedView == null) {
            selectedView = getSelectorForPosition(position);
        }
        selectedView.setVisibility(View.VISIBLE);
        this.selectedView = selectedView;
    }

    /**
     * Hiding the custom check-ins item hides the reports item too, while reports can be toggled on
     * its own; other positions are ignored.
     */
    public void setupMenuItemVisibility(int position, int visibility) {
        switch (position) {
            case CUSTOM_CHECK_INS:
                customCheckInsItem.setVisibility(visibility);
                reportsItem.setVisibility(visibility);
                break;
            case REPORTS:
                reportsItem.setVisibility(visibility);
                break;
        }
    }

    /**
     * Overload of the view-based setter that stores the position listener instead; both listeners
     * can be set together.
     */
    public void setOnBarClickListener(IOnLeftBarClickListener listener) {
        leftBarClickListener = listener;
    }
}
