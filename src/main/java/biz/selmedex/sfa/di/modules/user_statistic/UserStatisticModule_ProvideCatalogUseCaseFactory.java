/*
 * Produces the RatesUseCase binding. get() takes a RatesUseCaseImpl from the injected provider and
 * passes it to the module's createRatesUseCase, which returns it unchanged under the interface
 * type. The factory stores no result, so each get() repeats both calls.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.useCases.user_profile.RatesUseCase;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvideCatalogUseCaseFactory implements Factory<RatesUseCase> {
  public final UserStatisticModule module;
  /**
   * Source of the implementation instance, queried once per get().
   */
  public final Provider<RatesUseCaseImpl> providerProvider;

  public UserStatisticModule_ProvideCatalogUseCaseFactory(
          UserStatisticModule module, Provider<RatesUseCaseImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RatesUseCase get() {
    return provideCatalogUseCase(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvideCatalogUseCaseFactory create(
          UserStatisticModule module, Provider<RatesUseCaseImpl> providerProvider) {
    return new UserStatisticModule_ProvideCatalogUseCaseFactory(module, providerProvider);
  }

  /**
   * Static, so a caller already holding an implementation can skip the factory object.
   * checkNotNull throws NullPointerException with this message if the module method returns null.
   */
  public static RatesUseCase provideCatalogUseCase(UserStatisticModule module,
                                                   RatesUseCaseImpl provider) {
    return Preconditions.checkNotNull(
            module.createRatesUseCase(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
