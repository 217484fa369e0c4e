/*
 * Supplies SumCategoriesProductMapper objects that combine an OrderSumProvider with a
 * SumToStringMapper. The factory keeps a provider for each. On get(), it pulls one value from both
 * and passes them to the two-argument constructor via newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SumCategoriesProductMapper_Factory implements Factory<SumCategoriesProductMapper> {
  public final Provider<OrderSumProvider> sumProvider;

  public final Provider<SumToStringMapper> mapperProvider;

  public SumCategoriesProductMapper_Factory(Provider<OrderSumProvider> sumProvider,
      Provider<SumToStringMapper> mapperProvider) {
    this.sumProvider = sumProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SumCategoriesProductMapper get() {
    // Both providers are queried again on each call, sum provider first, so each new mapper gets
    // its own lookups.
    return newInstance(sumProvider.get(), mapperProvider.get());
  }

  public static SumCategoriesProductMapper_Factory create(Provider<OrderSumProvider> sumProvider,
      Provider<SumToStringMapper> mapperProvider) {
    return new SumCategoriesProductMapper_Factory(sumProvider, mapperProvider);
  }

  public static SumCategoriesProductMapper newInstance(OrderSumProvider sumProvider,
      SumToStringMapper mapper) {
    return new SumCategoriesProductMapper(sumProvider, mapper);
  }
}
