/*
 * Declares deleting a survey by id and paging through the surveys for one trade outlet, both
 * returned as Observables.
 */
package biz.selmedex.sfa.data.datastore.survey;

import biz.selmedex.sfa.data.models.models.survey.Survey;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface SurveysDataStore {
    Observable<DeleteResult> delete(String id);

    Observable<List<Survey>> getSurveys(String tradeOutletId, int page);
}
