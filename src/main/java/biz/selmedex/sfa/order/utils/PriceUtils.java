/*
 * Picks which price category applies to a product, trying in turn a brand-specific category, a
 * group-specific category and the relationship's category. A category counts only if the product
 * has a non-null price in it. When the preferred category has none, findPriceCategoryFromOrder
 * walks on to categories with higher order indices until one has a price. The Builder derives the
 * order-index map from the category list, so setPriceCategories must run before build. build
 * rejects a null category list, brand map or order-index map.
 */
package biz.selmedex.sfa.order.utils;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TreeMap;

public class PriceUtils {
    public final List<PriceCategory> priceCategories;
    public final Map<String, String> brandPriceCategories;
    public final Map<String, String> groupPriceCategories;
    /**
     * Maps ascending order index to category id. Categories without an order index are absent, so
     * the fallback chain never reaches them.
     */
    public final NavigableMap<Integer, String> priceCategoryIdByOrderIndex;

    /**
     * Returns the entry with the next larger order index, or null for the highest one.
     */
    public final Map.Entry<Integer, String> higherEntry(Map.Entry<Integer, String> priceCategoryWithOrderIndex) {
        return priceCategoryIdByOrderIndex.higherEntry(priceCategoryWithOrderIndex.getKey());
    }

    /**
     * Walks down the order index chain from the given category until a category with a price is found.
     */
    @Nullable
    public final String findPriceCategoryFromOrder(DomainProduct product, String priceCategoryId) {
        // Iteration is ascending, so after moving to the next category, the following loop pass
        // lands on that entry and can step again. Example: with A, B and C at indices 1, 2 and 3
        // and a start of A, B is tried, then C. If neither has a price, or the start id is not in
        // the map, null is returned. Categories below the start are never tried.
        if (priceCategoryIdByOrderIndex.containsValue(priceCategoryId)) {
            for (Map.Entry<Integer, String> priceCategoryWithOrderIndex : priceCategoryIdByOrderIndex.entrySet()) {
                Map.Entry<Integer, String> nextPriceCategoryWithOrderIndex = higherEntry(priceCategoryWithOrderIndex);
                if (priceCategoryWithOrderIndex.getValue().equals(priceCategoryId) && nextPriceCategoryWithOrderIndex != null) {
                    priceCategoryId = nextPriceCategoryWithOrderIndex.getValue();
                    if (hasPrice(product.getProductPrices(), priceCategoryId)) {
                        return priceCategoryId;
                    }
                }
            }
        }

        return null;
    }

    @Nullable
    public final String findBrandPriceCategory(DomainProduct product) {
        if (product != null) {
            // The brand category wins outright when the product has a price in it. Otherwise the
            // chain starts from that brand category, and its result is returned even when it is
            // null.
            String brandPriceCategoryId = brandPriceCategories.get(product.getBrandId());
            if (brandPriceCategoryId != null) {
                if (hasPrice(product.getProductPrices(), brandPriceCategoryId)) {
                    return brandPriceCategoryId;
                } else {
                    return findPriceCategoryFromOrder(product, brandPriceCategoryId);
                }
            }
        }

        return null;
    }


    @Nullable
    public final String findGroupPriceCategory(DomainProduct product) {
        if (product != null) {
            // Works like the brand lookup but is keyed by group id.
            String groupPriceCategoryId = groupPriceCategories.get(product.getGroupId());
            if (groupPriceCategoryId != null) {
                if (hasPrice(product.getProductPrices(), groupPriceCategoryId)) {
                    return groupPriceCategoryId;
                } else {
                    return findPriceCategoryFromOrder(product, groupPriceCategoryId);
                }
            }
        }

        return null;
    }

    /**
     * A matching entry whose price is null does not count, and a null category id never matches.
     */
    public final boolean hasPrice(List<ProductPrice> productPrices, String priceCategoryId) {
        if (priceCategoryId == null)
            return false;

        for (ProductPrice productPrice : productPrices) {
            if (productPrice.getPriceCategoryId() != null && productPrice.getPriceCategoryId().equals(priceCategoryId) &&
                    productPrice.getPrice() != null) {
                return true;
            }
        }
        return false;
    }

    public List<PriceCategory> getPriceCategories() {
        return priceCategories;
    }

    /**
     * Priority is brand category, group category, the relationship category if it has a price,
     * then the chain after the relationship category. If none yields a price, the relationship id
     * is still returned, so callers may get a category with no price for this product.
     */
    public String getPriceCategoryId(DomainProduct product, String relationshipPriceCategoryId) {
        String brandPriceCategoryId = findBrandPriceCategory(product);
        if (brandPriceCategoryId != null)
            return brandPriceCategoryId;

        String groupPriceCategoryId = findGroupPriceCategory(product);
        if (groupPriceCategoryId != null) {
            return groupPriceCategoryId;
        }

        if (hasPrice(product.getProductPrices(), relationshipPriceCategoryId)) {
            return relationshipPriceCategoryId;
        } else {
            String priceCategoryFromOrder = findPriceCategoryFromOrder(product, relationshipPriceCategoryId);
            if (priceCategoryFromOrder != null) {
                return priceCategoryFromOrder;
            }
        }

        return relationshipPriceCategoryId;
    }

    /**
     * Only categories in priceCategories are checked, so prices under unknown category ids are
     * ignored. A null or empty list gives false.
     */
    public boolean isAnyPriceExists(List<ProductPrice> productPrices) {

        if (!CollectionsUtils.notNullAndNotEmpty(productPrices)) {
            return false;
        }
        for (PriceCategory priceCategory : priceCategories) {
            if (hasPrice(productPrices, priceCategory.getId())) {
                return true;
            }
        }

        return false;
    }

    public static class Builder {
        public List<PriceCategory> priceCategories;
        public Map<String, String> brandPriceCategories;
        public Map<String, String> groupPriceCategories;
        public NavigableMap<Integer, String> priceCategoryIdByOrderIndex;

        public final void buildOrderIndexMap(List<PriceCategory> priceCategories) {
            // Makes a new map on each call, so calling setPriceCategories again replaces the
            // index. A repeated order index keeps the later category.
            priceCategoryIdByOrderIndex = new TreeMap<>();
            for (PriceCategory priceCategory : priceCategories) {
                if (priceCategory.getOrderIndex() != null)
                    priceCategoryIdByOrderIndex.put(priceCategory.getOrderIndex(), priceCategory.getId());
            }
        }

        public final void validate() {
            Objects.requireNonNull(priceCategories, "PriceCategories can't be null");
            Objects.requireNonNull(brandPriceCategories, "BrandPriceCategoriesMap can't be null");
            Objects.requireNonNull(priceCategoryIdByOrderIndex, "PriceCategoryIdByOrderIndexMap can't be null");
        }

        public Builder setPriceCategories(List<PriceCategory> priceCategories) {
            this.priceCategories = priceCategories;
            buildOrderIndexMap(priceCategories);
            return this;
        }

        public Builder setBrandPriceCategoriesMap(Map<String, String> brandPriceCategories) {
            this.brandPriceCategories = brandPriceCategories;
            return this;
        }

        public Builder setGroupPriceCategoriesMap(Map<String, String> groupPriceCategories) {
            this.groupPriceCategories = groupPriceCategories;
            return this;
        }

        public PriceUtils build() {
            validate();
            return new PriceUtils(priceCategories, brandPriceCategories, groupPriceCategories, priceCategoryIdByOrderIndex);
        }
    }

    public PriceUtils(List<PriceCategory> priceCategories, Map<String, String> brandPriceCategories, Map<String,
            String> groupPriceCategories, NavigableMap<Integer, String> priceCategoryIdByOrderIndex) {
        this.priceCategories = priceCategories;
        this.brandPriceCategories = brandPriceCategories;
        this.groupPriceCategories = groupPriceCategories;
        this.priceCategoryIdByOrderIndex = priceCategoryIdByOrderIndex;
    }

}
