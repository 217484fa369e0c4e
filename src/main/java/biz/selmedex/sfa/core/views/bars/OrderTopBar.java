/*
 * Top bar with six filter tabs, each marked by a selector view, plus a main row of filter and
 * search buttons that swaps with a search row. BaseBar's constructor calls initViews and then
 * setupListeners, so all views are found and wired before this class's own constructor body runs.
 * A tab tap moves the selector through BaseBar.setSelection, and the search and back buttons open
 * and close the search row. Every tap handled by onClick is then passed to the bar listener. Query
 * text, filter taps and voice taps go to listeners supplied from outside.
 */
package biz.selmedex.sfa.core.views.bars;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;

public class OrderTopBar extends BaseBar {
    /**
     * Tab positions 1 to 6, the values that getViewForPosition and setNavigationItemVisibility
     * understand.
     */
    public static final int ALL = 1;
    public static final int SHARES = 2;
    public static final int PROMOTIONS = 3;
    public static final int FOCUS = 4;
    public static final int RECENT = 5;
    public static final int ADDED = 6;
    /**
     * None of these fields has an initializer, because initializers run after the BaseBar
     * constructor and would overwrite what initViews assigned there.
     */
    public LinearLayout allTab;
    public LinearLayout sharesTab;
    public LinearLayout promotionsTab;
    public LinearLayout focusTab;
    public LinearLayout recentTab;
    public LinearLayout addedTab;

    public View rootView;

    public View selectorAll;
    public View selectorShares;
    public View selectorPromotions;
    public View selectorFocus;
    public View selectorRecent;
    public View selectorAdded;
    public RelativeLayout searchControls;
    public RelativeLayout mainControls;
    public SearchView searchView;
    public ImageView voiceSearchButton;
    public ImageView searchBackButton;
    /**
     * True while the search row is shown; it keeps showSearchView and hideSearchView from
     * repeating their work.
     */
    public boolean searchOpen;
    public ImageView searchButton;
    public ImageView filterButton;


    /**
     * Construction work happens in BaseBar, which skips view setup in the layout editor and leaves
     * every view field null there.
     */
    public OrderTopBar(Context context) {
        super(context);
    }

    public OrderTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used by BaseBar.setSelection when no view is passed; values outside 1 to 6 throw.
     */
    @Override
    public View getViewForPosition(int position) {
        View result;
        switch (position) {
            case ALL:
                result = selectorAll;
                break;
            case SHARES:
                result = selectorShares;
                break;
            case PROMOTIONS:
                result = selectorPromotions;
                break;
            case FOCUS:
                result = selectorFocus;
                break;
            case RECENT:
                result = selectorRecent;
                break;
            case ADDED:
                result = selectorAdded;
                break;
            default:
                throw new RuntimeException("Wrong bottom bar position");
        }
        return result;
    }

    @Override
    public void initViews(Context context) {
        // Attaching the layout to this bar returns the bar itself, so the lookups below search its
        // new children.
        rootView = inflate(context, R.layout.bar_top_order, this);
        selectorAll = rootView.findViewById(R.id.v_all_selector);
        selectorShares = rootView.findViewById(R.id.v_shares_selector);
        selectorPromotions = rootView.findViewById(R.id.v_promotions_selector);
        selectorFocus = rootView.findViewById(R.id.v_focus_selector);
        selectorAdded = rootView.findViewById(R.id.v_added_selector);
        selectorRecent = rootView.findViewById(R.id.v_recent_selector);
        allTab = (LinearLayout) rootView.findViewById(R.id.ll_all);
        sharesTab = (LinearLayout) rootView.findViewById(R.id.ll_shares);
        promotionsTab = (LinearLayout) rootView.findViewById(R.id.ll_promotions);
        focusTab = (LinearLayout) rootView.findViewById(R.id.ll_focus);
        recentTab = (LinearLayout) rootView.findViewById(R.id.ll_recent);
        addedTab = (LinearLayout) rootView.findViewById(R.id.ll_added);
        filterButton = (ImageView) rootView.findViewById(R.id.iv_order_filter);
        searchButton = (ImageView) rootView.findViewById(R.id.iv_order_search);
        mainControls = (RelativeLayout) rootView.findViewById(R.id.rl_main_controls);
        searchView = (SearchView) rootView.findViewById(R.id.sv_search);
        searchBackButton = (ImageView) rootView.findViewById(R.id.iv_search_back);
        voiceSearchButton = (ImageView) rootView.findViewById(R.id.iv_search_voice);
        searchControls = (RelativeLayout) rootView.findViewById(R.id.rl_search_controls);
    }

    /**
     * Runs right after initViews from BaseBar.init, so every view used here has already been
     * found.
     */
    @Override
    public void setupListeners() {
        allTab.setOnClickListener(this);
        sharesTab.setOnClickListener(this);
        promotionsTab.setOnClickListener(this);
        focusTab.setOnClickListener(this);
        recentTab.setOnClickListener(this);
        addedTab.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchBackButton.setOnClickListener(this);

        // Styling comes last, once the views are present, and leaves the search view expanded
        // rather than shown as an icon.
        configureSearchView();
    }


    /**
     * Closes the keyboard only when a direct child of this bar holds focus; otherwise it does
     * nothing.
     */
    public final void hideKeyboard() {
        View view = getFocusedChild();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void configureSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setQueryRefinementEnabled(true);

        // Looks up SearchView's internal parts by their AppCompat ids to drop the magnifier, tint
        // the clear button and recolour the text and hint.
        ImageView icon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        icon.setImageDrawable(null);
        icon.setVisibility(GONE);

        ImageView closeSearch = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeSearch.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_royal_blue_light), PorterDuff.Mode.SRC_IN);

        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_color_text));
        searchText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.airbill_gray));

        searchView.setQueryHint(getResources().getString(R.string.bar_top_store_check_search_hint));
    }

    public final void showSearchView() {
        if (!searchOpen) {
            mainControls.setVisibility(GONE);
            searchControls.setVisibility(VISIBLE);
            searchOpen = true;
            // Expands the search view so typing can start at once.
            searchView.setIconified(false);
        }
    }

    public View getSelectorAdded() {
        return selectorAdded;
    }

    public View getSelectorAll() {
        return selectorAll;
    }

    public View getSelectorFocus() {
        return selectorFocus;
    }

    public View getSelectorRecent() {
        return selectorRecent;
    }

    public View getSelectorShares() {
        return selectorShares;
    }

    public View getvSelectorPromotions() {
        return selectorPromotions;
    }

    /**
     * Restores the main row, hides the search row, then clears the query and hides the keyboard;
     * does nothing when search is already closed.
     */
    public void hideSearchView() {
        if (searchOpen) {
            mainControls.setVisibility(VISIBLE);
            searchControls.setVisibility(GONE);
            // Clears the text without submitting it, so a reopened search starts empty.
            searchView.setQuery("", false);
            searchOpen = false;
            hideKeyboard();
        }
    }

    public boolean isSearchViewVisible() {
        return searchOpen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
                // Passing the selector directly skips the lookup in getViewForPosition; BaseBar
                // hides the previous selector with GONE.
                setSelection(ALL, selectorAll);
                break;
            case R.id.ll_shares:
                setSelection(SHARES, selectorShares);
                break;
            case R.id.ll_promotions:
                setSelection(PROMOTIONS, selectorPromotions);
                break;
            case R.id.ll_focus:
                setSelection(FOCUS, selectorFocus);
                break;
            case R.id.ll_recent:
                setSelection(RECENT, selectorRecent);
                break;
            case R.id.ll_added:
                setSelection(ADDED, selectorAdded);
                break;
            default:
                break;
        }
        // The search and back buttons are not tabs, so they reach this check with the selection
        // left untouched by the switch.
        if (v.getId() == R.id.iv_search_back) {
            hideSearchView();
        } else if (v.getId() == R.id.iv_order_search) {
            showSearchView();
        }
        // The bar listener gets every tapped view, tab or search button, after the bar's own state
        // has changed.
        if (getClickListener() != null) {
            getClickListener().onBarItemClick(v);
        }
    }

    /**
     * Sets the tab and its selector together. Passing VISIBLE makes the selector visible too,
     * whether or not that tab is selected; lastSelection is left as it is, and unknown positions
     * are ignored.
     */
    public void setNavigationItemVisibility(int position, int visibility) {
        switch (position) {
            case ALL:
                allTab.setVisibility(visibility);
                selectorAll.setVisibility(visibility);
                break;
            case SHARES:
                sharesTab.setVisibility(visibility);
                selectorShares.setVisibility(visibility);
                break;
            case PROMOTIONS:
                promotionsTab.setVisibility(visibility);
                selectorPromotions.setVisibility(visibility);
                break;
            case FOCUS:
                focusTab.setVisibility(visibility);
                selectorFocus.setVisibility(visibility);
                break;
            case RECENT:
                recentTab.setVisibility(visibility);
                selectorRecent.setVisibility(visibility);
                break;
            case ADDED:
                addedTab.setVisibility(visibility);
                selectorAdded.setVisibility(visibility);
                break;
        }
    }

    /**
     * Filter taps skip onClick and go straight to this listener.
     */
    public void setOnFilterClickListener(View.OnClickListener listener) {
        filterButton.setOnClickListener(listener);
    }

    public void setOnVoiceSearchClickListener(View.OnClickListener listener) {
        voiceSearchButton.setOnClickListener(listener);
    }

    /**
     * Receives query text changes and submissions from the search view.
     */
    public void setSearchListener(SearchView.OnQueryTextListener listener) {
        searchView.setOnQueryTextListener(listener);
    }

    /**
     * Replacing a selector changes what getViewForPosition returns for that tab, but not which
     * view is shown now or held as lastSelection.
     */
    public void setSelectorAdded(View selectorAdded) {
        this.selectorAdded = selectorAdded;
    }

    public void setSelectorAll(View selectorAll) {
        this.selectorAll = selectorAll;
    }

    public void setSelectorFocus(View selectorFocus) {
        this.selectorFocus = selectorFocus;
    }

    public void setSelectorRecent(View selectorRecent) {
        this.selectorRecent = selectorRecent;
    }

    public void setvSelectorPromotions(View selectorPromotions) {
        this.selectorPromotions = selectorPromotions;
    }

    public void setvSelectorShares(View selectorShares) {
        this.selectorShares = selectorShares;
    }


}
