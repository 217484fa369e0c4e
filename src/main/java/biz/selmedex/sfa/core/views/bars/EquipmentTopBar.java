/*
 * Top bar that inflates a layout holding a main row of controls and a hidden search row, and swaps
 * between the two. The constructors inflate and wire the views unless running in the layout
 * editor, so every other method expects those fields to be set. Tapping the search icon opens the
 * search row; the back arrow closes it, clears the query and hides the keyboard. searchOpen
 * records which row shows, so repeated open or close calls do nothing. Query text, scanner taps
 * and voice taps go to listeners supplied from outside.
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

public class EquipmentTopBar extends LinearLayout implements View.OnClickListener {
    public ImageView searchButton;
    public FrameLayout scannerButton;
    public ImageView voiceSearchButton;
    public RelativeLayout mainControls;
    public RelativeLayout searchControls;
    public SearchView searchView;
    public ImageView searchBackButton;
    public View rootView;
    public boolean searchOpen;
    public OnSearchBackButtonClickListener searchBackListener;


    public EquipmentTopBar(Context context) {
        super(context);
        if (!isInEditMode())
            initViews(context);
    }

    public EquipmentTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            initViews(context);
    }

    /**
     * Order matters: views must be found before the listeners and the search styling use them.
     */
    public final void initViews(Context context) {
        findViews(context);
        setupListeners();
    }

    public final void findViews(Context context) {
        // Inflating with this bar as root attaches the layout and returns the bar itself, so the
        // lookups below search its new children.
        rootView = inflate(context, R.layout.bar_top_equipment, this);
        searchButton = (ImageView) rootView.findViewById(R.id.iv_search);
        scannerButton = (FrameLayout) rootView.findViewById(R.id.fl_scanner);
        mainControls = (RelativeLayout) rootView.findViewById(R.id.ll_main_controls);
        searchView = (SearchView) rootView.findViewById(R.id.sv_search);
        searchBackButton = (ImageView) rootView.findViewById(R.id.iv_search_back);
        voiceSearchButton = (ImageView) rootView.findViewById(R.id.iv_search_voice);
        searchControls = (RelativeLayout) rootView.findViewById(R.id.rl_search_controls);
    }

    public final void configureSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setQueryRefinementEnabled(true);

        // Reaches into SearchView's own child views by their AppCompat ids. It removes the
        // magnifier icon, tints the clear button, sets the text and hint colours, and then shows a
        // hint from resources.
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

    public final void setupListeners() {
        searchButton.setOnClickListener(this);
        searchBackButton.setOnClickListener(this);

        configureSearchView();
    }

    public final void showSearchView() {
        if (!searchOpen) {
            mainControls.setVisibility(GONE);
            searchControls.setVisibility(VISIBLE);
            searchOpen = true;
            // Expands the search view so the user can type straight away.
            searchView.setIconified(false);
        }
    }

    public void hideSearchView() {
        if (searchOpen) {
            mainControls.setVisibility(VISIBLE);
            searchControls.setVisibility(GONE);
            // The query is emptied without submitting it, so a reopened search starts blank.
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
        // The back listener hears of the tap only after the search row has already closed.
        if (v.getId() == R.id.iv_search_back) {
            hideSearchView();
            if (searchBackListener != null) {
                searchBackListener.onSearchBackButtonClicked();
            }
        } else if (v.getId() == R.id.iv_search) {
            showSearchView();
        }
    }

    /**
     * Scanner taps go straight to the given listener and do not pass through onClick.
     */
    public void setOnScannerClickListener(View.OnClickListener clickListener) {
        scannerButton.setOnClickListener(clickListener);
    }

    public void setOnSearchBackButtonClickListener(OnSearchBackButtonClickListener listener) {
        searchBackListener = listener;
    }

    public void setOnSearchListener(SearchView.OnQueryTextListener queryListener) {
        searchView.setOnQueryTextListener(queryListener);
    }

    public void setOnVoiceSearchClickListener(OnClickListener voiceSearchClickListener) {
        voiceSearchButton.setOnClickListener(voiceSearchClickListener);
    }

    /**
     * getFocusedChild returns the direct child holding focus; when no child has focus, the
     * keyboard is left as it is.
     */
    public final void hideKeyboard() {
        View view = getFocusedChild();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnSearchBackButtonClickListener {
        void onSearchBackButtonClicked();
    }
}
