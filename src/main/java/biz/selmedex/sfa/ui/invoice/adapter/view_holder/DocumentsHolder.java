/*
 * Binds a document row from a DocumentAdapterModel. A row click forwards the model to onItemClick,
 * and the icon color reflects the active flag and the expiry time. The first line combines name,
 * number and start date, the second shows the term with the end date, and the address line hides
 * when empty. The action callback is not used.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.DocumentAdapterModel;

import butterknife.BindView;

public class DocumentsHolder extends BaseInvoiceHolder {

    @BindView(R.id.iv_type)
    public CircleIconView ivType;
    @BindView(R.id.tv_order_info)
    public TextView tvOrderInfo;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_company_name_and_address)
    public TextView tvCompanyNameAndAddress;

    public DocumentsHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
        final DocumentAdapterModel model = (DocumentAdapterModel) adapterModel;
        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows.
        itemView.setOnClickListener(v -> onItemClick.onClick(adapterModel));
        bindIconState(ivType, model);
        // Example: name "Act" and number "12" give "Act №12"; the second format then appends the
        // literal and getDateFrom converted by Utils.longToDateString.
        tvOrderInfo.setText(String.format("%s №%s", model.getName(), model.getNumber()) +
                String.format("%s %s", "от", Utils.longToDateString(model.getDateFrom())));
        // The localized term string, a space, then getDateTill formatted the same way as the start
        // date.
        tvEndDate.setText(context.getString(R.string.term) + " " + Utils.longToDateString(model.getDateTill()));
        bindAddress(model);
    }

    /**
     * Both branches set visibility, because a recycled holder may have been hidden for an earlier
     * row; GONE collapses the line instead of leaving blank space. A null or empty address hides
     * it.
     */
    public final void bindAddress(DocumentAdapterModel model) {
        if (!TextUtils.isEmpty(model.getAddress())) {
            tvCompanyNameAndAddress.setText(model.getAddress());
            tvCompanyNameAndAddress.setVisibility(View.VISIBLE);
        } else {
            tvCompanyNameAndAddress.setVisibility(View.GONE);
        }
    }

    /**
     * An explicit inactive flag (Boolean false) wins and gives grey whatever the date; null or
     * true falls through to the date check. A till time at or after now gives green and an earlier
     * one gives red, for example now+1000 gives green and now-1 gives red. The drawable is the
     * folder in all three cases.
     */
    public final void bindIconState(CircleIconView ivType, DocumentAdapterModel documentAdapterModel) {
        long time = System.currentTimeMillis();
        if (documentAdapterModel.getActive() != null && !documentAdapterModel.getActive()) {
            setIcon(ivType, R.drawable.ic_folder_24dp, R.color.color_grey_dark);
        } else if (documentAdapterModel.getDateTill() >= time) {
            setIcon(ivType, R.drawable.ic_folder_24dp, R.color.color_royal_green);
        } else {
            setIcon(ivType, R.drawable.ic_folder_24dp, R.color.color_main_red);
        }
    }
}
