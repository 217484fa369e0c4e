/*
 * Holds final references to the views that the bar_top_order layout is expected to contain, so
 * callers can use them without repeated lookups. Either inflate method builds the view tree from
 * that layout resource and passes its root to bind. bind can also be called on a tree that is
 * already inflated. It finds each required child by id, checks it in a fixed order, and throws as
 * soon as one is absent, naming that id. The constructor stores the results once, and getRoot
 * returns the outer LinearLayout that holds the other views.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class BarTopOrderBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose
     * top element is another type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivOrderFilter;

    @NonNull
    public final ImageView ivOrderSearch;

    @NonNull
    public final ImageView ivSearchBack;

    @NonNull
    public final ImageView ivSearchVoice;

    @NonNull
    public final LinearLayout llAdded;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llFocus;

    @NonNull
    public final LinearLayout llPromotions;

    @NonNull
    public final LinearLayout llRecent;

    @NonNull
    public final LinearLayout llShares;

    @NonNull
    public final LinearLayout navView;

    @NonNull
    public final RelativeLayout rlMainControls;

    @NonNull
    public final RelativeLayout rlSearchControls;

    @NonNull
    public final SearchView svSearch;

    /**
     * The six selector views and vShadow are typed as plain View, so only View methods can be
     * called on them without a cast.
     */
    @NonNull
    public final View vAddedSelector;

    @NonNull
    public final View vAllSelector;

    @NonNull
    public final View vFocusSelector;

    @NonNull
    public final View vPromotionsSelector;

    @NonNull
    public final View vRecentSelector;

    @NonNull
    public final View vShadow;

    @NonNull
    public final View vSharesSelector;

    /**
     * Only assigns the references it is given, with no checks of its own. bind is the path that
     * has already rejected every null, so a direct caller must keep the same non-null rule the
     * annotations state.
     */
    public BarTopOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderFilter,
            @NonNull ImageView ivOrderSearch, @NonNull ImageView ivSearchBack,
            @NonNull ImageView ivSearchVoice, @NonNull LinearLayout llAdded,
            @NonNull LinearLayout llAll, @NonNull LinearLayout llFocus,
            @NonNull LinearLayout llPromotions, @NonNull LinearLayout llRecent,
            @NonNull LinearLayout llShares, @NonNull LinearLayout navView,
            @NonNull RelativeLayout rlMainControls, @NonNull RelativeLayout rlSearchControls,
            @NonNull SearchView svSearch, @NonNull View vAddedSelector, @NonNull View vAllSelector,
            @NonNull View vFocusSelector, @NonNull View vPromotionsSelector,
            @NonNull View vRecentSelector, @NonNull View vShadow, @NonNull View vSharesSelector) {
        this.rootView = rootView;
        this.ivOrderFilter = ivOrderFilter;
        this.ivOrderSearch = ivOrderSearch;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchVoice = ivSearchVoice;
        this.llAdded = llAdded;
        this.llAll = llAll;
        this.llFocus = llFocus;
        this.llPromotions = llPromotions;
        this.llRecent = llRecent;
        this.llShares = llShares;
        this.navView = navView;
        this.rlMainControls = rlMainControls;
        this.rlSearchControls = rlSearchControls;
        this.svSearch = svSearch;
        this.vAddedSelector = vAddedSelector;
        this.vAllSelector = vAllSelector;
        this.vFocusSelector = vFocusSelector;
        this.vPromotionsSelector = vPromotionsSelector;
        this.vRecentSelector = vRecentSelector;
        this.vShadow = vShadow;
        this.vSharesSelector = vSharesSelector;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarTopOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarTopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the parent's type.
        // attachToRoot stays false and attaching is done by hand below, because with true the
        // inflater would return the parent instead of the layout's own root, and bind needs that
        // root.
        View root = inflater.inflate(R.layout.bar_top_order, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarTopOrderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labeled block is left by break it still holds
        // the id of the view that was not found.
        int id;
        // Lookups run in the listed order and stop at the first miss. For example, if both ll_all
        // and sv_search are absent, only ll_all is reported.
        missingId: {
            id = R.id.iv_order_filter;
            // findViewById searches rootView and its descendants. If a view with this id exists
            // but is not an ImageView, the cast throws ClassCastException, which is a different
            // failure from the null check.
            ImageView ivOrderFilter = (ImageView) rootView.findViewById(id);
            if (ivOrderFilter == null) {
                break missingId;
            }

            id = R.id.iv_order_search;
            ImageView ivOrderSearch = (ImageView) rootView.findViewById(id);
            if (ivOrderSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_back;
            ImageView ivSearchBack = (ImageView) rootView.findViewById(id);
            if (ivSearchBack == null) {
                break missingId;
            }

            id = R.id.iv_search_voice;
            ImageView ivSearchVoice = (ImageView) rootView.findViewById(id);
            if (ivSearchVoice == null) {
                break missingId;
            }

            id = R.id.ll_added;
            LinearLayout llAdded = (LinearLayout) rootView.findViewById(id);
            if (llAdded == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_focus;
            LinearLayout llFocus = (LinearLayout) rootView.findViewById(id);
            if (llFocus == null) {
                break missingId;
            }

            id = R.id.ll_promotions;
            LinearLayout llPromotions = (LinearLayout) rootView.findViewById(id);
            if (llPromotions == null) {
                break missingId;
            }

            id = R.id.ll_recent;
            LinearLayout llRecent = (LinearLayout) rootView.findViewById(id);
            if (llRecent == null) {
                break missingId;
            }

            id = R.id.ll_shares;
            LinearLayout llShares = (LinearLayout) rootView.findViewById(id);
            if (llShares == null) {
                break missingId;
            }

            id = R.id.nav_view;
            LinearLayout navView = (LinearLayout) rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.rl_main_controls;
            RelativeLayout rlMainControls = (RelativeLayout) rootView.findViewById(id);
            if (rlMainControls == null) {
                break missingId;
            }

            id = R.id.rl_search_controls;
            RelativeLayout rlSearchControls = (RelativeLayout) rootView.findViewById(id);
            if (rlSearchControls == null) {
                break missingId;
            }

            id = R.id.sv_search;
            SearchView svSearch = (SearchView) rootView.findViewById(id);
            if (svSearch == null) {
                break missingId;
            }

            id = R.id.v_added_selector;
            View vAddedSelector = rootView.findViewById(id);
            if (vAddedSelector == null) {
                break missingId;
            }

            id = R.id.v_all_selector;
            View vAllSelector = rootView.findViewById(id);
            if (vAllSelector == null) {
                break missingId;
            }

            id = R.id.v_focus_selector;
            View vFocusSelector = rootView.findViewById(id);
            if (vFocusSelector == null) {
                break missingId;
            }

            id = R.id.v_promotions_selector;
            View vPromotionsSelector = rootView.findViewById(id);
            if (vPromotionsSelector == null) {
                break missingId;
            }

            id = R.id.v_recent_selector;
            View vRecentSelector = rootView.findViewById(id);
            if (vRecentSelector == null) {
                break missingId;
            }

            id = R.id.v_shadow;
            View vShadow = rootView.findViewById(id);
            if (vShadow == null) {
                break missingId;
            }

            id = R.id.v_shares_selector;
            View vSharesSelector = rootView.findViewById(id);
            if (vSharesSelector == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The root is cast here too, so
            // it must be a LinearLayout.
            return new BarTopOrderBinding((LinearLayout) rootView, ivOrderFilter, ivOrderSearch,
                    ivSearchBack, ivSearchVoice, llAdded, llAll, llFocus, llPromotions, llRecent,
                    llShares, navView, rlMainControls, rlSearchControls, svSearch, vAddedSelector,
                    vAllSelector, vFocusSelector, vPromotionsSelector, vRecentSelector, vShadow,
                    vSharesSelector);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. This String may share the label's name because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
