/*
 * Names eight kinds of sync request; Saver's methods take one as a parameter.
 */
package biz.selmedex.sfa.data.datastore.allData;

public enum RequestType {
    GET_MAIN_DATA, GET_PRODUCTS, GET_FIRST_PAGE_PRICES, GET_FIRST_PAGE_PERSONAL_PRICES,
    GET_PRICES, GET_PERSONAL_PRICES, GET_BRANDLINES, GET_STOCKS
}
