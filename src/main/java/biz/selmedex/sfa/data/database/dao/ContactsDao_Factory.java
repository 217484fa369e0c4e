/*
 * Dagger factory for ContactsDao. Each get() call asks the provider for a StorIOSQLite and builds
 * a new ContactsDao around it. newInstance builds one directly, without a provider.
 */
package biz.selmedex.sfa.data.database.dao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDao_Factory implements Factory<ContactsDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ContactsDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ContactsDao get() {
    // Called again on every request, so repeated get() calls return different dao objects.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ContactsDao_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ContactsDao_Factory(storIOSQLiteProvider);
  }

  public static ContactsDao newInstance(StorIOSQLite storIOSQLite) {
    return new ContactsDao(storIOSQLite);
  }
}
