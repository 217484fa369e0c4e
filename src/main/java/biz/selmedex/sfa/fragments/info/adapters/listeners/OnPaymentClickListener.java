/*
 * Receives a click notification carrying the clicked item's integer position.
 */
package biz.selmedex.sfa.fragments.info.adapters.listeners;

public interface OnPaymentClickListener {
        void onPaymentClick(int position);
    }
