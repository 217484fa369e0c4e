package biz.selmedex.sfa.ui.order_deprecated.settings.models;

/**
 * Тип поиска данных где-то в базе
 */
public interface ValueLookup {
	/**
	 * Codes must stay distinct; 0 selects contacts, 1 promotions.
	 */
	int CONTACTS = 0;
	int PROMOTIONS = 1;
}
