/*
 * Supplies EncashedUseCase by taking an EncashedUseCaseImpl from its provider and passing it
 * through UserEncashedModule.encashedUseCase, which returns it typed as the interface. get does
 * this on every call and caches nothing, and the static helper rejects a null result with a
 * NullPointerException.
 */
package biz.selmedex.sfa.di.modules.encashed;

import biz.selmedex.sfa.useCases.user_profile.EncashedUseCase;
import biz.selmedex.sfa.useCases.user_profile.EncashedUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserEncashedModule_ProvideEncashedUseCaseFactory
    implements Factory<EncashedUseCase> {
  public final UserEncashedModule module;

  public final Provider<EncashedUseCaseImpl> implProvider;

  public UserEncashedModule_ProvideEncashedUseCaseFactory(
      UserEncashedModule module, Provider<EncashedUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EncashedUseCase get() {
    // For example, two get calls make two provider requests, and they return one shared object
    // only if the provider is scoped.
    return provideEncashedUseCase(module, implProvider.get());
  }

  public static UserEncashedModule_ProvideEncashedUseCaseFactory create(
      UserEncashedModule module, Provider<EncashedUseCaseImpl> implProvider) {
    return new UserEncashedModule_ProvideEncashedUseCaseFactory(module, implProvider);
  }

  public static EncashedUseCase provideEncashedUseCase(
      UserEncashedModule instance, EncashedUseCaseImpl impl) {
    return Preconditions.checkNotNull(
        instance.encashedUseCase(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
