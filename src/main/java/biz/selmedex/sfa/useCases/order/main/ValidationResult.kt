/*
 * Holds whether validation passed, with an optional error message.
 */
package biz.selmedex.sfa.useCases.order.main

data class ValidationResult(
    val valid: Boolean,
    val error: String?
)
