/*
 * Declares a stream of all provinces, implemented by ProvincesDaoImpl.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.database.entity.Province
import io.reactivex.Flowable

interface ProvincesDao {

    fun get(): Flowable<List<Province>>
}
