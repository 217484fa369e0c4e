/*
 * Writes lists of synchronized entities into SQLite tables through one writable database opened in
 * the constructor. Each save method does nothing when its guard finds no items. Otherwise, when
 * syncMode is 1, it first removes the existing rows that the incoming data replaces, and then it
 * inserts every item. Most removals copy the ids to match into tempTable and run a DELETE ...
 * WHERE EXISTS against it; most insert helpers then drop that table inside their own transaction.
 * The removal and insert helpers, apart from the two promotion trade outlet deletes, each open
 * their own transaction, so the two steps of one save commit separately unless a caller encloses
 * them in an outer transaction. The statement field is shared and is overwritten by whichever
 * helper compiled last.
 */
package biz.selmedex.sfa.data.datastore.allData;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.database.entity.Province;
import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoicePosition;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.UnsyncedPhoto;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import java.util.Date;
import java.util.List;

public class TransactionSaver {

    /**
     * Opened once in the constructor and used by every method; getWritableDatabase may create or
     * upgrade the database, and it throws if the database cannot be opened for writing.
     */
    public final SQLiteDatabase database;
    /**
     * Holds the statement compiled most recently by a delete or insert helper. Each helper
     * compiles a fresh one before binding, so no value carries over between calls, but two threads
     * sharing one instance would overwrite each other's statement.
     */
    public SQLiteStatement statement;
    // 1 means full synchronization: existing rows are removed before inserting
    public final int syncMode;

    /**
     * syncMode is fixed for the life of the instance, so a full sync and an incremental sync each
     * need their own saver.
     */
    public TransactionSaver(SQLiteOpenHelper helper, int syncMode) {
        database = helper.getWritableDatabase();
        this.syncMode = syncMode;
    }

    /**
     * Null and empty lists are treated alike: both mean there is nothing to save, so the save
     * methods return before touching the database.
     */
    public static boolean isNonEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public void saveAvailableProducts(List<AvailableProduct> availableProducts) {
        if (!isNonEmpty(availableProducts)) return;
        insertAvailableProducts(availableProducts);
    }

    public void saveOrders(List<Order> orders) {
        if (!CollectionsUtils.notNullAndNotEmpty(orders)) return;
        // Does something only in full mode, because deleteByIds checks syncMode itself. It removes
        // the rows whose id matches an incoming order, so the insert below writes the new versions
        // in their place.
        deleteByIds("orders", "id", orders);
        insertOrders(orders);
    }

    /**
     * No removal step in any sync mode: personal prices are only ever added here.
     */
    public void savePersonalPrices(List<PersonalPrice> personalPrices) {
        if (!isNonEmpty(personalPrices)) return;
        insertPersonalPrices(personalPrices);
    }

    public void saveDebtInvoices(List<DebtInvoice> debtInvoices, List<Invoice> invoices) {
        if (!isNonEmpty(debtInvoices)) return;
        // The guard checks debtInvoices, but the removal is keyed on invoices. Every debtsInvoice
        // row whose invoiceId equals an incoming invoice id goes, even if no new debt row arrives
        // for it. Example: invoices A and B with a debt only for A leave no debt row for B after a
        // full sync. An empty invoices list removes nothing; a null one causes an exception that
        // deleteByIds swallows, and the insert still runs.
        deleteByIds("debtsInvoice", "invoiceId", invoices);
        insertDebtInvoices(debtInvoices);
    }

    public void saveInvoiceSums(List<Sum> invoiceSums, List<Invoice> invoices) {
        if (!isNonEmpty(invoiceSums)) return;
        // Same scheme as the debt invoices: old sums are cleared by their invoiceId column for
        // each incoming invoice, then the new sums are inserted.
        deleteByIds("sums", "invoiceId", invoices);
        insertSums(invoiceSums);
    }

    public void saveInvoicePositions(List<InvoicePosition> invoicePositions, List<Invoice> invoices) {
        if (!isNonEmpty(invoicePositions)) return;
        // Positions are removed per invoice through their invoiceId, so positions of a listed
        // invoice that are missing from the new list disappear in full mode.
        deleteByIds("invoicePositions", "invoiceId", invoices);
        insertInvoicePositions(invoicePositions);
    }

    public void saveProvinces(List<Province> provinces) {
        if (!isNonEmpty(provinces)) return;
        // Provinces are inserted without any removal step, even when syncMode is 1.
        insertProvinces(provinces);
    }

    /**
     * Insert new History entities to database. To prevent duplication inserted list use unique
     * Invoices as parameter. Uniqueness of values determined by id.
     */
    public void saveInvoiceHistories(List<History> invoiceHistories, List<Invoice> invoices) {
        if (!isNonEmpty(invoiceHistories)) return;
        // Histories are matched by entityId, not by their own id, so every history of each
        // incoming invoice is dropped before the new list is written.
        deleteByIds("histories", "entityId", invoices);
        insertHistories(invoiceHistories);
    }

    public void saveInvoices(List<Invoice> invoices) {
        if (!isNonEmpty(invoices)) return;
        // Invoices are matched on their own id column, unlike the invoice child tables above,
        // which are matched through invoiceId.
        deleteByIds("invoices", "id", invoices);
        insertInvoices(invoices);
    }

    public void saveProducts(List<Product> products) {
        if (!isNonEmpty(products)) return;

        // deleteProducts has no mode check of its own, unlike deleteByIds, so this guard is what
        // keeps non-full syncs from removing product rows.
        if (syncMode == 1) {
            deleteProducts(products);
        }
        insertProducts(products);
    }

    public void saveProductPrices(List<ProductPrice> productPrices) {
        if (!isNonEmpty(productPrices)) return;

        // Same as for products: deleteProductPrices does not check the mode, so the check has to
        // happen here.
        if (syncMode == 1) {
            deleteProductPrices(productPrices);
        }
        insertProductPrices(productPrices);
    }

    public void saveStocks(List<Stock> stocks) {
        if (!isNonEmpty(stocks)) return;

        // Full mode wipes the whole stocks table, not only rows matching the incoming ids, so
        // stocks absent from this list disappear; in other modes the new rows are added to the
        // existing ones.
        if (syncMode == 1) {
            deleteAllStocks();
        }

        insertStocks(stocks);
    }

    public void saveTasks(List<Task> tasks) {
        if (!CollectionsUtils.notNullAndNotEmpty(tasks)) return;
        // Tasks are replaced by id in full mode, the same way as orders.
        deleteByIds("tasks", "id", tasks);
        insertTasks(tasks);
    }

    public void saveTaskComments(List<TaskComment> taskComments) {
        if (!CollectionsUtils.notNullAndNotEmpty(taskComments)) return;
        deleteByIds("task_comments", "id", taskComments);
        insertTaskComments(taskComments);
    }

    public void saveUnsyncedPhotos(List<UnsyncedPhoto> photos) {
        if (CollectionsUtils.notNullAndNotEmpty(photos)) {
            // Photos are matched by comparing each photo's getId() value with the url column,
            // because deleteByIds always reads ids through UniqueModel.getId().
            deleteByIds("unsyncedPhoto", "url", photos);
            insertUnsyncedPhotos(photos);
        }
    }

    public void savePromotionTradeOutlets(List<PromotionTradeOutlet> promotionTradeOutlets) {
        // Insert only. The deletePromotionTradeOutletBy methods handle replacing existing links,
        // and they need to run before this call, since running them afterwards could also remove
        // the rows just inserted.
        if (!isNonEmpty(promotionTradeOutlets)) return;
        insertPromotionTradeOutlets(promotionTradeOutlets);
    }

    public void savePromotionPositions(List<PromotionPosition> positions) {
        // Promotion positions are only added; no sync mode removes earlier rows here.
        if (!isNonEmpty(positions)) return;
        insertPromotionPositions(positions);
    }

    /**
     * tempTable is an ordinary table, not a TEMP one, so it stays in the database file until
     * dropped. Dropping it first makes each removal start from an empty id set. Its id column is a
     * primary key, so inserting the same id twice throws a constraint error.
     */
    public final void createTempTable() {
        database.execSQL("DROP TABLE IF EXISTS tempTable");
        database.execSQL("CREATE TABLE IF NOT EXISTS tempTable (id text primary key)");
    }

    /**
     * Same temp-table removal as deleteByIds but on products.id, with two differences: it does not
     * check syncMode, and it does not catch exceptions. A duplicate or null product id therefore
     * rolls the removal back and propagates to the caller.
     */
    public final void deleteProducts(List<Product> products) {
        try {
            database.beginTransaction();

            createTempTable();

            final String insertToTmpTableQuery = "INSERT INTO tempTable VALUES (?);";

            statement = database.compileStatement(insertToTmpTableQuery);

            for (Product product: products) {
                // clearBindings before each bind keeps the previous id from being reused; the one
                // compiled statement runs once per product.
                statement.clearBindings();
                statement.bindString(1, product.getId());
                statement.execute();
            }

            // Removes every product whose id appears in tempTable; the correlated EXISTS matches
            // the same rows as id IN (SELECT id FROM tempTable). Example: with p1 and p2 in
            // tempTable, rows p1 and p2 are deleted and p3 stays.
            final String deleteQuery = "DELETE FROM products"
                    + " WHERE EXISTS (SELECT * FROM tempTable"
                    + " WHERE tempTable.id = products.id)";

            database.execSQL(deleteQuery);
            // Marked successful only after every step above has passed; if anything throws,
            // endTransaction in finally rolls back everything, including the tempTable rebuild.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same as deleteProducts but keyed on productPrices.id; it also has no mode check and lets
     * exceptions propagate.
     */
    public final void deleteProductPrices(List<ProductPrice> prices) {
        try {
            database.beginTransaction();

            createTempTable();

            final String insertToTmpTableQuery = "INSERT INTO tempTable VALUES (?);";

            statement = database.compileStatement(insertToTmpTableQuery);

            for (ProductPrice price : prices) {
                statement.clearBindings();
                statement.bindString(1, price.getId());
                statement.execute();
            }

            final String deleteQuery = "DELETE FROM productPrices"
                    + " WHERE EXISTS (SELECT * FROM tempTable"
                    + " WHERE tempTable.id = productPrices.id)";

            database.execSQL(deleteQuery);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Clears all stock rows in a transaction of its own, so the wipe commits before insertStocks
     * opens its transaction, unless an outer transaction encloses both.
     */
    public final void deleteAllStocks() {
        try {
            database.beginTransaction();
            database.execSQL("DELETE FROM stocks");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deletePromotionTradeOutletByPromotion(List<Promotion> promotions) {
        // Full mode only. The WHERE clause comes from SelectSqlQueryBuilder on promotionId. Unlike
        // the other removals, this one opens no transaction and uses no temp table.
        if (syncMode != 1) return;

        String query = "DELETE FROM promotionsTradeOutlets"
                + " WHERE "
                + SelectSqlQueryBuilder.getWhereInQueryByUniqueModel(
                "promotionId", promotions);

        database.execSQL(query);
    }

    public void deletePromotionTradeOutletByTradeOutlet(List<TradeOutlet> promotions) {
        // Same as the promotion variant but filtered on tradeOutletId, so every promotion link of
        // the given trade outlets is removed.
        if (syncMode != 1) return;

        String query = "DELETE FROM promotionsTradeOutlets"
                + " WHERE "
                + SelectSqlQueryBuilder.getWhereInQueryByUniqueModel(
                "tradeOutletId", promotions);

        database.execSQL(query);
    }

    /**
     * Generic full-mode removal that matches idColumn of tableName against the getId() values of
     * the models. tableName and idColumn are concatenated straight into the SQL, so they must be
     * table and column names rather than data.
     */
    public final void deleteByIds(String tableName, String idColumn, List<? extends UniqueModel> models) {

        // Outside full mode nothing is removed, and the caller's insert then runs against the
        // existing rows.
        if (syncMode != 1) return;

        try {
            database.beginTransaction();
            createTempTable();

            final String insertToTmpTableQuery = "INSERT INTO tempTable VALUES (?);";

            statement = database.compileStatement(insertToTmpTableQuery);

            for (UniqueModel model : models) {
                statement.clearBindings();
                // Each model id becomes one tempTable row; two models with the same id hit the
                // primary key and throw here.
                statement.bindString(1, model.getId());
                statement.execute();
            }

            // For deleteByIds("sums", "invoiceId", invoices) this builds DELETE FROM sums WHERE
            // EXISTS (SELECT * FROM tempTable WHERE tempTable.id = sums.invoiceId), which removes
            // every sum of the listed invoices.
            final String deleteQuery = "DELETE FROM "
                    + tableName
                    + " WHERE EXISTS (SELECT * FROM tempTable"
                    + " WHERE tempTable.id"
                    + " = " + tableName + "." + idColumn + ")";

            database.execSQL(deleteQuery);
            database.setTransactionSuccessful();
        } catch (Exception ignore) {
        } finally {
            // Any failure above is swallowed, such as a duplicate id, a null list or a null id.
            // endTransaction then rolls back without setTransactionSuccessful, no rows are
            // removed, and the caller still goes on to insert.
            database.endTransaction();
        }
    }

    /**
     * Writes one orders row per Order in a single transaction. The ContentValues object is reused,
     * but every key is put again on each pass, so no value from the previous order carries into
     * the next.
     */
    public final void insertOrders(List<Order> orders) {
        try {
            database.beginTransaction();

            // 37 is only an initial capacity hint; it matches the number of keys put below.
            ContentValues values = new ContentValues(37);

            for (Order order : orders) {
                values.put("id", order.getId());
                values.put("vendorId", order.getVendorId());
                values.put("mobileId", order.getMobileId());
                values.put("number", order.getNumber());
                values.put("statusId", order.getStatusId());
                values.put("statusDescription", order.getStatusDescription());
                values.put("relationshipId", order.getRelationshipId());
                values.put("customerId", order.getCustomerId());
                values.put("tradeOutletId", order.getTradeOutletId());
                values.put("warehouseId", order.getWarehouseId());
                values.put("paymentForm", order.getPaymentForm());
                values.put("paymentTypeId", order.getPaymentTypeId());
                values.put("deliveryTypeId", order.getDeliveryTypeId());
                values.put("deliveryDateTimestamp", order.getDeliveryDateTimestamp());
                values.put("deliveryDate", order.getDeliveryDate());
                values.put("deliveryTimeFrom", order.getDeliveryTimeFrom());
                values.put("deliveryTimeTill", order.getDeliveryTimeTill());
                values.put("sum", order.getSum());
                values.put("margin", order.getMargin());
                values.put("notes", order.getNotes());
                values.put("createdTimestamp", order.getCreatedTimestamp());
                values.put("createdByUserId", order.getCreatedByUserId());
                values.put("createdByClientId", order.getCreatedByClientId());
                values.put("updatedTimestamp", order.getUpdatedTimestamp());
                values.put("updatedByUserId", order.getUpdatedByUserId());
                values.put("updatedByClientId", order.getUpdatedByClientId());
                // Android stores boolean values as the integers 1 and 0.
                values.put("isExchange", order.isExchange());
                values.put("hasConvertToCurrency", order.isHasConvertToCurrency());
                values.put("propertiesJson", order.getPropertiesJson());
                values.put("bindingKey", order.getBindingKey());
                values.put("sync", order.isSync());
                values.put("tradeOutletName", order.getTradeOutletName());
                values.put("tradeOutletAddress", order.getTradeOutletAddress());
                values.put("wasEdited", order.wasEdited());
                values.put("isCancelingInProgress", order.isCancelingInProgress());
                values.put("priceCategoryId", order.getPriceCategoryId());
                values.put("orderRelationshipSettingsJson", order.getOrderRelationshipSettingsJson());

                // insert returns -1 instead of throwing when SQLite rejects a row. The result is
                // ignored, so a rejected order is skipped while the rest are still written and
                // committed.
                database.insert("orders", null, values);
            }

            // Drops the tempTable left by deleteByIds inside this transaction, so it disappears
            // once the orders commit; when no removal ran, IF EXISTS makes this a no-op.
            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertProducts(List<Product> products) {
        try {
            // Taken once before the loop, so every product in one call gets the same version; a
            // call starting at time T stores T on all of them. setVersion also writes it back into
            // the caller's Product objects.
            long version = new Date().getTime();
            database.beginTransaction();
            // Nine is only an initial size hint; the map grows to hold the twenty-one keys put
            // below.
            ContentValues values = new ContentValues(9);

            for (Product product : products) {
                product.setVersion(version);

                values.put("id", product.getId());
                values.put("groupId", product.getGroupId());
                values.put("name", product.getName());
                values.put("article", product.getArticle());
                values.put("brandId", product.getBrandId());
                values.put("brandlineId", product.getBrandlineId());
                values.put("hasImage", product.isHasImage());
                values.put("inBox", product.getInBox());
                values.put("barcode", product.getBarcode());
                values.put("weighted", product.isWeighted());
                values.put("multiplicity", product.getMultiplicity());
                values.put("expirationDate", product.getExpirationDate());
                values.put("minOrder", product.getMinOrder());
                values.put("active", product.isActive());
                values.put("f1NotEnabled", product.isF1NotEnabled());
                values.put("f2NotEnabled", product.isF2NotEnabled());
                values.put("propertiesJson", product.getPropertiesJson());
                values.put("productPackagingsJson", product.getProductPackagingsJson());
                values.put("version", product.getVersion());
                values.put("defaultPackagingId", product.getDefaultPackagingId());
                values.put("imagesJson", product.getImagesJson());

                database.insert("products", null, values);
            }
            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * In full mode saveProductPrices has already removed rows with these ids; otherwise these rows
     * are written next to the existing ones.
     */
    public final void insertProductPrices(List<ProductPrice> prices) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(6);

            for (ProductPrice price : prices) {
                values.put("id", price.getId());
                values.put("productId", price.getProductId());
                values.put("priceCategoryId", price.getPriceCategoryId());
                values.put("currencyIso", price.getCurrencyIso());
                values.put("price", price.getPrice());
                values.put("description", price.getDescription());

                database.insert("productPrices", null, values);
            }
            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertPersonalPrices(List<PersonalPrice> personalPrices) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(6);

            for (PersonalPrice price : personalPrices) {
                values.put("id", price.getId());
                values.put("groupId", price.getGroupId());
                values.put("brandId", price.getBrandId());
                values.put("tradeOutletId", price.getTradeOutletId());
                values.put("currencyIso", price.getCurrencyIso());
                values.put("price", price.getPrice());
                values.put("discount", price.getDiscount());

                database.insert("personalPrices", null, values);
            }
            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Each debt row keeps its invoiceId, the column saveDebtInvoices clears old rows by on a later
     * full sync.
     */
    public final void insertDebtInvoices(List<DebtInvoice> debtInvoices) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(5);

            for (DebtInvoice debtInvoice : debtInvoices) {
                values.put("id", debtInvoice.getId());
                values.put("relationshipId", debtInvoice.getRelationshipId());
                values.put("currencyIso", debtInvoice.getCurrencyIso());
                values.put("invoiceId", debtInvoice.getInvoiceId());
                values.put("sum", debtInvoice.getSum());

                database.insert("debtsInvoice", null, values);
            }
            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Copies eleven columns per position as given, including the quantity, price and sum deltas,
     * with no computation.
     */
    public final void insertInvoicePositions(List<InvoicePosition> invoicePositions) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(10);

            for (InvoicePosition invoiceSum : invoicePositions) {
                values.put("id", invoiceSum.getId());
                values.put("invoiceId", invoiceSum.getInvoiceId());
                values.put("productId", invoiceSum.getProductId());
                values.put("currencyIso", invoiceSum.getCurrencyIso());
                values.put("quantity", invoiceSum.getQuantity());
                values.put("price", invoiceSum.getPrice());
                values.put("sum", invoiceSum.getSum());
                values.put("quantityDelta", invoiceSum.getQuantityDelta());
                values.put("priceDelta", invoiceSum.getPriceDelta());
                values.put("sumDelta", invoiceSum.getSumDelta());
                values.put("packagingId", invoiceSum.getPackagingId());

                database.insert("invoicePositions", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Each sum row carries both orderId and invoiceId, but saveInvoiceSums removes old rows by
     * invoiceId only.
     */
    public final void insertSums(List<Sum> sums) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(5);

            for (Sum sum : sums) {
                values.put("id", sum.getId());
                values.put("orderId", sum.getOrderId());
                values.put("currencyIso", sum.getCurrencyIso());
                values.put("invoiceId", sum.getInvoiceId());
                values.put("sum", sum.getSum());

                database.insert("sums", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * positionsJson and propertiesJson are stored as given; positions are also written to their
     * own table by saveInvoicePositions.
     */
    public final void insertInvoices(List<Invoice> invoices) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(29);

            for (Invoice invoice : invoices) {
                values.put("id", invoice.getId());
                values.put("number", invoice.getNumber());
                values.put("orderId", invoice.getOrderId());
                values.put("statusId", invoice.getStatusId());
                values.put("statusDescription", invoice.getStatusDescription());
                values.put("relationshipId", invoice.getRelationshipId());
                values.put("customerId", invoice.getCustomerId());
                values.put("tradeOutletId", invoice.getTradeOutletId());
                values.put("warehouseId", invoice.getWarehouseId());
                values.put("paymentTypeId", invoice.getPaymentTypeId());
                values.put("deliveryTypeId", invoice.getDeliveryTypeId());
                values.put("paymentForm", invoice.getPaymentForm());
                values.put("deliveryDateTimestamp", invoice.getDeliveryDateTimestamp());
                values.put("deliveryTimeFrom", invoice.getDeliveryTimeFrom());
                values.put("deliveryTimeTill", invoice.getDeliveryTimeTill());
                values.put("sum", invoice.getSum());
                values.put("debt", invoice.getDebt());
                values.put("notes", invoice.getNotes());
                values.put("createdTimestamp", invoice.getCreatedTimestamp());
                values.put("createdByUserId", invoice.getCreatedByUserId());
                values.put("createdByClientId", invoice.getCreatedByClientId());
                values.put("updatedTimestamp", invoice.getUpdatedTimestamp());
                values.put("updatedByUserId", invoice.getUpdatedByUserId());
                values.put("updatedByClientId", invoice.getUpdatedByClientId());
                values.put("isExchange", invoice.isExchange());
                values.put("paymentDateTimestamp", invoice.getPaymentDateTimestamp());
                values.put("positionsJson", invoice.getPositionsJson());
                values.put("propertiesJson", invoice.getPropertiesJson());
                values.put("isCancelingInProgress", invoice.isCancelingInProgress());

                database.insert("invoices", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * entityId is stored as given, and saveInvoiceHistories removes histories by that column.
     */
    public final void insertHistories(List<History> invoiceHistories) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(6);

            for (History history : invoiceHistories) {
                values.put("id", history.getId());
                values.put("entityId", history.getEntityId());
                values.put("typeId", history.getTypeId());
                values.put("timestamp", history.getTimestamp());
                values.put("statusId", history.getStatusId());
                values.put("statusDescription", history.getStatusDescription());

                database.insert("histories", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertProvinces(List<Province> provinces) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(2);
            for (Province province : provinces) {
                values.put("id", province.getId());
                values.put("name", province.getName());

                database.insert("provinces", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The statement is compiled before the transaction and executed once per stock, with
     * positional bindings 1 to 4 in the column order of the INSERT. bindString throws on null, so
     * a stock with a null id, warehouseId or productId stops the loop and rolls back every stock
     * in this call.
     */
    public final void insertStocks(List<Stock> stocks) {
        final String query = "INSERT INTO stocks(id, warehouseId, productId, amount) VALUES (?, ?, ?, ?);";

        statement = database.compileStatement(query);
        try {
            database.beginTransaction();

            for (Stock stock : stocks) {
                statement.clearBindings();
                statement.bindString(1, stock.getId());
                statement.bindString(2, stock.getWarehouseId());
                statement.bindString(3, stock.getProductId());
                statement.bindDouble(4, stock.getAmount());
                statement.execute();
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Only productId is written. There is no removal step in any mode, so repeated calls add the
     * rows again unless SQLite rejects them, and such rejections are ignored.
     */
    public final void insertAvailableProducts(List<AvailableProduct> availableProducts) {
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues(9);

            for (AvailableProduct product : availableProducts) {
                values.put("productId", product.getProductId());
                database.insert("availableProduct", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Thirteen columns per task; the two Json fields are stored exactly as returned, and the
     * booleans are stored as 1 or 0.
     */
    public final void insertTasks(List<Task> tasks) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(12);

            for (Task task : tasks) {
                values.put("id", task.getId());
                values.put("tradeOutletId", task.getTradeOutletId());
                values.put("name", task.getName());
                values.put("description", task.getDescription());
                values.put("createdTimestamp", task.getCreatedTimestamp());
                values.put("updatedTimestamp", task.getUpdatedTimestamp());
                values.put("dateFromTimestamp", task.getDateFromTimestamp());
                values.put("dateTillTimestamp", task.getDateTillTimestamp());
                values.put("statusId", task.getStatusId());
                values.put("createdByUserJson", task.getCreatedByUserJson());
                values.put("imageIdsJson", task.getImageIdsJson());
                values.put("confirmImageRequired", task.isConfirmImageRequired());
                values.put("isSynced", task.isSynced());

                database.insert("tasks", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Seven columns per comment, with taskId linking each comment to its task row.
     */
    public final void insertTaskComments(List<TaskComment> taskComments) {
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues(7);

            for (TaskComment comment : taskComments) {
                values.put("id", comment.getId());
                values.put("taskId", comment.getTaskId());
                values.put("comment", comment.getComment());
                values.put("createdTimestamp", comment.getCreatedTimestamp());
                values.put("imageIdsJson", comment.getImageIdsJson());
                values.put("createdByUserJson", comment.getCreatedByUserJson());
                values.put("isSynced", comment.isSynced());

                database.insert("task_comments", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Uses a compiled statement with positional bindings and does not drop tempTable. A null
     * tradeOutletId or promotionId makes bindString throw, which rolls back every link in this
     * call.
     */
    public final void insertPromotionTradeOutlets(List<PromotionTradeOutlet> promotionTradeOutlets) {
        final String query = "INSERT INTO promotionsTradeOutlets(tradeOutletId, promotionId) VALUES (?, ?);";

        statement = database.compileStatement(query);
        try {
            database.beginTransaction();

            for (PromotionTradeOutlet entity : promotionTradeOutlets) {
                statement.clearBindings();
                statement.bindString(1, entity.getTradeOutletId());
                statement.bindString(2, entity.getPromotionId());
                statement.execute();
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Five columns per position; pricesJson is stored as given.
     */
    public final void insertPromotionPositions(List<PromotionPosition> positions) {
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues(6);

            for (PromotionPosition position : positions) {

                values.put("id", position.getId());
                values.put("promotionId", position.getPromotionId());
                values.put("productId", position.getProductId());
                values.put("discount", position.getDiscount());
                values.put("pricesJson", position.getPricesJson());

                database.insert("promotionPositions", null, values);
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * url is the column deleteByIds matched in saveUnsyncedPhotos, and version is bound as a long.
     * A null url makes bindString throw and rolls back the whole batch.
     */
    public final void insertUnsyncedPhotos(List<UnsyncedPhoto> unsyncedPhotos) {
        final String query = "INSERT INTO unsyncedPhoto(url, version) VALUES (?, ?);";

        statement = database.compileStatement(query);
        try {
            database.beginTransaction();

            for (UnsyncedPhoto photo : unsyncedPhotos) {
                statement.clearBindings();
                statement.bindString(1, photo.getUrl());
                statement.bindLong(2, photo.getVersion());
                statement.execute();
            }

            database.execSQL("DROP TABLE IF EXISTS tempTable");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
