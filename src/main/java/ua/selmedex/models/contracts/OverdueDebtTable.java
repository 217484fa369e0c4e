/*
 * Names the overdueDebts table and its columns. FullColumn can use unqualified NAME because it
 * does not redeclare it, giving for example "overdueDebts.sum".
 */
package ua.selmedex.models.contracts;

public interface OverdueDebtTable {
    String NAME = "overdueDebts";

    interface Column{
        String ID = "id";
        String CURRENCY_ISO = "currencyIso";
        String RELATIONSHIP_ID = "relationshipId";
        String SUM = "sum";
    }

    interface FullColumn{
        String ID = NAME+"."+Column.ID;
        String CURRENCY_ISO = NAME+"."+Column.CURRENCY_ISO;
        String RELATIONSHIP_ID = NAME+"."+Column.RELATIONSHIP_ID;
        String SUM = NAME+"."+Column.SUM;
    }
}
