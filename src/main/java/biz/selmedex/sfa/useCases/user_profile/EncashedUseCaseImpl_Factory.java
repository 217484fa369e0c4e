/*
 * Dagger factory for EncashedUseCaseImpl, which takes no dependencies. get builds a new instance
 * each call, while create always returns the one shared factory.
 */
package biz.selmedex.sfa.useCases.user_profile;

import dagger.internal.Factory;

public final class EncashedUseCaseImpl_Factory implements Factory<EncashedUseCaseImpl> {
  @Override
  public EncashedUseCaseImpl get() {
    return newInstance();
  }

  public static EncashedUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncashedUseCaseImpl newInstance() {
    return new EncashedUseCaseImpl();
  }

  /**
   * The holder class is loaded only on first use, so the shared factory is created lazily and just
   * once.
   */
  public static final class InstanceHolder {
    public static final EncashedUseCaseImpl_Factory INSTANCE = new EncashedUseCaseImpl_Factory();
  }
}
