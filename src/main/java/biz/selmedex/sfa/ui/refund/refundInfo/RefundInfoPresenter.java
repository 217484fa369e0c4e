/*
 * Loads a refund, its positions and its change history by id, enriches them with related records,
 * and passes the results to the view. loadData builds one reactive chain in which the first zip
 * stores the refund and positions in fields, and later steps read those fields rather than their
 * own inputs, so every step depends on the earlier ones having run on the same chain. Text details
 * are posted to the main looper as soon as their lookups finish, while histories and grouped
 * positions reach the view from the subscriber. products, groupNames and packagingPositions carry
 * state between the steps.
 */
package biz.selmedex.sfa.ui.refund.refundInfo;

import android.os.Handler;
import android.os.Looper;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.refundInfo.RefundInfoDataStore;
import biz.selmedex.sfa.data.datastore.refund.refundInfo.RefundInfoDataStoreImpl;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.rxutils.RxTransformers;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RefundInfoPresenter implements RefundInfoContract.Action {
  /**
   * Holds each subscription started by loadData so they can be disposed together.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * May be null; each call on it is guarded by a null check.
   */
  public RefundInfoContract.View view;
  public RefundInfoDataStore refundDataStore;
  public HistoryDataStore historyDataStore;
  public EntityPropertyDataStore entityPropertyDataStore;
  public ProductDataStore productDataStore;
  public PackagingDataStoreImpl packagingDataStore;

  /**
   * Set by the first zip only when the store returns a value; if absent on the first load it stays
   * null and the details step then fails, the error going to printStackTrace.
   */
  public Refund refund;
  /**
   * refundPositions is the list from the store; packagingPositions is set by collectPackagingIds
   * to the grouped list, header rows included, and is handed to the view alongside the packagings.
   */
  public List<RefundPosition> refundPositions, packagingPositions = null;
  public List<Product> products;

  /**
   * Group id to group name, filled by storeGroupNames and read by addGroupHeader; it is never
   * cleared, so names from earlier loads remain.
   */
  public Map<String, String> groupNames = new HashMap<>();

  /**
   * Every data store except the history store shares the StorIOSQLite instance from DataSource.
   */
  public RefundInfoPresenter(RefundInfoContract.View view) {
    this.view = view;
    this.refundDataStore = new RefundInfoDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
    this.historyDataStore = new HistoryDataStoreImpl();
    this.productDataStore = new ProductDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
    this.packagingDataStore = new PackagingDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
    this.entityPropertyDataStore = new EntityPropertyDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
  }

  @Override
  public void loadData(final String refundId) {
    // One list shared by the zip combiner, which fills it, and the subscriber, which passes it to
    // the view; raw because the history item type is not fixed here.
    List histories = new ArrayList<>();

    // zip emits only after the refund, positions and histories sources have each emitted, pairing
    // their items in order; the chain then fetches details, products, groups and packagings in
    // that order.
    disposables.add(
        Observable.zip(
            refundDataStore.getRefund(refundId),
            refundDataStore.getRefundPositions(refundId),
            historyDataStore.getHistories(refundId),
            (optional, positions, historyItems) -> onRefundAndPositionsCombined(histories, optional, positions, historyItems)
        )
            .flatMap(this::loadRefundDetails)
            .flatMap(this::loadProductsForRefund)
            .doOnNext(this::setProducts)
            .flatMap(this::loadGroups)
            .doOnNext(this::storeGroupNames)
            .map(this::groupPositionsByProduct)
            .flatMap(this::loadPackagings)
            .compose(RxTransformers.applyIOSchedulers())
            .subscribe(positionsReady -> publishLoadedData(histories, positionsReady),
                Throwable::printStackTrace)
    );
  }

  /**
   * Combiner for the first zip; returns the positions so the next step has an input, although
   * loadRefundDetails ignores it and reads the refund field.
   */
  public List<RefundPosition> onRefundAndPositionsCombined(List histories, Optional<Refund> optional, List<RefundPosition> positions, List historyItems) {
    updateRefundAndPositions(histories, optional, positions, historyItems);
    return positions;
  }

  /**
   * Clearing histories first means a repeated emission replaces the earlier history items instead
   * of appending to them.
   */
  private List<RefundPosition> updateRefundAndPositions(List histories, Optional<Refund> optional, List<RefundPosition> positions, List historyItems) {
    histories.clear();
    if (optional.isPresent()) {
      refund = optional.get();
    }
    refundPositions = positions;
    histories.addAll(historyItems);
    return positions;
  }

  private ObservableSource<Refund> loadRefundDetails(List<RefundPosition> refundPositions) {
    return zipRefundDetails(refund);
  }

  /**
   * Ignores its argument and collects product ids from the refundPositions field set by the first
   * zip.
   */
  private ObservableSource<List<Product>> loadProductsForRefund(Refund refund) {
    return productDataStore.getProductsByIdGroupedAndSorted(collectProductIds(refundPositions));
  }

  /**
   * Kept in a field because the next step replaces the product list with groups, yet
   * groupPositionsByProduct still needs the products.
   */
  private void setProducts(List<Product> products) {
    this.products = products;
  }

  private ObservableSource<List<Group>> loadGroups(List<Product> products) {
    return refundDataStore.getGroups(collectGroupIds(products));
  }

  /**
   * The groups argument is unused; their names were already stored by storeGroupNames, which runs
   * in doOnNext before this map.
   */
  private List<RefundPosition> groupPositionsByProduct(List<Group> groups) {
    return sortPositionsByGroup(products, refundPositions);
  }

  /**
   * collectPackagingIds also stores the grouped positions in packagingPositions, which is how the
   * view later receives them.
   */
  private ObservableSource<? extends List<?>> loadPackagings(List<RefundPosition> positions) {
    return packagingDataStore.getPackagings(collectPackagingIds(positions));
  }

  /**
   * positions here is the packaging list emitted by loadPackagings; the grouped positions come
   * from packagingPositions and are passed first.
   */
  private void publishLoadedData(List histories, List positions) {
    if (view != null) {
      view.onHistoriesLoaded(histories);
      view.onPositionsLoaded(packagingPositions, positions);
    }
  }

  /**
   * zip waits for all seven lookups, publishes the text data, and then emits the refund itself;
   * refund must be non-null because its ids are read before any lookup starts.
   */
  public final Observable<Refund> zipRefundDetails(Refund refund) {
    return Observable.zip(
            refundDataStore.getCustomer(refund.getCustomerId()),
            refundDataStore.getTradeOutlet(refund.getTradeOutletId()),
            refundDataStore.getPaymentType(refund.getPaymentTypeId()),
            refundDataStore.getWarehouse(refund.getWarehouseId()),
            refundDataStore.getRefundReason(refund.getRefundReasonId()),
            refundDataStore.getSums(refund.getId()),
            entityPropertyDataStore.getEntityProperties(getPreferredPropertyIds()),
            (customerOpt, tradeOutValue, paymentValue, warehouseValue, reasonValue, sumValue, entityPropertyValue) ->
                onRefundDetailsCombined(refund, customerOpt, tradeOutValue, paymentValue, warehouseValue, reasonValue, sumValue, entityPropertyValue)
        );
  }

  public Refund onRefundDetailsCombined(Refund refund, Optional customerOpt, Optional tradeOutValue, Optional paymentValue, Optional warehouse, Optional reason, List sumValue, List entityPropertyValue) {
    publishRefundData(refund, customerOpt, tradeOutValue, paymentValue, warehouse, reason, sumValue, entityPropertyValue);
    return refund;
  }

  /**
   * Property values are copied from the stored JSON only when the refund has no parsed properties
   * but does carry non-empty JSON.
   */
  private Refund publishRefundData(Refund refund, Optional customerOpt, Optional tradeOutValue, Optional paymentValue, Optional warehouse, Optional reason, List sumValue, List entityPropertyValue) {
    if (refund.getProperties().isEmpty() && refund.getPropertiesJson() != null && !refund.getPropertiesJson().isEmpty()) {
      applyPropertyValues(entityPropertyValue);
    }

    // The combiner can run off the main thread, so the view update is posted to the main looper,
    // and the null check happens when the posted task runs.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (view != null) {
        view.onTextDataLoaded(refund, customerOpt, tradeOutValue, paymentValue, warehouse, reason, sumValue, entityPropertyValue);
      }
    });
    return refund;
  }

  /**
   * notNullAndNotEmpty is false for both null and empty, so either case is replaced with a new
   * empty list and the result is never null.
   */
  public final List<String> getPreferredPropertyIds() {
    List<String> propertyIds = UserPreferences.getRefundPropertyIds(App.getInstance());
    if (!CollectionsUtils.notNullAndNotEmpty(propertyIds)) {
      propertyIds = new ArrayList<>();
    }
    return propertyIds;
  }

  /**
   * For each entity property, copies the value of every refund JSON property with the same id, so
   * the last match wins; it mutates the objects that are later sent to the view, and it reads the
   * refund field, not a parameter.
   */
  public final void applyPropertyValues(List<EntityProperty> entityPropertyValues) {
    for (EntityProperty entityProperty : entityPropertyValues) {
      for (Property property : refund.getPropertiesObjectFromJson()) {
        if (property.getId().equals(entityProperty.getId())) {
          entityProperty.setValue(property.getValue());
        }
      }
    }
  }

  /**
   * A repeated group id overwrites the earlier name with the later one.
   */
  public final void storeGroupNames(List<Group> groups) {
    for (Group group : groups) {
      groupNames.put(group.getId(), group.getName());
    }
  }

  /**
   * Walks the products in order, starting a header whenever the group id changes, and within each
   * group sorts matching positions by product name with the default-locale Collator. Example:
   * products A(g1), B(g1), C(g2) and positions for C and A give header g1, A, header g2, C.
   * Positions whose product is absent are dropped, and a group id that reappears later gets a
   * second header.
   */
  public final List<RefundPosition> sortPositionsByGroup(List<Product> products, List<RefundPosition> refundPositions) {
    List<RefundPosition> resultList = new ArrayList<>();
    List<RefundPosition> unsortedPositionList = new ArrayList<>();
    // With no products the group id is empty and one header is still added, with a category from
    // groupNames.get("").
    String groupId = (products.size() > 0) ? products.get(0).getGroupId() : "";
    addGroupHeader(resultList, groupId);
    for (Product product : products) {
      // A change of group flushes the buffered positions of the previous group, sorted, before the
      // new header.
      if (!product.getGroupId().equals(groupId)) {
        groupId = product.getGroupId();
        Collections.sort(unsortedPositionList,
            (o1, o2) -> Collator.getInstance().compare(o1.getProductName(), o2.getProductName())
        );
        resultList.addAll(unsortedPositionList);
        unsortedPositionList.clear();

        addGroupHeader(resultList, groupId);
      }
      for (RefundPosition refundPosition : refundPositions) {
        if (product.getId().equals(refundPosition.getProductId())) {
          // The product name is copied onto the position so the sort comparator has a value to
          // compare.
          refundPosition.setProductName(product.getName());
          unsortedPositionList.add(refundPosition);
        }
      }
    }
    // Flushes the last group, since the loop only flushes when it meets a new group id.
    if (!unsortedPositionList.isEmpty()) {
      Collections.sort(unsortedPositionList,
          (o1, o2) -> Collator.getInstance().compare(o1.getProductName(), o2.getProductName())
      );
      resultList.addAll(unsortedPositionList);
      unsortedPositionList.clear();
    }
    return resultList;
  }

  /**
   * A header row is a fresh RefundPosition carrying only the group name as its category; the
   * category is null when the id is not in groupNames.
   */
  public final void addGroupHeader(List<RefundPosition> refundPositions, String groupId) {
    RefundPosition position = new RefundPosition();
    position.setProductCategory(groupNames.get(groupId));
    refundPositions.add(position);
  }

  /**
   * One id per product in product order, duplicates kept.
   */
  public final List<String> collectGroupIds(List<Product> products) {
    List<String> groupIds = new ArrayList<>();
    for (Product product : products) {
      groupIds.add(product.getGroupId());
    }
    return groupIds;
  }

  /**
   * Besides collecting ids, records the list in packagingPositions; the set drops duplicate
   * packaging ids, and header rows contribute whatever packaging id a fresh RefundPosition
   * returns.
   */
  public final Set<String> collectPackagingIds(List<RefundPosition> refundPositions) {
    packagingPositions = refundPositions;
    Set<String> ids = new HashSet<>();
    for (RefundPosition refundPosition : refundPositions) {
      ids.add(refundPosition.getPackagingId());
    }
    return ids;
  }

  /**
   * One id per position in list order, duplicates kept.
   */
  public final List<String> collectProductIds(List<RefundPosition> refundPositions) {
    List<String> ids = new ArrayList<>();
    for (RefundPosition refundPosition : refundPositions) {
      ids.add(refundPosition.getProductId());
    }
    return ids;
  }
}
