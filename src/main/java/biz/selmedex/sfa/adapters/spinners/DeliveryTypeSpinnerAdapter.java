/*
 * Spinner adapter for DeliveryType items: each drop-down row shows the item's getName(), and the
 * short constructor fills in the shared spinner_item_header and spinner_item_body layouts with
 * their text_header and text_body ids.
 */
package biz.selmedex.sfa.adapters.spinners;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.DeliveryType;

import java.util.List;

public class DeliveryTypeSpinnerAdapter extends AbstractSpinnerAdapter<DeliveryType> {

    public DeliveryTypeSpinnerAdapter(Context context, int headerLayoutId, int headerTextId, int bodyLayoutId, int bodyTextId, List<DeliveryType> items) {
        super(context, headerLayoutId, headerTextId, bodyLayoutId, bodyTextId, items);
    }

    @Override
    public String getBodyTextValue(int position) {
        return getItem(position).getName();
    }

    public DeliveryTypeSpinnerAdapter(Context context, List<DeliveryType> items) {
        this(context, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, items);
    }
}
