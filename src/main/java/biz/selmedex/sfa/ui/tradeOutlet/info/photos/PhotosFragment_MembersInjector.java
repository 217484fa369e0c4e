/*
 * Dagger uses this class to fill PhotosFragment's presenter field. injectMembers takes one
 * presenter from the provider and assigns it directly through the static setter. The setter writes
 * the field directly, which is why it must stay public. Each injection asks the provider again.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.photos;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PhotosFragment_MembersInjector implements MembersInjector<PhotosFragment> {
  public final Provider<PhotosContract.Presenter<PhotosContract.View>> presenterProvider;

  public PhotosFragment_MembersInjector(
      Provider<PhotosContract.Presenter<PhotosContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotosFragment> create(
      Provider<PhotosContract.Presenter<PhotosContract.View>> presenterProvider) {
    return new PhotosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosFragment.presenter")
  public static void injectPresenter(PhotosFragment instance,
      PhotosContract.Presenter<PhotosContract.View> presenter) {
    instance.presenter = presenter;
  }
}
