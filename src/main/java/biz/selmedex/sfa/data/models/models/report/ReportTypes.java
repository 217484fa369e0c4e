/*
 * Integer codes for a report's type field, with FOR_ROUTE as 0 and FOR_TRADE_OUTLET as 1.
 */
package biz.selmedex.sfa.data.models.models.report;

public interface ReportTypes {
    int FOR_ROUTE = 0;
    int FOR_TRADE_OUTLET = 1;
}
