package biz.selmedex.sfa.useCases.order.settings.validation

/**
 * Stateless; a null productStates always yields no conflicts.
 */
class ProductsValidator {
    /**
     * Проверить, будут ли удалены все добавленные в заказ товары из-за изменения ценовой категории
     *
     * @param productStates список товаров в заказе
     * @param newPriceCategoryId будущая ценовая категория
     * @return true - если все добавленные товары конфликтуют с ценовой категорией и будут удалены
     */
    fun allAddedProductsWillBeDeleted(
        productStates: ProductStates?,
        newPriceCategoryId: String?
    ): Boolean {
        // With null productStates or a null list, the -1 fallback never equals a size, so the
        // result is false. An empty list gives 0 == 0, so true. Products with no count or no price
        // dependency are never conflicts, so any such product makes the result false.
        return getConflictProducts(productStates, newPriceCategoryId).size ==
                (productStates?.addedProducts?.size ?: -1)
    }

    /**
     * Получить список товаров из всех которые добавлены в заказ и будут удалены из-за изменения ценовой категории
     *
     * @param productStates список товаров в заказе
     * @param newPriceCategoryId будущая ценовая категория
     * @return список конфликтующих продуктов
     */
    fun getConflictProducts(
        productStates: ProductStates?,
        newPriceCategoryId: String?
    ): List<AddedProductState> {
        // Without a target category nothing can conflict.
        if (newPriceCategoryId == null)
            return emptyList()

        val priceDependsProducts = productStates?.addedProducts?.filter {
            it.priceDependsOnPriceCategory
        }
            ?: return emptyList()

        val conflictProducts = mutableListOf<AddedProductState>()
        for (price in priceDependsProducts) {
            // Null, zero or negative counts are not added products and never conflict.
            val hasCount = price.addedCount != null && price.addedCount > 0.0
            val isSelectedPriceCategoryContains =
                price.productPrices?.contains(newPriceCategoryId) ?: false
            if (hasCount && !isSelectedPriceCategoryContains)
                conflictProducts.add(price)
        }
        return conflictProducts
    }

    /**
     * Получить добавленные товары, ни одна цена которых не входит в ценовые категории выбранного способа приобретения
     *
     * @param selectedRelationshipPriceCategories ценовые категории выбранного способа приобретения
     * @param productStates список товаров в заказе
     * @return список конфликтующих продуктов
     */
    fun getConflictProductsWithoutChangingPriceCategory(
        selectedRelationshipPriceCategories: List<String>?,
        productStates: ProductStates?
    ): List<AddedProductState> {
        val priceDependsProducts = productStates?.addedProducts?.filter {
            it.priceDependsOnPriceCategory
        }
            ?: return emptyList()

        // A set drops equal entries, since the data class compares by value, and it does not keep
        // input order.
        val conflictProducts = hashSetOf<AddedProductState>()
        for (price in priceDependsProducts) {
            val hasCount = price.addedCount != null && price.addedCount > 0.0
            if (!hasCount)
                continue

            // True when any product category appears in the selected list. A null list on either
            // side gives false, so every counted product conflicts.
            val isSelectedPriceCategoryContains = price.productPrices?.any { productCategoryId ->
                selectedRelationshipPriceCategories?.any {
                    selectedRelationshipPriceCategory -> productCategoryId == selectedRelationshipPriceCategory
                } ?: false
            } ?: false

            if (!isSelectedPriceCategoryContains)
                conflictProducts.add(price)
        }
        return conflictProducts.toList()
    }

    /**
     * Получить добавленные товары, конфликтующие со сменой ценовой категории.
     * Товары со старой ценовой категорией проверяются на наличие новой категории,
     * остальные - на наличие своей категории среди категорий выбранного способа приобретения
     *
     * @param selectedRelationshipPriceCategories ценовые категории выбранного способа приобретения
     * @param productStates список товаров в заказе
     * @param oldPriceCategoryId текущая ценовая категория
     * @param newPriceCategoryId будущая ценовая категория
     * @return список конфликтующих продуктов
     */
    fun getConflictProductsInPriceCategory(
        selectedRelationshipPriceCategories: List<String>?,
        productStates: ProductStates?,
        oldPriceCategoryId: String?,
        newPriceCategoryId: String?
    ): List<AddedProductState> {
        if (newPriceCategoryId == null)
            return emptyList()

        val priceDependsProducts = productStates?.addedProducts?.filter {
            it.priceDependsOnPriceCategory
        }
            ?: return emptyList()

        val conflictProducts = mutableListOf<AddedProductState>()
        for (price in priceDependsProducts) {
            val hasCount = price.addedCount != null && price.addedCount > 0.0
            // Both ids being null also counts as the old category.
            val isUsedOldPriceCategory = price.priceCategoryId == oldPriceCategoryId
            if (isUsedOldPriceCategory) {
                val isSelectedPriceCategoryContains =
                    price.productPrices?.contains(newPriceCategoryId) ?: false
                if (hasCount && !isSelectedPriceCategoryContains)
                    conflictProducts.add(price)
            } else {
                if (hasCount) {
                    // A null list of selected categories makes every counted product a conflict.
                    if (selectedRelationshipPriceCategories == null ||
                        !selectedRelationshipPriceCategories.any {
                            it == price.priceCategoryId
                    }) {
                        conflictProducts.add(price)
                    }
                }
            }
        }
        return conflictProducts
    }

    /**
     * Проверить, имеются ли добавленные товары
     *
     * @param productStates список товаров в заказе
     * @return true - если есть хотя бы один добавленный товар
     */
    fun hasAddedProducts(
        productStates: ProductStates?
    ): Boolean {
        // Unlike the conflict checks, price dependency is ignored here, and null counts are not
        // added.
        return productStates?.addedProducts?.any {
            it.addedCount?.let { count -> count > 0.0 } ?: false
        }
            ?: return false
    }

    /**
     * Проверка, является ли новый способ приобретения и ценовая категорию
     * удобными для добавленных продуктов.<br>
     *
     * @param productStates список добавленных продуктов
     * @param newPriceCategoryId будущая ценовая категория
     * @return true - если изменение способа приобретения и ценовой категории не повлияет
     * на существующие добавленные продукты
     */
    fun selectedSettingsValidForProducts(
        productStates: ProductStates?,
        newPriceCategoryId: String?
    ): Boolean =
        getConflictProducts(productStates, newPriceCategoryId).isEmpty()
}
