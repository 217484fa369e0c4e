/*
 * Contact shown in the UI, whose name and mobile numbers are joined into display strings by the
 * secondary constructor. getDIffUtilId returns the contact id as the item's diff identity.
 */
package biz.selmedex.sfa.ui.tradeOutlet

import biz.selmedex.sfa.data.models.models.Contact
import biz.selmedex.sfa.interfaces.DisplayableItem

data class ContactUIModel(
        val id: String,
        val name: String,
        val number: String,
        val tradeOutletId: String
) : DisplayableItem {
    override fun getDIffUtilId(): String? {
        return id
    }

    constructor(contact: Contact) : this(
            id = contact.id,
            name = contact.buildFullName(),
            number = contact.buildMobileNumbersString(),
            tradeOutletId = contact.tradeOutletId
    )
}
