/*
 * Fills one payment row from a PaymentAdapterModel: an icon, a labelled creation date, the rounded
 * sum, its currency code, the payment form, the status and an optional address. A tap on the whole
 * row passes the same model to the item-click callback. The icon is drawn through setIcon from
 * BaseInvoiceHolder, using the model's icon and colour resource ids.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;

import butterknife.BindView;

public class PaymentHolder extends BaseInvoiceHolder {
  @BindView(R.id.iv_type)
  public CircleIconView ivType;
  @BindView(R.id.tv_payment_date)
  public TextView tvPaymentDate;
  @BindView(R.id.tv_company_name_and_address)
  public TextView tvCompanyNameAndAddress;
  @BindView(R.id.tv_final_sum)
  public TextView tvFinalSum;
  @BindView(R.id.tv_form_name)
  public TextView tvFormName;
  @BindView(R.id.tv_iso_currency)
  public TextView tvIsoCurrency;
  @BindView(R.id.status)
  public TextView status;

  public PaymentHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(AdapterModel adapterModel,
                   OnItemClick onItemClick,
                   OnActionClick onActionClick) {
    // The cast throws ClassCastException for any other model type, so the adapter must give this
    // holder only payment models.
    PaymentAdapterModel paymentModel = (PaymentAdapterModel) adapterModel;
    itemView.setOnClickListener(v -> onItemClick.onClick(paymentModel));
    setIcon(ivType, paymentModel.getIconResId(), paymentModel.getIconColorResId());
    // The date line is a fixed prefix string, one space, and the creation timestamp as text from
    // Utils.longToDateString.
    tvPaymentDate.setText(String.format("%s %s",
      "\u041e\u043f\u043b\u0430\u0442\u0430 \u043e\u0442",
      Utils.longToDateString(paymentModel.getCreatedTimestamp())));
    // The rounded value becomes text through String.valueOf, so this line adds no padding to two
    // decimal places.
    tvFinalSum.setText(String.valueOf(NumberUtils.roundToTwoDecimals(paymentModel.getSum())));
    tvIsoCurrency.setText(paymentModel.getCurrencyIso());
    tvFormName.setText(paymentModel.getPaymentForm());
    status.setText(paymentModel.getStatus());
    // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
    // address. Both branches set visibility, so a holder bound again for another row keeps none of
    // the old row's state.
    if (!TextUtils.isEmpty(paymentModel.getAddress())) {
      tvCompanyNameAndAddress.setText(paymentModel.getAddress());
      tvCompanyNameAndAddress.setVisibility(View.VISIBLE);
    } else {
      tvCompanyNameAndAddress.setVisibility(View.GONE);
    }
  }
}
