/*
 * Builds a single ObjectBox BoxStore from the application context and hands it out through
 * dependency injection as a singleton.
 */
package biz.selmedex.sfa.data.database

import android.app.Application
import biz.selmedex.sfa.data.database.objectBoxEntity.MyObjectBox
import io.objectbox.BoxStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObjectBox @Inject constructor(context: Application) {
    val boxStore: BoxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
}
