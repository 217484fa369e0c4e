/*
 * Builds SearchSettings from three boolean user preferences and zips them into one emission.
 * selectedGroups and isWithoutEmptyStocksByOneWarehouse are not read here, so they keep their data
 * class defaults (an empty list and true). storIOSQLite is only passed on to the base class.
 */
package biz.selmedex.sfa.data.datastore.order_preference

import android.app.Application

import biz.selmedex.sfa.core.utils.UserPreferences
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo

import com.pushtorefresh.storio3.sqlite.StorIOSQLite

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class SearchSettingsDataStore @Inject constructor(
    storIOSQLite: StorIOSQLite,
    private val context: Application
) : BaseDataStoreStorIo(storIOSQLite) {

    private fun withoutEmptyPriceSetting(): Observable<Boolean> {
        // Observable.just takes a value that is already computed, so the preference is read when
        // this method runs inside get(), not when the result is subscribed to.
        return Observable.just(UserPreferences.getBoolean(context, "key_without_empty_price"))
    }



    private fun sortByBrandsSetting(): Observable<Boolean> {
        return Observable.just(UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_order"))
    }

    private fun withoutEmptyStocksSetting(): Observable<Boolean> {
        return Observable.just(UserPreferences.getBoolean(context, "key_without_empty_stocks"))
    }

    /**
     * Each source emits exactly one value, so zip emits a single SearchSettings and then
     * completes.
     */
    fun get(): Observable<SearchSettings> {
        return Observables.zip(sortByBrandsSetting(),
            withoutEmptyStocksSetting(),
            withoutEmptyPriceSetting()) { sortByBrands, withoutEmptyStocks, withoutEmptyPrice ->
                SearchSettings(isSortByBrands = sortByBrands, isWithoutEmptyStocks = withoutEmptyStocks, isWithoutEmptyPrice = withoutEmptyPrice)
            }
    }
}
