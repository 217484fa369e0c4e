/*
 * Row callbacks keyed by adapter position: a counter value changed, an expiration date was set, or
 * a date was removed.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.callbacks;

import android.view.View;

public interface StoreCheckListener {
    void onCounterChangeListener(View view, int position, double count);
    void onDateExpirationChanged(int position, String date);
    void onRemoveDate(int position);
}
