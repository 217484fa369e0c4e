/*
 * Sets the two injected fields of an InvoicePositionsFragment from Dagger providers: the
 * order-position repository and the packaging store. injectMembers takes one value from each
 * provider per call, repository first, and writes each with a static method that can also be
 * called on its own.
 */
package biz.selmedex.sfa.fragments.info;

import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvoicePositionsFragment_MembersInjector implements MembersInjector<InvoicePositionsFragment> {
  /**
   * Each Provider is asked on every injectMembers call, not once when the injector is built.
   */
  public final Provider<OrderPositionLocalRepository> orderPositionRepProvider;

  public final Provider<PackagingDataStoreImpl> packagingStoreProvider;

  public InvoicePositionsFragment_MembersInjector(
      Provider<OrderPositionLocalRepository> orderPositionRepProvider,
      Provider<PackagingDataStoreImpl> packagingStoreProvider) {
    this.orderPositionRepProvider = orderPositionRepProvider;
    this.packagingStoreProvider = packagingStoreProvider;
  }

  public static MembersInjector<InvoicePositionsFragment> create(
      Provider<OrderPositionLocalRepository> orderPositionRepProvider,
      Provider<PackagingDataStoreImpl> packagingStoreProvider) {
    return new InvoicePositionsFragment_MembersInjector(orderPositionRepProvider, packagingStoreProvider);
  }

  @Override
  public void injectMembers(InvoicePositionsFragment instance) {
    // The fields are only assigned here, so the fragment must be injected before it reads
    // orderPositionRep or packagingStore.
    injectOrderPositionRep(instance, orderPositionRepProvider.get());
    injectPackagingStore(instance, packagingStoreProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.fragments.info.InvoicePositionsFragment.orderPositionRep")
  public static void injectOrderPositionRep(InvoicePositionsFragment instance,
      OrderPositionLocalRepository orderPositionRep) {
    instance.orderPositionRep = orderPositionRep;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.fragments.info.InvoicePositionsFragment.packagingStore")
  public static void injectPackagingStore(InvoicePositionsFragment instance,
      PackagingDataStoreImpl packagingStore) {
    instance.packagingStore = packagingStore;
  }
}
