/*
 * Writes OrderDbModel objects into an ObjectBox store through the native cursor calls inherited
 * from Cursor. put sends the sixteen string fields in four calls of four, passing offset 0 for any
 * null string so that field is not written. It then sends the local id and four numeric fields in
 * a final call that returns the stored id. The id is copied back into the entity, the store is
 * attached, and the sums and positions lists are applied to the database. Factory2 is the
 * CursorFactory that builds a new cursor for each transaction.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "OrderDbModel".
 */
public final class OrderDbModelCursor extends Cursor<OrderDbModel> {
  /**
   * Reads an entity's localId through the metadata class; getId relies on it.
   */
  public static final OrderDbModel_.OrderIdGetter ID_GETTER = OrderDbModel_.idGetter;

  /**
   * Each __ID_ value is a property id copied from OrderDbModel_ and used by put to name which
   * property a value belongs to.
   */
  public static final int __ID_id = OrderDbModel_.id.id;
  public static final int __ID_vendorId = OrderDbModel_.vendorId.id;
  public static final int __ID_mobileId = OrderDbModel_.mobileId.id;
  public static final int __ID_number = OrderDbModel_.number.id;
  public static final int __ID_priceCategoryId = OrderDbModel_.priceCategoryId.id;
  public static final int __ID_statusId = OrderDbModel_.statusId.id;
  public static final int __ID_relationshipId = OrderDbModel_.relationshipId.id;
  public static final int __ID_tradeOutletId = OrderDbModel_.tradeOutletId.id;
  public static final int __ID_paymentTypeId = OrderDbModel_.paymentTypeId.id;
  public static final int __ID_deliveryTypeId = OrderDbModel_.deliveryTypeId.id;
  public static final int __ID_paymentForm = OrderDbModel_.paymentForm.id;
  public static final int __ID_deliveryDateTimeStamp = OrderDbModel_.deliveryDateTimeStamp.id;
  public static final int __ID_deliveryTimeFrom = OrderDbModel_.deliveryTimeFrom.id;
  public static final int __ID_deliveryTimeTill = OrderDbModel_.deliveryTimeTill.id;
  public static final int __ID_createdTimeStamp = OrderDbModel_.createdTimeStamp.id;
  public static final int __ID_propertiesJson = OrderDbModel_.propertiesJson.id;
  public static final int __ID_customerId = OrderDbModel_.customerId.id;
  public static final int __ID_notes = OrderDbModel_.notes.id;
  public static final int __ID_warehouseId = OrderDbModel_.warehouseId.id;
  public static final int __ID_updatedTimeStamp = OrderDbModel_.updatedTimeStamp.id;

  public OrderDbModelCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, OrderDbModel_.__INSTANCE, boxStore);
  }

  /**
   * Lets the store create this cursor type for a given transaction and native cursor handle.
   */
  @Internal
  public static final class Factory2 implements CursorFactory<OrderDbModel> {
    @Override
    public Cursor<OrderDbModel> createCursor(Transaction tx, long cursorHandle,
        BoxStore boxStoreForEntities) {
      return new OrderDbModelCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  /**
   * Gives the entity a reference to the store this cursor came from, kept in its __boxStore field.
   */
  public final void attachBoxStore(OrderDbModel entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  @Override
  public final long getId(OrderDbModel entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(OrderDbModel entity) {
    String id = entity.getId();
    // A 0 offset tells the collect call to skip the string, so a null field is simply not written;
    // for example, if number is null, numberOffset is 0.
    int idOffset = id != null ? __ID_id : 0;
    String vendorId = entity.getVendorId();
    int vendorIdOffset = vendorId != null ? __ID_vendorId : 0;
    String mobileId = entity.getMobileId();
    int mobileIdOffset = mobileId != null ? __ID_mobileId : 0;
    String number = entity.getNumber();
    int numberOffset = number != null ? __ID_number : 0;
    // PUT_FLAG_FIRST opens the multi-call put, so this must be the first collect call; the calls
    // in between pass 0 as their flag.
    collect400000(cursor, 0, PUT_FLAG_FIRST, idOffset, id, vendorIdOffset, vendorId, mobileIdOffset, mobileId, numberOffset, number);

    String priceCategoryId = entity.getPriceCategoryId();
    int priceCategoryIdOffset = priceCategoryId != null ? __ID_priceCategoryId : 0;
    String statusId = entity.getStatusId();
    int statusIdOffset = statusId != null ? __ID_statusId : 0;
    String relationshipId = entity.getRelationshipId();
    int relationshipIdOffset = relationshipId != null ? __ID_relationshipId : 0;
    String tradeOutletId = entity.getTradeOutletId();
    int tradeOutletIdOffset = tradeOutletId != null ? __ID_tradeOutletId : 0;
    // Second batch of four strings; it has no flag because it continues the put opened above.
    collect400000(cursor, 0, 0, priceCategoryIdOffset, priceCategoryId, statusIdOffset, statusId, relationshipIdOffset, relationshipId, tradeOutletIdOffset, tradeOutletId);

    String paymentTypeId = entity.getPaymentTypeId();
    int paymentTypeIdOffset = paymentTypeId != null ? __ID_paymentTypeId : 0;
    String deliveryTypeId = entity.getDeliveryTypeId();
    int deliveryTypeIdOffset = deliveryTypeId != null ? __ID_deliveryTypeId : 0;
    String deliveryTimeFrom = entity.getDeliveryTimeFrom();
    int deliveryTimeFromOffset = deliveryTimeFrom != null ? __ID_deliveryTimeFrom : 0;
    String deliveryTimeTill = entity.getDeliveryTimeTill();
    int deliveryTimeTillOffset = deliveryTimeTill != null ? __ID_deliveryTimeTill : 0;
    collect400000(cursor, 0, 0, paymentTypeIdOffset, paymentTypeId, deliveryTypeIdOffset, deliveryTypeId, deliveryTimeFromOffset, deliveryTimeFrom, deliveryTimeTillOffset, deliveryTimeTill);

    String propertiesJson = entity.getPropertiesJson();
    int propertiesJsonOffset = propertiesJson != null ? __ID_propertiesJson : 0;
    String customerId = entity.getCustomerId();
    int customerIdOffset = customerId != null ? __ID_customerId : 0;
    String notes = entity.getNotes();
    int notesOffset = notes != null ? __ID_notes : 0;
    String warehouseId = entity.getWarehouseId();
    int warehouseIdOffset = warehouseId != null ? __ID_warehouseId : 0;
    // Last string batch, holding the final four of the sixteen string properties.
    collect400000(cursor, 0, 0, propertiesJsonOffset, propertiesJson, customerIdOffset, customerId, notesOffset, notes, warehouseIdOffset, warehouseId);

    // PUT_FLAG_COMPLETE closes the sequence, so this call must come last. It carries the current
    // localId together with three long timestamps and the int paymentForm, and returns the id the
    // object is stored under.
    long idLong = collect004000(cursor, entity.getLocalId(),
            PUT_FLAG_COMPLETE,
            __ID_deliveryDateTimeStamp, entity.getDeliveryDateTimeStamp(), __ID_createdTimeStamp, entity.getCreatedTimeStamp(), __ID_updatedTimeStamp, entity.getUpdatedTimeStamp(), __ID_paymentForm, entity.getPaymentForm());
    // Writing the returned id back means a later put of the same object targets this stored record
    // rather than adding a new one.
    entity.setLocalId(idLong);
    attachBoxStore(entity);
    // Runs once the order has its id and store set, applying changes to the sums and then the
    // positions lists that point back to this order.
    checkApplyToManyToDb(entity.sums, SumDBModel.class);
    checkApplyToManyToDb(entity.positions, OrderPositionDbModel.class);
    return idLong;
  }
}
