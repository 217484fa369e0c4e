/*
 * Declares one query that returns the overdue debts belonging to a list of relationship ids.
 */
package biz.selmedex.sfa.data.datastore.overdue_debts;

import biz.selmedex.sfa.data.models.models.OverdueDebt;

import io.reactivex.Observable;

import java.util.List;

public interface OverdueDebtDataStore {

    Observable<List<OverdueDebt>> getOverdueDebts(List<String> relationshipIds) ;

}
