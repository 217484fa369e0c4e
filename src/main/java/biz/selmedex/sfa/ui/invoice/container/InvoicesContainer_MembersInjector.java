/*
 * Fills the presenter field of an InvoicesContainer from a presenter provider. injectMembers
 * fetches one presenter per call and hands it to the static injectPresenter, which writes the
 * fragment's public field directly.
 */
package biz.selmedex.sfa.ui.invoice.container;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvoicesContainer_MembersInjector implements MembersInjector<InvoicesContainer> {
  public final Provider<InvoicesContainerContract.Presenter<InvoicesContainerContract.View>> presenterProvider;

  public InvoicesContainer_MembersInjector(Provider<InvoicesContainerContract.Presenter<InvoicesContainerContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoicesContainer> create(Provider<InvoicesContainerContract.Presenter<InvoicesContainerContract.View>> presenterProvider) {
    return new InvoicesContainer_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoicesContainer instance) {
    // The provider is asked again on every injection, so whether fragments share a presenter
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.invoice.container.InvoicesContainer.presenter")
  public static void injectPresenter(InvoicesContainer instance,
      InvoicesContainerContract.Presenter<InvoicesContainerContract.View> presenter) {
    instance.presenter = presenter;
  }
}
