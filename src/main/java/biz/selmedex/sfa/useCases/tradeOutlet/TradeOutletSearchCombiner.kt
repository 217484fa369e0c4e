/*
 * Zip combiner that filters trade outlets by a case-insensitive search text and stores the
 * filtered outlets and the unchanged relationships in shared Ref holders instead of returning
 * them.
 */
package biz.selmedex.sfa.useCases.tradeOutlet

import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.TradeOutlet
import io.reactivex.functions.BiFunction
import kotlin.jvm.internal.Ref

class TradeOutletSearchCombiner(
    private val searchQuery: String?,
    private val tradeOutletsRef: Ref.ObjectRef<List<TradeOutlet>>,
    private val relationshipsRef: Ref.ObjectRef<List<Relationship>>
): BiFunction<List<TradeOutlet>, List<Relationship>, Unit>{

    override fun apply(tradeOutlets: List<TradeOutlet>, relationships: List<Relationship>){
        var filteredTradeOutlets = tradeOutlets

        // A null or empty query skips filtering, so all outlets pass through.
        if(searchQuery != null && searchQuery.isNotEmpty()){
            filteredTradeOutlets = tradeOutlets.filter { tradeOutlet ->
                val location = tradeOutlet.location
                val name = tradeOutlet.name

                // An outlet matches if its name, address line or settlement contains the query,
                // ignoring case; for example "ova" matches the name "Nova". A null location or a
                // null field counts as no match, because == true treats null as false.
                name.contains(searchQuery, true)
                        || (location?.addressLine?.contains(searchQuery, true) == true)
                        || (location?.settlement?.contains(searchQuery, true) == true)
            }
        }
        // Relationships are never filtered.
        setResults(filteredTradeOutlets, relationships)
    }

    private fun setResults(tradeOutlets: List<TradeOutlet>, relationships: List<Relationship>) {
        tradeOutletsRef.element = tradeOutlets
        relationshipsRef.element = relationships
    }
}
