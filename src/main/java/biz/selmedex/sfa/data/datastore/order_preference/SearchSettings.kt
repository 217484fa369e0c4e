package biz.selmedex.sfa.data.datastore.order_preference

/**
 * Настройки отображения продуктов при заказе.
 */
data class SearchSettings(
    val selectedGroups: List<String> = emptyList(),
    val isSortByBrands: Boolean = false,
    /**
     * Если есть хотя бы одна поставка у данного продукта, отображать его.
     * Даже если доступности 0
     */
    val isWithoutEmptyStocks: Boolean = false,
    /**
     * Если сумма поставок по одному складу = 0, показывать нет на складе, не суммировать доступность без фильтрации по складу
     */
    val isWithoutEmptyStocksByOneWarehouse: Boolean = true,
    val isWithoutEmptyPrice: Boolean = false,
)
