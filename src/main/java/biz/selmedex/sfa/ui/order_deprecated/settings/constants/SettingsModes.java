/*
 * String keys for four order modes: creating an order, starting from an order, starting from a
 * draft, and editing an order.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.constants;

public class SettingsModes {

    public static final String CREATE_ORDER = "create_order";
    public static final String FROM_ORDER = "from_order";
    public static final String FROM_DRAFT = "from_draft";
    public static final String EDIT_ORDER = "edit_order";
}
