/*
 * Lists invoices as clickable rows showing the number and creation date. A tap opens that invoice
 * in InvoiceInfoFragment through the hosting activity.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.fragments.info.InvoiceInfoFragment;
import biz.selmedex.sfa.fragments.info.adapters.holders.InvoiceViewHolder;

import java.util.List;

public class InvoicesAdapter extends RecyclerView.Adapter<InvoiceViewHolder> {

    public List<Invoice> invoices;

    public InvoicesAdapter(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View invoiceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false);
        return new InvoiceViewHolder(invoiceView);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        final Invoice invoice = invoices.get(position);
        // The row's context doubles as the activity that the click handler later casts to
        // BaseActivity, so the list must be hosted in one.
        final Context context = holder.invoiceName.getContext();
        // The row text joins "№", the number, the localized "from" word and the creation date,
        // each separated by spaces.
        holder.invoiceName.setText("№" + invoice.getNumber() + " " + context.getString(R.string.from) + " " +
                Utils.longToDateString(invoice.getCreatedTimestamp()));


        // The lambda captures this row's invoice, so a recycled holder gets a new listener on
        // every bind. The id is passed with 0 as the first argument to newInstance.
        holder.invoiceName.setOnClickListener(view ->
                InvoiceInfoFragment.commitFragment(
                    InvoiceInfoFragment.newInstance(0, invoice.getId()),
                    InvoiceInfoFragment.class.getSimpleName(), (BaseActivity) context)
        );
    }

    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }
}
