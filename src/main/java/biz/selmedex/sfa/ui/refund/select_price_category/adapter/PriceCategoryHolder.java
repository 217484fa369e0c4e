/*
 * Draws one price-category row. The radio button is checked when the row's category id equals the
 * selected id. The label shows the product's price for that category, optionally converted into
 * the relationship's currency, followed by the category name and any price description. bind finds
 * the price, formats it with formatPrice, and colours the parts with buildPriceText.
 */
package biz.selmedex.sfa.ui.refund.select_price_category.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Relationship;

import butterknife.BindView;

import java.util.List;

public class PriceCategoryHolder extends BaseViewHolder {
    @BindView(R.id.item_pc_rb)
    public RadioButton radioButton;
    @BindView(R.id.item_pc_price)
    public TextView priceText;

    public PriceCategoryHolder(View itemView) {
        super(itemView);
    }

    public void bind(PriceCategory category, Product product,
    String selectedPriceCategoryId, List<ExchangeRate> exchangeRates,
    boolean useExchangeRate, Relationship relationship) {
        radioButton.setChecked(selectedPriceCategoryId != null &&
                selectedPriceCategoryId.equals(category.getId()));
        ProductPrice productPrice = findPriceByCategoryId(category.getId(), product.getProductPrices());
        String price = formatPrice(productPrice, exchangeRates, useExchangeRate, relationship);
        priceText.setText(buildPriceText(getRoot().getContext(),
                price, category.getName(), productPrice));
    }

    public final Spannable buildPriceText(Context context, String price, String categoryName, ProductPrice productPrice) {
        // Example: price "12.50 USD" and category "Retail" give "12.50 USD Retail", 16 characters.
        // A description "promo" adds " (promo)", for 24 characters in total. When no price exists,
        // price is empty and the text starts with a space.
        String priceText = String.format("%s %s", price, categoryName);
        String priceDescription = productPrice != null && !TextUtils.isEmpty(productPrice.getDescription())
                ? " (" + productPrice.getDescription() + ")" : "";

        Spannable spannablePriceText = new SpannableString(priceText + priceDescription);
        // Grey covers the separating space and the category name, indexes 9 to 16 in the example
        // above.
        spannablePriceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.color_grey_dark)), price.length(), priceText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The description, indexes 16 to 24 in the example, is coloured blue only when present,
        // using the same test that built priceDescription.
        if (productPrice != null && !TextUtils.isEmpty(productPrice.getDescription())) {
            spannablePriceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.blue_color_text)), priceText.length(), priceText.length() + priceDescription.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannablePriceText;
    }

    public final String formatPrice(ProductPrice productPrice, List<ExchangeRate> _exchangeRates, boolean useExchange, Relationship _relationship) {
        // Stays empty when the product has no price for this category.
        String price = "";
        if (productPrice != null) {
            ExchangeUtils exchangeUtils = new ExchangeUtils(_exchangeRates);

            Double priceValueBase = productPrice.getPrice();
            // The original currency is kept when conversion is off or when no rate exists from the
            // price's currency to the relationship's currency. The relationship is read only when
            // useExchange is true.
            if (!useExchange || exchangeUtils.getExchange(productPrice.getCurrencyIso(), _relationship.getCurrencyIso()) == null) {
                price = String.format("%s %s", NumberUtils.roundToTwoDecimals(priceValueBase), productPrice.getCurrencyIso());
            } else {
                // Repeats the lookup to fetch the rate that the check above found. For example, 10
                // EUR at a rate of 1.1 becomes 11, labelled with the rate's target currency.
                ExchangeRate rate = exchangeUtils.getExchange(productPrice.getCurrencyIso(), _relationship.getCurrencyIso());
                priceValueBase = priceValueBase * rate.getRate();
                price = String.format("%s %s", NumberUtils.roundToTwoDecimals(priceValueBase), rate.getCurrencyToIso());
            }
        }
        return price;
    }

    public final ProductPrice findPriceByCategoryId(String priceCategoryId, List<ProductPrice> productPrices) {
        // Same first-match scan as the adapter's; returns null when the product has no price for
        // the category.
        for (ProductPrice productPrice : productPrices) {
            if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                return productPrice;
            }
        }

        return null;
    }
}
