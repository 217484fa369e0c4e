/*
 * Supplies CheckInTypeDialogPresenter objects to Dagger, typed by the view type V they will serve.
 * It keeps providers for the current trade outlet publisher, the check-in type use case and a
 * Context; get reads all three and passes them to newInstance, which calls the presenter
 * constructor in that same order.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type;

import android.content.Context;

import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInTypeDialogPresenter_Factory<V extends CheckInTypeDialogContract.View> implements Factory<CheckInTypeDialogPresenter<V>> {
  public final Provider<CurrentTradeOutletPublisher> tradeOutletPublisherProvider;

  public final Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider;

  public final Provider<Context> contextProvider;

  public CheckInTypeDialogPresenter_Factory(
      Provider<CurrentTradeOutletPublisher> tradeOutletPublisherProvider,
      Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider, Provider<Context> contextProvider) {
    this.tradeOutletPublisherProvider = tradeOutletPublisherProvider;
    this.checkinTypeUseCaseProvider = checkinTypeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * V is fixed when create is called; get yields a new presenter every time, since newInstance
   * always constructs one.
   */
  @Override
  public CheckInTypeDialogPresenter<V> get() {
    return newInstance(tradeOutletPublisherProvider.get(), checkinTypeUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * The type parameter is only carried through to the presenter; none of the three providers
   * depends on V.
   */
  public static <V extends CheckInTypeDialogContract.View> CheckInTypeDialogPresenter_Factory<V> create(
      Provider<CurrentTradeOutletPublisher> tradeOutletPublisherProvider,
      Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider, Provider<Context> contextProvider) {
    return new CheckInTypeDialogPresenter_Factory<V>(tradeOutletPublisherProvider, checkinTypeUseCaseProvider, contextProvider);
  }

  public static <V extends CheckInTypeDialogContract.View> CheckInTypeDialogPresenter<V> newInstance(
      CurrentTradeOutletPublisher tradeOutletPublisher, CheckinTypeUseCase checkinTypeUseCase,
      Context context) {
    return new CheckInTypeDialogPresenter<V>(tradeOutletPublisher, checkinTypeUseCase, context);
  }
}
