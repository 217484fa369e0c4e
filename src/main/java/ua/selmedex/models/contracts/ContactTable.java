/*
 * Names the contacts table and its seventeen columns. FullColumn gives all seventeen prefixed with
 * the table name, for example "contacts.mobile1". A bare NAME in FullColumn resolves to the table
 * name because neither nested interface declares a NAME.
 */
package ua.selmedex.models.contracts;

public interface ContactTable {

    String NAME = "contacts";

    interface Column {
        String ID = "id";
        String STATUS_ID = "statusId";
        String FIRST_NAME = "firstName";
        String MIDDLE_NAME = "middleName";
        String LAST_NAME = "lastName";
        String BIRTHDAY = "birthday";
        String EMAIL = "email";
        String MOBILE1 = "mobile1";
        String MOBILE2 = "mobile2";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String TRADE_OUTLET_NAME = "tradeOutletName";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        String POST_ID = "postId";
        String POST_NAME = "postName";
        String VENDOR_ID = "vendorId";
        String SYNC = "sync";
        String BIRTHDAY_TIMESTAMP = "birthdayTimestamp";
    }

    /**
     * BIRTHDAY_TIMESTAMP and SYNC appear in a different order than in Column. Declaration order
     * has no effect: each value is paired with its Column constant by name. As constant
     * expressions, these strings are copied into the classes that use them, so a change needs
     * those classes recompiled.
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String STATUS_ID = NAME + "." + Column.STATUS_ID;
        String FIRST_NAME = NAME + "." + Column.FIRST_NAME;
        String MIDDLE_NAME = NAME + "." + Column.MIDDLE_NAME;
        String LAST_NAME = NAME + "." + Column.LAST_NAME;
        String BIRTHDAY = NAME + "." + Column.BIRTHDAY;
        String EMAIL = NAME + "." + Column.EMAIL;
        String MOBILE1 = NAME + "." + Column.MOBILE1;
        String MOBILE2 = NAME + "." + Column.MOBILE2;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String TRADE_OUTLET_NAME = NAME + "." + Column.TRADE_OUTLET_NAME;
        String TRADE_OUTLET_ADDRESS = NAME + "." + Column.TRADE_OUTLET_ADDRESS;
        String POST_ID = NAME + "." + Column.POST_ID;
        String POST_NAME = NAME + "." + Column.POST_NAME;
        String VENDOR_ID = NAME + "." + Column.VENDOR_ID;
        String BIRTHDAY_TIMESTAMP = NAME + "." + Column.BIRTHDAY_TIMESTAMP;
        String SYNC = NAME + "." + Column.SYNC;
    }
}
