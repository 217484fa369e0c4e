/*
 * Dagger factory for OrderPositionLocalRepository, whose sole dependency is an ObjectBox Box of
 * OrderPositionDbModel. create and the constructor both just store the Box provider. get resolves
 * it and delegates to newInstance, which calls the repository constructor directly.
 */
package biz.selmedex.sfa.data.repository;

import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class OrderPositionLocalRepository_Factory
    implements Factory<OrderPositionLocalRepository> {
  public final Provider<Box<OrderPositionDbModel>> orderPositionBoxProvider;

  public OrderPositionLocalRepository_Factory(
      Provider<Box<OrderPositionDbModel>> orderPositionBoxProvider) {
    this.orderPositionBoxProvider = orderPositionBoxProvider;
  }

  @Override
  public OrderPositionLocalRepository get() {
    return newInstance(orderPositionBoxProvider.get());
  }

  public static OrderPositionLocalRepository_Factory create(
      Provider<Box<OrderPositionDbModel>> orderPositionBoxProvider) {
    return new OrderPositionLocalRepository_Factory(orderPositionBoxProvider);
  }

  public static OrderPositionLocalRepository newInstance(Box<OrderPositionDbModel> orderPositionBox) {
    // Each call constructs a new repository; nothing is reused between calls.
    return new OrderPositionLocalRepository(orderPositionBox);
  }
}
