/*
 * Lets code that asks for RelationshipsContract.Presenter receive a presenter built from the
 * concrete RelationshipsPresenter. get() takes a presenter from the injected provider and passes
 * it to the module's bindRelationshipsPresenter. It returns the result under the contract type
 * after a non-null check, so callers that depend on the contract get whatever the module returns
 * for that presenter.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideRelationshipsPresenterFactory
    implements Factory<RelationshipsContract.Presenter<RelationshipsContract.View>> {
  public final TradeOutletInfoModule module;

  public final Provider<RelationshipsPresenter<RelationshipsContract.View>>
      relationshipsPresenterProvider;

  public TradeOutletInfoModule_ProvideRelationshipsPresenterFactory(
      TradeOutletInfoModule module,
      Provider<RelationshipsPresenter<RelationshipsContract.View>> relationshipsPresenterProvider) {
    this.module = module;
    this.relationshipsPresenterProvider = relationshipsPresenterProvider;
  }

  @Override
  public RelationshipsContract.Presenter<RelationshipsContract.View> get() {
    // Nothing is cached here, so every run of get() asks the presenter provider again.
    return provideRelationshipsPresenter(module, relationshipsPresenterProvider.get());
  }

  public static TradeOutletInfoModule_ProvideRelationshipsPresenterFactory create(
      TradeOutletInfoModule module,
      Provider<RelationshipsPresenter<RelationshipsContract.View>> relationshipsPresenterProvider) {
    return new TradeOutletInfoModule_ProvideRelationshipsPresenterFactory(
        module, relationshipsPresenterProvider);
  }

  public static RelationshipsContract.Presenter<RelationshipsContract.View>
      provideRelationshipsPresenter(
          TradeOutletInfoModule instance,
          RelationshipsPresenter<RelationshipsContract.View> presenter) {
    // If the module method returns null, this throws NullPointerException with the message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.bindRelationshipsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
