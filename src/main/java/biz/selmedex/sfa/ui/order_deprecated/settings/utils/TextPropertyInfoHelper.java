/*
 * Formats contacts and promotions as one-line display strings. The contact strings are built from
 * the full name, the phone numbers and the email; the promotion string is what
 * SelectPromotionDialog passes back to its listener.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.utils;

import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;

public class TextPropertyInfoHelper {

	public static String getContactPhones(Contact contact) {
		// Example: mobiles "111" and "222" give "111, 222". A null second mobile gives just "111".
		return contact.getMobile1() + (contact.getMobile2() != null ? ", " + contact.getMobile2() : "");
	}

	/**
	 * Example: "Last First Middle; 111, 222; a@b". The email part and its separator are left out
	 * when the email is null or empty.
	 */
	public static String getContactFullInfo(Contact contact) {
		StringBuilder sb = new StringBuilder(getContactFullName(contact));
		sb.append("; ");
		sb.append(getContactPhones(contact));
		if (contact.getEmail() != null && !contact.getEmail().isEmpty()) {
			sb.append("; ");
			sb.append(contact.getEmail());
		}
		return sb.toString();
	}

	public static String getContactFullName(Contact contact) {
		// A null middle name is omitted along with its leading space.
		return contact.getLastName() + " " + contact.getFirstName() +
				(contact.getMiddleName() != null ? " " + contact.getMiddleName() : "");
	}

	public static String getPromotionFullInfo(Promotion promotion) {
		// Example: name "Spring" with vendor id "V1" gives "Spring; V1". A null vendor id leaves
		// just "Spring".
		return promotion.getName() + (promotion.getVendorId() != null ? "; " + promotion.getVendorId() : "");
	}
}
