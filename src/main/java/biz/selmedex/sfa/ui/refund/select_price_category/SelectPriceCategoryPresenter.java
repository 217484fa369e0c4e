/*
 * Runs the screen where a price is chosen for one product on a refund. When the view is ready, two
 * independent Rx chains start: one loads the client relationship, its brand price category and the
 * allowed price categories into an adapter, and one loads the product's last invoice price at the
 * current trade outlet. The category pick, custom-price text, discount text and markup text all
 * share basePrice, priceRatio, finalPrice, currency, percentLabel and priceChangeSource, so each
 * handler overwrites what the previous one set. onConfirm reports the last state to the
 * interaction listener.
 */
package biz.selmedex.sfa.ui.refund.select_price_category;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.ComparatorPriceCategories;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.BrandPriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoicePosition;
import biz.selmedex.sfa.data.models.models.InvoicePositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.select_price_category.adapter.PriceCategoryAdapter;
import biz.selmedex.sfa.ui.refund.select_price_category.callbacks.PriceCategoryChangedListener;
import biz.selmedex.sfa.ui.refund.select_price_category.callbacks.SelectPriceCategoryInteractionListener;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SelectPriceCategoryPresenter<V extends SelectPriceCategoryContract.View>
        extends BasePresenterImpl<V>
    implements SelectPriceCategoryContract.Presenter<V> {

    public Context context;
    public String relationshipId;
    public String selectedPriceCategoryId;
    public Product product;
    /**
     * Value 1 reads the F1 fields of priceCategoryWithPrice and any other value reads the F2
     * fields; it is also passed back unchanged in onConfirm.
     */
    public int slot;
    /**
     * When true, displayed amounts go through convertToCurrency and getCurrency shows the
     * relationship currency instead of the price currency.
     */
    public boolean convertCurrency;
    public List<ExchangeRate> exchangeRates;
    public SelectPriceCategoryInteractionListener interactionListener;
    /**
     * Null means a plain category pick. CUSTOM_PRICE, DISCOUNT or MARKUP chooses the onConfirm
     * branch and decides whether applyPrice multiplies by priceRatio.
     */
    public PriceChangeSource priceChangeSource;

    /**
     * Earlier choice for this slot; when non-null, setupPrices restores the screen from it instead
     * of from selectedPriceCategoryId.
     */
    public PriceCategoryWithPrice priceCategoryWithPrice;
    public StorIOSQLite storIOSQLite;
    public PriceCategoryAdapter priceCategoryAdapter;
    /**
     * Stays zero until the last invoice is loaded, and showLastPrice shows nothing while it is
     * zero.
     */
    public long lastInvoiceTimestamp;
    public String lastPriceText = "";

    /**
     * Set first to the raw query result, then replaced by the sorted, filtered copy before the
     * adapter reads it.
     */
    public List<PriceCategory> priceCategories = new ArrayList<>();

    public String currency;
    public String relationshipCurrency;
    /**
     * Filled as a side effect of queryBrandPriceCategories and read by collectPriceCategoryIds, so
     * the brand query has to finish first.
     */
    public String brandPriceCategoryId;
    public Relationship relationship;
    /**
     * Price of the selected category before any percentage. It is null after a custom price is
     * typed, which makes hasPriceCategory false and blocks the percent handlers.
     */
    public BigDecimal basePrice;
    /**
     * Kept in the price's own currency. Display paths run it through convertToCurrency, while
     * onConfirm sends the raw value.
     */
    public BigDecimal finalPrice = new BigDecimal(0);
    /**
     * Multiplier on basePrice: 1 means no change, 0.85 a 15% discount and 1.10 a 10% markup.
     */
    public BigDecimal priceRatio = BigDecimal.ONE;
    public PricePolicy pricePolicy;
    /**
     * Signed percent text from a personal or group discount, such as "-5.00". While it is
     * non-null, applyPricePolicy hides the discount and markup inputs, and a non-zero manual
     * percentage clears it.
     */
    public String percentLabel;

    public RefundRelationshipSettings refundSettings;

    /**
     * Only stores the arguments; no query runs until onViewReady.
     */
    public SelectPriceCategoryPresenter(Context context, SelectPriceCategoryInteractionListener interactionListener,
                                        String relationshipId, String selectedPriceCategoryId,
                                        Product product, int slot, boolean convertCurrency,
                                        List<ExchangeRate> exchangeRates,
                                        PricePolicy pricePolicy, PriceCategoryWithPrice priceCategoryWithPrice,
                                        RefundRelationshipSettings refundSettings) {
        this.context = context;
        this.relationshipId = relationshipId;
        this.selectedPriceCategoryId = selectedPriceCategoryId;
        this.product = product;
        this.slot = slot;
        this.convertCurrency = convertCurrency;
        this.exchangeRates = exchangeRates;
        this.interactionListener = interactionListener;
        this.refundSettings = refundSettings;
        this.pricePolicy = pricePolicy;
        this.priceCategoryWithPrice = priceCategoryWithPrice;
    }

    @Override
    public void onViewReady(V view) {
        // initStorIO must run before loadData because every query method reads storIOSQLite.
        super.onViewReady(view);
        initStorIO();
        loadData();
    }

    public final void initStorIO() {
        storIOSQLite = DataSource.getInstance().getStorIOSQLite();
    }

    public final void loadData() {
        // The two chains are not ordered against each other, so the last price may appear before
        // or after the adapter.
        loadRelationshipChain();
        loadLastPrice(product.getId());
    }

    public final void loadLastPrice(String productId) {
        // Finds the newest invoice position for the product, records its price text, then loads
        // the invoice to get its timestamp and shows both on the main thread. An empty result
        // stops at the filter, so nothing is shown; errors are only printed.
        queryLastInvoicePosition(productId)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(this::updateLastPriceText)
                .flatMap(this::loadInvoiceForPosition)
                .doOnNext(this::storeInvoiceTimestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvoiceLoaded, Throwable::printStackTrace);
    }

    private ObservableSource<Optional<Invoice>> loadInvoiceForPosition(InvoicePosition invoicePosition) {
        return queryInvoice(invoicePosition.getInvoiceId());
    }

    private void updateLastPriceText(InvoicePosition invoicePosition) {
        // A position priced 12.5 in "USD" becomes "12.5 USD", the double's default string form.
        lastPriceText = invoicePosition.getPrice() + " " + invoicePosition.getCurrencyIso();
    }

    private void storeInvoiceTimestamp(Optional<Invoice> invoice) {
        // An absent invoice leaves the timestamp at zero, which keeps showLastPrice from showing
        // the text.
        if (invoice.isPresent()) {
            lastInvoiceTimestamp = invoice.get().getCreatedTimestamp();
        }
    }

    /**
     * The invoice itself is not used here; showLastPrice reads the fields stored by the earlier
     * steps.
     */
    private void onInvoiceLoaded(Optional<Invoice> ignore) {
        showLastPrice();
    }

    public final void loadRelationshipChain() {
        // The relationship is stored, the brand category is stored by a side effect, ids are
        // gathered, and categories are loaded, filtered and sorted. The sort step replaces the
        // field with a sorted copy, and onPriceCategoriesLoaded ignores its argument and reads
        // that field.
        queryRelationship(relationshipId)
                .doOnNext(this::storeRelationship)
                .flatMap(this::loadBrandPriceCategory)
                .flatMap(this::loadPriceCategoriesForRelationship)
                .map(this::filterPriceCategoriesWithPrices)
                .doOnNext(this::sortPriceCategories)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onPriceCategoriesLoaded, Throwable::printStackTrace);
    }

    private void storeRelationship(Optional<Relationship> resOrNull) {
        if (resOrNull.isPresent()) {
            // The inner models are converted once here, before later steps read the relationship's
            // tiers and currency.
            relationship = resOrNull.get();
            relationship.convertJsonsToInnerModels();
        }
    }

    /**
     * The relationship argument is not used; the query takes the product's brand and the
     * relationshipId field.
     */
    private ObservableSource<Optional<BrandPriceCategory>> loadBrandPriceCategory(Optional<Relationship> ignore) {
        return queryBrandPriceCategories(product.getBrandId(), relationshipId);
    }

    private ObservableSource<List<PriceCategory>> loadPriceCategoriesForRelationship(Optional<BrandPriceCategory> ignore) {
        // Reads the relationship field set by storeRelationship rather than the brand result
        // passed in.
        return queryPriceCategories(collectPriceCategoryIds(relationship));
    }

    private void onPriceCategoriesLoaded(List<PriceCategory> ignore) {
        setupPriceAdapter2();
    }

    /**
     * Without an earlier selection, the loop applies the product's default price (null category)
     * when no category was preselected, or else the price whose category id matches. When several
     * prices match, the last one applied wins.
     */
    public final void setupPrices() {
        relationshipCurrency = relationship.getCurrencyIso();
        // applyPrice later overwrites currency with the price's currency, so this value stays only
        // if no price is applied.
        if (convertCurrency) currency = relationshipCurrency;

        if (priceCategoryWithPrice != null) {
            initializeFromSelection();
        } else {
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (selectedPriceCategoryId == null && productPrice.getPriceCategoryId() == null) {
                    applyPrice(productPrice);
                }
                if (productPrice.getPriceCategoryId() != null) {
                    if (selectedPriceCategoryId != null && selectedPriceCategoryId.equals(productPrice.getPriceCategoryId())) {
                        applyPrice(productPrice);
                    }
                }
            }
            // applyPrice sets basePrice only for a price with a category, so the default price
            // leaves the percent inputs disabled.
            if (selectedPriceCategoryId == null || basePrice == null) {
                getView().setMarkupAndDiscountEnabled(false);
            }

        }
    }

    /**
     * Restores one slot of an earlier choice. A price with no category and no percent is treated
     * as a custom price. A category with a percent becomes a markup or a discount, and any other
     * price is a plain category price. When no price was stored, the preselected category's price
     * is used.
     */
    public final void initializeFromSelection() {
        ProductPrice selectedPrice = new ProductPrice();
        selectedPrice.setCurrencyIso(
                slot == 1 ? priceCategoryWithPrice.getCurrencyIsoF1() : priceCategoryWithPrice.getCurrencyIsoF2()
        );
        // Holds the raw stored percent here, for example -10, not a ratio; it is turned into a
        // ratio further down.
        priceRatio = (slot == 1 ?
                priceCategoryWithPrice.getDiscountPercentF1() :
                priceCategoryWithPrice.getDiscountPercentF2()) == null ? new BigDecimal(0) : new BigDecimal(
                (slot == 1 ?
                        priceCategoryWithPrice.getDiscountPercentF1() :
                        priceCategoryWithPrice.getDiscountPercentF2())
        );
        String id = (slot == 1 ? priceCategoryWithPrice.getPriceCategoryF1() : priceCategoryWithPrice.getPriceCategoryF2());
        selectedPrice.setPriceCategoryId(id);
        Double price = (slot == 1 ? priceCategoryWithPrice.getPriceF1() : priceCategoryWithPrice.getPriceF2());
        if (price != null) {
            // finalPrice keeps the raw price while the shown text is converted. The early return
            // skips applyPrice. The adapter must already exist, which setupPriceAdapter2 ensures
            // by building it before setupPrices.
            if (id == null && priceRatio.equals(new BigDecimal(0))) { //не выбираем цену, значит предполагаем, что введена кастомная
                priceChangeSource = PriceChangeSource.CUSTOM_PRICE;
                selectedPrice.setPrice(price);
                String priceText = NumberUtils.roundBigDecimalScale2ToString(convertToCurrency(new BigDecimal(selectedPrice.getPrice()), selectedPrice.getCurrencyIso()));
                getView().setCustomPrice(priceText, selectedPrice.getCurrencyIso());

                priceRatio = BigDecimal.ONE;
                finalPrice = new BigDecimal(price);
                currency = convertCurrency ? relationshipCurrency : selectedPrice.getCurrencyIso();
                getView().setFinalPrice(priceText, currency);
                priceCategoryAdapter.unselectPriceCategory();
                getView().setMarkupAndDiscountEnabled(false);
                return;
            } else if (id != null && !priceRatio.equals(new BigDecimal(0))) { //есть категория цены и есть проценты
                selectedPriceCategoryId = id;
                ProductPrice foundPrice = findProductPrice(id, product.getProductPrices());
                selectedPrice.setPrice(foundPrice != null ? foundPrice.getPrice() : 0.0);
                basePrice = new BigDecimal(selectedPrice.getPrice());
                // A stored -10 gives 1 + (-10 / 100) = 0.90, a 10% discount; a stored 15 gives
                // 1.15, a 15% markup.
                priceRatio = BigDecimal.ONE.add(
                        priceRatio.divide(new BigDecimal(100))
                );
                if (priceRatio.compareTo(BigDecimal.ONE) > 0) {
                    priceChangeSource = PriceChangeSource.MARKUP;
                    BigDecimal metaMarkup = (priceRatio.subtract(BigDecimal.ONE)).multiply(new BigDecimal(100));
                    // A ratio of 1.15 gives metaMarkup 15.00, shown as "15" when the policy does
                    // not allow fractions.
                    String markupText = pricePolicy.isMarkupPercentIsFractional() ? NumberUtils.roundBigDecimalScale2ToString(metaMarkup) : NumberUtils.roundBigDecimalScale0ToString(metaMarkup);
                    getView().setMarkup(markupText);
                } else {
                    priceChangeSource = PriceChangeSource.DISCOUNT;
                    // A ratio of 0.90 gives metaDiscount 10.00, shown as "10.00" or "10" depending
                    // on the policy.
                    BigDecimal metaDiscount = BigDecimal.ONE.subtract(priceRatio).multiply(new BigDecimal(100));
                    String discountText = pricePolicy.isDiscountPercentIsFractional() ? NumberUtils.roundBigDecimalScale2ToString(metaDiscount) : NumberUtils.roundBigDecimalScale0ToString(metaDiscount);
                    getView().setDiscount(discountText);
                }
            } else {
                // Covers a category without a percent and a percent without a category. With a
                // null id, findProductPrice returns the default price, and the ratio goes back to
                // 1.
                ProductPrice foundPrice = findProductPrice(id, product.getProductPrices());
                selectedPrice.setPrice(foundPrice != null ? foundPrice.getPrice() : 0.0);
                if (foundPrice != null) {
                    foundPrice.getCurrencyIso();
                }
                basePrice = new BigDecimal(selectedPrice.getPrice());
                priceRatio = BigDecimal.ONE;
            }
        } else {
            // No stored price: the preselected category is used, and currency and category id fall
            // back to the fields when the product has no matching price.
            ProductPrice foundPrice = findProductPrice(selectedPriceCategoryId, product.getProductPrices());
            selectedPrice.setPrice(foundPrice != null ? foundPrice.getPrice() : 0.0);
            selectedPrice.setCurrencyIso(foundPrice == null ? currency : foundPrice.getCurrencyIso());
            selectedPrice.setPriceCategoryId(foundPrice == null ? selectedPriceCategoryId : foundPrice.getPriceCategoryId());
            basePrice = new BigDecimal(selectedPrice.getPrice());
        }
        // Discount and markup are only usable with both a category and a base price.
        if (id == null || basePrice == null) {
            getView().setMarkupAndDiscountEnabled(false);
        }
        // Since priceChangeSource is now MARKUP or DISCOUNT for a category with a percent,
        // applyPrice multiplies by the restored ratio.
        applyPrice(selectedPrice);
    }

    /**
     * Also runs when the user picks a category. If priceChangeSource is still DISCOUNT or MARKUP
     * from earlier typing, the same percentage is applied to the newly picked price. For example,
     * basePrice 200 with priceRatio 0.85 gives finalPrice 170.
     */
    public final void applyPrice(ProductPrice price) {
        if (price == null) return;

        BigDecimal ratio = BigDecimal.ONE;
        if (priceChangeSource != null && priceChangeSource != PriceChangeSource.CUSTOM_PRICE) {
            ratio = priceRatio;
        }

        currency = price.getCurrencyIso();
        selectedPriceCategoryId = price.getPriceCategoryId();
        // The default price (null category) leaves basePrice unchanged.
        if(price.getPriceCategoryId() != null) {
            basePrice = new BigDecimal(price.getPrice());
        }
        finalPrice = BigDecimal.valueOf(price.getPrice())
                    .multiply(ratio);
        // A category price replaces a custom price, so the custom source is dropped back to a
        // plain pick.
        if(priceChangeSource != null  && priceChangeSource == PriceChangeSource.CUSTOM_PRICE) {
            priceChangeSource = null;
        }
        // Personal or group discounts apply only when no manual percentage is active; otherwise
        // their label is cleared.
        if(priceRatio == null || priceRatio.compareTo(BigDecimal.ONE) == 0) {
            finalPrice = applyPersonalDiscount(finalPrice);
        } else {
            percentLabel = null;
        }
        String finalPriceDisplay;

        finalPriceDisplay = NumberUtils.roundToTwoDecimals(
                convertToCurrency(
                        finalPrice, currency
                ).doubleValue()
        );
        // With no manual ratio, a personal or group discount label is shown if one was set;
        // otherwise the manual percentage text is built from the ratio.
        if (ratio.compareTo(BigDecimal.ONE) == 0) {
            //Наценки/скидки на основание категории цен нет
            if (percentLabel != null) {
                getView().setFinalPrice(finalPriceDisplay, getCurrency(currency), percentLabel);
            } else {
                getView().setFinalPrice(finalPriceDisplay, getCurrency(currency));
            }
        } else {
            String percentChangesDisplay = formatPercentChange(ratio);
            getView().setFinalPrice(finalPriceDisplay, getCurrency(currency), percentChangesDisplay);
        }
    }

    /**
     * Only the label changes; amounts are converted separately in convertToCurrency.
     */
    public String getCurrency(String currency) {
        return convertCurrency ? relationshipCurrency : currency;
    }

    @Override
    public PriceChangeSource getCurrentPriceChangeSource() {
        return priceChangeSource;
    }

    @Override
    public void setCurrentPriceChangeSource(PriceChangeSource priceChangeSource) {
        this.priceChangeSource = priceChangeSource;//Установим на основании чего будет производится расчет
    }

    @NonNull
    public final String formatSignedPercent(BigDecimal value) {
        return value.compareTo(BigDecimal.ONE) == 0
                ? "0.00"
                : value.compareTo(BigDecimal.ONE) > 0
                ? "+" + NumberUtils.roundBigDecimalScale2ToString(value.abs())
                : "-" + NumberUtils.roundBigDecimalScale2ToString(value.abs());
    }

    @NonNull
    public final String formatPercentChange(BigDecimal ratio) {
        return ratio.compareTo(BigDecimal.ONE) == 0
                ? "0.00"
                : ratio.compareTo(BigDecimal.ONE) > 0
                ? "+" + NumberUtils.roundBigDecimalScale2ToString(
                priceRatio.subtract(BigDecimal.ONE)
                        .multiply(new BigDecimal(100))
        )
                : "-" + NumberUtils.roundBigDecimalScale2ToString(
                BigDecimal.ONE.subtract(priceRatio)
                        .multiply(new BigDecimal(100))
        );
    }

    public final void showLastPrice() {
        // lastPriceText starts as an empty string, so in practice the timestamp decides whether
        // anything is shown.
        if (lastPriceText != null && lastInvoiceTimestamp != 0) {
            view.setupLastPrice(lastPriceText, lastInvoiceTimestamp);
        }
    }

    public final PriceCategoryChangedListener createPriceCategoryListener() {
        // A category pick clears any custom price text and re-enables the percent inputs before
        // the price is applied.
        return new PriceCategoryChangedListener() {
            @Override
            public void onPriceCategoryChanged(ProductPrice productPrice) {
                SelectPriceCategoryPresenter.this.getView().clearCustomPrice();
                SelectPriceCategoryPresenter.this.getView().setMarkupAndDiscountEnabled(true);

                applySelectedPrice(SelectPriceCategoryPresenter.this, productPrice);
            }
        };
    }

    public final void setupPriceAdapter2() {
        // The adapter receives the sorted, filtered category list and the preselected id. It must
        // exist before setupPrices because the custom-price restore unselects it.
        priceCategoryAdapter = new PriceCategoryAdapter(priceCategories, createPriceCategoryListener(), selectedPriceCategoryId, exchangeRates, convertCurrency, relationship, product);
        getView().setupPriceAdapter(priceCategoryAdapter);
        getView().setProductName(product.getName());

        setupPrices();
        // Runs after setupPrices because pricing may set percentLabel, which hides the discount
        // and markup inputs.
        applyPricePolicy(pricePolicy);
    }

    /**
     * A null policy leaves every input's visibility and bounds as they were.
     */
    public final void applyPricePolicy(PricePolicy policy) {
        if (policy == null) {
            return;
        }
        // An active personal or group discount label hides manual discount and markup.
        getView().setDiscountVisibility(policy.isDiscountPercentEnabled() && percentLabel == null);
        getView().setMarkupVisibility(policy.isMarkupPercentEnabled() && percentLabel == null);
        getView().setCustomPriceVisibility(policy.isPriceEditEnabled());
        if (policy.isDiscountPercentEnabled()) {
            String from = NumberUtils.roundToTwoDecimals(policy.getDiscountPercentFrom());
            String till = NumberUtils.roundToTwoDecimals(policy.getDiscountPercentTill());
            getView().setDiscountBounds(from, till);
            getView().setDiscountInputType(policy.isDiscountPercentIsFractional());
        }
        if (policy.isMarkupPercentEnabled()) {
            String from = NumberUtils.roundToTwoDecimals(policy.getMarkupPercentFrom());
            String till = NumberUtils.roundToTwoDecimals(policy.getMarkupPercentTill());
            getView().setMarkupBounds(from, till);
            getView().setMarkupInputType(policy.isMarkupPercentIsFractional());
        }
    }

    /**
     * Works on a copy so the caller's list is untouched, and drops each category the product has
     * no price for.
     */
    public final List<PriceCategory> filterPriceCategoriesWithPrices(List<PriceCategory> priceCategories) {
        priceCategories = new ArrayList<>(priceCategories);
        Iterator<PriceCategory> iterator = priceCategories.iterator();
        while (iterator.hasNext()) {
            PriceCategory priceCategory = iterator.next();
            ProductPrice productPrice = findProductPrice(priceCategory.getId(), product.getProductPrices());
            if (productPrice == null) {
                iterator.remove();
            }
        }
        return priceCategories;
    }

    @Override
    public void onCustomPriceTextChanged(String textUnstripped) {
        try {
            //zero by default
            finalPrice = TextUtils.isEmpty(textUnstripped) ? new BigDecimal(0) : new BigDecimal(textUnstripped);

            priceChangeSource = PriceChangeSource.CUSTOM_PRICE;
            priceCategoryAdapter.unselectPriceCategory();

            // Clearing the category and base price makes hasPriceCategory false, so later discount
            // or markup text is ignored until a category is picked again.
            basePrice = null;
            selectedPriceCategoryId = null;

            SelectPriceCategoryPresenter.this.getView().setMarkupAndDiscountEnabled(false);
            SelectPriceCategoryPresenter.this.getView().setCustomPriceError(false, null);

            // The typed amount is shown as entered, without currency conversion.
            SelectPriceCategoryPresenter.this.getView().setFinalPrice(NumberUtils.roundBigDecimalScale2ToString(finalPrice), getCurrency(currency));
        } catch (Exception err) {
            SelectPriceCategoryPresenter.this.getView().setCustomPriceError(true, context.getString(R.string.error_not_valid_number));
        }
    }

    @Override
    public void onDiscountTextChanged(String discountTextUnstripped) {
        // Without a category and base price there is nothing to take a percentage of, so the
        // inputs are disabled instead.
        if (!hasPriceCategory()) {
            SelectPriceCategoryPresenter.this.getView().setMarkupAndDiscountEnabled(false);
            return;
        }

        BigDecimal discountBd;
        try {
            discountBd = TextUtils.isEmpty(discountTextUnstripped) ? new BigDecimal(0) : new BigDecimal(discountTextUnstripped);
        } catch (Exception err) {
            SelectPriceCategoryPresenter.this.getView().setDiscountError(true, context.getString(R.string.error_not_valid_number));
            // Unparsable text resets the price to a zero discount, which also lets a personal or
            // group discount apply.
            applyDiscountPercent(new BigDecimal(0));
            return;
        }

        // Rounds the entry to the policy's precision: "7.456" becomes 7.46 when fractions are
        // allowed and 7 otherwise.
        if (pricePolicy.isDiscountPercentIsFractional()) {
            discountBd = discountBd.setScale(2, RoundingMode.HALF_UP);
        } else {
            discountBd = discountBd.setScale(0, RoundingMode.HALF_UP);
        }

        if (validateDiscount(discountBd)) {
            priceChangeSource = PriceChangeSource.DISCOUNT;

            SelectPriceCategoryPresenter.this.getView().setDiscountError(false, null);
            applyDiscountPercent(discountBd);
        } else {
            // Rejected values fall back to a zero discount. priceChangeSource stays as it was, and
            // the error set by validateDiscount stays visible.
            applyDiscountPercent(new BigDecimal(0));
        }
    }

    public final boolean hasPriceCategory() {
        return selectedPriceCategoryId != null && basePrice != null;
    }

    /**
     * The range is checked first, then the category. A zero outside the range still passes, and
     * the caller then clears the error it set. With a policy of 0 to 20, an entry of 25 shows the
     * range error and returns false.
     */
    public final boolean validateDiscount(BigDecimal bd) {
        if (!isInRange(bd, pricePolicy.getDiscountPercentFrom(), pricePolicy.getDiscountPercentTill())) {
            SelectPriceCategoryPresenter.this.getView().setDiscountError(true, context.getString(R.string.error_discount_is_not_in_range,
                    NumberUtils.formatDoubleWithComma(pricePolicy.getDiscountPercentFrom()),
                    NumberUtils.formatDoubleWithComma(pricePolicy.getDiscountPercentTill())));
            if (bd.compareTo(new BigDecimal(0)) == 0) {
                return true;
            }
            return false;
        }
        if (TextUtils.isEmpty(selectedPriceCategoryId) || basePrice == null) {
            SelectPriceCategoryPresenter.this.getView().setDiscountError(true, context.getString(R.string.error_price_category_not_selected));
            return false;
        }

        return true;
    }

    /**
     * Same rules as validateDiscount, using the markup bounds and markup error.
     */
    public final boolean validateMarkup(BigDecimal bd) {
        if (!isInRange(bd, pricePolicy.getMarkupPercentFrom(), pricePolicy.getMarkupPercentTill())) {
            SelectPriceCategoryPresenter.this.getView().setMarkupError(true, context.getString(R.string.error_markup_is_not_in_range,
                    NumberUtils.formatDoubleWithComma(pricePolicy.getMarkupPercentFrom()),
                    NumberUtils.formatDoubleWithComma(pricePolicy.getMarkupPercentTill())));
            if (bd.compareTo(new BigDecimal(0)) == 0) {
                return true;
            }
            return false;
        }
        if (TextUtils.isEmpty(selectedPriceCategoryId) || basePrice == null) {
            SelectPriceCategoryPresenter.this.getView().setMarkupError(true, context.getString(R.string.error_price_category_not_selected));
            return false;
        }

        return true;
    }

    public final boolean isInRange(BigDecimal bd, double from, double till) {
        // Both bounds are inclusive.
        return bd.compareTo(new BigDecimal(from)) >= 0 && bd.compareTo(new BigDecimal(till)) <= 0;
    }

    @Override
    public void onMarkupTextChanged(String markupTextUnstripped) {
        if (!hasPriceCategory()) {
            SelectPriceCategoryPresenter.this.getView().setMarkupAndDiscountEnabled(false);
            return;
        }

        BigDecimal markupBd;
        try {
            markupBd = TextUtils.isEmpty(markupTextUnstripped) ? new BigDecimal(0) : new BigDecimal(markupTextUnstripped);
        } catch (Exception err) {
            SelectPriceCategoryPresenter.this.getView().setMarkupError(true, context.getString(R.string.error_not_valid_number));
            applyMarkupPercent(new BigDecimal(0));
            return;
        }

        if (pricePolicy.isMarkupPercentIsFractional()) {
            markupBd = markupBd.setScale(2, RoundingMode.HALF_UP);
        } else {
            markupBd = markupBd.setScale(0, RoundingMode.HALF_UP);
        }

        if (validateMarkup(markupBd)) {
            priceChangeSource = PriceChangeSource.MARKUP;

            SelectPriceCategoryPresenter.this.getView().setMarkupError(false, null);
            applyMarkupPercent(markupBd);
        } else {
            applyMarkupPercent(new BigDecimal(0));
        }
    }

    /**
     * Needs a non-null basePrice, which the callers check through hasPriceCategory. A base of 200
     * and a discount of 15 give a coefficient of 0.85 and a final price of 170.
     */
    public final void applyDiscountPercent(BigDecimal discount) {
        BigDecimal v100 = new BigDecimal(100);
        BigDecimal v1 = new BigDecimal(1);
        BigDecimal coefficientDiscount = v1.subtract(
                discount.divide(v100)
        );
        priceRatio = coefficientDiscount;
        finalPrice = basePrice.multiply(coefficientDiscount);
        // The personal or group discount stacks only on a zero discount.
        if (discount.compareTo(BigDecimal.ZERO) == 0) {
            finalPrice = applyPersonalDiscount(finalPrice);
        } else {
            percentLabel = null;
        }
        String readableResult = NumberUtils.roundBigDecimalScale2ToString(
                convertToCurrency(finalPrice, currency)
        );
        getView().setFinalPrice(readableResult, getCurrency(currency), formatPercentChange(priceRatio));
    }

    /**
     * A base of 200 and a markup of 10 give a coefficient of 1.10 and a final price of 220. A zero
     * markup leaves a ratio of 1, so a personal or group discount may apply.
     */
    public final void applyMarkupPercent(BigDecimal markup) {
        BigDecimal v100 = new BigDecimal(100);
        BigDecimal v1 = new BigDecimal(1);
        BigDecimal coefficientMarkup = v1.add(
                markup.divide(v100)
        );
        priceRatio = coefficientMarkup;
        finalPrice = basePrice.multiply(coefficientMarkup);
        if (markup.compareTo(BigDecimal.ZERO) == 0) {
            finalPrice = applyPersonalDiscount(finalPrice);
        } else {
            percentLabel = null;
        }
        String readableResult = NumberUtils.roundBigDecimalScale2ToString(
                convertToCurrency(finalPrice, currency)
        );
        getView().setFinalPrice(readableResult, getCurrency(currency), formatPercentChange(priceRatio));
    }

    @Override
    public void onConfirm() {
        // Without a listener, confirming does nothing.
        if (interactionListener != null) {
            String finalCurrency = currency;
            String priceCategoryId = priceCategoryAdapter.getSelectedPriceCategoryId();
            // For a plain category pick, -1.0 is sent in place of a price and no percent.
            if(priceChangeSource == null) {
                interactionListener.onConfirmButtonClicked(priceCategoryId, finalCurrency, slot, -1.0, null);
                return;
            }
            // Turns the ratio into a signed percent: 0.85 gives -(1 - 0.85) = -0.15 and then about
            // -15.0, while 1.10 gives about 10.0 in double arithmetic.
            double percentChanges = priceRatio.doubleValue() > 1
                    ? priceRatio.doubleValue() - 1
                    : -(1 - priceRatio.doubleValue());
            double percentForValue = percentChanges * 100;
            Log.d("onConfirm", "finalPrice: " + finalPrice);
            switch (priceChangeSource) {
                case CUSTOM_PRICE: {
                    // A custom price is sent with no category and the label currency. The discount
                    // and markup cases send the price currency. Every case sends the unconverted
                    // finalPrice.
                    String currency = getCurrency(this.currency);
                    Log.d("onConfirm", "currency: " + currency);
                    interactionListener.onConfirmButtonClicked(null, currency,
                            slot, finalPrice.doubleValue(), null);
                    break;
                }
                case DISCOUNT: interactionListener.onConfirmButtonClicked(priceCategoryId, finalCurrency,
                        slot, finalPrice.doubleValue(), percentForValue); break;
                case MARKUP: interactionListener.onConfirmButtonClicked(priceCategoryId, finalCurrency,
                        slot, finalPrice.doubleValue(), percentForValue); break;
            }
        }
    }

    /**
     * Multiplies by the rate ExchangeUtils returns for the pair (currency, relationship currency)
     * only when conversion is on and a rate exists; otherwise the value is returned as is. A value
     * of 10 at rate 2.5 becomes 25. The relationship must already be loaded.
     */
    public final BigDecimal convertToCurrency(BigDecimal value, String currency) {
        ExchangeUtils exchangeUtils = new ExchangeUtils(exchangeRates);
        return convertCurrency && exchangeUtils.getExchange(currency, relationship.getCurrencyIso()) != null ?
                value.multiply(BigDecimal.valueOf(exchangeUtils.getExchange(currency, relationship.getCurrencyIso()).getRate()))
                : value;
    }

    /**
     * Emits an empty Optional when no relationship row has this id.
     */
    public final Observable<Optional<Relationship>> queryRelationship(String relationshipId) {
        return storIOSQLite.get()
                .object(Relationship.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM relationships WHERE id = ?")
                                .args(relationshipId)
                                .build()
                )
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Matches one row on both relationship and brand and stores its category id before passing the
     * result on.
     */
    public final Observable<Optional<BrandPriceCategory>> queryBrandPriceCategories(String brandId, String relationshipId) {
        return storIOSQLite.get()
                .object(BrandPriceCategory.class)
                .withQuery(
                        Query.builder()
                                .table("brandPriceCategories")
                                .where("relationshipId = ? AND brandId = ?")
                                .whereArgs(relationshipId, brandId)
                                .build()
                )
                .withGetResolver(new BrandPriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(this::storeBrandPriceCategory);
    }

    private void storeBrandPriceCategory(Optional<BrandPriceCategory> brandPriceCategoryOrNull) {
        if (brandPriceCategoryOrNull.isPresent()) {
            brandPriceCategoryId = brandPriceCategoryOrNull.get().getPriceCategoryId();
        }
    }

    /**
     * Order: the relationship's own category, then its price tiers, then the brand category when
     * one was found. The same id may appear more than once.
     */
    public final List<String> collectPriceCategoryIds(Relationship relationship) {
        List<String> priceCategoryIds = new ArrayList<>();
        priceCategoryIds.add(relationship.getPriceCategoryId());
        List<String> priceCategoryIdsTier = relationship.getPriceTiers();
        if (priceCategoryIdsTier != null && priceCategoryIdsTier.size() > 0) {
            priceCategoryIds.addAll(priceCategoryIdsTier);
        }
        if (brandPriceCategoryId != null) {
            priceCategoryIds.add(brandPriceCategoryId);
        }
        return priceCategoryIds;
    }

    /**
     * The clause QueryHelper builds from the ids is appended to the select. The unfiltered result
     * is stored first and later replaced by the sort step.
     */
    public final Observable<List<PriceCategory>> queryPriceCategories(List<String> ids) {
        return storIOSQLite.get()
                .listOfObjects(PriceCategory.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM price_category_types"
                                        + QueryHelper.getQuery("id", ids))
                                .build()
                )
                .withGetResolver(new PriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(this::setPriceCategories);
    }

    private void setPriceCategories(List<PriceCategory> priceCategories) {
        this.priceCategories = priceCategories;
    }

    /**
     * Sorts a copy, so the list flowing down the chain keeps its order and only the field gets the
     * sorted one.
     */
    public final void sortPriceCategories(List<PriceCategory> priceCategories) {
        priceCategories = new ArrayList<>(priceCategories);
        Collections.sort(priceCategories, new ComparatorPriceCategories(null));
        this.priceCategories = priceCategories;
    }

    @NonNull
    public final Observable<Optional<InvoicePosition>> queryLastInvoicePosition(String productId) {
        // Returns the position from the newest invoice for this product at the current trade
        // outlet. Because the WHERE clause tests invoice columns, positions without a matching
        // invoice drop out despite the LEFT JOIN.
        return storIOSQLite.get()
                .object(InvoicePosition.class)
                .withQuery(
                        RawQuery.builder()
                                .query(
                                        "SELECT * FROM invoicePositions LEFT JOIN invoices" +
                                                " ON invoicePositions.invoiceId = invoices.id WHERE invoicePositions.productId = ?" +
                                                " AND invoices.tradeOutletId = ?" +
                                                " ORDER BY invoices.createdTimestamp DESC LIMIT 1"
                                )
                                .args(productId, DataSource.getInstance().getCurrentTradeOutlet().getId())
                                .build()
                )
                .withGetResolver(new InvoicePositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @NonNull
    public final Observable<Optional<Invoice>> queryInvoice(String invoiceId) {
        // Emits an empty Optional when no invoice has this id.
        return storIOSQLite.get()
                .object(Invoice.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM invoices WHERE id = ?")
                                .args(invoiceId)
                                .build()
                )
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * A null id returns the first price that has no category; any other id returns the first price
     * with an equal category id. Null is returned when nothing matches, for example an id of "A"
     * against prices for "B" and null.
     */
    public final ProductPrice findProductPrice(String priceCategoryId, List<ProductPrice> productPrices) {
        for (ProductPrice productPrice : productPrices) {
            if (priceCategoryId == null && productPrice.getPriceCategoryId() == null) return productPrice;
            if (productPrice.getPriceCategoryId() == null || !productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                continue;
            }
            return productPrice;
        }
        return null;
    }

    /**
     * Static entry point the category listener uses to reach applyPrice on this presenter.
     */
    public static void applySelectedPrice(SelectPriceCategoryPresenter presenter, ProductPrice productPrice) {
        presenter.applyPrice(productPrice);
    }

    /**
     * Looks up the product's personal price by product id and its group discount by group id in
     * the CountHandler singleton. A non-zero personal price leaves the amount unchanged, a group
     * discount comes before a personal discount percent, and percentLabel is set only when one of
     * them applies.
     */
    public final BigDecimal applyPersonalDiscount(BigDecimal finalPrice) {
        if (finalPrice == null) {
            return null;
        }
        String id = product.getId();
        PersonalPrice personalPriceObj = CountHandler.getInstance().getPersonalPriceByProductId().get(id);
        Discount discount = CountHandler.getInstance().getDiscountMap().get(product.getGroupId());
        if (personalPriceObj != null && personalPriceObj.getPrice() != 0) {
            return finalPrice;
        }
        if (discount != null) {
            // A finalPrice of 200 with a 5% group discount gives (100 - 5) / 100 = 0.95, so 190,
            // with the label "-5.00".
            BigDecimal metaDiscount = new BigDecimal(discount.getPercent());
            BigDecimal hundredPercent = new BigDecimal(100);
            BigDecimal newDiscount = hundredPercent.subtract(metaDiscount);
            newDiscount = newDiscount.divide(new BigDecimal(100));
            BigDecimal withDiscount = finalPrice.multiply(newDiscount);
            percentLabel = formatSignedPercent(metaDiscount.negate());
            return withDiscount;
        } else if (personalPriceObj != null && personalPriceObj.getDiscount() != 0) {
            // Reached only when no group discount exists; the personal discount percent is applied
            // the same way.
            BigDecimal metaDiscount = new BigDecimal(personalPriceObj.getDiscount());
            BigDecimal hundredPercent = new BigDecimal(100);
            BigDecimal newDiscount = hundredPercent.subtract(metaDiscount);
            newDiscount = newDiscount.divide(new BigDecimal(100));
            BigDecimal withDiscount = finalPrice.multiply(newDiscount);
            percentLabel = formatSignedPercent(metaDiscount.negate());
            return withDiscount;
        } else {
            return finalPrice;
        }
    }
}
