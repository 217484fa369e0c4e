/*
 * Fills one store-check row from a StoreCheckAdapterModel: a fixed icon, a title made from the
 * check's number and creation date, and an optional address. Tapping the row passes the model to
 * the item-click callback.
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
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;

import butterknife.BindView;

public class StoreCheckHolder extends BaseInvoiceHolder {
  @BindView(R.id.iv_type)
  public CircleIconView ivType;
  /**
   * This id comes from butterknife.R, not from the app's R, and the binding lookup must use the
   * same one.
   */
  @BindView(butterknife.R.id.title)
  public TextView title;
  @BindView(R.id.address)
  public TextView address;

  public StoreCheckHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(AdapterModel adapterModel,
                   OnItemClick onItemClick,
                   OnActionClick onActionClick) {
    StoreCheckAdapterModel storeCheckModel = (StoreCheckAdapterModel) adapterModel;
    itemView.setOnClickListener(v -> onItemClick.onClick(storeCheckModel));

    // The format string fills the first %s with the model's number and the second with the
    // creation timestamp as text from Utils.longToDateString.
    String titleString = String.format("StoreCheck # %s от %s",
      storeCheckModel.getNumber(),
      Utils.longToDateString(storeCheckModel.getCreatedTimestamp()));

    // The icon and its colour are fixed resources, so every store-check row looks the same
    // whatever the model holds.
    setIcon(ivType, R.drawable.ic_store_check, R.color.color_grey_middle);
    title.setText(titleString);

    if (!TextUtils.isEmpty(storeCheckModel.getAddress())) {
      address.setText(storeCheckModel.getAddress());
      address.setVisibility(View.VISIBLE);
    } else {
      address.setVisibility(View.GONE);
    }
  }
}
