/*
 * Binds an equipment row from an EquipmentAdapterModel. A row click sends the model to
 * onItemClick, and the icon is always a dark-grey folder. Name, status and date strings are copied
 * as they are, and the address line is shown only when it is non-empty. The action callback is not
 * used.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.EquipmentAdapterModel;

import butterknife.BindView;

public class EquipmentHolder extends BaseInvoiceHolder {

    @BindView(R.id.iv_type)
    public CircleIconView ivType;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.tv_company_name_and_address)
    public TextView companyNameAndAddress;

    public EquipmentHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
        EquipmentAdapterModel model = (EquipmentAdapterModel) adapterModel;
        itemView.setOnClickListener(v -> onItemClick.onClick(model));
        // Unlike DocumentsHolder, the icon color here does not depend on any model state.
        setIcon(ivType, R.drawable.ic_folder_24dp, R.color.color_grey_dark);
        name.setText(model.getName());
        status.setText(model.getStatus());
        // getDateFromUtc already yields the text to display; no date formatting happens here.
        date.setText(model.getDateFromUtc());
        // Both branches set visibility, so a recycled row that showed an address does not keep it
        // visible; null or "" hides the line.
        if (!TextUtils.isEmpty(model.getAddress())) {
            companyNameAndAddress.setText(model.getAddress());
            companyNameAndAddress.setVisibility(View.VISIBLE);
        }
        else companyNameAndAddress.setVisibility(View.GONE);
    }
}
