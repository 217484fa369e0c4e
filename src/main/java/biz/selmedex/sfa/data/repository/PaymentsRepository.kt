/*
 * Exposes payment lookup by id, taking the PaymentDao from the shared database manager once, at
 * construction.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.coredata.AppDataBaseManager
import biz.selmedex.sfa.data.database.dao.PaymentDao
import biz.selmedex.sfa.data.models.models.Payment
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentsRepository @Inject constructor(dataBase: AppDataBaseManager) {

    private val paymentDao: PaymentDao = dataBase.paymentDao

    /**
     * Passes the Flowable from PaymentDao through unchanged.
     */
    fun getPaymentById(id: String): Flowable<Payment> = paymentDao.getPaymentById(id)
}
