/*
 * Spinner adapter for PaymentType items: each drop-down row shows the item's getName(), and the
 * short constructor fills in the shared spinner_item_header and spinner_item_body layouts with
 * their text_header and text_body ids.
 */
package biz.selmedex.sfa.adapters.spinners;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.PaymentType;

import java.util.List;

public class PaymentTypeSpinnerAdapter extends AbstractSpinnerAdapter<PaymentType> {

    public PaymentTypeSpinnerAdapter(Context context, int headerLayoutId, int headerTextId, int bodyLayoutId, int bodyTextId, List<PaymentType> items) {
        super(context, headerLayoutId, headerTextId, bodyLayoutId, bodyTextId, items);
    }

    @Override
    public String getBodyTextValue(int position) {
        return getItem(position).getName();
    }

    public PaymentTypeSpinnerAdapter(Context context, List<PaymentType> items) {
        this(context, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, items);
    }
}
