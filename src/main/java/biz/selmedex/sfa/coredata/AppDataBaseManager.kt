/*
 * Holds one shared database handle from DataSource and a PaymentDao built on it.
 */
package biz.selmedex.sfa.coredata

import biz.selmedex.sfa.data.database.dao.PaymentDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataBaseManager @Inject constructor() {

    val storIOSQLite = DataSource.getInstance().storIOSQLite
    val paymentDao = PaymentDao(storIOSQLite)
}
