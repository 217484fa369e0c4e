/*
 * Dagger factory for UserInfoUseCase, which needs no dependencies. create always returns the
 * single factory in InstanceHolder, and each get builds a new use case through newInstance.
 */
package biz.selmedex.sfa.userProfile;

import dagger.internal.Factory;

public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase> {
  @Override
  public UserInfoUseCase get() {
    return newInstance();
  }

  public static UserInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoUseCase newInstance() {
    return new UserInfoUseCase();
  }

  public static final class InstanceHolder {
    public static final UserInfoUseCase_Factory INSTANCE = new UserInfoUseCase_Factory();
  }
}
