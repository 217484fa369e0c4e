/*
 * Shows the same catalog data as CatalogAdapter in a grid, and reuses all of its list state,
 * view-type rules and binding logic. Only view creation differs: product rows inflate the grid
 * layout and use GridProductViewHolder. Its overrides always show the image and label each price
 * with the name the adapter passes in.
 */
package biz.selmedex.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;
import biz.selmedex.sfa.order.utils.ImageUtils;

import butterknife.BindView;

import java.util.List;

public class GridCatalogAdapter extends CatalogAdapter {

    public GridCatalogAdapter(List<AdapterModel> items, List<PriceCategoryCatalogModel> priceCategories, boolean boxMode,
                              OnProductClickListener clickListener) {
        super(items, priceCategories, boxMode, clickListener);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Category and loading rows use the same layouts as the list adapter.
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_category, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewType == TYPE_PRODUCT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_product_grid, parent, false);
            return new GridProductViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new CatalogAdapter.LoadingViewHolder(view);
        }
    }

    public static class GridProductViewHolder extends ProductViewHolder {
        @BindView(R.id.tv_price_1_title)
        public TextView tvPriceTitle1;

        @BindView(R.id.tv_price_2_title)
        public TextView tvPriceTitle2;

        @BindView(R.id.tv_price_3_title)
        public TextView tvPriceTitle3;

        public GridProductViewHolder(View view) {
            super(view);
        }

        /**
         * Ignores orientation, so grid rows always show the image, loaded through the ImageUtils
         * overload that takes neither a size nor a version.
         */
        @Override
        public void bindImage(CatalogAdapter.ProductViewHolder holder, Product product, Integer orientation) {
            holder.ivImage.setVisibility(View.VISIBLE);

            ImageUtils.setImage(product.getFristImage(),
                    holder.ivImage, R.drawable.brandline_placeholder);
        }

        @Override
        public void bindPrice1(String productPrice, String priceName) {
            super.bindPrice1(productPrice, priceName);
            tvPriceTitle1.setText(priceName);
        }

        @Override
        public void bindPrice2(String productPrice, String priceName) {
            super.bindPrice2(productPrice, priceName);
            tvPriceTitle2.setText(priceName);
        }

        @Override
        public void bindPrice3(String productPrice, String priceName) {
            super.bindPrice3(productPrice, priceName);
            tvPriceTitle3.setText(priceName);
        }
    }
}
