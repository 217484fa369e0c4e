/*
 * Declares loading of relationship display models with their debts for a list of trade outlet ids.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.relationship;

import biz.selmedex.sfa.fragments.trade_outlet.adapters.models.RelationshipAdapterModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface RelationshipsUseCase {
    Observable<ArrayList<RelationshipAdapterModel>> getDebts(List<String> tradeOutletId);
}
