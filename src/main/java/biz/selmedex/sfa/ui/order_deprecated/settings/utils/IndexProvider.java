/*
 * Gives the same lookups as IndexHelper, without its generic method. Each method scans a typed
 * list for the first id match and returns its index, or 0 when there is no match.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.utils;

import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Warehouse;

import java.util.List;

public class IndexProvider {

	/**
	 * Example: ids [x, y] with "y" returns 1, while "z" or an empty list returns 0. Index 0 is
	 * also what a match on the first item gives.
	 */
	public static int getDeliveryTypeIndex(List<DeliveryType> deliveryTypes, String id) {
		int index = 0;
		for (DeliveryType deliveryType : deliveryTypes) {
			if (deliveryType.getId().equals(id)) {
				break;
			}
			++index;
		}
		return index != deliveryTypes.size() ? index : 0;
	}

	public static int getPaymentTypeIndex(List<PaymentType> paymentTypes, String id) {
		int index = 0;
		for (PaymentType paymentType : paymentTypes) {
			if (paymentType.getId().equals(id)) {
				break;
			}
			++index;
		}
		return index != paymentTypes.size() ? index : 0;
	}

	public static int getPriceCategoryIndex(List<PriceCategory> priceCategories, String id) {
		int index = 0;
		for (PriceCategory priceCategory : priceCategories) {
			if (priceCategory.getId().equals(id)) {
				break;
			}
			++index;
		}
		return index != priceCategories.size() ? index : 0;
	}

	public static int getWarehouseIndex(List<Warehouse> warehouses, String id) {
		int index = 0;
		for (Warehouse warehouse : warehouses) {
			if (warehouse.getId().equals(id)) {
				break;
			}
			++index;
		}
		return index != warehouses.size() ? index : 0;
	}

	public static int getRelationshipIndex(List<Relationship> relationships, String id) {
		int index = 0;
		for (Relationship relationship : relationships) {
			if (relationship.getId().equals(id)) {
				break;
			}
			++index;
		}
		return index != relationships.size() ? index : 0;
	}
}
