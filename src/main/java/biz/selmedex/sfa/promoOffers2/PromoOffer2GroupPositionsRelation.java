/*
 * Maps one row of the promo_offers2_group_positions_relation table through StorIO's annotations,
 * linking a group id to a position id under a relation id of its own.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "promo_offers2_group_positions_relation")
public class PromoOffer2GroupPositionsRelation {

	/**
	 * Key column: StorIO matches existing rows on this value when it updates or deletes an object
	 * of this type.
	 */
	@StorIOSQLiteColumn(name = "id", key = true)
	public String relationId;

	@StorIOSQLiteColumn(name = "groupId")
	public String groupId;

	@StorIOSQLiteColumn(name = "positionId")
	public String positionId;

	public PromoOffer2GroupPositionsRelation() {
	}

	public PromoOffer2GroupPositionsRelation(final String relationId, final String groupId, final String positionId) {
		this.relationId = relationId;
		this.groupId = groupId;
		this.positionId = positionId;
	}
}
