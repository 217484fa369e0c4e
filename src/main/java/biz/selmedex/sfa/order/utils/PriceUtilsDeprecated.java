/*
 * Picks a price category for a Product or a DomainProduct, with a parallel method for each type
 * holding the same logic. The first choice is an explicit per-order-type category from
 * PriceCategoryWithPrice. After that come the brand category and then the stored
 * relationshipPriceCategoryId, with a fallback along ascending order indices when a category has
 * no price. The Builder requires the relationship category id as well as the categories and the
 * brand map, and builds the order-index map from the category list.
 */
package biz.selmedex.sfa.order.utils;

import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TreeMap;

public class PriceUtilsDeprecated {
    /**
     * Default category for the relationship. It is the last fallback of both getPriceCategoryId
     * overloads, and the Builder requires it to be non-null.
     */
    public String relationshipPriceCategoryId;
    public List<PriceCategory> priceCategories;
    public Map<String, String> brandPriceCategories;
    /**
     * Maps ascending order index to category id, built by the Builder from categories that have an
     * order index.
     */
    public NavigableMap<Integer, String> priceCategoryIdByOrderIndex;

    /**
     * Returns the entry with the next larger order index, or null when the given entry is the
     * highest.
     */
    public final Map.Entry<Integer, String> higherEntry(Map.Entry<Integer, String> priceCategoryWithOrderIndex) {
        return priceCategoryIdByOrderIndex.higherEntry(priceCategoryWithOrderIndex.getKey());
    }

    /**
     * Walks down the order index chain from the given category until a category with a price is found.
     */
    @Nullable
    public final String findPriceCategoryFromOrder(Product product, String priceCategoryId) {
        // Each step to a higher index updates priceCategoryId, and because iteration is ascending,
        // the next loop pass reaches that entry and can step again. Example: with A, B and C at
        // indices 1 to 3 and a start of B, C is tried and returned if it has a price; otherwise
        // the result is null. An id absent from the map gives null at once.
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
    public final String findDomainPriceCategoryFromOrder(DomainProduct product, String priceCategoryId) {
        // Performs the same walk as findPriceCategoryFromOrder, applied to a DomainProduct's
        // prices.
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
    public final String findBrandPriceCategory(Product product) {
        // Returns the brand category if the product has a price in it, otherwise the result of
        // walking on from it, which may be null. A brand with no mapping gives null.
        String brandPriceCategoryId = brandPriceCategories.get(product.getBrandId());
        if (brandPriceCategoryId != null) {
            if (hasPrice(product.getProductPrices(), brandPriceCategoryId)) {
                return brandPriceCategoryId;
            } else {
                return findPriceCategoryFromOrder(product, brandPriceCategoryId);
            }
        }
        return null;
    }

    @Nullable
    public final String findDomainBrandPriceCategory(DomainProduct product) {
        // DomainProduct counterpart of findBrandPriceCategory.
        String brandPriceCategoryId = brandPriceCategories.get(product.getBrandId());
        if (brandPriceCategoryId != null) {
            if (hasPrice(product.getProductPrices(), brandPriceCategoryId)) {
                return brandPriceCategoryId;
            } else {
                return findDomainPriceCategoryFromOrder(product, brandPriceCategoryId);
            }
        }
        return null;
    }

    /**
     * Only entries with a matching category id and a non-null price count, and a null id never
     * matches.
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
     * An explicit category wins when the order type selects it: orderType 1 uses
     * getPriceCategoryF1 and orderType 2 uses getPriceCategoryF2. A null choice or any other type
     * falls through to the brand category, then the relationship category if it has a price, then
     * the chain after it. If all of these fail, the relationship id is returned even without a
     * price. Example: orderType 2 with F2 null and F1 set skips both overrides.
     */
    public String getPriceCategoryId(Product product, int orderType, PriceCategoryWithPrice priceCategoryWithPrice) {
        if (priceCategoryWithPrice != null) {
            if (priceCategoryWithPrice.getPriceCategoryF1() != null && (orderType == 1)) {
                return priceCategoryWithPrice.getPriceCategoryF1();
            }

            if (priceCategoryWithPrice.getPriceCategoryF2() != null && (orderType == 2)) {
                return priceCategoryWithPrice.getPriceCategoryF2();
            }
        }

        String brandPriceCategoryId = findBrandPriceCategory(product);
        if (brandPriceCategoryId != null)
            return brandPriceCategoryId;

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
     * Follows the same order of choices as the Product overload, using the DomainProduct brand and
     * chain lookups.
     */
    public String getPriceCategoryId(DomainProduct product, int orderType, PriceCategoryWithPrice priceCategoryWithPrice) {
        if (priceCategoryWithPrice != null) {
            if (priceCategoryWithPrice.getPriceCategoryF1() != null && (orderType == 1)) {
                return priceCategoryWithPrice.getPriceCategoryF1();
            }

            if (priceCategoryWithPrice.getPriceCategoryF2() != null && (orderType == 2)) {
                return priceCategoryWithPrice.getPriceCategoryF2();
            }
        }

        String brandPriceCategoryId = findDomainBrandPriceCategory(product);
        if (brandPriceCategoryId != null)
            return brandPriceCategoryId;

        if (hasPrice(product.getProductPrices(), relationshipPriceCategoryId)) {
            return relationshipPriceCategoryId;
        } else {
            String priceCategoryFromOrder = findDomainPriceCategoryFromOrder(product, relationshipPriceCategoryId);
            if (priceCategoryFromOrder != null) {
                return priceCategoryFromOrder;
            }
        }

        return relationshipPriceCategoryId;
    }

    public static class Builder {
        public String relationshipPriceCategoryId;
        public List<PriceCategory> priceCategories;
        public Map<String, String> brandPriceCategories;
        public NavigableMap<Integer, String> priceCategoryIdByOrderIndex;

        public final void buildOrderIndexMap(List<PriceCategory> priceCategories) {
            // Rebuilt on each setPriceCategories call. A repeated order index keeps the later
            // category.
            priceCategoryIdByOrderIndex = new TreeMap<>();
            for (PriceCategory priceCategory : priceCategories) {
                if (priceCategory.getOrderIndex() != null)
                    priceCategoryIdByOrderIndex.put(priceCategory.getOrderIndex(), priceCategory.getId());
            }
        }

        /**
         * Throws NullPointerException with the given message for the first missing input.
         * priceCategoryIdByOrderIndex is set only by setPriceCategories.
         */
        public final void validate() {
            Objects.requireNonNull(relationshipPriceCategoryId, "RelationshipPriceCategoryId can't be null");
            Objects.requireNonNull(priceCategories, "PriceCategories can't be null");
            Objects.requireNonNull(brandPriceCategories, "BrandPriceCategoriesMap can't be null");
            Objects.requireNonNull(priceCategoryIdByOrderIndex, "PriceCategoryIdByOrderIndexMap can't be null");
        }

        public Builder setRelationshipPriceCategoryId(String relationshipPriceCategoryId) {
            this.relationshipPriceCategoryId = relationshipPriceCategoryId;
            return this;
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

        /**
         * Validates before constructing, so a missing setter call fails here instead of later in a
         * lookup.
         */
        public PriceUtilsDeprecated build() {
            validate();
            return new PriceUtilsDeprecated(relationshipPriceCategoryId, priceCategories, brandPriceCategories, priceCategoryIdByOrderIndex);
        }


    }

    /**
     * Stores the given references directly, so the builder's list and maps are shared with the new
     * instance.
     */
    public PriceUtilsDeprecated(String relationshipPriceCategoryId, List<PriceCategory> priceCategories, Map<String, String> brandPriceCategories, NavigableMap<Integer, String> priceCategoryIdByOrderIndex) {
        this.relationshipPriceCategoryId = relationshipPriceCategoryId;
        this.priceCategories = priceCategories;
        this.brandPriceCategories = brandPriceCategories;
        this.priceCategoryIdByOrderIndex = priceCategoryIdByOrderIndex;
    }

}
