/*
 * Holds the table name "promo_offers2_group_positions_relation" and its three columns (id,
 * positionId and groupId), bare in Column and table-qualified in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface PromoOffer2GroupPositionsRelationTable {

    String NAME = "promo_offers2_group_positions_relation";

    interface Column {
        String ID = "id";
        String POSITION_ID = "positionId";
        String GROUP_ID = "groupId";
    }

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String POSITION_ID = NAME + "." + Column.POSITION_ID;
        String GROUP_ID = NAME + "." + Column.GROUP_ID;
    }

}
