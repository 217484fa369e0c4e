/*
 * Streams every row of the relationships table as Relationship objects, which StorIO builds with
 * RelationshipStorIOSQLiteGetResolver. The raw query has no filter or limit, so each emitted list
 * holds the whole table and grows with it.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Unlike the Singleton repositories here, it carries FragmentScope, so its lifetime follows that
 * scope's component.
 */
@FragmentScope
class RelationshipsDao @Inject constructor(private val mStorIOSQLite: StorIOSQLite) {

    /**
     * Each call builds a new query over every row of relationships. StorIO re-emits on table
     * changes, and BUFFER keeps every emission.
     */
    fun getAllRelationships(): Flowable<List<Relationship>>
        = mStorIOSQLite.get()
                .listOfObjects(biz.selmedex.sfa.data.models.models.Relationship::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM relationships")
                        .build())
                .withGetResolver(RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
}
