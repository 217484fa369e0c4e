/*
 * Binds the views of the bar_top_refund_select_products layout to final fields, including a
 * CustomTabLayout and the same search and filter controls used by the order bar. inflate creates
 * the tree from the layout resource and always goes through bind. bind looks up each child by id,
 * stops at the first one missing, and reports that id in a NullPointerException. Instances are
 * immutable, and the root returned by getRoot is the LinearLayout from which every other field was
 * found.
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
import biz.selmedex.sfa.ui.customView.CustomTabLayout;

public final class BarTopRefundSelectProductsBinding implements ViewBinding {
    /**
     * bind casts its argument to this type, so the layout's top element has to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound through a cast to CustomTabLayout, so the view under this id must be that class or a
     * subclass of it.
     */
    @NonNull
    public final CustomTabLayout barTopRefundSelectProductsTabLayout;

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
    public final LinearLayout llLast;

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
     * The four selector views and vShadow are kept as plain View. Any more specific type needs a
     * cast at the call site.
     */
    @NonNull
    public final View vAddedSelector;

    @NonNull
    public final View vAllSelector;

    @NonNull
    public final View vLastSelector;

    @NonNull
    public final View vShadow;

    @NonNull
    public final View vSharesSelector;

    /**
     * Stores each argument unchanged. Non-null is checked in bind, not here, so code that calls
     * this constructor directly has to supply real views.
     */
    public BarTopRefundSelectProductsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTabLayout barTopRefundSelectProductsTabLayout,
            @NonNull ImageView ivOrderFilter, @NonNull ImageView ivOrderSearch,
            @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchVoice,
            @NonNull LinearLayout llAdded, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llLast, @NonNull LinearLayout llShares,
            @NonNull LinearLayout navView, @NonNull RelativeLayout rlMainControls,
            @NonNull RelativeLayout rlSearchControls, @NonNull SearchView svSearch,
            @NonNull View vAddedSelector, @NonNull View vAllSelector, @NonNull View vLastSelector,
            @NonNull View vShadow, @NonNull View vSharesSelector) {
        this.rootView = rootView;
        this.barTopRefundSelectProductsTabLayout = barTopRefundSelectProductsTabLayout;
        this.ivOrderFilter = ivOrderFilter;
        this.ivOrderSearch = ivOrderSearch;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchVoice = ivSearchVoice;
        this.llAdded = llAdded;
        this.llAll = llAll;
        this.llLast = llLast;
        this.llShares = llShares;
        this.navView = navView;
        this.rlMainControls = rlMainControls;
        this.rlSearchControls = rlSearchControls;
        this.svSearch = svSearch;
        this.vAddedSelector = vAddedSelector;
        this.vAllSelector = vAllSelector;
        this.vLastSelector = vLastSelector;
        this.vShadow = vShadow;
        this.vSharesSelector = vSharesSelector;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarTopRefundSelectProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarTopRefundSelectProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root. The parent is used
        // only to create matching LayoutParams, and attaching happens in the next step when asked
        // for.
        View root = inflater.inflate(R.layout.bar_top_refund_select_products, parent, false);
        // A null parent with attachToParent set to true fails at addView, so callers must pair
        // true with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarTopRefundSelectProductsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break it identifies the missing view for the error
        // message.
        int id;
        // The tab layout is checked first. If it is absent, that is the id reported, even when
        // later views are missing as well.
        missingId: {
            id = R.id.bar_top_refund_select_products_tab_layout;
            // findViewById covers rootView and all its descendants. A view with this id but of
            // another class makes the cast throw ClassCastException instead of reaching the null
            // check.
            CustomTabLayout barTopRefundSelectProductsTabLayout = (CustomTabLayout) rootView.findViewById(id);
            if (barTopRefundSelectProductsTabLayout == null) {
                break missingId;
            }

            id = R.id.iv_order_filter;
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

            id = R.id.ll_last;
            LinearLayout llLast = (LinearLayout) rootView.findViewById(id);
            if (llLast == null) {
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

            id = R.id.v_last_selector;
            View vLastSelector = rootView.findViewById(id);
            if (vLastSelector == null) {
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

            // Every lookup succeeded to get here. The root cast means a non-LinearLayout root
            // throws at this line.
            return new BarTopRefundSelectProductsBinding((LinearLayout) rootView,
                    barTopRefundSelectProductsTabLayout, ivOrderFilter, ivOrderSearch, ivSearchBack,
                    ivSearchVoice, llAdded, llAll, llLast, llShares, navView, rlMainControls,
                    rlSearchControls, svSearch, vAddedSelector, vAllSelector, vLastSelector,
                    vShadow, vSharesSelector);
        }
        // Converts the numeric id to its package:type/entry resource name, so the exception text
        // shows which layout entry is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
