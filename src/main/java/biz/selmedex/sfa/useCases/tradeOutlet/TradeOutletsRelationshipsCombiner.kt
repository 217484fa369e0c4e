/*
 * Zip combiner that passes both lists through unchanged into the shared Ref holders, which the
 * caller reads afterwards.
 */
package biz.selmedex.sfa.useCases.tradeOutlet

import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.TradeOutlet
import io.reactivex.functions.BiFunction
import kotlin.jvm.internal.Ref

class TradeOutletsRelationshipsCombiner(
    private val tradeOutletsRef: Ref.ObjectRef<List<TradeOutlet>>,
    private val relationshipsRef: Ref.ObjectRef<List<Relationship>>
): BiFunction<List<TradeOutlet>, List<Relationship>, Unit>{

    /**
     * The result is Unit; the data reaches the caller only through the holders.
     */
    override fun apply(tradeOutlets: List<TradeOutlet>, relationships: List<Relationship>) {
        setResults(tradeOutlets, relationships)
    }

    private fun setResults(tradeOutlets: List<TradeOutlet>, relationships: List<Relationship>) {
        tradeOutletsRef.element = tradeOutlets
        relationshipsRef.element = relationships
    }
}
