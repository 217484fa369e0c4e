/*
 * Declares an empty class with no fields or methods.
 */
package biz.selmedex.sfa.data.datastore.allData;

public class DiscountSaver {
}
