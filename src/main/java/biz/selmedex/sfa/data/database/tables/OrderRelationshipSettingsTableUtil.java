/*
 * Builds the create and drop strings for the orderRelationshipSettings table through the
 * TableUtils helpers, keyed by TABLE. The table has no id column and no key is declared here.
 * tradeOutletId, relationshipId and customerId are the only identifying columns.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OrderRelationshipSettingsTableUtil {
    private static final String TABLE = "orderRelationshipSettings";

    interface Columns {
        String TRADE_OUTLET_ID = "tradeOutletId";
        String RELATIONSHIP_ID = "relationshipId";
        String CUSTOMER_ID = "customerId";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String DELIVERY_TYPE_ID = "deliveryTypeId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        /**
         * formType is INTEGER, so the form choice is stored as a number code.
         */
        String FORM_TYPE = "formType";
        /**
         * isSavedChoiceForTradeOutlet, hasToConvertCurrency and canChangePrice are declared
         * INTEGER. Most other tables here use SMALLINT for flags.
         */
        String IS_SAVED_CHOICE_FOR_TRADE_OUTLET = "isSavedChoiceForTradeOutlet";
        String HAS_TO_CONVERT_CURRENCY = "hasToConvertCurrency";
        String CAN_CHANGE_PRICE = "canChangePrice";
        String RELATIONSHIP_ISO = "relationshipIso";
        String WAREHOUSE_ID = "warehouseId";
        /**
         * defaultSettings is TEXT, so any structured default is kept as a single string.
         */
        String DEFAULT_SETTINGS = "defaultSettings";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.TRADE_OUTLET_ID + " TEXT, " +
                Columns.RELATIONSHIP_ID + " TEXT, " +
                Columns.CUSTOMER_ID + " TEXT, " +
                Columns.PAYMENT_TYPE_ID + " TEXT, " +
                Columns.DELIVERY_TYPE_ID + " TEXT, " +
                Columns.PRICE_CATEGORY_ID + " TEXT, " +
                Columns.FORM_TYPE + " INTEGER, " +
                Columns.IS_SAVED_CHOICE_FOR_TRADE_OUTLET + " INTEGER, " +
                Columns.HAS_TO_CONVERT_CURRENCY + " INTEGER, " +
                Columns.CAN_CHANGE_PRICE + " INTEGER, " +
                Columns.RELATIONSHIP_ISO + " TEXT, " +
                Columns.WAREHOUSE_ID + " TEXT, " +
                Columns.DEFAULT_SETTINGS + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
