/*
 * Turns a contact list into UI models, one per contact in the same order, and is usable directly
 * in an RxJava map.
 */
package biz.selmedex.sfa.useCases.tradeOutlet

import biz.selmedex.sfa.data.models.models.Contact
import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel
import io.reactivex.functions.Function

object ContactUIMapper : Function<List<Contact>, List<ContactUIModel>>{
    override fun apply(it: List<Contact>): List<ContactUIModel> {
        val result = mutableListOf<ContactUIModel>()

        for (contact in it)
            result.add(ContactUIModel(contact))

        return result
    }

}
