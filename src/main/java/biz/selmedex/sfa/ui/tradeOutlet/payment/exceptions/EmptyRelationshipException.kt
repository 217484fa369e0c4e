/*
 * Unchecked exception with no message or cause of its own.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.exceptions

class EmptyRelationshipException : RuntimeException()
