/*
 * Loads encashed rates for the current day and shows them on the attached view through an
 * EncashedAdapter. loadEncashedData takes the day's start and end as epoch millis, subscribes to
 * the use case with those bounds and the sub, and keeps the Disposable so onCancel can stop the
 * subscription.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.encashed;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.user_profile.dialogs.adapter.EncashedAdapter;
import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate;
import biz.selmedex.sfa.useCases.user_profile.EncashedUseCase;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class UserEncashedDialogPresenter<V extends UserEncashedDialogContract.View>
        extends BasePresenterImpl<V>
        implements UserEncashedDialogContract.Presenter<V> {

    /**
     * Holds only the latest subscription; null until the first load.
     */
    public Disposable disposable;

    public EncashedUseCase useCase;

    @Inject
    public UserEncashedDialogPresenter(EncashedUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void loadEncashedData(String sub) {
        // Both bounds come from DateUtils as Date values turned into millis: start and end of the
        // current day.
        long periodStart = DateUtils.getStartOfDayCurrentDate().getTime();
        long periodEnd = DateUtils.getEndOfCurrentDay().getTime();

        // No schedulers are set here, so results arrive on whatever thread the use case's stream
        // uses; errors are only printed, leaving the list unset.
        disposable = useCase.getEncashedData(periodStart, periodEnd, sub)
                .subscribe(rates -> showRates(rates),
                        throwable -> throwable.printStackTrace());
    }

    public final void showRates(List<Rate> rates) {
        EncashedAdapter adapter = new EncashedAdapter(rates);
        // A new adapter is built for each result instead of updating an existing one.
        getView().setEncashedAdapter(adapter);
    }


    @Override
    public void onCancel() {
        // The check covers a cancel that comes before any load has subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
