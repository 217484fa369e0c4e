/*
 * Pairs a contact with the action taken on it; OPEN is the only action.
 */
package biz.selmedex.sfa.adapters.clickData

import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel

data class ContactClickData(val type: Type, val contact: ContactUIModel) {
    enum class Type {
        OPEN
    }
}
