/*
 * Names the debtsRelationship table and its four columns, plain and prefixed, for example
 * "debtsRelationship.sum". It has DebtTable's columns without invoiceId.
 */
package ua.selmedex.models.contracts;

public interface DebtRelationshipTable {

    String NAME = "debtsRelationship";

    interface Column {
        String ID = "id";
        String RELATIONSHIP_ID = "relationshipId";
        String CURRENCY_ISO = "currencyIso";
        String SUM = "sum";
    }

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
        String SUM = NAME + "." + Column.SUM;
    }
}
