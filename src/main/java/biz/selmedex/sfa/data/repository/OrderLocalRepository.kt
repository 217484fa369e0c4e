/*
 * Reads, replaces and deletes orders in an ObjectBox box, matching them by their string id rather
 * than by the box key, and wraps each operation in a Flowable.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel_
import io.objectbox.Box
import io.reactivex.Flowable
import javax.inject.Inject

class OrderLocalRepository @Inject constructor(
        private val orderBox: Box<OrderDbModel>
) {

    fun deleteById(id: String): Flowable<Boolean> =
            Flowable.fromCallable {
                // Emits the result of removing the first match, or false when no order has that
                // id.
                orderBox.query().equal(OrderDbModel_.id, id).build().findFirst()?.let {
                    orderBox.remove(it)
                } ?: false
            }

    /**
     * The query runs when this method is called, not on subscription, because Flowable.just takes
     * an already computed value; a missing order is wrapped as null.
     */
    fun getOrderById(id: String): Flowable<Optional<OrderDbModel>> =
            Flowable.just(Optional(orderBox.query().equal(OrderDbModel_.id, id).build().findFirst()))

    // Stored orders with the same id are removed before the new one is put.
    fun saveOrder(order: OrderDbModel): Flowable<Long> =
            Flowable.fromCallable { orderBox.query().equal(OrderDbModel_.id, order.id).build().find() }
                    .map { orderBox.remove(it) }
                    .map { orderBox.put(order) }
}
