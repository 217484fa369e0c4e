/*
 * Callback with a row's adapter position and new count; switches send 1.0 or 0.0.
 */
package biz.selmedex.sfa.ui.equipment.adapters.callbacks;

public interface CountChangeListener {
    void onCountChangeListener(int position, double count);
}
