/*
 * Supplies PersonalPriceDataStore instances for dependency injection. get() asks the stored
 * provider for a StorIOSQLite on every call and passes it to newInstance, so each call builds a
 * new store. create wraps a provider in a factory, and newInstance builds a store straight from a
 * database instance.
 */
package biz.selmedex.sfa.data.datastore.personal_price;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPriceDataStore_Factory implements Factory<PersonalPriceDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PersonalPriceDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PersonalPriceDataStore get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PersonalPriceDataStore_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PersonalPriceDataStore_Factory(storIOSQLiteProvider);
  }

  public static PersonalPriceDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new PersonalPriceDataStore(storIOSQLite);
  }
}
