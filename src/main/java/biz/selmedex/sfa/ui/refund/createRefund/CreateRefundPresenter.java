/*
 * Loads and prepares everything the create-refund screen needs, either from a relationship's
 * settings or by restoring a saved draft. loadInitialData and onSettingsUpdated run
 * reloadRelationshipData, which reads price categories, brand price categories, routes and
 * discounts, and then refreshes the view. restoreDraft is one long RxJava chain. Each doOnNext
 * step stores a result in a field or in the CountHandler singleton, and a later flatMap reads that
 * field instead of its own argument, so the steps cannot be reordered. Results reach the view on
 * the Android main thread, while errors are only printed and never reported to the view.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewLists;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewNode;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.discount.DiscountDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStore;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl;
import biz.selmedex.sfa.data.datastore.personal_price.PersonalPriceDataStore;
import biz.selmedex.sfa.data.datastore.refund.createRefund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.refund.createRefund.RefundDataStoreImpl;
import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPackaging;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.order.utils.PriceUtilsDeprecated;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreateRefundPresenter implements CreateRefundContract.Action {
    public final CreateRefundContract.View view;
    public final EntityPropertyDataStore entityPropertyDataStore;
    public final RefundDataStore refundDataStore;
    public final DiscountDataStore discountDataStore;
    public final GroupsDataStore groupsDataStore;
    public final PersonalPriceDataStore personalPriceDataStore;
    public final PackagingDataStoreImpl packagingDataStore;
    /**
     * Reconciles the old and new settings, but only when reloadRelationshipData is called with
     * asStoredRelationship set to true.
     */
    public final RefundSettingsConflictResolver settingsConflictResolver = new RefundSettingsConflictResolver();

    /**
     * Filled step by step by restoreDraft. Later steps of that chain read these fields rather than
     * the values passed along the stream.
     */
    public Refund refund;
    public RefundRelationshipSettings relationshipSettings;
    public List<RefundPosition> refundPositions;
    public List<Product> products;

    /**
     * Every data store shares the one StorIOSQLite instance from the DataSource singleton. The
     * activity is kept only as the view contract.
     */
    public CreateRefundPresenter(CreateRefundActivity view) {
        this.view = view;
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        this.entityPropertyDataStore = new EntityPropertyDataStoreImpl(storIO);
        this.refundDataStore = new RefundDataStoreImpl(storIO);
        this.discountDataStore = new DiscountDataStore(storIO);
        this.groupsDataStore = new GroupsDataStoreImpl(storIO);
        this.personalPriceDataStore = new PersonalPriceDataStore(storIO);
        this.packagingDataStore = new PackagingDataStoreImpl(storIO);
    }

    @Override
    public void loadInitialData(RefundRelationshipSettings relationshipSettings) {
        // Stored here because the reload below passes false, so updateSettingsIfChanged leaves the
        // field alone. onSettingsUpdated later uses this stored value as the previous settings.
        this.relationshipSettings = relationshipSettings;
        loadExchangeRates();
        reloadRelationshipData(relationshipSettings, false);
    }

    /**
     * The field must already hold settings from loadInitialData or restoreDraft. The current
     * product states are taken from CountHandler into those old settings before the reload. The
     * reload then hands the old and new settings to the conflict resolver and makes the new
     * settings current.
     */
    @Override
    public void onSettingsUpdated(RefundRelationshipSettings relationshipSettings) {
        RefundProductStatesMapper mapper = new RefundProductStatesMapper();
        RefundRelationshipSettings currentSettings = this.relationshipSettings;
        currentSettings.setProductStates(mapper.map(currentSettings, CountHandler.getInstance()));
        reloadRelationshipData(relationshipSettings, true);
    }

    @Override
    public void restoreDraft(String draftId) {
        // Expects the draft to exist. Each later step depends on fields set earlier in the chain:
        // setRefund comes before loadRelationshipSettings reads the trade outlet id, setProducts
        // comes before the price, packaging and personal-price lookups, and
        // updateRelationshipSettings comes before the discounts are loaded. applyRefundProperties
        // fills in the property values before storeEntityProperties saves the list into the
        // settings. If any step fails, the error is printed and the view is never told the draft
        // was restored.
        refundDataStore.getRefund(draftId)
                .map(Optional::get)
                .doOnNext(refund -> setRefund(refund))
                .flatMap(refund -> loadRefundPositions(draftId, refund))
                .doOnNext(this::setRefundPositions)
                .flatMap(refundPositions -> loadProducts(refundPositions))
                .doOnNext(Utils::convertJsonToInnerModels)
                .doOnNext(products -> this.setProducts(products))
                .flatMap(products -> loadProductPrices(products))
                .doOnNext(this::applyProductPrices)
                .flatMap(productPrices -> loadRelationshipSettings(productPrices))
                .doOnNext(this::updateRelationshipSettings)
                .flatMap(optional -> loadDiscountsForSettings(optional))
                .flatMap(map -> loadPackagings(map))
                .doOnNext(packagings -> attachPackagings(packagings))
                .flatMap(packagings -> fetchEntityProperties(packagings))
                .doOnNext(properties -> applyRefundProperties(properties))
                .doOnNext(properties -> storeEntityProperties(properties))
                .flatMap(properties -> loadPriceCategories(properties))
                .doOnNext(properties -> applyExchangeFlag(properties))
                .flatMap(properties -> loadPersonalPrices(properties))
                .doOnNext(personalPrices -> applyPersonalPrices(personalPrices))
                .flatMap(personalPrices -> fetchExchangeRates(personalPrices))
                .doOnNext(rates -> prepareCounts(rates))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDraftLoaded, Throwable::printStackTrace);
    }

    /**
     * Runs on its own, separate from the relationship reload, and delivers rates to the view on
     * the main thread.
     */
    public final void loadExchangeRates() {
        refundDataStore.getExchangeRates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyExchangeRatesLoaded, Throwable::printStackTrace);
    }

    private void notifyExchangeRatesLoaded(List<ExchangeRate> rates) {
        if (view != null) {
            view.onExchangeRatesLoaded(rates);
        }
    }

    /**
     * Waits for all three queries for the relationship, applies the price configuration using the
     * settings passed in, and then rebuilds the discount map. When asStoredRelationship is true,
     * the given settings then replace the current ones. The products adapter is refreshed on the
     * main thread.
     */
    public final void reloadRelationshipData(RefundRelationshipSettings relationshipSettings,
                                             boolean asStoredRelationship) {
        Observable.zip(
                refundDataStore.getPriceCategoriesByRelationship(relationshipSettings.getRelationshipId()),
                refundDataStore.getBrandPriceCategories(relationshipSettings.getRelationshipId()),
                refundDataStore.getRoutes(),
                (priceCategories, brandPriceCategories, routes) ->
                        applyPriceConfig(relationshipSettings, priceCategories, brandPriceCategories, routes))
                .flatMap(priceCategories -> loadDiscountsForRelationship(relationshipSettings, priceCategories))
                .doOnNext(map -> updateSettingsIfChanged(asStoredRelationship, relationshipSettings, map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyProductsChanged, Throwable::printStackTrace);
    }

    /**
     * Uses the settings passed in, not the field, because during onSettingsUpdated the new
     * settings have not been stored yet when this runs.
     */
    private List<PriceCategory> applyPriceConfig(RefundRelationshipSettings relationshipSettings,
                                                 List<PriceCategory> priceCategories,
                                                 List<BrandPriceCategory> brandPriceCategories,
                                                 List<Route> routes) {
        buildPriceUtils(priceCategories, brandPriceCategories, relationshipSettings);
        applyRoutePricePolicy(routes, relationshipSettings);
        return priceCategories;
    }

    /**
     * The discount map is ignored here. It matters only that this step runs after discounts have
     * been written into CountHandler.
     */
    private void updateSettingsIfChanged(boolean asStoredRelationship,
                                         RefundRelationshipSettings relationshipSettings,
                                         Map<String, Discount> discounts) {
        if (asStoredRelationship) {
            settingsConflictResolver.onSettingsUpdated(this.relationshipSettings, relationshipSettings);
            this.relationshipSettings = relationshipSettings;
        }
    }

    private void notifyProductsChanged(Map<String, Discount> discounts) {
        notifyProductsAdapter();
    }

    public final void notifyProductsAdapter() {
        if (view != null) {
            view.notifyProductsAdapter();
        }
    }

    /**
     * Also rebuilds the discount map and writes it into CountHandler as a side effect. Route price
     * policy is applied to the field relationshipSettings through the one-argument overload,
     * whatever the settings parameter holds.
     */
    public final Observable<List<PriceCategory>> buildPriceCategorySource(RefundRelationshipSettings relationshipSettings) {
        return Observable.zip(
                loadDiscountMap(relationshipSettings.getRelationshipId()),
                refundDataStore.getPriceCategoriesByRelationship(relationshipSettings.getRelationshipId()),
                refundDataStore.getBrandPriceCategories(relationshipSettings.getRelationshipId()),
                refundDataStore.getRoutes(),
                (discountMap, priceCategories, brandPriceCategories, routes) ->
                        applyPriceConfigWithMap(relationshipSettings, discountMap, priceCategories, brandPriceCategories, routes))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<PriceCategory> applyPriceConfigWithMap(RefundRelationshipSettings relationshipSettings,
                                                        Map<String, Discount> discountMap,
                                                        List<PriceCategory> priceCategories,
                                                        List<BrandPriceCategory> brandPriceCategories,
                                                        List<Route> routes) {
        buildPriceUtils(priceCategories, brandPriceCategories, relationshipSettings);
        // Unlike applyPriceConfig, this overload uses the field relationshipSettings, not the
        // parameter.
        applyRoutePricePolicy(routes);
        return priceCategories;
    }

    /**
     * If two entries share a brand id, the later one in the list wins.
     */
    public final Map<String, String> mapPriceCategoryByBrand(List<BrandPriceCategory> priceCategories) {
        Map<String, String> map = new HashMap<>();
        for (BrandPriceCategory category : priceCategories) {
            map.put(category.getBrandId(), category.getPriceCategoryId());
        }
        return map;
    }

    public final void applyRoutePricePolicy(List<Route> firstList) {
        applyRoutePricePolicy(firstList, relationshipSettings);
    }

    /**
     * Only the first route is used. A null or empty list leaves the price policy unchanged and
     * does not call the view.
     */
    private void applyRoutePricePolicy(List<Route> firstList, RefundRelationshipSettings settings) {
        PricePolicy pricePolicy;
        if (CollectionsUtils.notNullAndNotEmpty(firstList)) {
            Route route = firstList.get(0);
            route.convertJsonsToInnerModels();
            pricePolicy = route.getRefundPricePolicy();
            enableProductPriceChange(pricePolicy, settings);
            view.setPricePolicy(pricePolicy);
        }
    }

    public final void enableProductPriceChange(PricePolicy pricePolicy) {
        enableProductPriceChange(pricePolicy, relationshipSettings);
    }

    /**
     * Any one of markup percent, discount percent or price editing turns on price changes and
     * rebuilds the adapter. This code only ever sets the flag to true, never back to false.
     */
    private void enableProductPriceChange(PricePolicy pricePolicy, RefundRelationshipSettings settings) {
        if (pricePolicy != null) {
            if (pricePolicy.isMarkupPercentEnabled() || pricePolicy.isDiscountPercentEnabled() || pricePolicy.isPriceEditEnabled()) {
                settings.setCanChangePrice(true);
                view.setupProductsAdapter(settings);
            }
        }
    }

    /**
     * Replaces the price utilities held by the CountHandler singleton, so the most recent call
     * decides prices for every screen that reads it.
     */
    public final void buildPriceUtils(List<PriceCategory> priceCategories, List<BrandPriceCategory> brandPriceCategories2, RefundRelationshipSettings relationshipSettings) {
        Map<String, String> brandPriceCategoriesMap = mapPriceCategoryByBrand(brandPriceCategories2);
        PriceUtilsDeprecated priceUtils = new PriceUtilsDeprecated.Builder().setBrandPriceCategoriesMap(brandPriceCategoriesMap).setPriceCategories(priceCategories).setRelationshipPriceCategoryId(relationshipSettings.getPriceCategoryId()).build();
        CountHandler.getInstance().setPriceUtils(priceUtils);
    }

    private Observable<List<RefundPosition>> loadRefundPositions(String draftId, Refund refund) {
        return refundDataStore.getRefundPositions(draftId);
    }

    private Observable<List<Product>> loadProducts(List<RefundPosition> refundPositions) {
        return refundDataStore.getProducts(collectProductIdsFromPositions(refundPositions));
    }

    /**
     * Reads the products field, which setProducts has already filled with the same list earlier in
     * the chain.
     */
    private Observable<List<ProductPrice>> loadProductPrices(List<Product> products) {
        return refundDataStore.getProductPrices(collectProductIds(this.products));
    }

    private void applyProductPrices(List<ProductPrice> productPrices) {
        attachProductPrices(products, productPrices);
    }

    /**
     * If no settings are stored for the trade outlet, the settings already held are kept.
     */
    private void updateRelationshipSettings(Optional<RefundRelationshipSettings> result) {
        if (result.isPresent()) {
            relationshipSettings = result.get();
        }
    }

    /**
     * The discount map is ignored. Packaging ids come from the products field.
     */
    private Observable<List<Packaging>> loadPackagings(Map<String, Discount> map) {
        return packagingDataStore.getPackagings(collectPackagingIds(products));
    }

    public final void notifyDraftRestored() {
        if (view != null) {
            view.onDraftRestored(relationshipSettings);
        }
    }

    private void storeEntityProperties(List<EntityProperty> properties) {
        relationshipSettings.setEntityProperties(properties);
    }

    /**
     * Falls back to a new empty list when the stored preference is null or empty, so callers never
     * get null.
     */
    public final List<String> loadRefundPropertyIds() {
        List<String> ids = UserPreferences.getRefundPropertyIds(App.getInstance());
        if (!CollectionsUtils.notNullAndNotEmpty(ids)) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    /**
     * Copies the refund's exchange flag into the settings. The properties list is only passed
     * along.
     */
    private void applyExchangeFlag(List<EntityProperty> properties) {
        relationshipSettings.setExchange(refund.isExchange());
    }

    /**
     * Last step before switching to the main thread. By now refund, settings, positions and
     * products are all set.
     */
    private void prepareCounts(List<ExchangeRate> rates) {
        fillCountHandler(refund, relationshipSettings, refundPositions, products);
    }

    /**
     * Runs on the main thread once the whole draft chain has finished.
     */
    private void onDraftLoaded(List<ExchangeRate> rates) {
        notifyDraftRestored();
        showExchangeRates(rates);
    }

    public final void showExchangeRates(List<ExchangeRate> rates) {
        if (view != null) {
            view.onExchangeRatesLoaded(rates);
        }
    }

    private void applyPersonalPrices(List<PersonalPrice> personalPrices) {
        mapPersonalPricesByProduct(personalPrices, products);
    }

    /**
     * Merges into the map already held by CountHandler rather than starting empty. As in the
     * order screen, the last matching price in the list wins, whether it matched by group or by
     * brand. Products with no match keep any earlier entry.
     */
    public final void mapPersonalPricesByProduct(List<PersonalPrice> personalPrices, List<Product> products) {
        Map<String, PersonalPrice> map = CountHandler.getInstance().getPersonalPriceByProductId();
        if (map == null) {
            map = new HashMap<>();
        }
        for (Product product : products) {
            for (PersonalPrice personalPrice : personalPrices) {
                // The brand check runs after the group check on each price. With prices [P1
                // matching group G, P2 matching brand B], a product in group G with brand B ends
                // up with P2.
                if (personalPrice.getGroupId() != null && personalPrice.getGroupId().equals(product.getGroupId())) {
                    map.put(product.getId(), personalPrice);
                }

                if (personalPrice.getBrandId() != null && personalPrice.getBrandId().equals(product.getBrandId())) {
                    map.put(product.getId(), personalPrice);
                }
            }
        }
        // Writes the map back even when CountHandler held null at first.
        CountHandler.getInstance().setPersonalPriceByProductId(map);
    }

    private Observable<List<ExchangeRate>> fetchExchangeRates(List<PersonalPrice> personalPrices) {
        return refundDataStore.getExchangeRates();
    }

    private void setRefund(Refund r) {
        this.refund = r;
    }

    private Observable<Optional<RefundRelationshipSettings>> loadRelationshipSettings(List<ProductPrice> productPrices) {
        return refundDataStore.getRefundRelationshipSettings(refund.getTradeOutletId());
    }

    private void setProducts(List<Product> products) {
        this.products = products;
    }

    private void setRefundPositions(List<RefundPosition> positions) {
        this.refundPositions = positions;
    }

    private Observable<List<PersonalPrice>> loadPersonalPrices(List<EntityProperty> properties) {
        return personalPriceDataStore.getPrices(
                refund.getTradeOutletId(),
                collectGroupIds(products),
                collectBrandIds(products));
    }

    /**
     * Packaging ids are gathered into a set, so an id used by several products is queried only
     * once.
     */
    public final Set<String> collectPackagingIds(List<Product> products) {
        HashSet<String> set = new HashSet<>();
        for (Product product : products) {
            for (ProductPackaging productPackaging : product.getProductPackagings()) {
                set.add(productPackaging.getPackagingId());
            }
        }
        return set;
    }

    private void attachPackagings(List<Packaging> packagings) {
        attachPackagingInfo(products, packagings);
    }

    /**
     * Copies the name and short name onto every product packaging whose id matches. It then
     * records each product's default packaging in CountHandler's packaging map, and that entry may
     * be null.
     */
    public final void attachPackagingInfo(List<Product> products, List<Packaging> packagings) {
        for (Product product : products) {
            for (ProductPackaging productPackaging : product.getProductPackagings()) {
                for (Packaging packaging : packagings) {
                    if (productPackaging.getPackagingId().equals(packaging.getId())) {
                        productPackaging.setShortName(packaging.getShortName());
                        productPackaging.setName(packaging.getName());
                    }
                }
            }

            ProductPackaging packaging = findDefaultPackaging(product);
            CountHandler.getInstance().getPackagingMap().put(product.getId(), packaging);
        }
    }

    /**
     * Example: with no defaultPackagingId, the first packaging is returned. With id X present in
     * the list, that packaging is returned. With X absent, or with no packagings at all, the
     * result is null.
     */
    public final ProductPackaging findDefaultPackaging(Product product) {
        if (product.getProductPackagings() != null && product.getProductPackagings().size() != 0) {
            if (product.getDefaultPackagingId() == null) {
                return product.getProductPackagings().get(0);
            }
            final Iterator<ProductPackaging> iterator = product.getProductPackagings().iterator();

            while (iterator.hasNext()) {
                ProductPackaging packaging = iterator.next();
                if (packaging.getPackagingId().equals(product.getDefaultPackagingId())) {
                    return packaging;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * The packagings are ignored. The property ids to fetch come from the user preferences.
     */
    private Observable<List<EntityProperty>> fetchEntityProperties(List<Packaging> packagings) {
        return entityPropertyDataStore.getEntityProperties(loadRefundPropertyIds());
    }

    private void applyRefundProperties(List<EntityProperty> properties) {
        applyPropertyValues(properties);
    }


    /**
     * Copies each stored refund property value onto the entity property with the same id. Entity
     * properties with no match keep their current value, and the refund's properties are parsed
     * again for each entity property.
     */
    public final void applyPropertyValues(List<EntityProperty> properties) {
        for (EntityProperty entityProperty : properties) {
            for (Property dataProperty : refund.getPropertiesObjectFromJson()) {
                if (dataProperty.getId().equals(entityProperty.getId())) {
                    entityProperty.setValue(dataProperty.getValue());
                }
            }
        }
    }

    /**
     * Reads the relationship id from the field, which updateRelationshipSettings may just have
     * replaced.
     */
    private Observable<Map<String, Discount>> loadDiscountsForSettings(Optional<RefundRelationshipSettings> result) {
        return loadDiscountMap(relationshipSettings.getRelationshipId());
    }

    // Waits for the price configuration, then passes the entity properties on unchanged
    private Observable<List<EntityProperty>> loadPriceCategories(List<EntityProperty> properties) {
        return buildPriceCategorySource(relationshipSettings).map(priceCategories -> properties);
    }

    private Observable<Map<String, Discount>> loadDiscountsForRelationship(RefundRelationshipSettings relationshipSettings, List<PriceCategory> priceCategories) {
        return loadDiscountMap(relationshipSettings.getRelationshipId());
    }

    /**
     * Combines the relationship's discounts with the group tree. The resulting map is also stored
     * in CountHandler.
     */
    public final Observable<Map<String, Discount>> loadDiscountMap(String relationshipId) {
        return Observable.zip(
                discountDataStore.getDiscounts(relationshipId),
                loadGroupTrees(),
                (discounts, groupsTreeTreeViewNodes) ->
                        buildDiscountMap(discounts, groupsTreeTreeViewNodes)
        );
    }

    /**
     * Root groups start with no inherited discount, so a root without its own discount maps to
     * null.
     */
    private Map<String, Discount> buildDiscountMap(List<Discount> discounts, List<TreeViewNode> groupsTree) {
        Map<String, Discount> discountsByGroup = mapDiscountsByGroup(discounts);
        Map<String, Discount> discountMap = new HashMap<>();
        fillDiscountsByNode(discountsByGroup, groupsTree, discountMap, null);
        CountHandler.getInstance().setDiscounts(discountMap);
        return discountMap;
    }

    @NonNull
    public final Map<String, Discount> mapDiscountsByGroup(List<Discount> discounts) {
        Map<String, Discount> discountsByGroup = new HashMap<>();
        for (Discount discount : discounts) {
            discountsByGroup.put(discount.getGroupId(), discount);
        }
        return discountsByGroup;
    }

    public final Observable<List<TreeViewNode>> loadGroupTrees() {
        return Observable.zip(
                groupsDataStore.getAllGroups(),
                groupsDataStore.getAllGroupsWithNotAvailable(),
                (groupList, groupTreeList) -> TreeViewLists.loadInitialGroupNodes(groupList, groupTreeList)
        );
    }

    /**
     * Walks the tree depth first, and each group inherits its nearest ancestor's discount unless
     * it has its own. Example: root A has D1, its child B has none, and B's child C has D2, giving
     * A→D1, B→D1 and C→D2. A null or empty child list ends the recursion.
     */
    public final void fillDiscountsByNode(
            Map<String, Discount> discountsByGroup, List<TreeViewNode> groupTrees,
            Map<String, Discount> result, Discount discount) {
        if (!CollectionsUtils.notNullAndNotEmpty(groupTrees)) {
            return;
        }
        for (TreeViewNode groupTree : groupTrees) {
            Discount current = discount;
            if (discountsByGroup.containsKey(groupTree.getId())) {
                current = discountsByGroup.get(groupTree.getId());
            }
            result.put(groupTree.getId(), current);
            fillDiscountsByNode(discountsByGroup, groupTree.getChildren(), result, current);
        }
    }

    public final Set<String> collectBrandIds(List<Product> products) {
        Set<String> brandIds = new HashSet<>();
        for (Product product : products) {
            brandIds.add(product.getBrandId());
        }
        return brandIds;
    }

    public final Set<String> collectGroupIds(List<Product> products) {
        Set<String> groupIds = new HashSet<>();
        for (Product product : products) {
            groupIds.add(product.getGroupId());
        }
        return groupIds;
    }

    /**
     * Keeps the positions' order and any duplicate product ids.
     */
    public final List<String> collectProductIdsFromPositions(List<RefundPosition> refundPositions) {
        List<String> ids = new ArrayList<>();
        for (RefundPosition position : refundPositions) {
            ids.add(position.getProductId());
        }
        return ids;
    }

    public final List<String> collectProductIds(List<Product> products) {
        List<String> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    /**
     * Each product gets a new list holding only its own prices. A product with no prices gets an
     * empty list rather than null.
     */
    public final void attachProductPrices(List<Product> products, List<ProductPrice> productPrices) {
        for (Product product : products) {
            List<ProductPrice> prices = new ArrayList<>();
            for (ProductPrice price : productPrices) {
                if (product.getId().equals(price.getProductId())) {
                    prices.add(price);
                }
            }
            product.setProductPrices(prices);
        }
    }

    /**
     * Builds one ProductCount per product. If several positions share a product, the later one
     * overwrites count, price and currency. A product with no position keeps count 0 and price 0.
     * Comments are recorded only when not null, and a price category is recorded only for
     * positions marked as manually changed. All three CountHandler maps are replaced, not merged.
     */
    public final void fillCountHandler(Refund refund, RefundRelationshipSettings relationshipSettings,
                                       List<RefundPosition> refundPositions, List<Product> products) {
        int paymentForm = refund.getPaymentForm();
        Map<String, List<ProductCount>> countMap = new HashMap<>();
        Map<String, String> productCommentsMap = new HashMap<>();
        Map<String, PriceCategoryWithPrice> map = new HashMap<>();
        for (Product product : products) {
            ProductCount productCount = new ProductCount();
            productCount.setProduct(product);
            for (RefundPosition refundPosition : refundPositions) {
                if (refundPosition.getProductId().equals(product.getId())) {
                    productCount.setCount(refundPosition.getQuantity());
                    productCount.setCurrencyIso(refundPosition.getCurrencyIso());
                    productCount.setPaymentForm(refund.getPaymentForm());
                    productCount.setPrice(refundPosition.getPrice());
                    if (refundPosition.getComment() != null) {
                        productCommentsMap.put(product.getId(), refundPosition.getComment());
                    }
                    if (refundPosition.isPriceCategoryChangedManually()) {
                        PriceCategoryWithPrice withPrice = buildPriceCategoryWithPrice(refundPosition, paymentForm);
                        map.put(product.getId(), withPrice);
                    }
                }
            }
            // Copied into an ArrayList because Arrays.asList alone returns a fixed-size list.
            countMap.put(product.getId(), new ArrayList<>(Arrays.asList(productCount)));
        }

        relationshipSettings.setNotes(refund.getNotes());
        relationshipSettings.setDraftId(refund.getId());
        CountHandler.getInstance().setMap(countMap);
        CountHandler.getInstance().setProductCommentsMap(productCommentsMap);
        CountHandler.getInstance().setPriceCategoriesMap(map);
    }

    /**
     * A payment form of 1 fills the F1 fields. Any other value, for example 2, fills the F2
     * fields.
     */
    public final PriceCategoryWithPrice buildPriceCategoryWithPrice(RefundPosition position,
                                                                    int paymentForm) {
        PriceCategoryWithPrice withPrice = new PriceCategoryWithPrice();
        if (paymentForm == 1) {
            withPrice.setPriceCategoryF1(position.getPriceCategoryId());
            withPrice.setPriceF1(position.getPrice());
            withPrice.setDiscountPercentF1(position.getDiscountPercent());
            withPrice.setCurrencyIsoF1(position.getCurrencyIso());
        } else {
            withPrice.setPriceCategoryF2(position.getPriceCategoryId());
            withPrice.setPriceF2(position.getPrice());
            withPrice.setDiscountPercentF2(position.getDiscountPercent());
            withPrice.setCurrencyIsoF2(position.getCurrencyIso());
        }
        return withPrice;
    }
}
