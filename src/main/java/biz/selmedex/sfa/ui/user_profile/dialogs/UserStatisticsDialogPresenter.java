/*
 * Loads rates for the current day once the view is ready, wraps them in a RatesAdapter and passes
 * that to the view. The subscription is kept so that cancelling the dialog can dispose it.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.user_profile.dialogs.adapter.RatesAdapter;
import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCase;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class UserStatisticsDialogPresenter<V extends UserStatisticsDialogContract.View> extends BasePresenterImpl<V>
        implements UserStatisticsDialogContract.Presenter<V> {

    @Nullable
    public Disposable ratesSubscription;
    public RatesUseCase ratesUseCase;

    @Inject
    public UserStatisticsDialogPresenter(RatesUseCase ratesUseCase) {
        this.ratesUseCase = ratesUseCase;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        loadRates();
    }

    public final void loadRates() {
        long start = DateUtils.getStartOfDayCurrentDate().getTime(); //get start of 'today' date
        long end = DateUtils.getEndOfCurrentDay().getTime(); //get last ms for end of 'today' date

        // Errors are only printed, so on failure the view never receives an adapter.
        ratesSubscription = ratesUseCase.getRates(start, end)
                .subscribe(this::showRates, Throwable::printStackTrace);
    }

    public final void showRates(List<Rate> rates) {
        RatesAdapter adapter = new RatesAdapter(rates);
        getView().setRatesAdapter(adapter);
    }

    @Override
    public void onCancel() {
        // Null if loadRates has not run. Disposing stops showRates from being called after the
        // dialog is cancelled.
        if (ratesSubscription != null) {
            ratesSubscription.dispose();
        }
    }
}
