/*
 * Dagger factory that builds the order screen's LinearLayoutManager. get() takes the current
 * Fragment from its provider and delegates to OrderModule's static provideLinearLayoutManager,
 * then rejects a null result.
 */
package biz.selmedex.sfa.di.modules.order;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Supplies the fragment whose context the layout manager is created with.
   */
  public final Provider<Fragment> fragmentProvider;

  public OrderModule_ProvideLinearLayoutManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment is looked up on every call, and each call creates a new layout manager unless
    // scoping outside this class caches it.
    return provideLinearLayoutManager(fragmentProvider.get());
  }

  public static OrderModule_ProvideLinearLayoutManagerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new OrderModule_ProvideLinearLayoutManagerFactory(fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(Fragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(OrderModule.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
