/*
 * Callback a date/time holder calls with its current adapter position when its calendar area is
 * tapped.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks;

public interface OnCalendarClickListener {
    void onCalendarClicked(int position);
}
