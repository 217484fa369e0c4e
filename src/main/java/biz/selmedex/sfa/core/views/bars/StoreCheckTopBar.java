/*
 * Drives a store-check top bar with two rows. One holds four filter tabs plus filter, search and
 * scanner controls; the other holds a SearchView with back and voice icons. initViews must run
 * before setupListeners, which wires tab and search-toggle clicks to this bar and styles the
 * SearchView. Clicks pass through onViewSelected, which selects tabs via setSelection, switches
 * rows using the searchViewVisible flag, and forwards tab clicks to the bar's click listener. The
 * owner attaches the filter, scanner, voice and query callbacks separately through the setter
 * methods.
 */
package biz.selmedex.sfa.core.views.bars;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;

public class StoreCheckTopBar extends BaseBar {

    /**
     * Positions start at 1, so getViewForPosition(0) throws; the same values serve as item types
     * for hideNavigationItem.
     */
    public static final int ALL = 1;
    public static final int FOCUS = 2;
    public static final int RECENT = 3;
    public static final int ADDED = 4;

    public View rootView;

    public LinearLayout allButton;
    public LinearLayout focusButton;
    public LinearLayout recentButton;
    public LinearLayout addedButton;
    public View allSelector;
    public View focusSelector;
    public View recentSelector;
    public View addedSelector;

    public ImageView filterIcon;
    public ImageView searchIcon;
    public FrameLayout scannerContainer;
    public LinearLayout mainControls;
    public RelativeLayout searchControls;

    public SearchView searchView;
    public ImageView searchBackIcon;
    public ImageView voiceSearchIcon;

    /**
     * True while the search row is shown; it guards showSearchView and hideSearchView so that
     * repeated calls do nothing.
     */
    public boolean searchViewVisible;

    public StoreCheckTopBar(Context context) {
        super(context);
    }

    public StoreCheckTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getViewForPosition(int position) {
        View result;
        switch (position) {
            case ALL: {
                result = allSelector;
                break;
            }
            case FOCUS: {
                result = focusSelector;
                break;
            }
            case RECENT: {
                result = recentSelector;
                break;
            }
            case ADDED: {
                result = addedSelector;
                break;
            }
            default: {
                throw new RuntimeException("Wrong top bar position");
            }
        }
        return result;
    }

    @Override
    public void initViews(Context context) {
        rootView = RelativeLayout.inflate(context, R.layout.bar_top_store_check, this);
        allButton = rootView.findViewById(R.id.ll_all);
        focusButton = rootView.findViewById(R.id.ll_focus);
        recentButton = rootView.findViewById(R.id.ll_recent);
        addedButton = rootView.findViewById(R.id.ll_added);
        allSelector = rootView.findViewById(R.id.v_all_selector);
        focusSelector = rootView.findViewById(R.id.v_focus_selector);
        recentSelector = rootView.findViewById(R.id.v_recent_selector);
        addedSelector = rootView.findViewById(R.id.v_added_selector);

        filterIcon = rootView.findViewById(R.id.iv_filter);
        searchIcon = rootView.findViewById(R.id.iv_search);
        scannerContainer = rootView.findViewById(R.id.fl_scanner);
        mainControls = rootView.findViewById(R.id.ll_main_controls);

        searchView = rootView.findViewById(R.id.sv_search);
        searchBackIcon = rootView.findViewById(R.id.iv_search_back);
        voiceSearchIcon = rootView.findViewById(R.id.iv_search_voice);
        searchControls = rootView.findViewById(R.id.rl_search_controls);
    }

    @Override
    public void setupListeners() {
        searchIcon.setOnClickListener(this);
        searchBackIcon.setOnClickListener(this);
        allButton.setOnClickListener(this);
        focusButton.setOnClickListener(this);
        recentButton.setOnClickListener(this);
        addedButton.setOnClickListener(this);

        // Styling runs here because it reads searchView, which initViews assigns.
        styleSearchView();
    }

    public final void hideKeyboard() {
        // Only a focused direct child of this bar is used; with nothing focused, the keyboard is
        // left as it is.
        View focusedChild = StoreCheckTopBar.this.getFocusedChild();
        if (focusedChild != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
        }
    }

    public final void styleSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setQueryRefinementEnabled(true);

        // Looks up the SearchView's inner children by their appcompat ids to hide the magnifier
        // icon and recolour the close button, text and hint.
        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setImageDrawable(null);
        searchIcon.setVisibility(GONE);

        ImageView searchCloseIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_royal_blue_light), PorterDuff.Mode.SRC_IN);

        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_color_text));
        searchText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.airbill_gray));

        searchView.setQueryHint(getResources().getString(R.string.bar_top_store_check_search_hint));
    }

    public final void showSearchView() {
        if (!searchViewVisible) {
            mainControls.setVisibility(GONE);
            searchControls.setVisibility(VISIBLE);
            searchViewVisible = true;

            // Expands the SearchView once its row is visible, so the query field is ready for
            // input.
            searchView.setIconified(false);
        }
    }

    /**
     * Item types are the ALL..ADDED constants; any other value matches no case and hides nothing,
     * unlike getViewForPosition, which throws.
     */
    public void hideNavigationItem(int itemType) {
        switch (itemType) {
            case ALL: {
                allButton.setVisibility(GONE);
                allSelector.setVisibility(GONE);
                break;
            }
            case FOCUS: {
                focusButton.setVisibility(GONE);
                focusSelector.setVisibility(GONE);
                break;
            }
            case RECENT: {
                recentButton.setVisibility(GONE);
                recentSelector.setVisibility(GONE);
                break;
            }
            case ADDED: {
                addedButton.setVisibility(GONE);
                addedSelector.setVisibility(GONE);
                break;
            }
        }
    }

    public void hideSearchView() {
        if (searchViewVisible) {
            mainControls.setVisibility(VISIBLE);
            searchControls.setVisibility(GONE);
            // Passing false clears the text without submitting it, so the next showSearchView
            // opens with an empty query and no submit is triggered.
            searchView.setQuery("", false);
            searchViewVisible = false;
            hideKeyboard();
        }
    }


    public boolean isSearchViewVisible() {
        return searchViewVisible;
    }

    @Override
    public void onClick(View view) {
        onViewSelected(view, true);
    }

    /**
     * Lets a tab be selected in code as well as by tap; onClick always passes true, and the flag
     * goes unchanged to the bar's listener.
     */
    public void onViewSelected(View view, boolean notifyListener) {
        switch (view.getId()) {
            case R.id.ll_all: {
                setSelection(ALL, allSelector);
                break;
            }
            case R.id.ll_focus: {
                setSelection(FOCUS, focusSelector);
                break;
            }
            case R.id.ll_recent: {
                setSelection(RECENT, recentSelector);
                break;
            }
            case R.id.ll_added: {
                setSelection(ADDED, addedSelector);
                break;
            }
        }

        // The search and back icons only toggle the search row and never reach the listener; every
        // other view, including the tabs, is forwarded. For example, a tap on ll_focus calls
        // setSelection(2, focusSelector) and then onBarItemClick(view, true).
        if (view.getId() == R.id.iv_search_back) {
            hideSearchView();
        } else if (view.getId() == R.id.iv_search) {
            showSearchView();
        } else if (getClickListener() != null) {
            getClickListener().onBarItemClick(view, notifyListener);
        }
    }

    /**
     * Clicks on the filter, scanner and voice icons go straight to these outside listeners,
     * bypassing onViewSelected and setSelection.
     */
    public void setOnFilterClickListener(OnClickListener onFilterClickListener) {
        filterIcon.setOnClickListener(onFilterClickListener);
    }

    public void setOnScannerClickListener(OnClickListener onScannerClickListener) {
        scannerContainer.setOnClickListener(onScannerClickListener);
    }

    public void setOnVoiceSearchClickListener(OnClickListener onSearchClickListener) {
        voiceSearchIcon.setOnClickListener(onSearchClickListener);
    }

    public void setOnSearchListener(SearchView.OnQueryTextListener onSearchListener) {
        searchView.setOnQueryTextListener(onSearchListener);
    }


}
