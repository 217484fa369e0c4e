/*
 * Loads all trade outlets for a date together with all relationships, filters the outlets by an
 * optional search text, and maps the result into UI models on IO schedulers. As in the
 * week-and-day use case, the combiner fills two Ref holders and the flatMap step reads them.
 */
package biz.selmedex.sfa.useCases.tradeOutlet

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl
import biz.selmedex.sfa.data.repository.RelationshipsDao
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel
import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.TradeOutlet
import io.reactivex.Flowable
import kotlin.jvm.internal.Ref
import javax.inject.Inject

@FragmentScope
class GetTradeOutletsUseCase @Inject constructor(
    private val mTradeOutletsDao: TradeOutletsDaoImpl,
    private val mRelationshipsDao: RelationshipsDao,
    private val mTradeOutletMapper: TradeOutletMapper
) {
    /**
     * Computed once when the instance is built, so a long-lived instance keeps using the date from
     * that moment unless a date is passed in.
     */
    private val defaultDate: String = DateUtils.getTodayInStringFormat()

    /**
     * A null search query keeps every outlet; the search is applied by TradeOutletSearchCombiner.
     */
    fun execute(searchQuery: String? = null, date: String = defaultDate): Flowable<List<TradeOutletUIModel>> {
        val tradeOutlets = Ref.ObjectRef<List<TradeOutlet>>().apply { this.element = emptyList() }
        val relationships = Ref.ObjectRef<List<Relationship>>().apply { this.element = emptyList() }

        // The IO transformer is applied after the mapping, so it also covers the mapper's stream.
        return Flowable.zip(mTradeOutletsDao.getAllTradeOutlets(date),
            mRelationshipsDao.getAllRelationships(),
            TradeOutletSearchCombiner(searchQuery, tradeOutlets, relationships))
            .flatMap { mTradeOutletMapper.map(tradeOutlets.element, relationships.element) }
            .compose(RxTransformers.applyIOSchedulersFl())
    }
}
