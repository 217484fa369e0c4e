/*
 * Shows one row for each payment, formatted from its creation date and its rounded sum with
 * currency. The holder gets the shared click listener when it is created, so click handling lives
 * in PaymentViewHolder and its listener.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.fragments.info.adapters.holders.PaymentViewHolder;
import biz.selmedex.sfa.fragments.info.adapters.listeners.OnPaymentClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentViewHolder> {

    public List<Payment> payments;
    public Context context;
    /**
     * Given once to every holder in onCreateViewHolder; replacing it later reaches only holders
     * created afterwards.
     */
    public OnPaymentClickListener clickListener;

    public PaymentsAdapter(Context context, List<Payment> payments, OnPaymentClickListener clickListener) {
        this.context = context;
        this.payments = payments;
        this.clickListener = clickListener;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View invoiceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_info_payment, parent, false);
        return new PaymentViewHolder(invoiceView, clickListener);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {

        Payment payment = payments.get(position);
        // A new formatter is built on each bind, using day.month.year in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String formattedDate = sdf.format(new Date(payment.getCreatedTimestamp()));

        String sumWithCurrency = (NumberUtils.roundToTwoDecimals(payment.getSum()) +
                " " + payment.getCurrencyIso());

        // The date and the sum are passed in that order as the two format arguments of the
        // payment_info string resource.
        String paymentInfo = context.getString(R.string.payment_info, formattedDate, sumWithCurrency);
        holder.tvPayment.setText(paymentInfo);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return payments == null ? 0 : payments.size();
    }
}
