/*
 * Binds the trade-outlet screen: a ConstraintLayout root with list and content FrameLayouts, a
 * circular menu with its containers and an arrow image, plus a TouchDrawerLayout and a
 * NavigationView that may be absent. bind checks the required ids in a fixed order and throws
 * NullPointerException naming the first one not found. The two nullable views are looked up but
 * never checked, so their fields are null whenever the inflated layout lacks them.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.TouchDrawerLayout;
import biz.selmedex.sfa.core.views.menu.CircularImageView;

import com.google.android.material.navigation.NavigationView;

public final class FragmentTradeOutletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Not found by id: it is the root view cast, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flCircularContainer;
    @NonNull
    public final FrameLayout flCircularMenu;
    @NonNull
    public final FrameLayout flOpenMenu;
    @NonNull
    public final FrameLayout fragmentTradeOutletContainer;
    /**
     * May be null; bind passes through whatever findViewById returns, so callers must check before
     * use.
     */
    @Nullable
    public final TouchDrawerLayout fragmentTradeOutletDrawerLayout;
    @NonNull
    public final FrameLayout fragmentTradeOutletListContainer;
    /**
     * May be null for the same reason as the drawer layout; no missing-view error covers it.
     */
    @Nullable
    public final NavigationView fragmentTradeOutletNavigationView;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final CircularImageView menu;

    public FragmentTradeOutletBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flCircularContainer, @NonNull FrameLayout flCircularMenu, @NonNull FrameLayout flOpenMenu, @NonNull FrameLayout fragmentTradeOutletContainer, @Nullable TouchDrawerLayout fragmentTradeOutletDrawerLayout, @NonNull FrameLayout fragmentTradeOutletListContainer, @Nullable NavigationView fragmentTradeOutletNavigationView, @NonNull ImageView ivArrow, @NonNull CircularImageView menu) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.flCircularContainer = flCircularContainer;
        this.flCircularMenu = flCircularMenu;
        this.flOpenMenu = flOpenMenu;
        this.fragmentTradeOutletContainer = fragmentTradeOutletContainer;
        this.fragmentTradeOutletDrawerLayout = fragmentTradeOutletDrawerLayout;
        this.fragmentTradeOutletListContainer = fragmentTradeOutletListContainer;
        this.fragmentTradeOutletNavigationView = fragmentTradeOutletNavigationView;
        this.ivArrow = ivArrow;
        this.menu = menu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradeOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradeOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_trade_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradeOutletBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-id check.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            id = R.id.fl_circular_container;
            FrameLayout flCircularContainer = rootView.findViewById(id);
            if (flCircularContainer != null) {
                id = R.id.fl_circular_menu;
                FrameLayout flCircularMenu = rootView.findViewById(id);
                if (flCircularMenu != null) {
                    id = R.id.fl_open_menu;
                    FrameLayout flOpenMenu = rootView.findViewById(id);
                    if (flOpenMenu != null) {
                        id = R.id.fragment_trade_outlet_container;
                        FrameLayout fragmentTradeOutletContainer = rootView.findViewById(id);
                        if (fragmentTradeOutletContainer != null) {
                            id = R.id.fragment_trade_outlet_drawer_layout;
                            // No null check follows: an absent drawer stays null and the chain
                            // continues, and id is reassigned on the next line so a later failure
                            // still names the right view.
                            TouchDrawerLayout fragmentTradeOutletDrawerLayout = rootView.findViewById(id);
                            id = R.id.fragment_trade_outlet_list_container;
                            FrameLayout fragmentTradeOutletListContainer = rootView.findViewById(id);
                            if (fragmentTradeOutletListContainer != null) {
                                id = R.id.fragment_trade_outlet_navigation_view;
                                // Unchecked like the drawer; if both this view and iv_arrow are
                                // absent, id has already moved on to R.id.iv_arrow, so the error
                                // names iv_arrow.
                                NavigationView fragmentTradeOutletNavigationView = rootView.findViewById(id);
                                id = R.id.iv_arrow;
                                ImageView ivArrow = rootView.findViewById(id);
                                if (ivArrow != null) {
                                    id = R.id.menu;
                                    CircularImageView menu = rootView.findViewById(id);
                                    if (menu != null) {
                                        // rootView is passed twice, once as the root and once as
                                        // clRoot, both cast to ConstraintLayout.
                                        return new FragmentTradeOutletBinding((ConstraintLayout) rootView, clRoot, flCircularContainer, flCircularMenu, flOpenMenu, fragmentTradeOutletContainer, fragmentTradeOutletDrawerLayout, fragmentTradeOutletListContainer, fragmentTradeOutletNavigationView, ivArrow, menu);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required lookup returned null; the two optional lookups never
            // lead here.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
