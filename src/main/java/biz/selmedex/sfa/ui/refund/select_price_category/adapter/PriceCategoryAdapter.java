/*
 * Lists the price categories of one product as selectable rows and reports the price of the chosen
 * category. The selection lives in two fields: selectedPriceCategoryId, which each
 * PriceCategoryHolder compares with its own category to check its radio button, and
 * selectedPosition, which getSelectPrice reads. Binding a row whose id matches updates the
 * position. A tap updates both fields, redraws the old and new rows, and passes the resulting
 * ProductPrice to the listener.
 */
package biz.selmedex.sfa.ui.refund.select_price_category.adapter;

import android.view.View;
import android.view.ViewGroup;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseRecyclerAdapter;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.ui.refund.select_price_category.callbacks.PriceCategoryChangedListener;

import java.util.List;

public class PriceCategoryAdapter extends BaseRecyclerAdapter<PriceCategory, PriceCategoryHolder> {

    public Product product;
    /**
     * Id of the checked category, or null when none is checked; every bound row compares its
     * category id with it.
     */
    public String selectedPriceCategoryId;
    public PriceCategoryChangedListener listener;
    /**
     * Row index read by getSelectPrice. It starts at 0 and follows the id only after the matching
     * row has been bound.
     */
    public int selectedPosition;
    public boolean useExchangeRate;
    public Relationship relationship;
    public List<ExchangeRate> exchangeRates;

    public PriceCategoryAdapter(List<PriceCategory> priceCategories,
                                PriceCategoryChangedListener listener,
                                String selectedPriceCategoryId,
                                List<ExchangeRate> exchangeRates,
                                boolean useExchangeRate,
                                Relationship relationship,
                                Product product) {
        super(priceCategories);
        this.exchangeRates = exchangeRates;
        this.useExchangeRate = useExchangeRate;
        this.relationship = relationship;
        this.product = product;
        this.selectedPriceCategoryId = selectedPriceCategoryId;
        this.listener = listener;
    }

    @Override
    public PriceCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_price_category);
        return new PriceCategoryHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The row id comes from the hash of the category id string, so a category keeps the same
        // row id across rebinds.
        return getItems().get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(PriceCategoryHolder holder, int position) {
        PriceCategory category = getItems().get(position);
        holder.bind(category, product, selectedPriceCategoryId, exchangeRates, useExchangeRate, relationship);

        // Binding is where the position catches up with an id set from outside, such as the
        // initial selection passed to the constructor.
        if (selectedPriceCategoryId != null && selectedPriceCategoryId.equals(category.getId())) {
            selectedPosition = position;
        }
        holder.getRoot().setOnClickListener(v -> onItemClick(holder, position, v));
    }

    private void onItemClick(PriceCategoryHolder holder, int position, View v) {
        // Both the previous row and the new row are notified, so the old radio button unchecks and
        // the new one checks. The rebinds run on a later layout pass, so they see the id assigned
        // below.
        int oldSelectedPosition = selectedPosition;
        selectedPosition = holder.getAdapterPosition();

        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);

        selectedPriceCategoryId = getItems().get(position).getId();
        // This is null when the product has no price for the tapped category, and the listener
        // receives that null.
        ProductPrice productPrice = getSelectPrice();
        listener.onPriceCategoryChanged(productPrice);
    }

    /**
     * Builds a new ProductPrice and copies into it the price, currency and category id from the
     * product's entry for the selected row, so the product's own entry is left untouched. Returns
     * null when no entry matches.
     */
    public ProductPrice getSelectPrice() {
        PriceCategory category = getItems().get(selectedPosition);
        ProductPrice productPrice = findPriceByCategoryId(category.getId(), product.getProductPrices());
        ProductPrice price = new ProductPrice();
        if (productPrice != null) {
            price.setPrice(productPrice.getPrice());
            price.setCurrencyIso(productPrice.getCurrencyIso());
            price.setPriceCategoryId(category.getId());
            return price;
        }

        return null;
    }

    public String getSelectedPriceCategoryId() {
        return selectedPriceCategoryId;
    }

    public void unselectPriceCategory() {
        if (selectedPriceCategoryId != null) {
            selectedPriceCategoryId = null;
            // Redraws every row so all radio buttons uncheck; selectedPosition keeps its old
            // value.
            notifyDataSetChanged();
        }
    }

    public final ProductPrice findPriceByCategoryId(String priceCategoryId, List<ProductPrice> productPrices) {
        // Linear scan. With duplicate category ids the first entry wins, and null means no entry
        // matches.
        for (ProductPrice productPrice : productPrices) {
            if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                return productPrice;
            }
        }

        return null;
    }
}
