/*
 * Deletes the ObjectBox sum records linked to one order, wrapped in a Flowable so the query and
 * removal run only on subscription.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel_
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel_

import io.objectbox.Box
import io.reactivex.Flowable

import javax.inject.Inject

class SumLocalRepository @Inject constructor(private val sumBox: Box<SumDBModel>) {

    fun removeSumsByOrderId(orderId: String): Flowable<Unit> {
        return Flowable.fromCallable {
            val builder = sumBox.query()
            // Follows each sum's order link and keeps those whose order id equals orderId; an
            // unknown id finds an empty list, so nothing is removed.
            builder.link(SumDBModel_.order).equal(OrderDbModel_.id, orderId)
            builder.build().find()
        }.map { sumBox.remove(it) }
    }

}
