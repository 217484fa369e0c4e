/*
 * Contract for computing rates between two period bounds.
 */
package biz.selmedex.sfa.useCases.user_profile;

import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate;

import io.reactivex.Observable;

import java.util.List;

public interface RatesUseCase {
    Observable<List<Rate>> getRates(long startPeriod, long endPeriod);
}
