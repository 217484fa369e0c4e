/*
 * Serves trade outlet categories, formats and locations as Flowables. Categories and formats pass
 * straight through from their DAOs, while locations arrive as JSON strings and are parsed here
 * with the injected Gson. The three DAOs are created inside the class, so Gson is the only
 * injected dependency.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.database.dao.TradeOutletCategoriesDao
import biz.selmedex.sfa.data.database.dao.TradeOutletCategoriesDaoImpl
import biz.selmedex.sfa.data.database.dao.TradeOutletFormatsDao
import biz.selmedex.sfa.data.database.dao.TradeOutletFormatsDaoImpl
import biz.selmedex.sfa.data.database.dao.TradeOutletsDao
import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl
import biz.selmedex.sfa.data.models.models.Location
import biz.selmedex.sfa.data.models.models.TradeOutletCategory
import biz.selmedex.sfa.data.models.models.TradeOutletFormat

import com.google.gson.Gson

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TradeOutletRepository @Inject constructor(
    private val gson: Gson
) {

    /**
     * A new DAO instance for this repository, while the category and format DAOs are shared
     * objects.
     */
    private val tradeOutletsDao: TradeOutletsDao = TradeOutletsDaoImpl()
    private val categoriesDao: TradeOutletCategoriesDao = TradeOutletCategoriesDaoImpl
    private val formatsDao: TradeOutletFormatsDao = TradeOutletFormatsDaoImpl

    fun getTradeOutletCategories(): Flowable<List<TradeOutletCategory>> {
        return categoriesDao.get()
    }

    fun getTradeOutletFormats(): Flowable<List<TradeOutletFormat>> {
        return formatsDao.get()
    }

    fun getTradeOutletLocations(): Flowable<List<Location>> {
        // Each JSON string becomes one Location; if Gson throws on a malformed string, the stream
        // ends with that error.
        return tradeOutletsDao.getLocationJsons().map { items ->
            items.map { gson.fromJson(it, Location::class.java) }
        }
    }

}
