/*
 * Dagger factory that constructs TradeOutletRepository with a Gson instance. The Gson provider is
 * saved once and queried on every get, so the factory caches neither the Gson nor the repository.
 */
package biz.selmedex.sfa.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletRepository_Factory implements Factory<TradeOutletRepository> {
  public final Provider<Gson> gsonProvider;

  public TradeOutletRepository_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TradeOutletRepository get() {
    return newInstance(gsonProvider.get());
  }

  public static TradeOutletRepository_Factory create(Provider<Gson> gsonProvider) {
    return new TradeOutletRepository_Factory(gsonProvider);
  }

  public static TradeOutletRepository newInstance(Gson gson) {
    return new TradeOutletRepository(gson);
  }
}
