/*
 * Dagger module for app-wide objects: the ObjectBox store and its boxes, the StorIO SQLite handle,
 * a date format and its comparator, and the fused location client. Boxes are fetched from the
 * BoxStore on each request, while the date format, SQLite handle and location client are
 * singletons.
 */
package biz.selmedex.sfa.di

import android.app.Application

import biz.selmedex.sfa.core.utils.DefaultDateFormatComparator
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.ObjectBox
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pushtorefresh.storio3.sqlite.StorIOSQLite

import dagger.Module
import dagger.Provides

import io.objectbox.Box
import io.objectbox.BoxStore

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    fun provideBoxStore(box: ObjectBox): BoxStore = box.boxStore

    @Singleton
    @Provides
    fun provideStorIoSQLite(): StorIOSQLite? = DataSource.getInstance().storIOSQLite

    @Provides
    @Singleton
    fun provideSimpleDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    @Provides
    fun provideDateFormatComparator(): DefaultDateFormatComparator {
        // Calls provideSimpleDateFormat directly instead of taking it from the graph, so each
        // comparator gets its own new format rather than the singleton.
        return DefaultDateFormatComparator(provideSimpleDateFormat())
    }

    @Provides
    fun provideOrderBox(boxStore: BoxStore): Box<OrderDbModel> = boxStore.boxFor(OrderDbModel::class.java)

    @Provides
    fun provideSumBox(boxStore: BoxStore): Box<SumDBModel> = boxStore.boxFor(SumDBModel::class.java)

    @Provides
    fun provideOrderPositionBox(boxStore: BoxStore): Box<OrderPositionDbModel> = boxStore.boxFor(
        OrderPositionDbModel::class.java
    )

    @Singleton
    @Provides
    fun fusedLocationProviderClient(application: Application): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(application)
    }
}
