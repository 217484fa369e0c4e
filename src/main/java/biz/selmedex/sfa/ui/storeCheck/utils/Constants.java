/*
 * Defines the string keys common, faces, shelf, warehouse and expirationDate as shared constants
 * for store-check code.
 */
package biz.selmedex.sfa.ui.storeCheck.utils;

public class Constants {

    public static final String COMMON = "common";
    public static final String FACES = "faces";
    public static final String SHELF = "shelf";
    public static final String WAREHOUSE = "warehouse";
    public static final String EXPIRATION_DATE = "expirationDate";
}
