/*
 * Gives typed, final access to the views of the bar_top_store_check layout, among them a
 * FrameLayout and the same search back, voice and search-view controls as the other bars. inflate
 * builds the tree and calls bind. bind finds each child by id in a set order and throws for the
 * first one absent. Unlike the other children, the llBarTopStoreCheck field is not searched for;
 * it is the root view itself. After construction nothing changes, and getRoot exposes that root
 * LinearLayout.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class BarTopStoreCheckBinding implements ViewBinding {
    /**
     * Set from bind's argument cast to LinearLayout. The same object is also stored in
     * llBarTopStoreCheck.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only FrameLayout bound here. The cast in bind requires the view under fl_scanner to be
     * one.
     */
    @NonNull
    public final FrameLayout flScanner;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchBack;

    @NonNull
    public final ImageView ivSearchVoice;

    @NonNull
    public final LinearLayout llAdded;

    @NonNull
    public final LinearLayout llAll;

    /**
     * Refers to the same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final LinearLayout llBarTopStoreCheck;

    @NonNull
    public final LinearLayout llFocus;

    @NonNull
    public final LinearLayout llMainControls;

    @NonNull
    public final LinearLayout llRecent;

    @NonNull
    public final LinearLayout navView;

    @NonNull
    public final RelativeLayout rlSearchControls;

    @NonNull
    public final SearchView svSearch;

    /**
     * The four selector views and vShadow are held as plain View, so callers cast if they need a
     * narrower type.
     */
    @NonNull
    public final View vAddedSelector;

    @NonNull
    public final View vAllSelector;

    @NonNull
    public final View vFocusSelector;

    @NonNull
    public final View vRecentSelector;

    @NonNull
    public final View vShadow;

    /**
     * Assigns the references and does nothing else. bind is where non-null is enforced, so direct
     * callers must keep that rule themselves.
     */
    public BarTopStoreCheckBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScanner,
            @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchVoice,
            @NonNull LinearLayout llAdded, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llBarTopStoreCheck, @NonNull LinearLayout llFocus,
            @NonNull LinearLayout llMainControls, @NonNull LinearLayout llRecent,
            @NonNull LinearLayout navView, @NonNull RelativeLayout rlSearchControls,
            @NonNull SearchView svSearch, @NonNull View vAddedSelector, @NonNull View vAllSelector,
            @NonNull View vFocusSelector, @NonNull View vRecentSelector, @NonNull View vShadow) {
        this.rootView = rootView;
        this.flScanner = flScanner;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchVoice = ivSearchVoice;
        this.llAdded = llAdded;
        this.llAll = llAll;
        this.llBarTopStoreCheck = llBarTopStoreCheck;
        this.llFocus = llFocus;
        this.llMainControls = llMainControls;
        this.llRecent = llRecent;
        this.navView = navView;
        this.rlSearchControls = rlSearchControls;
        this.svSearch = svSearch;
        this.vAddedSelector = vAddedSelector;
        this.vAllSelector = vAllSelector;
        this.vFocusSelector = vFocusSelector;
        this.vRecentSelector = vRecentSelector;
        this.vShadow = vShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarTopStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarTopStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns this layout's root rather than the
        // parent. The parent only shapes the LayoutParams, and attaching is left to the step
        // below.
        View root = inflater.inflate(R.layout.bar_top_store_check, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarTopStoreCheckBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first. When a break leaves the block, id therefore names the view
        // that was not found.
        int id;
        // Lookups stop at the first null. For example, with both iv_filter and v_shadow absent,
        // only iv_filter is reported.
        missingId: {
            id = R.id.fl_scanner;
            // findViewById searches rootView and everything beneath it. A view with this id of the
            // wrong class makes the cast throw ClassCastException before the null check.
            FrameLayout flScanner = (FrameLayout) rootView.findViewById(id);
            if (flScanner == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = (ImageView) rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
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

            // The root layout itself carries this id
            LinearLayout llBarTopStoreCheck = (LinearLayout) rootView;

            // id still holds ll_all's value after the root step above. That is harmless, because
            // this and every later check set id before they can break.
            id = R.id.ll_focus;
            LinearLayout llFocus = (LinearLayout) rootView.findViewById(id);
            if (llFocus == null) {
                break missingId;
            }

            id = R.id.ll_main_controls;
            LinearLayout llMainControls = (LinearLayout) rootView.findViewById(id);
            if (llMainControls == null) {
                break missingId;
            }

            id = R.id.ll_recent;
            LinearLayout llRecent = (LinearLayout) rootView.findViewById(id);
            if (llRecent == null) {
                break missingId;
            }

            id = R.id.nav_view;
            LinearLayout navView = (LinearLayout) rootView.findViewById(id);
            if (navView == null) {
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

            // llBarTopStoreCheck and the cast root are the same object, so two fields of the
            // binding point at one view.
            return new BarTopStoreCheckBinding((LinearLayout) rootView, flScanner, ivFilter,
                    ivSearch, ivSearchBack, ivSearchVoice, llAdded, llAll, llBarTopStoreCheck,
                    llFocus, llMainControls, llRecent, navView, rlSearchControls, svSearch,
                    vAddedSelector, vAllSelector, vFocusSelector, vRecentSelector, vShadow);
        }
        // Turns the integer id into its package:type/entry name for the message. The String may
        // share the label's name because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
