/*
 * Exception carrying the message for a product id missing from the order cache.
 */
package biz.selmedex.sfa.useCases.order.main

data class ProductNotFoundException(val mess: String) : Exception(mess)
