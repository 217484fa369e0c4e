/*
 * Decides whether the cached order may be saved, returning a ValidationResult with a localized
 * message for the first rule that fails. validate checks, in order: that products were added, that
 * no draft is saved while an existing order is edited, the stock and debt-limit blocks enabled in
 * orderBlocks, and, for non-draft saves, the delivery date.
 */
package biz.selmedex.sfa.useCases.order.main.business

import android.app.Application
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStoreImpl
import biz.selmedex.sfa.order.utils.TimeIgnoringComparator
import biz.selmedex.sfa.useCases.order.main.ValidationResult
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import java.util.Calendar
import javax.inject.Inject

class OrderValidator @Inject constructor(
    private val orderCache: OrderCache,
    private val debtRelationshipDataStore: DebtRelationshipDataStoreImpl,
    private val orderSumProvider: OrderSumProvider,
    private val context: Application
) {

    /**
     * True when any added product has a warehouse whose stock equals exactly 0.0; a product
     * missing from orderCache.products, or without stocks, never counts as out of stock.
     */
    private fun hasOutOfStockProducts(): Boolean =
        orderCache.added.any { (productId, value) ->
            val stocks = orderCache.products[productId]?.stocks
            value.countByWarehouse.keys.any { warehouseId -> stocks?.getByWarehouse(warehouseId) == 0.0 }
        }

    private fun isRelationshipLimitExceeded(): Boolean {
        // With no limit set, the check passes at once and no debts are loaded.
        val limit = orderCache.relationship._limit ?: return false
        val debts = debtRelationshipDataStore.getRelationshipDebtsBlocking(orderCache.relationship.id) ?: emptyList()
        val targetCurrency = orderCache.relationship.getCurrencyIso()

        // Debts in other currencies are converted into the relationship's currency before summing.
        val totalDebt = debts.sumOf { debt ->
            if (debt.currencyIso == targetCurrency) return@sumOf debt.sum
            orderSumProvider.convertToCurrency(debt.sum, debt.currencyIso, targetCurrency)
        }

        val orderSum = orderSumProvider.getSumsInCurrencies()
            .find { it.currencyIso == targetCurrency }
            ?.sum ?: 0.0

        // The limit may be reached but not passed: with limit 1000 and debts of 700, an order of
        // 300 passes and an order of 301 fails.
        return totalDebt + orderSum > limit
    }

    fun validate(saveAsDraft: Boolean = false): ValidationResult {
        return if (orderCache.added.isEmpty()) {
            ValidationResult(false, context.getString(R.string.added_products_are_empty))
        } else if (orderCache.orderSettings.orderEditId != null && saveAsDraft) {
            ValidationResult(false, context.getString(R.string.can_not_save_draft_because_editing_order))
        } else {
            // With no orderBlocks neither block check runs; when both are enabled, out of stock is
            // reported before the limit.
            val orderBlocks = orderCache.userSettings.orderBlocks
            val validDeliveryDate = if (orderBlocks == null) {
                true
            } else when {
                "outOfStock" in orderBlocks && hasOutOfStockProducts() ->
                    return ValidationResult(false, context.getString(R.string.out_of_stocks_block_message))

                "limit" in orderBlocks && isRelationshipLimitExceeded() ->
                    return ValidationResult(false, context.getString(R.string.relationship_debt_exceeded))

                else -> true
            }

            // Drafts skip the delivery date check.
            if (validDeliveryDate && !saveAsDraft) {
                // Form type 1 uses deliveryDate; any other type uses deliveryDateF2.
                val deliveryDate = if (orderCache.orderSettings.formType == 1) {
                    orderCache.orderSettings.deliveryDate
                } else {
                    orderCache.orderSettings.deliveryDateF2
                }
                val deliveryDateCalendar = Calendar.getInstance().apply { timeInMillis = deliveryDate }
                val currentDateCalendar = Calendar.getInstance()

                val timeIgnoringComparator: Comparator<Calendar> = TimeIgnoringComparator()
                val dateCompareRes =
                    timeIgnoringComparator.compare(deliveryDateCalendar, currentDateCalendar)

                // Only a negative comparison rejects the date, so a result of zero passes.
                if (dateCompareRes < 0)
                    ValidationResult(false, context.getString(R.string.delivery_date_expired))
                else
                    ValidationResult(validDeliveryDate, null)
            } else {
                ValidationResult(true, null)
            }
        }
    }

}
