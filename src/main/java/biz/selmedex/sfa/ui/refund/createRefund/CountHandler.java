/*
 * Keeps, in one shared instance, the quantities of refund products for each product id and payment
 * form, and works out their prices and their totals for each currency. Counts live in two maps:
 * one for the refund being built and one for the product selection screen. countMap points at
 * whichever one the current mode or call picks, and completeSelectOfProducts copies the selection
 * lists into the refund map. setProductPrice sets each price from a manually changed price first,
 * then a personal price, then the category price scaled by a group or personal discount.
 * calculateSums and the added-product queries first run applyFormType, which reprices every count
 * and reshapes the counts when the relationship's payment form changes.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import android.util.Log;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Price;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPackaging;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.order.models.OrderSum;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.order.utils.PriceUtilsDeprecated;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.ProductsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CountHandler {
    /**
     * Created lazily by getInstance and reset to null by release, so the next getInstance after a
     * release builds a new object with fresh default maps.
     */
    public static CountHandler instance;

    /**
     * The two modes decide which of the two count maps countMap aliases, in getCountMap,
     * setCurrentMode and onCountChanged.
     */
    public static final int MODE_SELECT_PRODUCTS = 0;
    public static final int MODE_CREATE_REFUND = 1;

    /**
     * Read by getCountMap and changed by setCurrentMode. onCountChanged takes its own mode
     * argument and ignores this field.
     */
    public int currentMode = MODE_CREATE_REFUND;
    /**
     * Lists of counts keyed by product id. updateCount keeps one entry per payment form by
     * updating the first entry that matches before it appends a new one.
     */
    public Map<String, List<ProductCount>> createRefundCountMap = new HashMap<>();
    /**
     * Counts from the selection screen. completeSelectOfProducts copies the list references into
     * createRefundCountMap.
     */
    public Map<String, List<ProductCount>> selectProductsCountMap = new HashMap<>();
    /**
     * An alias, not a separate store: it is reassigned to one of the two maps above. Every method
     * that reads it works on whichever map it last pointed at.
     */
    public Map<String, List<ProductCount>> countMap = new HashMap<>();
    /**
     * Per product id, the chosen price category, price, discount and currency, kept separately for
     * form 1 (the F1 fields) and for every other form (the F2 fields).
     */
    public Map<String, PriceCategoryWithPrice> priceCategoriesMap = new HashMap<>();
    /**
     * Keyed by product group id, not product id. Each percent turns into a multiplier of (100 -
     * percent) / 100.
     */
    public Map<String, Discount> discountMap = new HashMap<>();
    /**
     * Keyed by product id. The value multiplies count times price in calculateSums; products
     * without an entry use a factor of 1.
     */
    public HashMap<String, ProductPackaging> packagingMap = new HashMap<>();
    public Map<String, String> productCommentsMap;
    /**
     * A non-zero personal price overrides category pricing entirely. Otherwise a non-zero personal
     * discount is used, but only where no group discount applies.
     */
    public Map<String, PersonalPrice> personalPriceByProductId = new HashMap<>();

    /**
     * The target currency that getSumsToShow converts into and summarizeSums labels its single
     * total with.
     */
    public String relationshipCurrencyIso;
    public List<ExchangeRate> exchangeRates;
    /**
     * The fallback category returned by getPriceCategoryIdForForm when no priceUtils is set.
     */
    public String priceCategoryId;
    public PriceUtilsDeprecated priceUtils;
    /**
     * The active payment form (1, 2, or 3 for mixed). applyFormType updates it, and the
     * changed-price and personal-price lookups read it.
     */
    public int formType;
    /**
     * Set only by updateEmptyFlag, so it reflects the last product whose count was set to zero,
     * not the whole map.
     */
    public boolean currentCountsEmpty;
    public boolean hasToConvertCurrency;

    public static CountHandler getInstance() {
        if (instance == null) {
            instance = new CountHandler();
        }
        return instance;
    }

    /**
     * Groups counts by currency and, within each currency, adds count times price times packaging
     * factor into form 1 or form 2. Counts with any other form add nothing. For example, count 3,
     * price 10 and packaging 12 on form 1 add 360 to sumF1.
     */
    public final List<OrderSum> calculateSums(RefundRelationshipSettings refundRelationshipSettings) {
        // Runs first so that prices and forms are current before they are summed.
        applyFormType(refundRelationshipSettings);
        Map<String, List<ProductCount>> sumMap = new HashMap<>();
        for (Map.Entry<String, List<ProductCount>> e : countMap.entrySet()) {
            for (ProductCount count : e.getValue()) {
                // A HashMap accepts a null key, so counts with no currency are grouped together
                // under null.
                if (sumMap.get(count.getCurrencyIso()) != null) {
                    List<ProductCount> tmpList = sumMap.get(count.getCurrencyIso());
                    tmpList.add(count);
                    sumMap.put(count.getCurrencyIso(), tmpList);
                } else {
                    List<ProductCount> tmpList = new ArrayList<>();
                    tmpList.add(count);
                    sumMap.put(count.getCurrencyIso(), tmpList);
                }
            }
        }

        List<OrderSum> orderSums = new ArrayList<>();

        for (Map.Entry<String, List<ProductCount>> e : sumMap.entrySet()) {
            double sumF1 = 0;
            double sumF2 = 0;
            for (ProductCount count : e.getValue()) {
                double factor = 1.0;
                if (packagingMap.get(count.getProduct().getId()) != null) {
                    factor = packagingMap.get(count.getProduct().getId()).getValue();
                }
                if (count.getPaymentForm() == 1) {
                    sumF1 += count.getCount() * count.getPrice() * factor;
                } else if (count.getPaymentForm() == 2) {
                    sumF2 += count.getCount() * count.getPrice() * factor;
                }
            }
            OrderSum orderSum = new OrderSum();
            orderSum.setCurrencyIso(e.getKey());
            orderSum.setSumF1(sumF1);
            orderSum.setSumF2(sumF2);
            orderSums.add(orderSum);
        }
        // The null currency sorts first: a non-null a against a null b returns 1, which places a
        // after b. The remaining currencies follow in string order.
        Collections.sort(orderSums, (a, b) -> {
            if (b.getCurrencyIso() == null) {
                return a.getCurrencyIso() == null ? 0 : 1;
            } else if (a.getCurrencyIso() == null) {
                return -1;
            } else {
                return a.getCurrencyIso().compareTo(b.getCurrencyIso());
            }
        });
        return orderSums;
    }

    /**
     * The flag ends true only when no count of this one product is above zero. For example, F1=0
     * and F2=2 leaves it false.
     */
    public final void updateEmptyFlag(Product product) {
        currentCountsEmpty = true;
        for (ProductCount productCount : countMap.get(product.getId())) {
            if (productCount.getCount() > 0) {
                currentCountsEmpty = false;
            }
        }
    }

    /**
     * setProductPrice fills in the product, price, currency and category after the form and
     * quantity are set.
     */
    public final ProductCount createProductCount(double count, Product product, int formType) {
        ProductCount productCount = new ProductCount();
        productCount.setPaymentForm(formType);
        productCount.setCount(count);
        setProductPrice(product, formType, productCount);
        return productCount;
    }

    /**
     * Replaces the map instead of clearing it, so countMap can still point at the old map until
     * the next getCountMap, setCurrentMode or onCountChanged call.
     */
    public void clearSelectProductsCountMap() {
        selectProductsCountMap = new HashMap<>();
    }

    /**
     * putAll replaces each product's whole list with the same list object from the selection map,
     * so both maps share that list until the selection map is replaced.
     */
    public void completeSelectOfProducts() {
        createRefundCountMap.putAll(selectProductsCountMap);
    }

    /**
     * Returns the quantity of the first count with that form, or 0 when the list has none.
     */
    public final double getCountOfForm(List<ProductCount> list, int form) {
        for (ProductCount productCount : list) {
            if (productCount.getPaymentForm() == form) {
                return productCount.getCount();
            }
        }
        return 0;
    }

    /**
     * Adds every sum into one total labeled with the relationship currency, whatever the input
     * currencies are. getSumsToShow converts the sums before it calls this. The returned list
     * always holds one element.
     */
    public final List<OrderSum> summarizeSums(List<OrderSum> sums) {
        OrderSum sum = new OrderSum();
        sum.setCurrencyIso(relationshipCurrencyIso);
        for (OrderSum s : sums) {
            sum.setSumF1(sum.getSumF1() + s.getSumF1());
            sum.setSumF2(sum.getSumF2() + s.getSumF2());
        }
        return new ArrayList<>(Collections.singleton(sum));
    }

    /**
     * A non-zero personal price wins and keeps its own currency. With only a personal discount,
     * and a category price for the default category, the stored changed price for the current form
     * is returned when it is present and not -1. Otherwise the undiscounted category price is
     * returned. Everything else gives null.
     */
    public final Price resolvePersonalPrice(Product product, PersonalPrice personalPrice) {
        if (personalPrice.getPrice() != 0) {
            return new Price(personalPrice.getCurrencyIso(), personalPrice.getPrice());
        }
        ProductPrice productPrice = ProductsAdapter.getProductPriceByPriceCategoryId(product.getProductPrices(), priceCategoryId);
        if (personalPrice.getDiscount() != 0 && productPrice != null) {
            PriceCategoryWithPrice priceCategoryWithPrice = CountHandler.getInstance().getPriceCategoriesMap().get(product.getId());
            if (priceCategoryWithPrice != null && priceCategoryWithPrice.getPriceByForm(formType) != -1) {
                return new Price(
                        priceCategoryWithPrice.getCurrencyByForm(formType),
                        priceCategoryWithPrice.getPriceByForm(formType)
                );
            }
            return new Price(productPrice.getCurrencyIso(), productPrice.getPrice());
        }
        return null;
    }

    /**
     * Delegates to priceUtils when it is set, passing the product's stored category choice.
     * Otherwise it returns the default category id, whatever the form.
     */
    public final String getPriceCategoryIdForForm(Product product, int formType) {
        String priceCategoryId = this.priceCategoryId;
        if (priceUtils != null) {
            priceCategoryId = priceUtils.getPriceCategoryId(product, formType, priceCategoriesMap.get(product.getId()));
        }
        return priceCategoryId;
    }

    /**
     * Collects products with a positive count in any form; the HashSet keeps one per product. The
     * cast inside the comparator relies on every element being a Product.
     */
    public List<AdapterModel> getAddedProducts(RefundRelationshipSettings refundRelationshipSettings) {
        applyFormType(refundRelationshipSettings);
        Set<Product> products = new HashSet<>();
        for (List<ProductCount> productCounts : countMap.values()) {
            for (ProductCount productCount : productCounts) {
                if (productCount.getCount() > 0) {
                    Product product = productCount.getProduct();
                    if (product != null) {
                        products.add(product);
                    }
                }
            }

        }
        ArrayList<AdapterModel> list = new ArrayList<>(products);
        Collections.sort(list, (o1, o2) -> {
            String n1 = ((Product) o1).getName();
            String n2 = ((Product) o2).getName();
            return n1.compareTo(n2);
        });
        return list;
    }

    /**
     * Unlike getAddedProducts, this neither removes duplicates nor sorts. A product with positive
     * counts in two forms appears twice, in map iteration order.
     */
    public List<Product> getAddedProductsSortedByGroup(RefundRelationshipSettings refundRelationshipSettings) {
        applyFormType(refundRelationshipSettings);
        List<Product> products = new ArrayList<>();
        for (List<ProductCount> productCounts : countMap.values()) {
            for (ProductCount productCount : productCounts) {
                if (productCount.getCount() > 0) {
                    Product product = productCount.getProduct();
                    if (product != null) {
                        products.add(product);
                    }
                }
            }

        }
        return products;
    }

    /**
     * Reports a price only when it was typed in manually for the current form: there is no
     * category, no discount or a discount of 0, and a stored price. Prices chosen through a
     * category give null here.
     */
    public Double getChangedPrice(String productId) {
        PriceCategoryWithPrice priceCategoryWithPrice = priceCategoriesMap.get(productId);
        if (priceCategoryWithPrice != null
                && (priceCategoryWithPrice.getDiscountByForm(formType) == null || priceCategoryWithPrice.getDiscountByForm(formType) == 0d)
                && priceCategoryWithPrice.getPriceCategoryByForm(formType) == null
                && priceCategoryWithPrice.getPriceByForm(formType) != null)
            return priceCategoryWithPrice.getPriceByForm(formType);
        else return null;
    }

    /**
     * getCountMap re-aliases countMap to the current mode's map before the lookup.
     */
    public ProductCount getCount(String productId, int formType) {
        List<ProductCount> list = getCountMap().get(productId);
        if (list == null) return null;
        for (ProductCount productCount : list) {
            if (productCount.getPaymentForm() == formType) {
                return productCount;
            }
        }
        return null;
    }

    /**
     * Has a side effect: countMap is repointed on every call, not just read.
     */
    public Map<String, List<ProductCount>> getCountMap() {
        if (currentMode == MODE_CREATE_REFUND) {
            countMap = createRefundCountMap;
        } else {
            countMap = selectProductsCountMap;
        }
        return countMap;
    }

    public Double getCustomPrice(String productId) {
        PersonalPrice personalPrice = personalPriceByProductId.get(productId);
        if (personalPrice != null && personalPrice.getPrice() != 0) {
            return personalPrice.getPrice();
        } else {
            return null;
        }
    }

    public Map<String, Discount> getDiscountMap() {
        return discountMap;
    }

    public List<ExchangeRate> getExchangeRates() {
        return exchangeRates;
    }

    /**
     * Always reads the refund map, whatever the mode, and returns the ids of products that have a
     * positive count in any form, each id once.
     */
    public List<String> getExcludingProductIds() {
        Set<Product> products = new HashSet<>();
        for (List<ProductCount> productCounts : createRefundCountMap.values()) {
            for (ProductCount productCount : productCounts) {
                if (productCount.getCount() > 0) {
                    products.add(productCount.getProduct());
                }
            }

        }
        List<String> productIds = new ArrayList<>();
        for (Product product : products) {
            productIds.add(product.getId());
        }
        return productIds;
    }

    public HashMap<String, ProductPackaging> getPackagingMap() {
        return packagingMap;
    }

    public Map<String, PersonalPrice> getPersonalPriceByProductId() {
        return personalPriceByProductId;
    }

    /**
     * For a product with a personal price, the priceCategoryId argument is ignored and
     * resolvePersonalPrice decides. Otherwise it returns the first matching category price, with
     * no discount applied.
     */
    @Nullable
    public Double getPriceByPriceCategory(Product product, String priceCategoryId) {
        if (hasPersonalPrice(product.getId())) {
            PersonalPrice personalPrice = getInstance().getPersonalPriceByProductId().get(product.getId());
            Price price = resolvePersonalPrice(product, personalPrice);
            if (price != null)
                return price.getPrice();
        } else {
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                    return productPrice.getPrice();
                }
            }
        }
        return null;
    }

    public Map<String, PriceCategoryWithPrice> getPriceCategoriesMap() {
        return priceCategoriesMap;
    }

    public PriceUtilsDeprecated getPriceUtils() {
        return priceUtils;
    }

    public Map<String, String> getProductCommentsMap() {
        return productCommentsMap;
    }

    /**
     * Returns the discount as a negative percent change: a group discount of 10 gives 0.9 * 100 -
     * 100, about -10. The personal discount is used only when there is no group discount. A
     * personal fixed price gives null.
     */
    public Double getProductDiscount(String productId, String groupId) {
        Discount groupDiscount = discountMap.get(groupId);
        double baseDiscount = 1;
        if (groupDiscount != null)
            baseDiscount = ((100d - groupDiscount.getPercent()) / 100d);
        PersonalPrice personalPrice = personalPriceByProductId.get(productId);
        double personalDiscount = 1;
        if (personalPrice != null && personalPrice.getPrice() != 0) {
            return null;
        }
        if (personalPrice != null && personalPrice.getDiscount() != 0) {
            personalDiscount = ((100d - personalPrice.getDiscount()) / 100d);
            if (baseDiscount == 1)
                baseDiscount = personalDiscount;
        }
        return baseDiscount * 100d - 100d;
    }

    /**
     * Returns the stored discount for that form, or 0.0 when none is stored or the stored value is
     * zero.
     */
    public Double getProductDiscountFromChangedPrice(String productId, String groupId, int formType) {
        PriceCategoryWithPrice priceCategoryWithPrice = priceCategoriesMap.get(productId);
        Double changedDiscount = 0.0;
        if (priceCategoryWithPrice != null && priceCategoryWithPrice.getDiscountByForm(formType) != null && priceCategoryWithPrice.getDiscountByForm(formType) != 0) {
            changedDiscount = priceCategoryWithPrice.getDiscountByForm(formType);
        }
        return changedDiscount;
    }

    public List<OrderSum> getSumsToSave(RefundRelationshipSettings refundRelationshipSettings) {
        return calculateSums(refundRelationshipSettings);
    }

    /**
     * With isSummary set, each currency total is multiplied by its rate into the relationship
     * currency and then added into one total. A total in USD of 100 at a rate of 2.5 becomes 250.
     * Totals without a rate are dropped.
     */
    public List<OrderSum> getSumsToShow(RefundRelationshipSettings refundRelationshipSettings, boolean isSummary) {
        List<OrderSum> orderSums = calculateSums(refundRelationshipSettings);
        ExchangeUtils exchangeUtils = new ExchangeUtils(exchangeRates);
        if (isSummary) {
            List<OrderSum> currencyConvertedSums = new ArrayList<>();
            for (OrderSum orderSum : orderSums) {
                ExchangeRate exchangeRate = exchangeUtils.getExchange(orderSum.getCurrencyIso(), relationshipCurrencyIso);
                // When either currency is null, the unconverted per-currency list is returned at
                // once and the totals already converted are discarded.
                if (relationshipCurrencyIso != null && orderSum.getCurrencyIso() != null) {
                    if (orderSum.getCurrencyIso().equals(relationshipCurrencyIso)) {
                        currencyConvertedSums.add(orderSum);
                    } else if (exchangeRate != null) {
                        OrderSum convertedOrderSum = new OrderSum();
                        convertedOrderSum.setCurrencyIso(relationshipCurrencyIso);
                        convertedOrderSum.setSumF1(orderSum.getSumF1() * exchangeRate.getRate());
                        convertedOrderSum.setSumF2(orderSum.getSumF2() * exchangeRate.getRate());
                        currencyConvertedSums.add(convertedOrderSum);
                    }
                } else {
                    return orderSums;
                }
            }
            return summarizeSums(currencyConvertedSums);
        }
        return orderSums;
    }

    /**
     * Returns the first count with that form, or null when there is none.
     */
    public final ProductCount findCountOfForm(List<ProductCount> productCounts, int selectedFormType) {
        for (ProductCount productCount : productCounts) {
            if (productCount.getPaymentForm() == selectedFormType) {
                return productCount;
            }
        }
        return null;
    }

    public boolean hasCustomPrice(String productId) {
        return getCustomPrice(productId) != null || getChangedPrice(productId) != null;
    }

    /**
     * For form 1, the F1 price is used when it is set and the F2 price otherwise; every other form
     * uses the F2 price. So form 1 with only an F2 price returns that F2 price.
     */
    public final Double getChangedPriceByForm(Product product, int selectedFormType) {
        Double changedPrice = null;
        PriceCategoryWithPrice priceCategoryWithPrice = priceCategoriesMap.get(product.getId());
        if (priceCategoryWithPrice != null) {
            if (selectedFormType == 1 && priceCategoryWithPrice.getPriceF1() != null) {
                changedPrice = priceCategoryWithPrice.getPriceF1();
            } else if (priceCategoryWithPrice.getPriceF2() != null) {
                changedPrice = priceCategoryWithPrice.getPriceF2();
            }
        }
        return changedPrice;
    }


    public boolean isCurrentCountsEmpty() {
        return currentCountsEmpty;
    }

    /**
     * The fallback check always looks up the category for form 1, whatever formType is. A product
     * with an empty price list returns false even when ProductsAdapter would report a changed
     * price.
     */
    public boolean isPriceExists(Product product, int formType) {
        if (hasPersonalPrice(product.getId())) {
            return resolvePersonalPrice(product, getInstance().getPersonalPriceByProductId().get(product.getId())) != null;
        } else {
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (ProductsAdapter.isProductPriceChanged(product, formType)) {
                    return true;
                }
                String priceCategoryId = getPriceCategoryIdForForm(product, 1);
                if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The total quantity across all forms, used when applyFormType merges forms.
     */
    public final double sumCounts(List<ProductCount> productCounts) {
        double sum = 0;
        for (ProductCount productCount : productCounts) {
            sum += productCount.getCount();
        }
        return sum;
    }

    /**
     * Only the presence of an entry counts; an entry whose price and discount are both zero still
     * returns true.
     */
    public final boolean hasPersonalPrice(String id) {
        PersonalPrice personalPrice = getInstance().getPersonalPriceByProductId().get(id);
        return personalPrice != null;

    }

    /**
     * Works on countMap, not on the refund map directly. A product without a list gets a
     * placeholder count that has only a form and a currency.
     */
    public final void setCurrencyIsoForForm(Product product, String currencyIso, int selectedFormType) {
        List<ProductCount> productCounts = countMap.get(product.getId());
        if (productCounts != null) {
            for (ProductCount productCount : productCounts) {
                if (productCount.getPaymentForm() == selectedFormType) {
                    productCount.setCurrencyIso(currencyIso);
                }
            }
        } else {
            productCounts = new ArrayList<>();
            ProductCount productCount = new ProductCount();
            productCount.setPaymentForm(selectedFormType);
            productCount.setCurrencyIso(currencyIso);
            productCounts.add(productCount);
            countMap.put(product.getId(), productCounts);
        }
    }

    /**
     * For each category price that matches, the new price is the given price, or the category
     * price when the given price is negative. When no explicit discount is given, the personal and
     * group discounts are both applied. For example, 200 with a personal 10% and a group 5% gives
     * 200 * 0.9 * 0.95 = 171. An explicit discount is stored but not applied to the price.
     */
    public final void applyPriceCategory(Product product, String priceCategoryId, String currencyIso, int selectedFormType, PriceCategoryWithPrice priceCategoryWithPrice, double price, Double discount) {
        if (priceCategoryWithPrice == null) {
            priceCategoryWithPrice = new PriceCategoryWithPrice();
        }
        for (ProductPrice productPrice : product.getProductPrices()) {
            if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                PersonalPrice personalPrice = personalPriceByProductId.get(product.getId());
                Discount groupDiscount = discountMap.get(product.getGroupId());
                double priceWithDiscount = price;
                if (price < 0.0) {
                    priceWithDiscount = productPrice.getPrice();
                }
                if (personalPrice != null && personalPrice.getDiscount() != 0 && discount == null) {
                    priceWithDiscount = priceWithDiscount * ((100d - personalPrice.getDiscount()) / 100d);
                }
                if (discount == null) {
                    priceWithDiscount = priceWithDiscount * (groupDiscount == null ? 1 : ((100d - groupDiscount.getPercent()) / 100d));
                }
                if (selectedFormType == 1) {
                    priceCategoryWithPrice.setPriceCategoryF1(priceCategoryId);
                    priceCategoryWithPrice.setPriceF1(priceWithDiscount);
                    priceCategoryWithPrice.setDiscountPercentF1(discount);
                    priceCategoryWithPrice.setCurrencyIsoF1(currencyIso);
                } else {
                    priceCategoryWithPrice.setPriceCategoryF2(priceCategoryId);
                    priceCategoryWithPrice.setPriceF2(priceWithDiscount);
                    priceCategoryWithPrice.setDiscountPercentF2(discount);
                    priceCategoryWithPrice.setCurrencyIsoF2(currencyIso);
                }
            }
        }
        // Precondition: the refund map must already hold a list for this product, because the code
        // below adds to that list and does not create it.
        setCurrencyIsoForForm(product, currencyIso, selectedFormType);
        priceCategoriesMap.put(product.getId(), priceCategoryWithPrice);
        List<ProductCount> productCounts = createRefundCountMap.get(product.getId());
        ProductCount productCount = findCountOfForm(productCounts, selectedFormType);
        if (productCount == null) {
            productCount = new ProductCount();
            productCounts.add(productCount);
        }
        productCount.setPaymentForm(selectedFormType);
        // The price comes back through getChangedPriceByForm, so form 1 gets the F1 price just
        // stored.
        Double changedPrice = getChangedPriceByForm(product, selectedFormType);
        if (changedPrice != null) {
            productCount.setPrice(changedPrice);
        }
        productCount.setPriceCategoryId(getPriceCategoryIdForForm(product, selectedFormType));
    }

    /**
     * The mode argument picks the map here, independent of currentMode. Only a count set to
     * exactly zero (compared with a tolerance) triggers the check for an empty product.
     */
    public void onCountChanged(int mode, Product product, double count, int formType) {
        Log.d("TAG", "onCountChanged: " + product + "\ncount=" + count + "\nformType=" + formType);
        if (mode == MODE_CREATE_REFUND) {
            countMap = createRefundCountMap;
        } else {
            countMap = selectProductsCountMap;
        }
        if (countMap.get(product.getId()) != null) {
            updateCount(count, product, formType);
        } else {
            List<ProductCount> temporaryProductCounts = new ArrayList<>();
            temporaryProductCounts.add(createProductCount(count, product, formType));
            countMap.put(product.getId(), temporaryProductCounts);
        }
        if (NumberUtils.doubleEquals(count, 0.0)) {
            updateEmptyFlag(product);
        }
    }

    /**
     * A null category id means the price was typed in by hand, and it goes through
     * applyChangedPrice. Otherwise the category path recalculates the discounts.
     */
    public void onPriceCategoryChanged(
            Product product,
            String priceCategoryId,
            String currencyIso,
            int selectedFormType,
            double price,
            Double discount
    ) {
        PriceCategoryWithPrice priceCategoryWithPrice = priceCategoriesMap.get(product.getId());
        if (priceCategoryId != null) {
            applyPriceCategory(product, priceCategoryId, currencyIso, selectedFormType, priceCategoryWithPrice, price, discount);
        } else {
            applyChangedPrice(product, currencyIso, selectedFormType, price, discount);
        }
    }

    /**
     * Stores the price with a null category, which is how getChangedPrice later tells a manual
     * price from a category price. The refund map must already hold a list for the product.
     */
    public final void applyChangedPrice(Product product, String currencyIso, int selectedFormType, double newPrice, Double newDiscount) {
        PriceCategoryWithPrice priceCategoryWithPrice = priceCategoriesMap.get(product.getId());
        if (priceCategoryWithPrice == null) {
            priceCategoryWithPrice = new PriceCategoryWithPrice();
        }
        if (selectedFormType == 1) {
            priceCategoryWithPrice.setPriceF1(newPrice);
            priceCategoryWithPrice.setPriceCategoryF1(null);
            priceCategoryWithPrice.setDiscountPercentF1(newDiscount);
            priceCategoryWithPrice.setCurrencyIsoF1(currencyIso);
        } else {
            priceCategoryWithPrice.setPriceF2(newPrice);
            priceCategoryWithPrice.setPriceCategoryF2(null);
            priceCategoryWithPrice.setDiscountPercentF2(newDiscount);
            priceCategoryWithPrice.setCurrencyIsoF2(currencyIso);
        }

        setCurrencyIsoForForm(product, currencyIso, selectedFormType);

        priceCategoriesMap.put(product.getId(), priceCategoryWithPrice);

        List<ProductCount> productCounts = createRefundCountMap.get(product.getId());
        ProductCount productCount = findCountOfForm(productCounts, selectedFormType);
        if (productCount == null) {
            productCount = new ProductCount();
            productCounts.add(productCount);
        }
        productCount.setPaymentForm(selectedFormType);
        // The manual price replaces the count's price as given, with no group or personal
        // discount.
        productCount.setPrice(newPrice);
        productCount.setPriceCategoryId(null);
        productCount.setCurrencyIso(currencyIso);
    }

    /**
     * Precondition: countMap already holds a list for the product; onCountChanged checks this
     * before calling. Only a changed price overwrites the stored price; otherwise the price is
     * left for refreshProductPrices to set.
     */
    public final void updateCount(double count, Product product, int formType) {
        List<ProductCount> updatedProductCounts = countMap.get(product.getId());
        boolean containsCounts = false;
        for (int i = 0; i < updatedProductCounts.size(); i++) {
            if (updatedProductCounts.get(i).getPaymentForm() == formType) {
                updatedProductCounts.get(i).setCount(count);
                updatedProductCounts.get(i).setProduct(product);
                updatedProductCounts.get(i).setPriceCategoryId(getPriceCategoryIdForForm(product, formType));
                Double changedPrice = getChangedPriceByForm(product, formType);
                if (changedPrice != null) {
                    updatedProductCounts.get(i).setPrice(changedPrice);
                }
                containsCounts = true;
                break;
            }
        }
        if (!containsCounts) {
            updatedProductCounts.add(createProductCount(count, product, formType));
        }
        countMap.put(product.getId(), updatedProductCounts);
    }

    /**
     * Reprices every count before it checks the form, so callers get fresh prices even when the
     * form has not changed.
     */
    public final void applyFormType(RefundRelationshipSettings refundRelationshipSettings) {
        refreshProductPrices();
        // A null setting or the same form leaves the counts as they are, after the repricing
        // above.
        if (refundRelationshipSettings == null || refundRelationshipSettings.getFormType() == formType) {
            return;
        }
        /**
         * Если выбрана форма "смешанная", то количества по формам не пересчитываются
         */
        if (refundRelationshipSettings.getFormType() == 3)
            formType = refundRelationshipSettings.getFormType();
        else {
            // Only the map countMap currently points at is reshaped; the other count map keeps its
            // old forms.
            for (Map.Entry<String, List<ProductCount>> e : countMap.entrySet()) {
                List<ProductCount> tmpList = e.getValue();
                // Going from mixed to a single form collapses each list into its first count. With
                // F1=2 and F2=3, switching to form 1 gives 5 when forms are summarized and 2 when
                // they are not.
                if (this.formType == 3 && refundRelationshipSettings.getFormType() != 3) {
                    ProductCount productCount = tmpList.get(0);
                    if (refundRelationshipSettings.isSummarizeForms()) {
                        productCount.setCount(sumCounts(tmpList));
                    } else {
                        productCount.setCount(getCountOfForm(tmpList, refundRelationshipSettings.getFormType()));
                    }
                    productCount.setPaymentForm(refundRelationshipSettings.getFormType());
                    tmpList.clear();
                    tmpList.add(productCount);
                } else {
                    // Going between two single forms relabels each count's form and keeps its
                    // quantity.
                    for (ProductCount count : tmpList) {
                        if (count.getPaymentForm() != refundRelationshipSettings.getFormType()) {
                            count.setPaymentForm(refundRelationshipSettings.getFormType());
                        }
                    }
                }
                countMap.put(e.getKey(), tmpList);
            }
            formType = refundRelationshipSettings.getFormType();
        }
    }

    /**
     * Only the count maps, priceCategoriesMap and the shared reference are cleared; the discounts
     * and personal prices stay on the released object.
     */
    public void release() {
        createRefundCountMap = null;
        selectProductsCountMap = null;
        countMap = null;
        priceCategoriesMap = null;
        instance = null;
    }

    /**
     * Recalculates each count's price from the current maps. Counts without a product, such as the
     * placeholders made by setCurrencyIsoForForm, are skipped.
     */
    public final void refreshProductPrices() {
        for (Map.Entry<String, List<ProductCount>> e : countMap.entrySet()) {
            List<ProductCount> tmpList = e.getValue();
            for (ProductCount count : tmpList) {
                if (count.getProduct() != null) {
                    setProductPrice(count.getProduct(), count.getPaymentForm(), count);
                }
            }
            countMap.put(e.getKey(), tmpList);
        }
    }

    /**
     * Keeps countMap in step with the new mode straight away, so methods that read countMap
     * directly see the right map.
     */
    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
        if (currentMode == MODE_CREATE_REFUND) {
            countMap = createRefundCountMap;
        } else {
            countMap = selectProductsCountMap;
        }
    }

    public void setDiscountMap(Map<String, Discount> discountMap) {
        this.discountMap = discountMap;
    }

    /**
     * Sets the same field as setDiscountMap.
     */
    public void setDiscounts(Map<String, Discount> discounts) {
        this.discountMap = discounts;
    }

    public void setExchangeRates(List<ExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    public void setHasToConvertCurrency(boolean hasToConvertCurrency) {
        this.hasToConvertCurrency = hasToConvertCurrency;
    }

    /**
     * Also points countMap at the given map, whatever currentMode is.
     */
    public void setMap(Map<String, List<ProductCount>> createRefundCountMap) {
        this.createRefundCountMap = createRefundCountMap;
        this.countMap = createRefundCountMap;
    }

    public void setPersonalPriceByProductId(Map<String, PersonalPrice> personalPriceByProductId) {
        this.personalPriceByProductId = personalPriceByProductId;
    }

    public void setPriceCategoriesMap(Map<String, PriceCategoryWithPrice> priceCategoriesMap) {
        this.priceCategoriesMap = priceCategoriesMap;
    }


    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setPriceUtils(PriceUtilsDeprecated priceUtils) {
        this.priceUtils = priceUtils;
    }

    public void setProductCommentsMap(Map<String, String> productCommentsMap) {
        this.productCommentsMap = productCommentsMap;
    }

    /**
     * A changed price returns early and leaves the currency and category as they are. A personal
     * fixed price sets the price and currency but not the category. When no category price
     * matches, the previous price stays.
     */
    public void setProductPrice(Product product, int formType, ProductCount productCount) {
        Double changedPrice = getChangedPriceByForm(product, formType);
        productCount.setProduct(product);
        if (changedPrice != null) {
            productCount.setPrice(changedPrice);
            productCount.setProduct(product);
            return;
        }

        Discount groupDiscount = discountMap.get(product.getGroupId());
        double discount = 1;
        if (groupDiscount != null)
            discount = ((100d - groupDiscount.getPercent()) / 100d);
        PersonalPrice personalPrice = personalPriceByProductId.get(product.getId());
        if (personalPrice != null && personalPrice.getPrice() != 0) {
            productCount.setPrice(personalPrice.getPrice());
            productCount.setCurrencyIso(personalPrice.getCurrencyIso());
        } else if (personalPrice != null && personalPrice.getDiscount() != 0) {
            String priceCategoryId = getPriceCategoryIdForForm(product, formType);
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                    // The personal discount applies only when the group factor is exactly 1. That
                    // includes a group discount of 0%: category price 50 with a personal 10% gives
                    // 45, while a group discount of 20% gives 40.
                    if (discount == 1) {
                        discount = ((100d - personalPrice.getDiscount()) / 100d);
                    }
                    productCount.setCurrencyIso(productPrice.getCurrencyIso());
                    productCount.setPrice(productPrice.getPrice() * discount);
                    productCount.setPriceCategoryId(productPrice.getPriceCategoryId());
                }
            }
        } else {
            String priceCategoryId = getPriceCategoryIdForForm(product, formType);
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (productPrice.getPriceCategoryId().equals(priceCategoryId)) {
                    productCount.setCurrencyIso(productPrice.getCurrencyIso());
                    // The group discount factor is 1 when the product's group has no discount
                    // entry.
                    productCount.setPrice(productPrice.getPrice() * discount);
                    productCount.setProduct(product);
                    productCount.setPriceCategoryId(priceCategoryId);
                }
            }
        }
    }

    public void setRelationshipCurrencyIso(String relationshipCurrencyIso) {
        this.relationshipCurrencyIso = relationshipCurrencyIso;
    }
}
