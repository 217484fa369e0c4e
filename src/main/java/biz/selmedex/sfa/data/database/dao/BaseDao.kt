/*
 * An empty abstract base class that PaymentDao and RouteDao extend.
 */
package biz.selmedex.sfa.data.database.dao

abstract class BaseDao
