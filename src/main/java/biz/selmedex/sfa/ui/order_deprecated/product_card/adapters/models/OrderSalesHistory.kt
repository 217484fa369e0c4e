/*
 * A SalesHistory subtype with no added members, told apart purely by type.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models

class OrderSalesHistory : SalesHistory()
