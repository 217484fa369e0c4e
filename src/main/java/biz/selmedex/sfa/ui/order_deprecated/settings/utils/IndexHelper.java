/*
 * Finds a model's position in a list by id, for preselecting an item. Every method does a linear
 * scan and stops at the first id match. Every method also returns 0 when nothing matches, so
 * "first item" and "not found" give the same result. getIndex takes any UniqueModel list and
 * short-circuits on an empty id; the typed methods repeat the same loop for one model type each.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.utils;

import android.text.TextUtils;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Warehouse;

import java.util.List;

public class IndexHelper {

	public static int getIndex(List<? extends UniqueModel> collection, String id) {
		// A null or empty id returns 0 without scanning, even for an empty or null list.
		if (TextUtils.isEmpty(id)) {
			return 0;
		}
		int index = 0;
		for (UniqueModel model : collection) {
			if (model.getId().equals(id)) {
				break;
			}
			++index;
		}
		// After the loop, index equals size only when no id matched. For example, ids [a, b, c]
		// with "b" break at 1 and return 1, while "x" runs index to 3 and returns 0. An empty list
		// also gives 0.
		return index != collection.size() ? index : 0;
	}

	/**
	 * A null id never matches because the model's id is the receiver of equals, so the result is
	 * 0.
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
