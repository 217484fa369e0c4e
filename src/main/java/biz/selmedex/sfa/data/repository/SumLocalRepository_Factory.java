/*
 * Dagger factory that builds SumLocalRepository from an ObjectBox Box of SumDBModel. Each get asks
 * the stored Box provider for a Box and wraps it in a new repository. create returns a fresh
 * factory for each provider passed in.
 */
package biz.selmedex.sfa.data.repository;

import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class SumLocalRepository_Factory implements Factory<SumLocalRepository> {
  public final Provider<Box<SumDBModel>> sumBoxProvider;

  public SumLocalRepository_Factory(Provider<Box<SumDBModel>> sumBoxProvider) {
    this.sumBoxProvider = sumBoxProvider;
  }

  @Override
  public SumLocalRepository get() {
    return newInstance(sumBoxProvider.get());
  }

  public static SumLocalRepository_Factory create(Provider<Box<SumDBModel>> sumBoxProvider) {
    return new SumLocalRepository_Factory(sumBoxProvider);
  }

  public static SumLocalRepository newInstance(Box<SumDBModel> sumBox) {
    return new SumLocalRepository(sumBox);
  }
}
