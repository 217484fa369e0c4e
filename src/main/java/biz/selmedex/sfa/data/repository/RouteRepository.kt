/*
 * Exposes the distinct route week numbers as a Flowable, reading them through a fixed DAO object
 * rather than an injected one.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.database.dao.RouteDetailsDao
import biz.selmedex.sfa.data.database.dao.RouteDetailsDaoImpl

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RouteRepository @Inject constructor() {

    private val routeDetailsDao: RouteDetailsDao = RouteDetailsDaoImpl

    /**
     * Passes the DAO stream through unchanged, with no mapping or filtering here.
     */
    fun getRouteWeekNumbers(): Flowable<List<Int>> = routeDetailsDao.getDistinctWeekNumbers()

}
