/*
 * Placeholder row holder whose bind does nothing, so the layout stays as inflated and neither
 * callback is wired.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;

public class EmptyHolder extends BaseInvoiceHolder {

    public EmptyHolder(View rootView) {
        super(rootView);
    }

    /**
     * The model is not read or cast, so any AdapterModel, even null, is accepted.
     */
    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
    }
}
