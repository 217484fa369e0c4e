/*
 * Builds InfoFragmentDispatcher instances for Dagger. get pulls a FragmentManager from the
 * provider on every call and passes it to the dispatcher's constructor through newInstance, so
 * each get returns a new dispatcher. create wraps a provider in a factory, and newInstance can
 * also be called directly with a manager.
 */
package biz.selmedex.sfa.fragments.info;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoFragmentDispatcher_Factory implements Factory<InfoFragmentDispatcher> {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public InfoFragmentDispatcher_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public InfoFragmentDispatcher get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static InfoFragmentDispatcher_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new InfoFragmentDispatcher_Factory(fragmentManagerProvider);
  }

  public static InfoFragmentDispatcher newInstance(FragmentManager fragmentManager) {
    return new InfoFragmentDispatcher(fragmentManager);
  }
}
