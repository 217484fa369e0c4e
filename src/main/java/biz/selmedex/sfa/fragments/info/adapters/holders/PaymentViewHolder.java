/*
 * Holds a row's payment text view and reports taps on it to an OnPaymentClickListener by adapter
 * position.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.fragments.info.adapters.listeners.OnPaymentClickListener;

import butterknife.BindView;

public class PaymentViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_payment)
    public TextView tvPayment;

    public PaymentViewHolder(View itemView, final OnPaymentClickListener listener) {
        super(itemView);
        tvPayment.setOnClickListener(v -> dispatchPaymentClick(listener, v));
    }

    private void dispatchPaymentClick(OnPaymentClickListener listener, View v) {
        // The position is read at tap time, so it follows later moves. It is NO_POSITION (-1) if
        // the row has been removed.
        listener.onPaymentClick(getAdapterPosition());
    }
}
