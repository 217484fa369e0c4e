/*
 * Contract for loading encashed rates for a period and a property id.
 */
package biz.selmedex.sfa.useCases.user_profile;

import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate;

import io.reactivex.Observable;

import java.util.List;

public interface EncashedUseCase {
    /**
     * The start and end dates are longs, and the property id selects what is counted.
     */
    Observable<List<Rate>> getEncashedData(long startDate, long endDate, String encashedPropertyId);
}
