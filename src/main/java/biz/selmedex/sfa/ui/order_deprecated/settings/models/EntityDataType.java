/*
 * Integer codes naming the value type of an order-settings entity field.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.models;

public interface EntityDataType {
	int TYPE_STRING = 0;
	int TYPE_DOUBLE = 1;
	int TYPE_DATE_TIME = 2;
	int TYPE_INTEGER = 3;
	int TYPE_BOOLEAN = 4;
}
