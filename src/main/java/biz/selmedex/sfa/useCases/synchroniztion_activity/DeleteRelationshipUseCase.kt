/*
 * Deletes everything stored for a list of relationship ids across five data stores: orders,
 * invoices, payments and refunds first, and the relationships themselves last. A null or empty
 * list makes the call do nothing.
 */
package biz.selmedex.sfa.useCases.synchroniztion_activity

import android.annotation.SuppressLint
import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore
import biz.selmedex.sfa.data.datastore.order.OrderDataStore
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStore

class DeleteRelationshipUseCase(
    private val orderDataStore: OrderDataStore,
    private val invoiceDataStore: InvoiceDataStore,
    private val paymentDataStore: PaymentDataStore,
    private val refundDataStore: RefundDataStore,
    private val relationshipDataStore: RelationshipDataStore){

    @SuppressLint("CheckResult")
    fun delete(relationshipIds: List<String>?) {
        // Returning here on null or empty input means no store is called, and it is also what lets
        // the non-null assertion on the relationship delete hold.
        if (!CollectionsUtils.notNullAndNotEmpty(relationshipIds)) {
            return
        }

        orderDataStore.deleteOrdersByRelationshipIds(relationshipIds)
        invoiceDataStore.deleteByRelationshipIds(relationshipIds)
        paymentDataStore.deleteByRelationshipIds(relationshipIds)
        refundDataStore.deleteByRelationshipIds(relationshipIds)
        // Relationships are removed only after every dependent record keyed by the same ids.
        relationshipDataStore.deleteByRelationshipIds(relationshipIds!!)
    }

}
