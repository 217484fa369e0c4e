/*
 * Recomputes which products, groups and brands are available for the first stored route. It
 * rewrites the availableProduct, availableGroup and availableBrand tables and builds UnsyncedPhoto
 * rows from product image URLs. save drives the whole run: it reads products, routes, brands and
 * groups through data stores that share one StorIOSQLite, and takes the route's own group and
 * brand ids, or all of them when the route lists none. It then prunes groups by the products they
 * hold, clears the three tables and writes the new rows. Brands and groups are written through
 * StorIO puts; products and photos go through TransactionSaver.
 */
package biz.selmedex.sfa.data.datastore.allData;

import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStore;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStore;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStore;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.models.mappers.AvailableGroupsMapper;
import biz.selmedex.sfa.data.models.models.AvailableBrand;
import biz.selmedex.sfa.data.models.models.AvailableGroup;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Image;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.UnsyncedPhoto;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AvailableProductSaver {

    private static final String TAG = "AvailableProductSaver";
    /**
     * Shared by the four data stores built in the constructor, and used directly for the table
     * clears and puts.
     */
    public final StorIOSQLite storIOSQLite;
    public final ProductDataStore productDataStore;
    public final RouteDataStore routeDataStore;
    public final GroupsDataStore groupsDataStore;
    public final BrandDataStore brandDataStore;
    /**
     * Passed unchanged to TransactionSaver when product and photo rows are written.
     */
    public final int transactionMode;

    public AvailableProductSaver(StorIOSQLite storIOSQLite, int transactionMode) {
        productDataStore = new ProductDataStoreImpl(storIOSQLite);
        routeDataStore = new RouteDataStoreImpl(storIOSQLite);
        groupsDataStore = new GroupsDataStoreImpl(storIOSQLite);
        brandDataStore = new BrandDataStoreImpl(storIOSQLite);
        this.storIOSQLite = storIOSQLite;
        this.transactionMode = transactionMode;
    }

    /**
     * The products argument is only a source of photos; available products come from
     * productDataStore instead. All reads happen first, and only then are the three tables cleared
     * and refilled.
     */
    public void save(List<Product> products) {
        Log.d(TAG, "start");
        List<Product> allProductsWithNullBrandAndNullGroup = productDataStore.getProductsNotUsingBrandsAndGroups();
        List<Route> routes = routeDataStore.getRoutesSync();
        List<Brand> allBrandsWithNullContent = brandDataStore.getBrandsNotUsingBrandsAndGroups();
        List<Group> diffAvailableGroups = groupsDataStore.getAllGroupsWithNotAvailableSync();

        Log.d(TAG, "java");
        List<AvailableProduct> availableProducts = new ArrayList<>();
        List<UnsyncedPhoto> unsyncedPhotos = new ArrayList<>();
        List<AvailableGroup> availableGroups = new ArrayList<>();
        List<AvailableBrand> availableBrands = new ArrayList<>();

        // With no route, nothing is deleted or written, so the tables keep their previous rows.
        if (routes.size() == 0) return;

        // Only the first route counts, and its JSON fields are converted to inner models before
        // its group and brand ids are read.
        Route route = routes.get(0);
        route.convertJsonsToInnerModels();

        List<String> groupIds = route.getGroupIds();
        AvailableGroupsMapper availableGroupsMapper = new AvailableGroupsMapper(groupIds, diffAvailableGroups);

        Set<Group> availableGroupForRoute =
                selectAvailableGroups(diffAvailableGroups, route.getBrandIds(), groupIds, availableGroupsMapper);

        Map<String, Group> groupsById = mapGroupsById(availableGroupForRoute);
        // A copy of the available group ids. The product loop below removes each group that holds
        // a product, together with its ancestors, leaving the ids of groups with no product
        // anywhere beneath them.
        Set<String> groupIdsAvailableForAggregation = new HashSet<>(groupsById.keySet());

        Set<String> brandIdsAvailableForRoute = getBrandIdSet(allBrandsWithNullContent, route);

        for (Product product : allProductsWithNullBrandAndNullGroup) {
            // A product is available if either its group or its brand is available for the route;
            // whether it is active is not checked here.
            if (groupsById.containsKey(product.getGroupId()) || brandIdsAvailableForRoute.contains(product.getBrandId())) {
                availableProducts.add(new AvailableProduct(product.getId()));
            }
            if (groupsById.containsKey(product.getGroupId())) {
                removeAncestorGroupIds(groupIdsAvailableForAggregation, groupsById, product.getGroupId());
            }
        }

        for (Product product : products) {
            // A photo needs all three: an available group, an available brand and an active
            // product. Products that are skipped are never converted from JSON.
            if (!(groupsById.containsKey(product.getGroupId()) && brandIdsAvailableForRoute.contains(product.getBrandId()) && product.isActive())) continue;

            product.convertJsonsToInnerModels();
            for (Image image : product.getImages()) {
                String url = image.getUrl();
                // Images without a URL produce no photo row.
                if (url == null) continue;

                UnsyncedPhoto photo = new UnsyncedPhoto(url);
                // Each photo carries the version of the product it came from.
                photo.setVersion(product.getVersion());
                unsyncedPhotos.add(photo);
            }
        }

        // Groups still in groupIdsAvailableForAggregation had no product, so addAvailableGroups
        // keeps only the other groups. removeGroupsWithoutProducts then drops any group with no
        // active product assigned directly to it.
        addAvailableGroups(availableGroupForRoute, availableGroups, groupIdsAvailableForAggregation);
        removeGroupsWithoutProducts(allProductsWithNullBrandAndNullGroup, availableGroups);

        for (String brandId : brandIdsAvailableForRoute) {
            availableBrands.add(new AvailableBrand(brandId));
        }

        // Clear tables
        deleteTableRows("availableProduct");
        // Each clear runs as its own statement, and new rows are written only after all three
        // tables are empty.
        deleteTableRows("availableGroup");
        deleteTableRows("availableBrand");

        // Save objects
        putObjects(availableBrands);
        putObjects(availableGroups);

        // Product and photo rows are written through the SQLiteOpenHelper of the DataSource
        // singleton, not through the storIOSQLite field.
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        TransactionSaver transactionSaver = new TransactionSaver(sqLiteOpenHelper, transactionMode);
        transactionSaver.saveAvailableProducts(availableProducts);
        transactionSaver.saveUnsyncedPhotos(unsyncedPhotos);

        Log.d(TAG, "end");
    }

    /**
     * Adds a row for each route group whose id was removed from the aggregation set, meaning
     * groups that contain a product directly or in a descendant; the order follows the set's
     * iteration.
     */
    public final void addAvailableGroups(Set<Group> availableGroupForRoute, List<AvailableGroup> availableGroups, Set<String> groupIdsAvailableForAggregation) {
        for (Group group : availableGroupForRoute) {
            if (!groupIdsAvailableForAggregation.contains(group.getId())) {
                availableGroups.add(new AvailableGroup(group.getId(), group.getLevel()));
            }
        }
    }

    /**
     * When the route lists group ids, the mapper decides the groups; otherwise every group from
     * getAllGroupsWithNotAvailableSync is taken. A null or empty groupIds counts as no groups.
     */
    public final Set<Group> selectAvailableGroups(List<Group> allAvailableGroups,
                                                  List<String> availableBrandsForRoute,
                                                  List<String> groupIds,
                                                  AvailableGroupsMapper availableGroupsMapper) {

        boolean routeHasGroups = CollectionsUtils.notNullAndNotEmpty(groupIds);

        return routeHasGroups ? availableGroupsMapper.getAllAvailableGroups() : new HashSet<>(allAvailableGroups);
    }


    /**
     * A later group with the same id replaces an earlier one.
     */
    public final Map<String, Group> mapGroupsById(Set<Group> availableGroupForRoute) {
        Map<String, Group> groupsById = new HashMap<>();
        for (Group group : availableGroupForRoute) {
            groupsById.put(group.getId(), group);
        }
        return groupsById;
    }


    @NonNull
    public final HashSet<String> getBrandIdSet(List<Brand> allBrandsWithNullContent, Route route) {
        List<String> availableBrandsForRoute = route.getBrandIds();
        return CollectionsUtils.notNullAndNotEmpty(availableBrandsForRoute) ? new HashSet<>(availableBrandsForRoute) : new HashSet<>(ModelIdsProvider.getIds(allBrandsWithNullContent));
    }

    /*
     * Removes the product's group and all of its parent groups from the set.
     * After all products are processed, only groups that contain no products
     * (neither directly nor in nested groups) remain in the set.
     * */
    public final void removeAncestorGroupIds(Set<String> groupIdsAvailableForAggregation, Map<String, Group> groupsById, String productGroupId) {
        String groupParentId;
        // Recursion stops at a null id (the top of the chain, or a product with no group) or at an
        // id already removed. Each group is therefore removed once, and shared ancestors are
        // walked only by the first product. Example: a product in C, whose parent is B, whose
        // parent is A, removes C, B and A; a second product in B then removes nothing.
        if (productGroupId != null && groupIdsAvailableForAggregation.contains(productGroupId)) {
            groupIdsAvailableForAggregation.remove(productGroupId);
            // Every id still in the set is a key of groupsById, so get returns a group here.
            groupParentId = groupsById.get(productGroupId).getParentId();
            removeAncestorGroupIds(groupIdsAvailableForAggregation, groupsById, groupParentId);
        }
    }

    /**
     * Removes every row of the table and names it in affectsTables, so StorIO notifies observers
     * of that table.
     */
    public final void deleteTableRows(String tableName) {
        storIOSQLite.executeSQL()
                .withQuery(RawQuery.builder()
                        .query("DELETE" + " FROM " + tableName)
                        .affectsTables(tableName)
                        .build())
                .prepare().executeAsBlocking();
    }

    /**
     * Runs a StorIO put for the whole list and blocks the caller until it finishes.
     */
    public final void putObjects(List<?> objects) {
        storIOSQLite.put()
                .objects(objects)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Returns true when no product in the list is both active and assigned directly to this group.
     * A product with no group id matches no group.
     */
    public final boolean isGroupWithoutProducts(List<Product> allProductsWithNullBrandAndNullGroup, AvailableGroup availableGroup) {
        boolean isEmpty;
        for (Product product : allProductsWithNullBrandAndNullGroup) {
            // Example: for group g1, an inactive product in g1 gives true and the scan goes on,
            // while an active product in g1 gives false and ends it at once.
            isEmpty = !availableGroup.getGroupId().equals(product.getGroupId()) || !product.isActive();
            if (!isEmpty) return false;
        }
        return true;
    }

    /**
     * Removes items in place through the iterator, which avoids the
     * ConcurrentModificationException that list.remove inside a for-each would raise. The cost is
     * the number of groups times the number of products.
     */
    public final void removeGroupsWithoutProducts(List<Product> allProductsWithNullBrandAndNullGroup, List<AvailableGroup> availableGroups) {
        Iterator<AvailableGroup> iterator = availableGroups.iterator();
        while (iterator.hasNext()) {
            AvailableGroup availableGroup = iterator.next();
            if (isGroupWithoutProducts(allProductsWithNullBrandAndNullGroup, availableGroup)) {
                iterator.remove();
            }
        }
    }
}
