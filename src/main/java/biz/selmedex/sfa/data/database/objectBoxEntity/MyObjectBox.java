/*
 * Describes the ObjectBox schema for three entities and registers them on a new BoxStoreBuilder.
 * buildModel defines every entity in turn on one ModelBuilder and returns the schema as bytes,
 * which builder hands to BoxStoreBuilder before adding each entity's metadata instance. Each
 * entity, property and index is given a pair made of a small id and a long uid, and the last-id
 * calls must name the highest of these pairs. SumDBModel and OrderPositionDbModel each have an
 * indexed orderId relation that points to OrderDbModel.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/** Used to construct {@link io.objectbox.BoxStore} and access {@link io.objectbox.Box}es with generated entity classes. */
public class MyObjectBox {

  /**
   * The same three entity classes must be passed both here and to buildModel; an entity left out
   * of either list cannot be stored.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(buildModel());
    builder.entity(SumDBModel_.__INSTANCE);
    builder.entity(OrderDbModel_.__INSTANCE);
    builder.entity(OrderPositionDbModel_.__INSTANCE);
    return builder;
  }

  public static byte[] buildModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The pair matches the id given to SumDBModel below, 3 and the same uid, the highest entity id
    // defined here.
    modelBuilder.lastEntityId(3, 4056875877697594431L);
    // Matches the index on SumDBModel.orderId (index 2), the higher of the two index ids used
    // here.
    modelBuilder.lastIndexId(2, 5710199367686896875L);
    modelBuilder.lastRelationId(2, 4442222157347072099L);

    // Each define call adds one entity to the shared modelBuilder and must end with entityDone
    // before the next one begins.
    defineSumDBModel(modelBuilder);
    defineOrderDbModel(modelBuilder);
    defineOrderPositionDbModel(modelBuilder);

    return modelBuilder.build();
  }

  public static void defineSumDBModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SumDBModel");
    // lastPropertyId names property 5, orderId, the highest property id in this entity.
    entityBuilder.id(3, 4056875877697594431L).lastPropertyId(5, 2661817365148772963L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 2026778590579391258L).flags(1);
    entityBuilder.property("id", 9).id(2, 2252321702061041736L);
    entityBuilder.property("currencyIso", 9).id(3, 5720397853455813858L);
    entityBuilder.property("sum", 8).id(4, 7488087013482970027L).flags(4);
    // Relation property from a sum to its order: "OrderDbModel" is the target entity, "order" is
    // the relation's name, and it gets index 2 for lookups by order.
    entityBuilder.property("orderId",
            "OrderDbModel", "order", 11).id(5, 2661817365148772963L).flags(1548).indexId(2, 5710199367686896875L);
    entityBuilder.entityDone();
  }

  public static void defineOrderDbModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderDbModel");
    // lastPropertyId 21 names notes, the highest property id here; properties appear out of id
    // order, e.g. warehouseId has id 2 but comes near the end.
    entityBuilder.id(2, 6917481169015579302L).lastPropertyId(21, 4144769972758446931L);
    entityBuilder.flags(1);
    // localId is the box's own numeric id; the string "id" property below is a separate field.
    entityBuilder.property("localId", 6).id(1, 4479759615067411709L).flags(1);
    entityBuilder.property("id", 9).id(3, 499488328713814397L);
    entityBuilder.property("vendorId", 9).id(4, 1538537424099635392L);
    entityBuilder.property("mobileId", 9).id(5, 5497547372299414795L);
    entityBuilder.property("number", 9).id(6, 9033231969158681664L);
    entityBuilder.property("priceCategoryId", 9).id(9, 3839423043326585596L);
    entityBuilder.property("statusId", 9).id(7, 3912848994720104617L);
    entityBuilder.property("relationshipId", 9).id(10, 1459717714181400678L);
    entityBuilder.property("tradeOutletId", 9).id(11, 7176518450023324272L);
    entityBuilder.property("paymentTypeId", 9).id(12, 4031969902776921698L);
    entityBuilder.property("deliveryTypeId", 9).id(13, 4923672401869211302L);
    entityBuilder.property("paymentForm", 5).id(14, 345386186804076349L).flags(4);
    entityBuilder.property("deliveryDateTimeStamp", 6).id(15, 5134004305445489673L).flags(4);
    entityBuilder.property("deliveryTimeFrom", 9).id(16, 7946195800926750858L);
    entityBuilder.property("deliveryTimeTill", 9).id(17, 1039592875907364195L);
    entityBuilder.property("createdTimeStamp", 6).id(18, 7780591645145772623L).flags(4);
    entityBuilder.property("propertiesJson", 9).id(19, 1944203731904955698L);
    entityBuilder.property("customerId", 9).id(20, 2180293877329603642L);
    entityBuilder.property("notes", 9).id(21, 4144769972758446931L);
    entityBuilder.property("warehouseId", 9).id(2, 5840110949054810312L);
    entityBuilder.property("updatedTimeStamp", 6).id(8, 6897212388034163469L).flags(4);
    entityBuilder.entityDone();
  }

  public static void defineOrderPositionDbModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderPositionDbModel");
    // lastPropertyId 22 names productName, the highest property id here.
    entityBuilder.id(1, 7698135557213479486L).lastPropertyId(22, 5859108839972492973L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6).id(1, 5112800738149633386L).flags(1);
    entityBuilder.property("promoOfferId", 9).id(10, 7495187112273990315L);
    entityBuilder.property("isPriceCategoryChangedManually", 1).id(21, 6771542454592003404L).flags(4);
    entityBuilder.property("isGift", 1).id(11, 506570148885179495L).flags(4);
    entityBuilder.property("originalPrice", 8).id(13, 4849983665208932861L).flags(2);
    entityBuilder.property("quantityDelta", 8).id(15, 5569047077945178853L).flags(2);
    entityBuilder.property("priceDelta", 8).id(16, 8228826110695929740L).flags(2);
    entityBuilder.property("sumDelta", 8).id(17, 2792670444016138599L).flags(2);
    entityBuilder.property("productName", 9).id(22, 5859108839972492973L);
    entityBuilder.property("id", 9).id(2, 2713214446034044465L);
    entityBuilder.property("currencyIso", 9).id(6, 5517786018774254344L);
    entityBuilder.property("quantity", 8).id(7, 6756130548271229450L).flags(4);
    entityBuilder.property("discountPercent", 8).id(8, 53566779171752596L).flags(4);
    entityBuilder.property("priceCategoryId", 9).id(9, 2640639570489104734L);
    entityBuilder.property("price", 8).id(12, 2261910167008073013L).flags(4);
    entityBuilder.property("sum", 8).id(14, 7968467594036837314L).flags(4);
    entityBuilder.property("warehouseId", 9).id(18, 805177731650559295L);
    entityBuilder.property("productId", 9).id(20, 4404635803202066070L);
    // Same relation shape as SumDBModel.orderId, so an order's positions can be found through
    // index 1.
    entityBuilder.property("orderId",
            "OrderDbModel", "order", 11).id(4, 559517138586957998L).flags(1548).indexId(1, 2416163688299159387L);
    entityBuilder.entityDone();
  }
}
