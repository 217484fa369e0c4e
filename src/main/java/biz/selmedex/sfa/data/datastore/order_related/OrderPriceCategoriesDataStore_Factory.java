/*
 * Supplies OrderPriceCategoriesDataStore objects to Dagger from four collaborating stores:
 * relationships, brand price categories, group price categories and plain price categories. The
 * factory holds one provider per store, resolves all four in get and passes them on in a fixed
 * order through newInstance. newInstance is also the entry point for callers that already hold
 * ready instances. Beyond the four provider references, which are set once and are final, the
 * factory keeps no state of its own.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.brand_price_category.BrandPriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.group_price_category.GroupPriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPriceCategoriesDataStore_Factory implements Factory<OrderPriceCategoriesDataStore> {
  /**
   * The four providers are kept in the same order as the constructor's parameters. Adding a
   * dependency means adding it to the fields, the constructor, create, newInstance and get
   * together.
   */
  public final Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  public final Provider<BrandPriceCategoryDataStore> brandPriceCategoryDataStoreProvider;

  public final Provider<GroupPriceCategoryDataStore> groupPriceCategoryDataStoreProvider;

  public final Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreProvider;

  public OrderPriceCategoriesDataStore_Factory(
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<BrandPriceCategoryDataStore> brandPriceCategoryDataStoreProvider,
      Provider<GroupPriceCategoryDataStore> groupPriceCategoryDataStoreProvider,
      Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreProvider) {
    this.relationshipDataStoreProvider = relationshipDataStoreProvider;
    this.brandPriceCategoryDataStoreProvider = brandPriceCategoryDataStoreProvider;
    this.groupPriceCategoryDataStoreProvider = groupPriceCategoryDataStoreProvider;
    this.priceCategoryDataStoreProvider = priceCategoryDataStoreProvider;
  }

  public static OrderPriceCategoriesDataStore_Factory create(
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<BrandPriceCategoryDataStore> brandPriceCategoryDataStoreProvider,
      Provider<GroupPriceCategoryDataStore> groupPriceCategoryDataStoreProvider,
      Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreProvider) {
    return new OrderPriceCategoriesDataStore_Factory(relationshipDataStoreProvider,
        brandPriceCategoryDataStoreProvider, groupPriceCategoryDataStoreProvider,
        priceCategoryDataStoreProvider);
  }

  public static OrderPriceCategoriesDataStore newInstance(
      RelationshipDataStoreImpl relationshipDataStore,
      BrandPriceCategoryDataStore brandPriceCategoryDataStore,
      GroupPriceCategoryDataStore groupPriceCategoryDataStore,
      PriceCategoryDataStoreImpl priceCategoryDataStore) {
    return new OrderPriceCategoriesDataStore(relationshipDataStore, brandPriceCategoryDataStore,
        groupPriceCategoryDataStore, priceCategoryDataStore);
  }

  @Override
  public OrderPriceCategoriesDataStore get() {
    // Providers are resolved left to right, relationship store first and plain price-category
    // store last. If an early provider throws, the later ones are never asked.
    return newInstance(relationshipDataStoreProvider.get(), brandPriceCategoryDataStoreProvider.get(), groupPriceCategoryDataStoreProvider.get(), priceCategoryDataStoreProvider.get());
  }
}
