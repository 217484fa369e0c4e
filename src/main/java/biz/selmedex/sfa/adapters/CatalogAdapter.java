/*
 * Drives a RecyclerView catalog that mixes category headers, product rows and an optional trailing
 * loading row, all in one list of AdapterModel items. getItemViewType picks the row kind from the
 * item's runtime class, and the loading row takes the extra slot that getItemCount adds while
 * loading is set. Product rows show a name, an article, up to three prices matched by
 * price-category id, and either a per-box count or a stock amount, depending on boxMode. Callers
 * page data in through startLoading, addItems and finishLoading, and several setters re-notify
 * every row so it rebinds with the new state.
 */
package biz.selmedex.sfa.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;
import biz.selmedex.sfa.order.utils.ImageUtils;

import butterknife.BindView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These constants are the keys for both onCreateViewHolder and onBindViewHolder; any value
     * other than the first two inflates the loading row.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_LOADING = 2;

    public List<AdapterModel> items;
    public final OnProductClickListener clickListener;
    public List<PriceCategoryCatalogModel> priceCategories;
    /**
     * Cached size of priceCategories that bindProduct branches on; the constructor and
     * updateCheckedList keep it in step with the list.
     */
    public int priceCategoryCount;
    /**
     * While true, getItemCount reports one extra row after the last item, for the loading
     * indicator.
     */
    public boolean loading;
    /**
     * ProductViewHolder.bindImage compares this with 1: only 1 shows the image, and the default 0
     * hides it until setOrientation(1) is called.
     */
    public int orientation;

    /**
     * Compared with priceCategoryCount to decide how many extra price columns to bind.
     */
    public static final int TWO_PRICES = 2;
    public static final int THREE_PRICES = 3;

    /**
     * Passed to the holder's bindPrice calls; the list holder does not display them, but the grid
     * holder shows them as titles.
     */
    public String priceName1;
    public String priceName2;
    public String priceName3;

    public final int imageSize;

    /**
     * Selects what tvInBoxCount shows: units per box when true, and the amount from stockAmounts
     * when false.
     */
    public boolean boxMode = false;
    /**
     * Keyed by product id; null until setStockAmounts supplies a map.
     */
    public Map<String, Stock> stockAmounts;

    public CatalogAdapter(List<AdapterModel> items, List<PriceCategoryCatalogModel> priceCategories, boolean boxMode,
                          OnProductClickListener clickListener) {
        this.items = items;
        this.priceCategories = priceCategories;
        // priceCategories must be non-null here because its size is read at once.
        this.priceCategoryCount = priceCategories.size();
        this.boxMode = boxMode;
        this.clickListener = clickListener;
        imageSize = 200;
    }

    public void addItems(List<AdapterModel> items) {
        // Read before addAll, so the range notified is items.size() rows starting at the count the
        // adapter had before the append.
        int position = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Sends no change notification, so the view updates only after a later notify call.
     */
    public void clear() {
        this.items.clear();
    }

    /**
     * Clearing the flag removes the trailing row from both getItemCount and getItemViewType.
     */
    public void finishLoading() {
        notifyDataSetChanged();
        this.loading = false;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than category or product falls through to the loading layout.
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_category, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewType == TYPE_PRODUCT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_product, parent, false);
            return new ProductViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        try {
            // Loading rows match neither case and stay as inflated.
            switch (viewType) {
                case TYPE_CATEGORY:
                    Category category = (Category) items.get(position);
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    categoryViewHolder.tvCategory.setText(category.getCategoryName());
                    break;
                case TYPE_PRODUCT:
                    bindProduct(items.get(position), holder);
                    break;
            }
        } catch (Exception e) {
            Log.d("CatalogBindView", "error item inflating: " + e.getMessage());
        }
    }

    public final void bindProduct(AdapterModel item, BaseViewHolder incomeHolder) {
        // These casts throw if the item is not a Product or the holder is not a ProductViewHolder;
        // onBindViewHolder catches that.
        Product product = (Product) item;
        ProductViewHolder holder = (ProductViewHolder) incomeHolder;

        // Image binding is delegated to the holder so the grid holder can override it.
        holder.bindImage(holder, product, orientation);

        holder.bindTitle(product.getName());
        bindArticle(holder, product);
        // The first price is bound whenever there is at least one category; the branches below add
        // the second and third.
        if (priceCategories != null && priceCategories.size() > 0) {
            String strProductPrice1 = bindPrice(holder.tvIso1, product, priceCategories.get(0));
            holder.bindPrice1(strProductPrice1, priceName1);
        }

        if (boxMode) {
            bindInBoxCount(holder, product);
        } else {
            bindStockCount(holder, product);
        }

        // Example: with 3 categories, prices 2 and 3 are bound; with 2, only price 2; with 1,
        // neither branch runs.
        if (priceCategoryCount == TWO_PRICES) {
            String strProductPrice2 = bindPrice(holder.tvIso2, product, priceCategories.get(1));
            holder.bindPrice2(strProductPrice2, priceName2);
        } else if (priceCategoryCount == THREE_PRICES) {
            String strProductPrice2 = bindPrice(holder.tvIso2, product, priceCategories.get(1));
            holder.bindPrice2(strProductPrice2, priceName2);

            String strProductPrice3 = bindPrice(holder.tvIso3, product, priceCategories.get(2));
            holder.bindPrice3(strProductPrice3, priceName3);
        }

        // Visibility follows priceCategories.size(): with 2, row 2 is shown and row 3 hidden; with
        // 3, both are shown; with 0 or 1, both are hidden.
        updatePriceVisibility(holder.llPrice2, holder.llPrice3);

        // The listener is set again on every bind, so a recycled row reports the product it shows
        // now.
        holder.getRoot().setOnClickListener(v -> onProductItemClick(product, v));
    }

    private void onProductItemClick(Product product, View v) {
        clickListener.onProductClick(product);
    }

    public final void bindArticle(ProductViewHolder holder, Product product) {
        if (!TextUtils.isEmpty(product.getArticle())) {
            holder.tvArticle.setVisibility(View.VISIBLE);
            holder.tvArticle.setText(product.getArticle());
        } else {
            holder.tvArticle.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first price whose category id matches, formatted by roundToTwoDecimals, and
     * writes that price's currency ISO into textView. With no match, or if the lookup throws (for
     * example on a null price list), it returns 0.0 formatted the same way and leaves textView
     * unchanged.
     */
    public final String bindPrice(TextView textView, Product product, PriceCategoryCatalogModel priceCategory) {
        String strPrice;
        try {
            for (ProductPrice price : product.getProductPrices()) {
                // equals is called on the product's category id, so a null id throws and falls to
                // the catch below.
                if (price.getPriceCategoryId().equals(priceCategory.getId())) {
                    textView.setText(price.getCurrencyIso());
                    strPrice = NumberUtils.roundToTwoDecimals(price.getPrice());
                    return strPrice;
                }
            }
            Log.d("catalogAdapter", "price for category wasn't found");
            strPrice = NumberUtils.roundToTwoDecimals(0.0);
        } catch (Exception e) {
            Log.d("catalogAdapter", "price is absent");
            strPrice = NumberUtils.roundToTwoDecimals(0.0);
        }
        return strPrice;
    }

    public final void bindInBoxCount(ProductViewHolder holder, Product product) {
        if (product.getInBox() != null) {
            holder.tvInBoxCount.setText(String.valueOf(product.getInBox()));
        } else {
            // Shows -- when the product has no per-box count.
            holder.tvInBoxCount.setText("--");
        }
    }

    public final void updatePriceVisibility(View llPrice2, View llPrice3) {
        if (priceCategories.size() > 1) {
            llPrice2.setVisibility(View.VISIBLE);

            // Row 3 appears only when there are exactly three categories.
            if (priceCategories.size() == THREE_PRICES) {
                llPrice3.setVisibility(View.VISIBLE);
            } else {
                llPrice3.setVisibility(View.GONE);
            }
        } else {
            llPrice2.setVisibility(View.GONE);
            llPrice3.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the counter to stock mode and rebinds every row currently counted.
     */
    public void setStockAmounts(Map<String, Stock> stockAmounts) {
        this.stockAmounts = stockAmounts;
        boxMode = false;
        notifyItemRangeChanged(0,getItemCount());
    }

    public final void bindStockCount(ProductViewHolder holder, Product product) {
        // An empty text is shown when no map is set or the id is absent; a key mapped to null
        // throws on getAmount, and onBindViewHolder catches that.
        if (stockAmounts != null && stockAmounts.containsKey(product.getId())) {
            holder.tvInBoxCount.setText(String.valueOf(stockAmounts.get(product.getId()).getAmount()));
        } else {
            holder.tvInBoxCount.setText("");
        }
    }

    /**
     * Adds the trailing loading row and redraws every row.
     */
    public void startLoading() {
        this.loading = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // While loading, the last position belongs to the loading row, so items.get is not reached
        // with an index equal to items.size().
        if (this.loading && position == getItemCount() - 1) {
            return TYPE_LOADING;
        }

        // Any item that is not a Category is treated as a product.
        if (items.get(position) instanceof Category) {
            return TYPE_CATEGORY;
        } else {
            return TYPE_PRODUCT;
        }
    }

    /**
     * Returns the last data item, ignoring the loading row, or null when the list is empty.
     */
    public AdapterModel getLastItem() {
        int position = items.size() - 1;
        if (CollectionsUtils.notNullAndNotEmpty(items)) {
            return items.get(position);
        }

        return null;
    }

    /**
     * Returns the adapter's own list, so edits by callers change what it shows without any
     * notification.
     */
    public List<AdapterModel> getItems() {
        return this.items;
    }

    public interface OnProductClickListener {
        void onProductClick(Product product);
    }

    /**
     * tvCategory is the field that CatalogAdapter$CategoryViewHolder_ViewBinding assigns.
     */
    public class CategoryViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_category)
        public TextView tvCategory;

        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Being static, this holder can be created and extended without an enclosing adapter, and
     * GridProductViewHolder extends it.
     */
    public static class ProductViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_article)
        public TextView tvArticle;
        @BindView(R.id.tv_in_box_count)
        public TextView tvInBoxCount;

        @BindView(R.id.tv_price_1)
        public TextView tvPrice1;
        @BindView(R.id.tv_iso_1)
        public TextView tvIso1;
        @BindView(R.id.tv_price_2)
        public TextView tvPrice2;
        @BindView(R.id.tv_iso_2)
        public TextView tvIso2;
        @BindView(R.id.tv_price_3)
        public TextView tvPrice3;
        @BindView(R.id.tv_iso_3)
        public TextView tvIso3;

        @BindView(R.id.ll_price_1)
        public View llPrice1;
        @BindView(R.id.ll_price_2)
        public View llPrice2;
        @BindView(R.id.ll_price_3)
        public View llPrice3;

        public ProductViewHolder(View view) {
            super(view);
        }

        /**
         * Works on the holder argument rather than this; it loads the product's first image at 200
         * with a placeholder and the product version when orientation is 1.
         */
        public void bindImage(ProductViewHolder holder, Product product, Integer orientation) {
            if (orientation == 1) {
                holder.ivImage.setVisibility(View.VISIBLE);
                ImageUtils.setImage(product.getFristImage(),
                        product.getVersion(),
                        holder.ivImage, 200, R.drawable.brandline_placeholder);
            } else {
                holder.ivImage.setVisibility(View.GONE);
            }
        }

        public void bindTitle(String productName) {
            tvTitle.setText(productName);
        }

        /**
         * An empty price string is shown as -- ; the grid override also displays the name.
         */
        public void bindPrice1(String productPrice, String priceName1) {
            if (productPrice.isEmpty()) {
                tvPrice1.setText("--");
            } else {
                tvPrice1.setText(productPrice);
            }
        }

        /**
         * Unlike bindPrice1, this also forces the price text view visible.
         */
        public void bindPrice2(String productPrice, String priceName2) {
            if (productPrice.isEmpty()) {
                tvPrice2.setText("--");
            } else {
                tvPrice2.setText(productPrice);
            }
            tvPrice2.setVisibility(View.VISIBLE);
        }

        public void bindPrice3(String productPrice, String priceName3) {
            if (productPrice.isEmpty()) {
                tvPrice3.setText("--");
            } else {
                tvPrice3.setText(productPrice);
            }
            tvPrice3.setVisibility(View.VISIBLE);
        }
    }

    public class LoadingViewHolder extends BaseViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Takes effect on the next bind, because no notification is sent.
     */
    public void setPriceName1(String priceName) {
        this.priceName1 = priceName;
    }

    public void setPriceName2(String priceName) {
        this.priceName2 = priceName;
    }

    public void setPriceName3(String priceName) {
        this.priceName3 = priceName;
    }

    /**
     * Replaces the categories and the cached count together, then rebinds every row; a null list
     * throws on size().
     */
    public void updateCheckedList(List<PriceCategoryCatalogModel> priceCategories) {
        this.priceCategories = priceCategories;
        priceCategoryCount = priceCategories.size();
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Replaces the list reference, so later addItems, clear and getItems all act on the new list.
     */
    public void setData(List<AdapterModel> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Switches the counter to per-box mode and rebinds every row.
     */
    public void setFromBoxMode() {
        this.boxMode = true;
        notifyItemRangeChanged(0, getItemCount());
    }

    public boolean isFromBoxMode() {
        return this.boxMode;
    }

    /**
     * Merges into the existing map, so setStockAmounts must have supplied one first or putAll
     * throws; a null argument merges nothing. Unlike setStockAmounts, it sends no notification.
     */
    public void updateStockAmounts(Map<String, Stock> data) {
        if (data == null) {
            data = new HashMap<>();
        }
        stockAmounts.putAll(data);
        boxMode = false;
    }

    /**
     * Only 1 shows images in list rows; takes effect on the next bind.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
