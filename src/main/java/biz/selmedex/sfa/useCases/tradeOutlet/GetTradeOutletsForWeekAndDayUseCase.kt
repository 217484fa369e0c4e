/*
 * Loads the trade outlets planned for a given week and day together with all relationships, then
 * maps both into UI models. The zip combiner returns nothing useful; it writes the paired lists
 * into two Ref holders, which the flatMap step then reads and passes to the mapper. Use execute
 * for IO schedulers, or executeBlocking to stay on the calling thread.
 */
package biz.selmedex.sfa.useCases.tradeOutlet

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
class GetTradeOutletsForWeekAndDayUseCase @Inject constructor(
    private val mTradeOutletsDao: TradeOutletsDaoImpl,
    private val mRelationshipsRepository: RelationshipsDao,
    private val mTradeOutletMapper: TradeOutletMapper
) {

    /**
     * Wraps executeBlocking and only adds the IO scheduler transformer.
     */
    fun execute(week: Int, day: Int, dateInStringFormat: String): Flowable<List<TradeOutletUIModel>> {
        return executeBlocking(week, day, dateInStringFormat)
            .compose(RxTransformers.applyIOSchedulersFl())
    }

    /**
     * Same as execute, without switching to the IO schedulers
     */
    fun executeBlocking(week: Int, day: Int, dateInStringFormat: String): Flowable<List<TradeOutletUIModel>> {
        // Both holders start as empty lists, so the mapper never gets null, and they are created
        // anew on every call.
        val tradeOutlets = Ref.ObjectRef<List<TradeOutlet>>().apply { this.element = emptyList() }
        val relationships = Ref.ObjectRef<List<Relationship>>().apply { this.element = emptyList() }

        // Zip pairs the nth outlet emission with the nth relationship emission, so a new result
        // appears only once both sources have emitted again.
        return Flowable.zip(mTradeOutletsDao.getTradeOutletsOfWeekAndDay(week, day, dateInStringFormat),
            mRelationshipsRepository.getAllRelationships(),
            TradeOutletsRelationshipsCombiner(tradeOutlets, relationships))
            .flatMap {
                // The zipped value is Unit and is ignored; the data comes from the holders filled
                // by the combiner just before.
                mTradeOutletMapper.map(tradeOutlets.element, relationships.element)
            }
    }
}
