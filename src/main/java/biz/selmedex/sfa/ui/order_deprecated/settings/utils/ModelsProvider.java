/*
 * Resolves the reference data that belongs to one relationship: the relationship or customer for
 * an id, and the debts, overdue debts, price categories, delivery types and payment types linked
 * to it. Each method filters a full list passed in by the caller, matching on ids.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.utils;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ComparatorPriceCategories;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Relationship;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelsProvider {

	public static Relationship getRelationship(String id, List<Relationship> relationships) {
		for (Relationship relationship : relationships) {
			if (relationship.getId().equals(id)) {
				return relationship;
			}
		}
		// When no id matches, the first relationship is returned as a default. An empty list makes
		// get(0) throw IndexOutOfBoundsException.
		return relationships.get(0);
	}

	public static Customer getCustomer(String id, List<Customer> customers) {
		for (Customer customer : customers) {
			if (customer.getId().equals(id)) {
				return customer;
			}
		}
		// Unlike getRelationship, a missing customer gives null, so callers must check for it.
		return null;
	}

	public static List<DebtRelationship> getDebtRelationships(Relationship relationship, List<DebtRelationship> allDebtRelationships) {
		List<DebtRelationship> debtRelationships = new ArrayList<>();
		for (DebtRelationship debtRelationship : allDebtRelationships) {
			// Matches on the debt's relationship id. The result keeps the order of
			// allDebtRelationships and is empty when none match.
			if (debtRelationship.getRelationshipId().equals(relationship.getId())) {
				debtRelationships.add(debtRelationship);
			}
		}
		return debtRelationships;
	}

	public static List<OverdueDebt> getOverdueDebts(Relationship relationship, List<OverdueDebt> allOverdueDebts) {
		List<OverdueDebt> overdueDebts = new ArrayList<>();
		for (OverdueDebt overdueDebt : allOverdueDebts) {
			if (overdueDebt.getRelationshipId().equals(relationship.getId())) {
				overdueDebts.add(overdueDebt);
			}
		}
		return overdueDebts;
	}

	public static List<PriceCategory> getPriceCategories(Relationship relationship, List<PriceCategory> allPriceCategories) {
		List<PriceCategory> priceCategories = new ArrayList<>();
		List<String> priceCategoryIds = new ArrayList<>();
		// The primary price category id comes first, then any price tier ids. Every category
		// matching an id is added, so a tier that repeats the primary id adds that category twice.
		priceCategoryIds.add(relationship.getPriceCategoryId());
		if (relationship.getPriceTiers() != null) {
			priceCategoryIds.addAll(relationship.getPriceTiers());
		}
		for (String priceCategoryId : priceCategoryIds) {
			for (PriceCategory priceCategory : allPriceCategories) {
				if (priceCategory.getId().equals(priceCategoryId)) {
					priceCategories.add(priceCategory);
				}
			}
		}
		// The final order comes from ComparatorPriceCategories, which is given the primary
		// category id. The order from the collection step above is not kept.
		Collections.sort(priceCategories, new ComparatorPriceCategories(relationship.getPriceCategoryId()));

		return priceCategories;
	}

	public static List<DeliveryType> getDeliveryTypes(Relationship relationship, List<DeliveryType> allDeliveryTypes) {
		// A null source list gives a new empty list rather than null.
		if (allDeliveryTypes == null) {
			return new ArrayList<>();
		}
		// With no usable id list on the relationship, every delivery type is allowed. The caller's
		// own list object is returned, not a copy.
		if (!CollectionsUtils.notNullAndNotEmpty(relationship.getDeliveryTypeIds())) {
			return allDeliveryTypes;
		}
		List<DeliveryType> deliveryTypes = new ArrayList<>();
		List<String> deliveryTypeIds = new ArrayList<>();
		deliveryTypeIds.addAll(relationship.getDeliveryTypeIds());
		// Output follows the order of allDeliveryTypes, not the id order. A repeated id adds the
		// same delivery type again.
		for (DeliveryType deliveryType : allDeliveryTypes) {
			for (String deliveryTypeId : deliveryTypeIds) {
				if (deliveryType.getId().equals(deliveryTypeId)) {
					deliveryTypes.add(deliveryType);
				}
			}
		}

		return deliveryTypes;
	}

	/**
	 * Filters the same way as getDeliveryTypes but has neither fallback, so a null id list on the
	 * relationship or a null source list throws NullPointerException.
	 */
	public static List<PaymentType> getPaymentTypes(Relationship relationship, List<PaymentType> allPaymentTypes) {
		List<PaymentType> paymentTypes = new ArrayList<>();
		List<String> paymentTypeIds = new ArrayList<>();
		paymentTypeIds.addAll(relationship.getPaymentTypeIds());
		for (PaymentType paymentType : allPaymentTypes) {
			for (String paymentTypeId : paymentTypeIds) {
				if (paymentType.getId().equals(paymentTypeId)) {
					paymentTypes.add(paymentType);
				}
			}
		}

		return paymentTypes;
	}
}
