/*
 * Holds the invoice name text view of a list row, taken from invoice_name in the row layout.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class InvoiceViewHolder extends BaseViewHolder {

    @BindView(R.id.invoice_name)
    public TextView invoiceName;

    public InvoiceViewHolder(View itemView) {
        super(itemView);
    }


}
