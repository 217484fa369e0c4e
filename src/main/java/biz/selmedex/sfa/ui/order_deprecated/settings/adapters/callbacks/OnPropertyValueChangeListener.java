/*
 * Callback property holders use to report an edited value, or a tap on a value, for a row.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks;

public interface OnPropertyValueChangeListener {
    void onPropertyValueChanged(int position, String value);

    void onPropertyValueClick(int position);
}
