/*
 * Drives a RecyclerView list of category headers and product rows, where each AdapterModel's
 * getType picks the row kind and layout. A product row is filled from the item itself and from the
 * CountHandler singleton, which supplies entered counts, group discounts, personal prices, price
 * categories and price utilities. Pricing takes one of two paths per row: a personal price through
 * resolvePrice, or a matching category price through bindPriceByCategory. Both end in setPrice and
 * formatPrice, which may convert the amount with the exchange map. The shared priceFound and
 * discountApplied fields carry one row's pricing result and are reset at the start of each
 * bindProduct, so the setters must configure the adapter before rows are bound.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Price;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPackaging;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.order.utils.PriceUtilsDeprecated;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.createRefund.ProductCount;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks.CounterChangeListener;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks.OnProductClickListener;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders.CategoryViewHolder;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders.ProductViewHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to each new ProductViewHolder, so it must be set before rows are created to reach
     * them.
     */
    public CounterChangeListener countChangeListener;
    /**
     * Reset to false for every product row and passed to setNoPriceState.
     */
    public boolean discountApplied;
    /**
     * Only consulted when convertToCurrency is on; a null map falls back to showing the incoming
     * currency.
     */
    public ExchangeUtils exchangeMap;
    /**
     * Order form: 1 uses price-category form 1, any other value uses form 2, while 1 and 3 both
     * get the F1 label.
     */
    public int formType;
    public List<AdapterModel> items;
    public int orientation;
    public OnProductClickListener productClickListener;
    /**
     * Fallback category id, used when CountHandler holds no price utilities and by resolvePrice's
     * discounted branch.
     */
    public String priceCategoryId;
    public String relationshipCurrencyIso;
    /**
     * Maps product id to history text; must be set before product rows are bound, since
     * bindProduct queries it without a null check.
     */
    public HashMap<String, String> recentProducts;
    /**
     * Size handed to ImageUtils when loading a row's first image; defaults to 64.
     */
    public int imageSize;

    public Context context;
    public boolean convertToCurrency;
    /**
     * Per-row flag written by the price binders and read by setNoPriceState; it is only meaningful
     * during one bindProduct call.
     */
    public boolean priceFound;

    public ProductsAdapter(Context context) {
        this.context = context;
        // Starts empty rather than null so the adapter can render before setProductItems is
        // called.
        items = Collections.emptyList();
        imageSize = 64;

    }

    public final void bindCategory(final CategoryViewHolder holder, int position) {
        Category category = (Category) items.get(position);
        // The divider is hidden only for the first row, so the list never opens with a separator.
        if (position == 0)
            holder.vDivider.setVisibility(View.GONE);
        else
            holder.vDivider.setVisibility(View.VISIBLE);
        holder.categoryName.setText(category.getCategoryName());
    }

    public final void bindCount(ProductViewHolder holder, Product product) {
        // Counts are keyed by product id; a missing or empty list clears the field.
        List<ProductCount> productCountList = CountHandler.getInstance().getCountMap().get(product.getId());

        // Box size is 0 when the product has no inBox value.
        holder.cvFirstCount.setBoxCount(product.getInBox() != null ? product.getInBox().intValue() : 0);
        double firstCount = 0d;
        if (productCountList != null && productCountList.size() > 0) {
            holder.cvFirstCount.setText("");
            for (ProductCount productCount : productCountList) {
                double count = productCount.getCount();

                // Entries are applied in list order, so a later matching entry overwrites the text
                // set by an earlier one; non-form-1 entries show only when the adapter is in form
                // 2.
                if (productCount.getPaymentForm() == 1) {
                    firstCount = count;
                    // Commas are swapped for dots so the counter always shows a dot as the decimal
                    // separator.
                    holder.cvFirstCount.setText(String.format("%s", NumberUtils.roundToFourDecimalsAndClearDecimalZero(firstCount).replace(",", ".")));
                } else if (this.formType == 2)
                    holder.cvFirstCount.setText(String.format("%s", NumberUtils.roundToFourDecimalsAndClearDecimalZero(count).replace(",", ".")));
            }
        } else {
            holder.cvFirstCount.setText("");
        }
    }

    public final void setPrice(@NonNull final ProductViewHolder holder,
                               double price,
                               @Nullable String currencyIso) {

        // Writes the form label and enables the counter, so any successful price also makes the
        // row editable.
        bindFormLabel(holder);
        holder.tvFirstPrice.setText(formatPrice(currencyIso, price));
        holder.cvFirstCount.setCounterEnabled(true);
    }

    public final void bindPriceByCategory(final ProductViewHolder holder,
                                          final Product product) {
        double priceValue;

        bindFormLabel(holder);
        holder.llSecondContainer.setVisibility(View.GONE);

        // Both branches are identical except for the order form passed to resolvePriceCategoryId;
        // form 3 follows the form-2 branch.
        if (formType == 1) {
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (productPrice.getPriceCategoryId().equals(resolvePriceCategoryId(product, 1))) {
                    // Final unit price is list price times group discount times packaging size,
                    // e.g. 10 × 0.85 × 12 = 102; if several prices match, the last one is what
                    // stays on screen.
                    priceValue = productPrice.getPrice() * getDiscountMultiplier(product) * getPackagingValue(product);
                    setPrice(holder, priceValue, productPrice.getCurrencyIso());
                    priceFound = true;
                    holder.cvFirstCount.setCounterEnabled(true);
                }
            }
        } else {
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (productPrice.getPriceCategoryId().equals(resolvePriceCategoryId(product, 2))) {
                    priceValue = productPrice.getPrice() * getDiscountMultiplier(product) * getPackagingValue(product);
                    setPrice(holder, priceValue, productPrice.getCurrencyIso());
                    priceFound = true;
                    holder.cvFirstCount.setCounterEnabled(true);
                }
            }
        }
        // Runs after both loops so a row with no matching category price shows "-" and a disabled
        // counter.
        setNoPriceState(holder, priceFound, discountApplied);
    }

    public final void bindProduct(final ProductViewHolder holder, int position) {
        holder.setFormType(formType);
        Product product = (Product) items.get(position);
        bindInputType(holder, product);
        holder.itemView.setVisibility(View.VISIBLE);
        // Loads the image with the row's imageSize and the placeholder drawable.
        ImageUtils.setImage(product.getFristImage(), product.getVersion(), holder.ivIcon,
                imageSize, R.drawable.brandline_placeholder);

        holder.tvName.setText(product.getName());
        if (recentProducts.containsKey(product.getId())) {
            holder.tvHistory.setText(recentProducts.get(product.getId()));
            holder.tvHistory.setVisibility(View.VISIBLE);
        } else
            holder.tvHistory.setVisibility(View.GONE);
        bindArticle(holder, product);

        bindCount(holder, product);
        bindPackaging(holder, product);

        // Cleared before pricing so a value left over from the previously bound row cannot mark
        // this one as priced.
        priceFound = false;
        discountApplied = false;

        // A personal price takes precedence; the category path is used only when none exists for
        // this product id.
        if (hasPersonalPrice(product)) {
            bindPersonalPrice(holder, product);

        } else {
            bindPriceByCategory(holder, product);
        }
    }


    public final void setNoPriceState(ProductViewHolder holder,
                                      boolean priceFound,
                                      boolean discount) {
        String message = context.getString(R.string.there_is_no_price_for_selected_product);
        // Acts only when nothing was found; otherwise the text and counter set by setPrice are
        // kept.
        if (!priceFound) {
            holder.tvFirstPrice.setText("-");
            holder.cvFirstCount.setCounterEnabled(false, message);
        }
    }

    public final Spannable formatPrice(final String incomingPriceIso,
                                       double price) {

        String priceAndCurrency;
        String priceIso;

        // Conversion needs all three: the flag, a map, and a rate for the incoming-to-relationship
        // currency pair; the rate is looked up twice.
        if (convertToCurrency && exchangeMap != null
                && exchangeMap.getExchange(incomingPriceIso, relationshipCurrencyIso) != null) {
            ExchangeRate exchange = exchangeMap.getExchange(incomingPriceIso, relationshipCurrencyIso);

            // The converted amount is also what the highlight length below is measured from, so
            // text and span stay in step.
            price *= exchange.getRate();
            priceAndCurrency = String.format("%s\n%s", NumberUtils.roundToTwoDecimals(price), exchange.getCurrencyToIso());
        } else {
            priceIso = incomingPriceIso;
            priceAndCurrency = String.format("%s\n%s", NumberUtils.roundToTwoDecimals(price), priceIso);
        }
        // The amount part (first line) is highlighted
        Spannable spannable = new SpannableString(priceAndCurrency);
        // The span runs from 0 to the length of the rounded amount, covering the first line and
        // leaving the currency line uncoloured.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_color_text)),
                0, NumberUtils.roundToTwoDecimals(price).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty so RecyclerView never dereferences it.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).getType();
    }

    /**
     * Returns the first entry whose category id matches, or null if none does or the list is
     * empty.
     */
    public final ProductPrice getProductPriceByPriceCategoryId(List<ProductPrice> productPrices, String priceCategoryId) {
        for (ProductPrice productPrice :
                productPrices) {
            if (productPrice.getPriceCategoryId().equals(priceCategoryId))
                return productPrice;
        }
        return null;
    }

    public final ProductPackaging getDefaultPackaging(Product product) {
        ProductPackaging result;
        // No packagings at all yields null, which callers read as size 1 and the base-unit label.
        if (product.getProductPackagings() == null || product.getProductPackagings().size() == 0)
            return null;

        if (product.getDefaultPackagingId() == null) {
            // Without a default id the first packaging is used.
            result = product.getProductPackagings().get(0);
        } else {
            // If the default id matches no packaging, the result stays null.
            result = null;
            for (ProductPackaging packaging : product.getProductPackagings()) {
                if (packaging.getPackagingId().equals(product.getDefaultPackagingId())) {
                    result = packaging;
                    break;
                }
            }

        }
        return result;
    }

    public void hasConvertToCurrency(boolean hasIt) {
        this.convertToCurrency = hasIt;
    }


    // Personal price first, then the product's price category, then the discounted category price
    @Nullable
    public final Price resolvePrice(@NonNull Product product, @NonNull PersonalPrice personalPrice) {
        Price price;

        double discountMultiplier = getDiscountMultiplier(product);

        // A nonzero personal amount is used as is, with no group discount applied.
        if (personalPrice.getPrice() != 0) {
            price = new Price(personalPrice.getCurrencyIso(), personalPrice.getPrice());
        } else {
            // Next comes a price category already stored for this product, priced for the current
            // formType.
            PriceCategoryWithPrice priceCategoryWithPrice = CountHandler.getInstance().getPriceCategoriesMap().get(product.getId());
            if (priceCategoryWithPrice != null) {
                price = new Price(priceCategoryWithPrice.getCurrencyByForm(formType), priceCategoryWithPrice.getPriceByForm(formType));
            } else {
                ProductPrice productPriceByPriceCategoryId = getProductPriceByPriceCategoryId(product.getProductPrices(), priceCategoryId);
                // The last resort needs both a personal discount and a category price; otherwise
                // the result is null and the row shows "-".
                if (personalPrice.getDiscount() != 0 && productPriceByPriceCategoryId != null) {
                    // A group discount, if present, wins; the personal discount is used only when
                    // the group multiplier is exactly 1.
                    if (discountMultiplier == 1) {
                        discountMultiplier = (100 - personalPrice.getDiscount()) / 100;
                    }
                    price = new Price(productPriceByPriceCategoryId.getCurrencyIso(),
                            productPriceByPriceCategoryId.getPrice() * discountMultiplier);
                } else {
                    price = null;
                }
            }
        }

        return price;
    }


    public final String resolvePriceCategoryId(Product product, int orderForm) {
        String priceCategoryId = this.priceCategoryId;
        // Without price utilities the adapter's own priceCategoryId is returned unchanged.
        PriceUtilsDeprecated priceUtils = CountHandler.getInstance().getPriceUtils();
        if (priceUtils != null) {
            PriceCategoryWithPrice priceCategory = CountHandler.getInstance().getPriceCategoriesMap().get(product.getId());
            priceCategoryId = priceUtils.getPriceCategoryId(product, orderForm, priceCategory);
        }
        return priceCategoryId;
    }

    public final double getPackagingValue(Product product) {
        double result = 1;
        ProductPackaging packaging = getDefaultPackaging(product);
        // With no packaging the price is per base unit, multiplied by 1.
        if (packaging != null)
            result = packaging.getValue();

        return result;
    }

    public final double getDiscountMultiplier(Product product) {
        // Discounts are keyed by product group, e.g. a 15 percent discount gives (100 − 15) / 100
        // = 0.85.
        Discount productDiscount = CountHandler.getInstance().getDiscountMap().get(product.getGroupId());
        return productDiscount != null
                ? (100.00 - productDiscount.getPercent()) / 100.00
                : 1;
    }

    public final boolean hasPersonalPrice(Product product) {
        // A product has a personal price whenever the map holds an entry for its id, even if that
        // entry's amount is 0.
        PersonalPrice personalPrice = CountHandler.getInstance().getPersonalPriceByProductId().get(product.getId());
        return personalPrice != null;
    }

    public final void bindPersonalPrice(ProductViewHolder holder, Product product) {
        PersonalPrice personalPrice = CountHandler.getInstance().getPersonalPriceByProductId().get(product.getId());
        Price price = null;

        if (personalPrice != null) {
            price = resolvePrice(product, personalPrice);
        }
        if (price != null) {
            priceFound = true;
            // Packaging size is applied here, after resolvePrice, for every branch of the personal
            // path.
            setPrice(holder, price.getPrice() * getPackagingValue(product), price.getCurrencyIso());
        } else {
            // Unlike the category path, an unresolved personal price keeps the counter enabled and
            // never calls setNoPriceState.
            holder.tvFirstPrice.setText("-");
            holder.cvFirstCount.setCounterEnabled(true);
        }
    }

    public final void bindArticle(ProductViewHolder holder, Product product) {
        // Hidden when the article is null or empty.
        if (!TextUtils.isEmpty(product.getArticle())) {
            holder.tvArticle.setText(product.getArticle());
            holder.tvArticle.setVisibility(View.VISIBLE);
        } else {
            holder.tvArticle.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The view type is read from the holder's adapter position, while binding uses the
        // position argument.
        if (getItemViewType(viewHolder.getAdapterPosition()) == 0) {
            CategoryViewHolder holder;
            holder = (CategoryViewHolder) viewHolder;
            bindCategory(holder, position);
        } else {
            ProductViewHolder holder;
            holder = (ProductViewHolder) viewHolder;
            bindProduct(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View v;
        int layout;
        // View type 0 is a category header, anything else is a product
        if (viewType == 0) {
            layout = R.layout.recycler_item_product_category;
        } else
            layout = orientation == 1
                    ? R.layout.refund_select_products_item_product
                    : R.layout.refund_select_products_item_product_horizontal;

        v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);

        if (viewType == 0) {
            return new CategoryViewHolder(v);
        }
        // Product holders capture the click and count listeners at creation time.
        return new ProductViewHolder(v, productClickListener, countChangeListener);
    }

    public final void bindInputType(@NonNull ProductViewHolder holder, Product product) {
        boolean isByWeight = product.isWeighted();
        if (isByWeight) {
            // Weighted products get input type 1 and counted ones 0.
            holder.cvFirstCount.setInputType(1);
        } else {
            holder.cvFirstCount.setInputType(0);
        }
    }

    public final void bindFormLabel(@NonNull ProductViewHolder holder) {

        if (formType == 1 || formType == 3)
            holder.tvFirstF.setText(context.getString(R.string.f1_text));
        else
            holder.tvFirstF.setText(context.getString(R.string.f2_text));
    }

    public final void bindPackaging(ProductViewHolder holder, Product product) {
        ProductPackaging defaultPackaging = getDefaultPackaging(product);
        if (defaultPackaging != null && defaultPackaging.getName() != null && !defaultPackaging.getName().isEmpty()) {
            holder.tvProductPackaging.setText(defaultPackaging.getName());
        } else {
            // Falls back to the base-unit string when there is no packaging or its name is null or
            // empty.
            holder.tvProductPackaging.setText(R.string.unit_base_text);
        }
    }

    public void setCountChangeListener(CounterChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public void setExchangeMap(ExchangeUtils exchangeMap) {
        this.exchangeMap = exchangeMap;
    }

    public void setFormType(final int formType) {
        this.formType = formType;
    }

    public void setOnProductClickListener(OnProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setProductItems(Collection<AdapterModel> items) {
        // The collection must really be a List, or this cast throws ClassCastException.
        this.items = (List<AdapterModel>) items;
        Log.d("setProducts", "size:" + this.items.size());
        notifyDataSetChanged();
    }

    public void setProductListAndNotifyRemoved(Collection<AdapterModel> products, int position) {
        // Only a removal at position is announced, so the passed list must already lack exactly
        // that one item.
        this.items = (List<AdapterModel>) products;
        notifyItemRemoved(position);
    }

    public void setRecentProducts(HashMap<String, String> recentProducts) {
        this.recentProducts = recentProducts;
    }

    public void setRelationshipCurrencyIso(@NonNull String iso) {
        relationshipCurrencyIso = iso;
    }

    /**
     * Rebinds every row, e.g. after counts or prices in CountHandler have changed.
     */
    public void update() {
        notifyDataSetChanged();
    }
}
