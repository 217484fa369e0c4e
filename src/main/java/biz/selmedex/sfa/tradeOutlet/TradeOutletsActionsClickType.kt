/*
 * Lists the same ten outlet actions as the bottom sheet's nested ClickType, as a top-level enum.
 */
package biz.selmedex.sfa.tradeOutlet

enum class TradeOutletsActionsClickType {
    INFO,
    CREATE_TASK,
    CHECK_IN,
    ORDER,
    PAYMENT,
    PHOTO,
    REFUND,
    SURVEYS,
    STORE_CHECK,
    EQUIPMENT
}
