/*
 * Displays a refund's product list in a RecyclerView that mixes category header rows (view type 0)
 * with product rows, each showing entered counts, a resolved price and an editable comment.
 * Binding a product reads shared state from the CountHandler singleton: counts per product,
 * personal prices, per-product price-category overrides, group discounts and price utilities. A
 * price comes from a personal price first, then from an override for the current form, and
 * otherwise from the category price scaled by the group discount and the default packaging; it can
 * then be converted to another currency before display. Comments are kept in a map keyed by
 * product id that the row holder updates as the user types. Setters such as setFormType,
 * setCanChangePrice, setExchangeMap and setPriceCategoryId only store values, so they take effect
 * on the next bind.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Price;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPackaging;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.order.utils.PriceUtilsDeprecated;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.createRefund.ProductCount;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.callbacks.CounterChangeListener;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.callbacks.OnProductClickListener;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders.CategoryViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Size passed to ImageUtils.setImage for each product thumbnail.
     */
    public final int imageSize;
    public final RecyclerView recyclerView;
    public final Settings settings;
    public OnProductClickListener productClickListener;
    public CounterChangeListener countChangeListener;

    /**
     * Consulted by formatPrice only when convertToCurrency is true and a rate exists from the
     * price's currency to relationshipCurrencyIso.
     */
    public ExchangeUtils exchangeMap;
    public String relationshipCurrencyIso;
    public boolean convertToCurrency;
    public boolean canChangePrice;
    /**
     * Payment form used while binding. For the first column's label, form 3 is treated like form 1
     * and any other value like form 2; the holder gets a copy on each bind.
     */
    public int formType;


    public List<AdapterModel> items;
    public int orientation;
    public String priceCategoryId;

    // Whether the first / second price column got a value while binding the current item
    public boolean hasFirstPrice;
    public boolean hasSecondPrice;

    /**
     * Product id to comment text. The holder's text watcher writes into this same map on every
     * keystroke, so callers reading it through getProductCommentsMap see unsaved edits too.
     */
    public Map<String, String> productComments;

    public ProductsAdapter(@NonNull Context context, RecyclerView recyclerView) {
        this.context = context;
        // Empty until setProductItems supplies data, so getItemCount returns 0 before then.
        items = Collections.emptyList();
        imageSize = 64;
        this.recyclerView = recyclerView;
        settings = DataSource.getInstance().getSettings();
        productComments = new HashMap<>();
    }


    @Override
    public int getItemCount() {
        return items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a Category row and any other value a Product row; onCreateViewHolder and
        // onBindViewHolder both rely on this split when they cast.
        return items.get(position).getType();
    }

    public Map<String, String> getProductCommentsMap() {
        return productComments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == 0 ? R.layout.recycler_item_product_category : R.layout.refund_create_refund_item_product;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        // Listeners are handed over at creation, so they must be set before the first holders are
        // created; holders that already exist keep the listeners they were built with.
        return viewType == 0 ? new CategoryViewHolder(view) : new ProductViewHolder(view, productClickListener, countChangeListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindCategory((CategoryViewHolder) holder, position);
        } else {
            bindProduct((ProductViewHolder) holder, position);
        }
    }

    public void setProductItems(Collection<AdapterModel> productItems) {
        // The collection must actually be a List, or this cast throws ClassCastException. The list
        // is stored, not copied.
        items = (List<AdapterModel>) productItems;
        notifyDataSetChanged();
    }

    /**
     * The caller passes the list with the item already removed; only that position is announced,
     * so other rows keep their holders.
     */
    public void setProductListAndNotifyRemoved(Collection<AdapterModel> productItems, int position) {
        items = (List<AdapterModel>) productItems;
        notifyItemRemoved(position);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPriceCategoryId(String id) {
        priceCategoryId = id;
    }

    public void setOnProductClickListener(OnProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public void setCountChangeListener(CounterChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public void setExchangeMap(ExchangeUtils exchangeMap) {
        this.exchangeMap = exchangeMap;
    }

    public void setProductCommentsMap(Map<String, String> productCommentsMap) {
        this.productComments = productCommentsMap;
        this.notifyDataSetChanged();
    }


    public final void bindCategory(CategoryViewHolder holder, int position) {
        Category item = (Category) items.get(position);
        // The first header in the list has no divider above it.
        if (position == 0) {
            holder.vDivider.setVisibility(View.GONE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
        holder.categoryName.setText(item.getCategoryName());
    }

    public void setCanChangePrice(boolean canChangePrice) {
        this.canChangePrice = canChangePrice;
    }

    public final void bindProduct(ProductViewHolder holder, int position) {
        // The holder is given the current form before binding, so its count and price callbacks
        // report the matching payment form.
        holder.setFormType(formType);
        Product item = (Product) items.get(position);

        // Each helper below resets every view it touches, because holders are recycled between
        // products.
        updateCountInputType(holder, item);

        holder.itemView.setVisibility(View.VISIBLE);
        ImageUtils.setImage(item.getFristImage(), item.getVersion(), holder.ivIcon, imageSize, R.drawable.brandline_placeholder);

        holder.tvName.setText(item.getName());

        bindArticle(holder, item);
        setPackagingLabel(holder, item);
        bindCounts(holder, item);
        bindPrices(holder, item);
        bindComment(holder, item);
    }

    public static boolean isProductPriceChanged(Product product, int formType) {
        // A non-null entry means this product has a price-category override recorded in
        // CountHandler.
        PriceCategoryWithPrice price = CountHandler.getInstance().getPriceCategoriesMap().get(product.getId());

        if (price == null) {
            return false;
        } else {
            // Form 1 checks the F1 price and every other form, 3 included, checks F2; only a
            // non-null price counts as changed.
            Double priceF = formType == 1 ? price.getPriceF1() : price.getPriceF2();

            return priceF != null;
        }
    }

    public final void updateCountInputType(ProductViewHolder holder, Product product) {
        if (product.isWeighted()) {
            // Weighted products get input mode 1 on both counters and all other products mode 0.
            holder.cvFirstCount.setInputType(1);
            holder.cvSecondCount.setInputType(1);
        } else {
            holder.cvFirstCount.setInputType(0);
            holder.cvSecondCount.setInputType(0);
        }
    }

    public final void setFirstFLabel(ProductViewHolder holder) {
        if (formType == 1 || formType == 3) {
            holder.tvFirstF.setText(context.getString(R.string.f1_text));
        } else {
            holder.tvFirstF.setText(context.getString(R.string.f2_text));
        }
    }

    public final void bindPrices(ProductViewHolder holder, Product item) {
        updatePriceClickable(holder);
        setFirstFLabel(holder);
        // These flags are adapter fields shared by all holders, so they are cleared before each
        // product is resolved; the second column and its packaging label start hidden.
        hasFirstPrice = false;
        hasSecondPrice = false;
        holder.llSecondContainer.setVisibility(View.GONE);
        holder.tvProductPackaging2.setVisibility(View.GONE);

        // A personal price recorded in CountHandler takes priority over category prices.
        if (hasPersonalPrice(item)) {
            bindPersonalPrice(holder, item);
        } else {
            bindFirstPriceFromProductPrices(holder, item);
        }

        // Runs after either branch, so it sees the final flags and can disable counters for
        // products with no price.
        updatePriceEmptyState(holder, hasFirstPrice, hasSecondPrice, item);
        updatePencilVisibility(holder, item);
    }


    public final void updatePriceEmptyState(ProductViewHolder holder, boolean hasFirstPrice,
                                       boolean hasSecondPrice, Product item) {
        // The same message is passed wherever a counter is disabled.
        String message = context.getString(R.string.there_is_no_price_for_selected_product);

        if (!hasFirstPrice) {
            holder.tvFirstPrice.setText("-");
            holder.cvFirstCount.setCounterEnabled(false, message);
        }

        if (!hasSecondPrice) {
            holder.tvSecondPrice.setText("-");
            holder.cvFirstCount.setCounterEnabled(false, message);
        }

        // A non-zero personal price always enables the first counter and makes the first price
        // non-clickable, whatever the flags say. For example, a fixed personal price of 50 leaves
        // the counter enabled even when canChangePrice is true.
        if (hasFixedPersonalPrice(item)) {
            holder.tvFirstPrice.setClickable(false);
            holder.cvFirstCount.setCounterEnabled(true);
        } else {
            // Without a fixed personal price, the first counter's final state follows
            // hasFirstPrice alone.
            if (!hasFirstPrice) {
                holder.tvFirstPrice.setText("-");
                holder.cvFirstCount.setCounterEnabled(false, message);
            } else {
                holder.cvFirstCount.setCounterEnabled(true);
            }
        }
    }


    public final void updatePencilVisibility(ProductViewHolder holder, Product item) {
        boolean isPriceF1 = false;
        boolean isPriceF2 = false;

        // The pencil shows only when an override category exists for the relevant form: F1 for
        // form 1 and F2 for any other form.
        PriceCategoryWithPrice priceCategoryWithPrice = CountHandler.getInstance().getPriceCategoriesMap().get(item.getId());
        if (priceCategoryWithPrice != null) {
            isPriceF1 = priceCategoryWithPrice.getPriceCategoryF1() != null;
            isPriceF2 = priceCategoryWithPrice.getPriceCategoryF2() != null;
        }

        if (formType == 1) {
            // INVISIBLE rather than GONE keeps the price layout from shifting between rows.
            setPencilFirstPriceVisibility(holder, isPriceF1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            setPencilFirstPriceVisibility(holder, isPriceF2 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void setPencilFirstPriceVisibility(ProductViewHolder holder, int visibility) {
        holder.ivPencilFirstPrice.setVisibility(visibility);
    }


    public final void bindArticle(ProductViewHolder holder, Product item) {
        // Empty or null articles collapse the view, so recycled rows do not keep an old article.
        if (!TextUtils.isEmpty(item.getArticle())) {
            holder.tvArticle.setText(item.getArticle());
            holder.tvArticle.setVisibility(View.VISIBLE);
        } else {
            holder.tvArticle.setVisibility(View.GONE);
        }
    }

    public final void setPackagingLabel(ProductViewHolder holder, Product item) {
        ProductPackaging packaging = getDefaultPackaging(item);

        // Without a default packaging or with a blank name, the generic base-unit label is shown.
        if (packaging != null && packaging.getName() != null && !packaging.getName().isEmpty()) {
            holder.tvProductPackaging.setText(packaging.getName());
        } else {
            holder.tvProductPackaging.setText(R.string.unit_base_text);
        }
    }

    public final boolean hasPersonalPrice(Product item) {
        PersonalPrice personalPrice = CountHandler.getInstance().getPersonalPriceByProductId().get(item.getId());
        // Only presence is checked: a personal price record with price 0 and only a discount still
        // counts.
        return personalPrice != null;
    }

    public final boolean hasFixedPersonalPrice(Product item) {

        boolean hasPersonalPrice = hasPersonalPrice(item);

        if (hasPersonalPrice) {

            PersonalPrice personalPrice = CountHandler.getInstance().getPersonalPriceByProductId().get(item.getId());

            // A non-zero price marks a fixed personal price; a zero price means the record carries
            // only a discount.
            return personalPrice.getPrice() != 0d;
        } else {
            return false;
        }
    }

    public final void bindPersonalPrice(ProductViewHolder holder, Product item) {
        PersonalPrice personalPrice = CountHandler.getInstance().getPersonalPriceByProductId().get(item.getId());
        Price price = calculatePersonalPrice(item, personalPrice);

        // When no price can be derived, hasFirstPrice stays false and updatePriceEmptyState shows
        // "-".
        if (price != null) {
            hasFirstPrice = true;
            setFirstPrice(holder, price.getPrice(), price.getCurrencyIso());
        }
    }

    public final void setFirstPrice(ProductViewHolder holder, Double price, String currencyIso) {
        setFirstFLabel(holder);
        holder.tvFirstPrice.setText(formatPrice(price, currencyIso));
    }

    public final void updatePriceClickable(ProductViewHolder holder) {
        if (canChangePrice) {
            holder.tvFirstPrice.setClickable(true);
            holder.tvSecondPrice.setClickable(true);
        } else {
            holder.tvFirstPrice.setClickable(false);
            holder.tvSecondPrice.setClickable(false);
        }
    }

    public final void bindFirstPriceFromProductPrices(ProductViewHolder holder, Product item) {

        if (formType == 1) {
            // isProductPriceChanged does not depend on the loop element, so an override is applied
            // on the first pass. A product with an empty price list gets no price even if it has
            // an override.
            for (ProductPrice priceCategory : item.getProductPrices()) {
                if (isProductPriceChanged(item, formType)) {

                    PriceCategoryWithPrice price = CountHandler.getInstance().getPriceCategoriesMap().get(item.getId());
                    setFirstPrice(holder, price.getPriceF1(), price.getCurrencyIsoF1());
                    hasFirstPrice = true;
                    holder.cvFirstCount.setCounterEnabled(true);

                    break;
                } else if (priceCategory.getPriceCategoryId().equals(getPriceCategoryIdFor(item, 1))) {
                    double discountValue = getDiscountFactor(item);
                    double packagingValue = getPackagingValue(item);
                    double price = priceCategory.getPrice() * discountValue * packagingValue;

                    setFirstPrice(holder, price, priceCategory.getCurrencyIso());
                    hasFirstPrice = true;
                    holder.cvFirstCount.setCounterEnabled(true);

                    break;
                }
            }
        } else {
            // Same search for form 2 and every other non-1 form, using the override's F2 price and
            // currency.
            for (ProductPrice priceCategory : item.getProductPrices()) {
                if (isProductPriceChanged(item, formType)) {
                    PriceCategoryWithPrice price = CountHandler.getInstance().getPriceCategoriesMap().get(item.getId());
                    setFirstPrice(holder, price.getPriceF2(), price.getCurrencyIsoF2());
                    hasFirstPrice = true;
                    holder.cvFirstCount.setCounterEnabled(true);

                    break;
                } else if (priceCategory.getPriceCategoryId().equals(getPriceCategoryIdFor(item, 2))) {
                    double discountValue = getDiscountFactor(item);
                    double packagingValue = getPackagingValue(item);
                    double price = priceCategory.getPrice() * discountValue * packagingValue;

                    setFirstPrice(holder, price, priceCategory.getCurrencyIso());
                    hasFirstPrice = true;
                    holder.cvFirstCount.setCounterEnabled(true);

                    break;
                }
            }
        }
    }

    /**
     * Resolves a personal price in a fixed order: a fixed price, then a category override for the
     * current form, then the category price reduced by the personal discount. Returns null when
     * none of these applies.
     */
    public final Price calculatePersonalPrice(Product item, PersonalPrice personalPrice) {
        double discountValue = getDiscountFactor(item);
        double packagingValue = getPackagingValue(item);
        double price = 0.0;

        ProductPrice pricesCategory;
        if (personalPrice.getPrice() != 0.0) {
            // A fixed personal price is returned as is, with no group discount or packaging
            // applied.
            return new Price(personalPrice.getCurrencyIso(), personalPrice.getPrice());
        } else {
            CountHandler countHandler = CountHandler.getInstance();
            PriceCategoryWithPrice priceCategoryWithPrice = countHandler.getPriceCategoriesMap().get(item.getId());
            if (priceCategoryWithPrice != null) {
                return new Price(priceCategoryWithPrice.getCurrencyByForm(formType), priceCategoryWithPrice.getPriceByForm(formType));
            }

            // Looks up by the adapter's priceCategoryId, not by the per-product id from
            // getPriceCategoryIdFor.
            pricesCategory = getProductPriceByPriceCategoryId(item.getProductPrices(), priceCategoryId);

            if (personalPrice.getDiscount() != 0.0 && pricesCategory != null) {
                // The personal discount is used only when there is no group discount (factor 1.0).
                // For example, personal discount 15 on category price 100 with packaging 1 gives
                // 100 × 0.85 = 85; with a 10% group discount the factor stays 0.9 and the personal
                // discount is ignored.
                discountValue = discountValue == 1.0 ? (100.0 - personalPrice.getDiscount()) / 100.0 : discountValue;
                price = pricesCategory.getPrice() * discountValue * packagingValue;
                return new Price(pricesCategory.getCurrencyIso(), price);
            }

            return null;
        }
    }

    /**
     * Linear scan that returns the first match by category id, or null when nothing matches,
     * including when priceCategoryId is null.
     */
    public static ProductPrice getProductPriceByPriceCategoryId(List<ProductPrice> productPrices, String priceCategoryId) {
        for (ProductPrice productPrice : productPrices) {
            if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                return productPrice;
            }
        }

        return null;
    }

    public final String getPriceCategoryIdFor(Product product, int paymentForm) {
        // Falls back to the adapter-wide category when CountHandler has no price utilities.
        String id = priceCategoryId;

        PriceUtilsDeprecated priceUtils = CountHandler.getInstance().getPriceUtils();
        if (priceUtils != null) {
            id = priceUtils.getPriceCategoryId(product, paymentForm, CountHandler.getInstance().getPriceCategoriesMap().get(product.getId()));
        }

        return id;
    }

    public final double getDiscountFactor(Product product) {
        Discount discount = CountHandler.getInstance().getDiscountMap().get(product.getGroupId());
        // Discounts are keyed by product group. For example, a 25% discount gives a factor of
        // 0.75, and a group without a discount gives 1.0.
        return discount != null ? (100.0 - discount.getPercent()) / 100.0 : 1.0;
    }

    public final double getPackagingValue(Product product) {
        ProductPackaging packaging = getDefaultPackaging(product);
        // Packaging value multiplies the unit price; without packaging the price stays per base
        // unit.
        return packaging != null ? packaging.getValue() : 1.0;
    }

    public final ProductPackaging getDefaultPackaging(Product product) {
        if (product.getProductPackagings() != null && product.getProductPackagings().size() != 0) {
            // With no default id, the first packaging is used. If a default id is given but
            // matches none, null is returned, which means factor 1.0 and the base-unit label.
            if (product.getDefaultPackagingId() == null) {
                return product.getProductPackagings().get(0);
            } else {
                for (ProductPackaging packaging : product.getProductPackagings()) {
                    if (packaging.getPackagingId().equals(product.getDefaultPackagingId())) {
                        return packaging;
                    }
                }
            }
        }

        return null;
    }

    public final Spannable formatPrice(Double price, String currencyIso) {
        String finalPrice;
        // Converts only when conversion is switched on, a map is set and it holds a rate for this
        // currency pair; otherwise the original currency is shown.
        if (convertToCurrency && exchangeMap != null && exchangeMap.getExchange(currencyIso, relationshipCurrencyIso) != null) {
            ExchangeRate exchangeRate = exchangeMap.getExchange(currencyIso, relationshipCurrencyIso);
            // For example, 10 at a rate of 2.5 is displayed as 25 followed by the rate's target
            // currency.
            price = price * exchangeRate.getRate();
            finalPrice = String.format("%s\n%s",
                    NumberUtils.roundToTwoDecimals(price),
                    exchangeRate.getCurrencyToIso());
        } else {
            finalPrice = String.format("%s\n%s",
                    NumberUtils.roundToTwoDecimals(price),
                    currencyIso);
        }
        Spannable spannable = new SpannableString(finalPrice);
        int textColor = canChangePrice ? R.color.color_royal_blue_dark : R.color.black_color_text;
        // Only the number before the newline is coloured: blue when prices are editable, black
        // otherwise. The currency line keeps the default text colour.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), 0,
                NumberUtils.roundToTwoDecimals(price).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public void update() {
        notifyDataSetChanged();
    }

    /**
     * Stores the new list and redraws only the row at this position.
     */
    public void updateItemByPosition(Collection<AdapterModel> productItems, int postion) {
        items = (List<AdapterModel>) productItems;
        notifyItemChanged(postion);
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    /**
     * Static accessors through which the inner holder reads adapter state.
     */
    public static List getParamItems(ProductsAdapter adapter) {
        return adapter.items;
    }

    public static Map getComments(ProductsAdapter adapter) {
        return adapter.productComments;
    }

    public static Context getAdapterContext(ProductsAdapter adapter) {
        return adapter.context;
    }

    public static Settings getAdapterSettings(ProductsAdapter adapter) {
        return adapter.settings;
    }

    public static RecyclerView getAdapterRecyclerView(ProductsAdapter adapter) {
        return adapter.recyclerView;
    }

    public void setRelationshipCurrencyIso(String rCurrencyIso) {
        relationshipCurrencyIso = rCurrencyIso;
    }

    public void hasConvertToCurrency(boolean convertingToCurrency) {
        this.convertToCurrency = convertingToCurrency;
    }

    /**
     * Holds one product row's views, reports count changes and image or price taps by adapter
     * position, and runs the inline comment editor.
     */
    public class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_product_item_icon) public ImageView ivIcon;
        @BindView(R.id.tv_product_item_name) public TextView tvName;
        @BindView(R.id.tv_product_item_article) public TextView tvArticle;

        @BindView(R.id.tv_product_item_first_f_value) public TextView tvFirstF;
        @BindView(R.id.tv_product_item_first_price) public TextView tvFirstPrice;
        @BindView(R.id.iv_pencil_first_price) public ImageView ivPencilFirstPrice;

        @BindView(R.id.ll_product_item_second_container) public LinearLayout llSecondContainer;
        @BindView(R.id.tv_product_item_second_f_value) public TextView tvSecondF;
        @BindView(R.id.tv_product_item_second_price) public TextView tvSecondPrice;
        @BindView(R.id.iv_pencil_second_price) public ImageView ivPencilSecondPrice;

        @BindView(R.id.cv_product_item_first_count) public CounterViewEdit cvFirstCount;
        @BindView(R.id.cv_product_item_second_count) public CounterViewEdit cvSecondCount;

        @BindView(R.id.tv_product_packaging) public TextView tvProductPackaging;
        @BindView(R.id.tv_product_packaging2) public TextView tvProductPackaging2;

        @BindView(R.id.tv_comment) public TextView tvComment;
        @BindView(R.id.comment_text_container) public ViewGroup commentTextContainer;
        @BindView(R.id.open_comment_editor) public ImageButton buttonOpenComment;
        @BindView(R.id.comment_et) public EditText etComment;
        @BindView(R.id.save_comment) public ImageButton buttonSaveComment;
        @BindView(R.id.comment_et_container) public ViewGroup commentContainer;
        @BindView(R.id.root) public ViewGroup root;

        public final CounterChangeListener countListener;
        public final OnProductClickListener clickListener;

        /**
         * Stored so onSaveComment can detach the same watcher that onOpenComment attached.
         */
        public TextWatcher commentTextWatcher;
        public int formType;

        @SuppressLint("ClickableViewAccessibility")
        public ProductViewHolder(final View view, final OnProductClickListener clickListener, final CounterChangeListener countListener) {
            super(view);

            // Consuming ACTION_DOWN makes the name view receive the rest of the gesture, so the
            // counters' touch flag is always cleared on UP or CANCEL.
            tvName.setOnTouchListener((v, event) -> {

                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        Log.e("TOUCH", "DOWN");
                        cvFirstCount.isTouchOn(true);
                        cvSecondCount.isTouchOn(true);
                        return true;
                    case MotionEvent.ACTION_UP:
                        Log.e("TOUCH", "UP");
                        cvFirstCount.isTouchOn(false);
                        cvSecondCount.isTouchOn(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.e("TOUCH", "CANCEL");
                        cvFirstCount.isTouchOn(false);
                        cvSecondCount.isTouchOn(false);
                        break;
                }
                return false;
            });

            this.clickListener = clickListener;
            this.countListener = countListener;
            setupClickListeners();
            bindCountListener();

        }

        public void setFormType(int formType) {
            this.formType = formType;
        }


        private void onCountChanged(double count) {
            // Form 3 is reported to listeners as payment form 1; other forms pass through
            // unchanged.
            int paymentForm = formType == 3 ? 1 : formType;
            if (countListener != null) {
                countListener.onCounterChangeListener(getAdapterPosition(), count, paymentForm);
            }
        }

        private void onImageClicked(View view) {
            clickListener.onProductImageClicked(getAdapterPosition());
        }

        private void onPriceClicked(View view) {
            int paymentForm = formType == 3 ? 1 : formType;
            clickListener.onProductPriceClicked(getAdapterPosition(), paymentForm);
        }

        public final void bindCountListener() {
            cvFirstCount.setOnCountChangedListener(this::onCountChanged);
        }

        public final void setupClickListeners() {
            ivIcon.setOnClickListener(this::onImageClicked);
            bindPriceClick();
        }

        public final void bindPriceClick() {
            tvFirstPrice.setOnClickListener(this::onPriceClicked);
        }

        public final void toggleComment() {
            // True when the editor is currently hidden, meaning this call opens it.
            boolean isVisible = commentContainer.getVisibility() == View.GONE;
            ChangeBounds transitionSet = new ChangeBounds();

            // Zero duration makes the layout change instant while still going through the
            // transition system.
            transitionSet.setDuration(0);

            if (isVisible) {
                commentContainer.setVisibility(View.VISIBLE);
            } else {
                commentContainer.setVisibility(View.GONE);
            }

            // The transition is scoped to the whole RecyclerView, so neighbouring rows relayout
            // along with this row.
            TransitionManager.beginDelayedTransition(getAdapterRecyclerView(ProductsAdapter.this), transitionSet);
            // The root's activated state follows whether the editor is open.
            root.setActivated(isVisible);
        }

        @OnClick(R.id.open_comment_editor)
        public void onOpenComment(View view) {
            toggleComment();
            etComment.requestFocus();
            Utils.openKeyboard(view.getContext(), etComment);
            // A zero-length fade, after which the button is hidden. Hiding it stops a second
            // watcher from being added before save removes this one.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(0);
            buttonOpenComment.setAnimation(animation);
            animation.start();
            buttonOpenComment.setVisibility(View.GONE);

            commentTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The product id is looked up on each keystroke from the current adapter
                    // position, so the text goes to whichever product the row shows at that
                    // moment.
                    String currentProductId = ((AdapterModel) getParamItems(ProductsAdapter.this).get(getAdapterPosition())).getId();
                    if (TextUtils.isEmpty(s)) {
                        getComments(ProductsAdapter.this).remove(currentProductId);
                        // An empty comment removes the map entry and tints save red; any text is
                        // stored and tints it gray.
                        buttonSaveComment.setColorFilter(getAdapterContext(ProductsAdapter.this).getResources().getColor(R.color.color_main_red));

                    } else {
                        getComments(ProductsAdapter.this).put(currentProductId, s.toString());
                        buttonSaveComment.setColorFilter(getAdapterContext(ProductsAdapter.this).getResources().getColor(R.color.gray_button));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            etComment.addTextChangedListener(commentTextWatcher);

        }

        @OnClick(R.id.save_comment)
        public void onSaveComment(View view) {
            String commentText = etComment.getText().toString();
            // The text is read before the keyboard closes and the editor collapses; the same text
            // is shown in tvComment.
            Utils.hideKeyboard(etComment.getContext(), etComment);

            boolean isEmpty = TextUtils.isEmpty(commentText);
            tvComment.setText(commentText);
            setCommentVisibility(isEmpty);
            etComment.clearFocus();
            buttonOpenComment.setVisibility(View.VISIBLE);
            // Detaching here keeps later programmatic setText calls during rebinding from writing
            // into the comments map.
            etComment.removeTextChangedListener(commentTextWatcher);
            toggleComment();
        }

        /**
         * Shows the saved-comment line and switches the button icon to edit when there is text, or
         * back to the message icon when empty. The red or gray tint is applied only when comments
         * are required.
         */
        public void setCommentVisibility(boolean isEmpty) {
            tvComment.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (!isEmpty) {
                buttonOpenComment.setImageDrawable(etComment.getContext().getResources().getDrawable(R.drawable.ic_edit_24dp));
                if (getAdapterSettings(ProductsAdapter.this).isRequiredRefundPositionCommentEnabled()) {
                    buttonOpenComment.setColorFilter(getAdapterContext(ProductsAdapter.this).getResources().getColor(R.color.gray_button));
                }
            } else {
                if (getAdapterSettings(ProductsAdapter.this).isRequiredRefundPositionCommentEnabled()) {
                    buttonOpenComment.setColorFilter(getAdapterContext(ProductsAdapter.this).getResources().getColor(R.color.color_main_red));
                }
                buttonOpenComment.setImageDrawable(etComment.getContext().getResources().getDrawable(R.drawable.ic_message_black));
            }

        }


    }

    public final void bindComment(ProductViewHolder holder, Product item) {
        // A null map set through setProductCommentsMap skips comment binding altogether.
        if (productComments == null) {
            return;
        }

        String comment = productComments.get(item.getId());

        if (TextUtils.isEmpty(comment)) {
            holder.tvComment.setText("");
            holder.etComment.setText("");
        } else {
            holder.tvComment.setText(comment);
            holder.etComment.setText(comment);
            // A stored comment switches the row to its edit icon and shows the text line.
            holder.setCommentVisibility(false);

        }

        // When comments are required, red on both buttons marks rows that still lack a comment.
        if (settings.isRequiredRefundPositionCommentEnabled()) {
            if (TextUtils.isEmpty(comment)) {
                holder.buttonOpenComment.setColorFilter(context.getResources().getColor(R.color.color_main_red));
                holder.buttonSaveComment.setColorFilter(context.getResources().getColor(R.color.color_main_red));
            } else {
                holder.buttonOpenComment.setColorFilter(context.getResources().getColor(R.color.gray_button));
                holder.buttonSaveComment.setColorFilter(context.getResources().getColor(R.color.gray_button));
            }
        }
    }


    public final void bindCounts(ProductViewHolder holder, Product item) {

        List<ProductCount> counts = CountHandler.getInstance().getCountMap().get(item.getId());

        // Both counters get the items-per-box value, with 0 when the product has none.
        holder.cvFirstCount.setBoxCount(item.getInBox() != null ? item.getInBox().intValue() : 0);
        holder.cvSecondCount.setBoxCount(item.getInBox() != null ? item.getInBox().intValue() : 0);

        // Cleared first so a recycled row never shows the previous product's counts.
        holder.cvFirstCount.setText("");
        holder.cvSecondCount.setText("");

        if (counts != null && counts.size() > 0) {

            for (ProductCount count : counts) {

                double amount = count.getCount();
                // Payment form 1 always fills the first counter. Other forms fill the first
                // counter when the adapter is in form 2, and the second counter otherwise.
                if (count.getPaymentForm() == 1) {
                    holder.cvFirstCount.setText(String.format("%s", NumberUtils.roundToTwoDecimalsAndClearDecimalZero(amount).replace(",", ".")));
                } else {
                    if (formType == 2) {
                        holder.cvFirstCount.setText(String.format("%s", NumberUtils.roundToTwoDecimalsAndClearDecimalZero(amount).replace(",", ".")));
                    } else {
                        holder.cvSecondCount.setText(String.format("%s", NumberUtils.roundToTwoDecimalsAndClearDecimalZero(amount).replace(",", ".")));
                    }
                }
            }

        } else {
            // A product without counts reports 0 for this position on every bind when
            // countChangeListener is set.
            holder.cvFirstCount.setText("");
            holder.cvSecondCount.setText("");
            // The same form-3-to-1 mapping as the holder's count callback.
            int paymentForm = formType == 3 ? 1 : formType;
            if (countChangeListener != null) {
                countChangeListener.onCounterChangeListener(holder.getLayoutPosition(), 0.0, paymentForm);
            }
        }
    }
}
