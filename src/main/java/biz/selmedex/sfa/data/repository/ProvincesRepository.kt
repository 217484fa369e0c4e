/*
 * Supplies the province list as a Flowable read from the ProvincesDaoImpl object.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.database.dao.ProvincesDao
import biz.selmedex.sfa.data.database.dao.ProvincesDaoImpl
import biz.selmedex.sfa.data.database.entity.Province
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProvincesRepository @Inject constructor() {

    /**
     * Bound to the ProvincesDaoImpl object directly rather than injected, so the constructor takes
     * no arguments.
     */
    private val provincesDao: ProvincesDao = ProvincesDaoImpl

    fun getProvinces(): Flowable<List<Province>> = provincesDao.get()
}
