/*
 * Binds one catalog product row from R.layout.item_catalog_product. It exposes the product image,
 * article and title text, three price columns each with a container and a price text, three iso
 * text views, and an in-box count. inflate produces the view and optionally attaches it, then bind
 * looks up all thirteen children by id. bind returns the populated binding only if every lookup
 * succeeds, and otherwise throws naming the first id not found. The root LinearLayout is kept as
 * rootView for getRoot.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCatalogProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llPrice1;

    @NonNull
    public final LinearLayout llPrice2;

    @NonNull
    public final LinearLayout llPrice3;

    @NonNull
    public final TextView tvArticle;

    @NonNull
    public final TextView tvInBoxCount;

    @NonNull
    public final TextView tvIso1;

    @NonNull
    public final TextView tvIso2;

    @NonNull
    public final TextView tvIso3;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given without checking them. Only bind verifies that each view
     * exists.
     */
    public ItemCatalogProductBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivImage, @NonNull LinearLayout llPrice1,
        @NonNull LinearLayout llPrice2, @NonNull LinearLayout llPrice3,
        @NonNull TextView tvArticle, @NonNull TextView tvInBoxCount,
        @NonNull TextView tvIso1, @NonNull TextView tvIso2, @NonNull TextView tvIso3,
        @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llPrice1 = llPrice1;
        this.llPrice2 = llPrice2;
        this.llPrice3 = llPrice3;
        this.tvArticle = tvArticle;
        this.tvInBoxCount = tvInBoxCount;
        this.tvIso1 = tvIso1;
        this.tvIso2 = tvIso2;
        this.tvIso3 = tvIso3;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatalogProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatalogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the row without attaching it. A caller that wants
        // attachment must also provide the parent, since addView is invoked on it.
        View root = inflater.inflate(R.layout.item_catalog_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatalogProductBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Because lookups run in a fixed order, the exception
        // always names the earliest missing view in that order.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // ll_price_1 and tv_price_1 are found independently. A price text outside its
            // container would still bind, as long as it is somewhere under the root.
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

            id = R.id.tv_article;
            TextView tvArticle = rootView.findViewById(id);
            if (tvArticle == null) {
                break missingId;
            }

            id = R.id.tv_in_box_count;
            TextView tvInBoxCount = rootView.findViewById(id);
            if (tvInBoxCount == null) {
                break missingId;
            }

            // If tv_iso_1 is absent, this break skips the lookups of tv_iso_2 through tv_title
            // entirely.
            id = R.id.tv_iso_1;
            TextView tvIso1 = rootView.findViewById(id);
            if (tvIso1 == null) {
                break missingId;
            }

            id = R.id.tv_iso_2;
            TextView tvIso2 = rootView.findViewById(id);
            if (tvIso2 == null) {
                break missingId;
            }

            id = R.id.tv_iso_3;
            TextView tvIso3 = rootView.findViewById(id);
            if (tvIso3 == null) {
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

            // The root is cast to LinearLayout only here, after all thirteen lookups. A wrong root
            // type is therefore reported only when every child exists; otherwise the missing-view
            // exception comes first.
            return new ItemCatalogProductBinding((LinearLayout) rootView, ivImage, llPrice1,
                llPrice2, llPrice3, tvArticle, tvInBoxCount, tvIso1, tvIso2, tvIso3, tvPrice1,
                tvPrice2, tvPrice3, tvTitle);
        }
        // Reached only through a break, with id set to the view that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
