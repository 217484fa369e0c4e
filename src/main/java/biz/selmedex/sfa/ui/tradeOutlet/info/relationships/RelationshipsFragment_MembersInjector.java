/*
 * Fills RelationshipsFragment's presenter field from a Provider. injectMembers asks the provider
 * for a presenter on each call and writes it straight into the public field through
 * injectPresenter.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.relationships;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RelationshipsFragment_MembersInjector implements MembersInjector<RelationshipsFragment> {
  public final Provider<RelationshipsContract.Presenter<RelationshipsContract.View>> presenterProvider;

  public RelationshipsFragment_MembersInjector(
      Provider<RelationshipsContract.Presenter<RelationshipsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelationshipsFragment> create(
      Provider<RelationshipsContract.Presenter<RelationshipsContract.View>> presenterProvider) {
    return new RelationshipsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RelationshipsFragment instance) {
    // Each call fetches from the provider, so whether the presenter is new or shared depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsFragment.presenter")
  public static void injectPresenter(RelationshipsFragment instance,
      RelationshipsContract.Presenter<RelationshipsContract.View> presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
