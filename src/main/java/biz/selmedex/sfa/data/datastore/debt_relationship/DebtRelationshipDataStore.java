/*
 * Declares lookups of debts and overdue debts for a list of relationship ids, each result
 * delivered once through an RxJava Observable.
 */
package biz.selmedex.sfa.data.datastore.debt_relationship;

import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.OverdueDebt;

import io.reactivex.Observable;

import java.util.List;

public interface DebtRelationshipDataStore {

    Observable<List<DebtRelationship>> getRelationshipDebts(List<String> relationshipId);

    Observable<List<OverdueDebt>> getRelationshipOverdueDebts(List<String> relationshipId);

}
