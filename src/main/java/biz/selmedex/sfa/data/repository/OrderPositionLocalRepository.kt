/*
 * Stores, finds and deletes order positions in ObjectBox, selecting them through their order link
 * by the linked order's string id.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel_
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel_
import io.objectbox.Box
import io.reactivex.Flowable
import javax.inject.Inject

class OrderPositionLocalRepository @Inject constructor(
        private val orderPositionBox: Box<OrderPositionDbModel>
) {

    fun saveOrderPositions(positions: List<OrderPositionDbModel>): Flowable<Unit> {
        // put runs at call time, before anyone subscribes, because Flowable.just takes an already
        // computed value.
        return Flowable.just(orderPositionBox.put(positions))
    }

    fun removeOrderPositionsByOrderId(orderId: String): Flowable<Unit> =
            Flowable.fromCallable {
                orderPositionBox.query().apply {
                    // Joins through the order relation and keeps the positions whose linked order
                    // has this id; the query runs on subscription.
                    link(OrderPositionDbModel_.order).equal(OrderDbModel_.id, orderId)
                }.build()
                        .find()
            }.map(orderPositionBox::remove)

    fun getOrderPositionsByOrderId(orderId: String): Flowable<List<OrderPositionDbModel>> =
            Flowable.fromCallable {
                return@fromCallable orderPositionBox.query().apply {
                    link(OrderPositionDbModel_.order).equal(OrderDbModel_.id, orderId)
                }.build().find()
            }
}
