/*
 * Binds the catalog screen header from R.layout.item_catalog_header. This covers the toolbar with
 * back icon and title, the search box with microphone icon, and a bottom strip of three price
 * columns plus an in-box count. The constructor only stores its nineteen references. bind does the
 * work: it casts the root to ConstraintLayout, stores it both as rootView and as flHeader, and
 * finds seventeen children by id in a fixed order. bind returns only when every child is present.
 * Otherwise the first absent one in that order is reported through a NullPointerException carrying
 * its resource name.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCatalogHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final EditText etSearch;

    /**
     * The root ConstraintLayout again, not a child: bind passes the same object for rootView and
     * flHeader.
     */
    @NonNull
    public final ConstraintLayout flHeader;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView ivMicrophone;

    @NonNull
    public final LinearLayout llInBoxCountContainer;

    @NonNull
    public final LinearLayout llPrice1;

    @NonNull
    public final LinearLayout llPrice2;

    @NonNull
    public final LinearLayout llPrice3;

    /**
     * A Space view, but bind still requires it. Removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space sImage;

    /**
     * A ConstraintLayout found by id under the root. It is therefore a different object from
     * flHeader, although both have the same type.
     */
    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final TextView tvInBoxCount;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @NonNull
    public final TextView tvTitle;

    public ItemCatalogHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout bottomContainer, @NonNull EditText etSearch,
        @NonNull ConstraintLayout flHeader, @NonNull ImageView icBack,
        @NonNull ImageView ivMicrophone, @NonNull LinearLayout llInBoxCountContainer,
        @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2,
        @NonNull LinearLayout llPrice3, @NonNull Space sImage,
        @NonNull ConstraintLayout searchContainer, @NonNull Toolbar toolbar,
        @NonNull FrameLayout toolbarContainer, @NonNull TextView tvInBoxCount,
        @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.etSearch = etSearch;
        this.flHeader = flHeader;
        this.icBack = icBack;
        this.ivMicrophone = ivMicrophone;
        this.llInBoxCountContainer = llInBoxCountContainer;
        this.llPrice1 = llPrice1;
        this.llPrice2 = llPrice2;
        this.llPrice3 = llPrice3;
        this.sImage = sImage;
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.tvInBoxCount = tvInBoxCount;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the header's own root rather than the
        // parent. The optional addView below does the attaching.
        View root = inflater.inflate(R.layout.item_catalog_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatalogHeaderBinding bind(@NonNull View rootView) {
        // The label marks one exit for all seventeen lookups. id keeps the value from the last
        // assignment, so the error path can name the view that failed.
        int id;
        missingId: {
            id = R.id.bottom_container;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.et_search;
            // findViewById returns the found view cast to the declared type. A view with this id
            // but another class throws ClassCastException on assignment rather than taking the
            // break.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            // Placed after two lookups, so a missing bottom_container or et_search is reported
            // before a non-ConstraintLayout root is detected.
            ConstraintLayout flHeader = (ConstraintLayout) rootView;

            id = R.id.ic_back;
            ImageView icBack = rootView.findViewById(id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.iv_microphone;
            ImageView ivMicrophone = rootView.findViewById(id);
            if (ivMicrophone == null) {
                break missingId;
            }

            id = R.id.ll_in_box_count_container;
            LinearLayout llInBoxCountContainer = rootView.findViewById(id);
            if (llInBoxCountContainer == null) {
                break missingId;
            }

            id = R.id.ll_price_1;
            LinearLayout llPrice1 = rootView.findViewById(id);
            if (llPrice1 == null) {
                break missingId;
            }

            id = R.id.ll_price_2;
            LinearLayout llPrice2 = rootView.findViewById(id);
            if (llPrice2 == null) {
                break missingId;
            }

            id = R.id.ll_price_3;
            LinearLayout llPrice3 = rootView.findViewById(id);
            if (llPrice3 == null) {
                break missingId;
            }

            id = R.id.s_image;
            Space sImage = rootView.findViewById(id);
            if (sImage == null) {
                break missingId;
            }

            id = R.id.search_container;
            ConstraintLayout searchContainer = rootView.findViewById(id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The field type is the androidx Toolbar. A platform Toolbar with this id in the
            // layout would fail the implicit cast.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // tv_in_box_count and llInBoxCountContainer are looked up separately. A layout that
            // drops only the text view still fails at this check.
            id = R.id.tv_in_box_count;
            TextView tvInBoxCount = rootView.findViewById(id);
            if (tvInBoxCount == null) {
                break missingId;
            }

            id = R.id.tv_price_1;
            TextView tvPrice1 = rootView.findViewById(id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price_2;
            TextView tvPrice2 = rootView.findViewById(id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price_3;
            TextView tvPrice3 = rootView.findViewById(id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // flHeader fills both the rootView and flHeader parameters. The remaining arguments
            // follow the constructor's order, which differs from lookup order only in where
            // flHeader sits.
            return new ItemCatalogHeaderBinding(flHeader, bottomContainer,
                etSearch, flHeader, icBack, ivMicrophone, llInBoxCountContainer, llPrice1,
                llPrice2, llPrice3, sImage, searchContainer, toolbar, toolbarContainer,
                tvInBoxCount, tvPrice1, tvPrice2, tvPrice3, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. For example, a missing toolbar is reported under its id/toolbar entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
