/*
 * Binds the activity_catalog_main layout. inflate creates the view tree, and bind looks up the
 * side bar, header, list and empty-results label by id, in that order. The header is an included
 * layout, so its view is wrapped in its own ItemCatalogHeaderBinding and exposed that way. The
 * root CoordinatorLayout is stored twice, as rootView and as mainContent. If any lookup fails,
 * bind throws before an instance is built, so a binding returned by bind has every field set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.LeftBar;

public final class ActivityCatalogMainBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LeftBar activityTradeOutletMainMenu;

    /**
     * Holds the nested binding for the included header, so callers reach the header's views
     * through flHeader instead of a raw View.
     */
    @NonNull
    public final ItemCatalogHeaderBinding flHeader;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final RecyclerView rvCatalog;

    @NonNull
    public final TextView tvNoResults;

    public ActivityCatalogMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LeftBar activityTradeOutletMainMenu, @NonNull ItemCatalogHeaderBinding flHeader,
            @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView rvCatalog, @NonNull TextView tvNoResults) {
        this.rootView = rootView;
        this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
        this.flHeader = flHeader;
        this.mainContent = mainContent;
        this.rvCatalog = rvCatalog;
        this.tvNoResults = tvNoResults;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatalogMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatalogMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach. When attachToParent is true, the root is added to
        // parent here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_catalog_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCatalogMainBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.activity_trade_outlet_main_menu;
            LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
            if (activityTradeOutletMainMenu == null) {
                break missingId;
            }

            id = R.id.fl_header;
            View flHeader = rootView.findViewById(id);
            if (flHeader == null) {
                break missingId;
            }
            // Any exception from ItemCatalogHeaderBinding.bind passes out of this method
            // unchanged, because the labeled block handles only null lookups. In that case the
            // later ids are never checked.
            ItemCatalogHeaderBinding binding_flHeader = ItemCatalogHeaderBinding.bind(flHeader);

            // mainContent is the root cast again, so it and rootView are the same object.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.rv_catalog;
            RecyclerView rvCatalog = rootView.findViewById(id);
            if (rvCatalog == null) {
                break missingId;
            }

            id = R.id.tv_no_results;
            TextView tvNoResults = rootView.findViewById(id);
            if (tvNoResults == null) {
                break missingId;
            }

            return new ActivityCatalogMainBinding((CoordinatorLayout) rootView, activityTradeOutletMainMenu,
                    binding_flHeader, mainContent, rvCatalog, tvNoResults);
        }
        // Reached only through a break. For example, if the list is missing, id still holds
        // R.id.rv_catalog, and the message ends with a name of the form package:id/rv_catalog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
