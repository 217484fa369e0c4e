/*
 * Dagger factory that builds an OrderLocalRepository around an ObjectBox Box of OrderDbModel. The
 * Box provider is kept from construction and called on each get, so every repository gets whatever
 * Box that provider supplies. The factory holds no repository of its own.
 */
package biz.selmedex.sfa.data.repository;

import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class OrderLocalRepository_Factory implements Factory<OrderLocalRepository> {
  public final Provider<Box<OrderDbModel>> orderBoxProvider;

  public OrderLocalRepository_Factory(Provider<Box<OrderDbModel>> orderBoxProvider) {
    this.orderBoxProvider = orderBoxProvider;
  }

  @Override
  public OrderLocalRepository get() {
    return newInstance(orderBoxProvider.get());
  }

  public static OrderLocalRepository_Factory create(
      Provider<Box<OrderDbModel>> orderBoxProvider) {
    return new OrderLocalRepository_Factory(orderBoxProvider);
  }

  public static OrderLocalRepository newInstance(Box<OrderDbModel> orderBox) {
    return new OrderLocalRepository(orderBox);
  }
}
