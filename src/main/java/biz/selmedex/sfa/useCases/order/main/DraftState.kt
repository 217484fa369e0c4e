/*
 * Lists the save states an order draft can take.
 */
package biz.selmedex.sfa.useCases.order.main

enum class DraftState {
    SAVED, SAVING, ERROR, NOT_SAVED
}
