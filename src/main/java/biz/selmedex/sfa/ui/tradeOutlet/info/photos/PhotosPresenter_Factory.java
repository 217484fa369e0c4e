/*
 * Builds PhotosPresenter instances for Dagger. get() takes a use case, a context and a fragment
 * manager from the three providers on every call and passes them to the constructor through
 * newInstance, so each call returns a new presenter. create only wraps the providers, so no
 * dependency is looked up until a presenter is requested. V just carries the view type through to
 * the presenter.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.photos;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.useCases.tradeOutlet.info.photos.PhotosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosPresenter_Factory<V extends PhotosContract.View> implements Factory<PhotosPresenter<V>> {
  public final Provider<PhotosUseCase> useCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public PhotosPresenter_Factory(Provider<PhotosUseCase> useCaseProvider,
      Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public PhotosPresenter<V> get() {
    return newInstance(useCaseProvider.get(), contextProvider.get(), fragmentManagerProvider.get());
  }

  public static <V extends PhotosContract.View> PhotosPresenter_Factory<V> create(
      Provider<PhotosUseCase> useCaseProvider, Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new PhotosPresenter_Factory<V>(useCaseProvider, contextProvider, fragmentManagerProvider);
  }

  public static <V extends PhotosContract.View> PhotosPresenter<V> newInstance(
      PhotosUseCase useCase, Context context, FragmentManager fragmentManager) {
    return new PhotosPresenter<V>(useCase, context, fragmentManager);
  }
}
