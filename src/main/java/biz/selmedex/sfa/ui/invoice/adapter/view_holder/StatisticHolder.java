/*
 * Shows one statistic row from a Statistic model: an icon with a background, a title, and a value
 * whose text colour comes from the model. This holder's bind takes no click callbacks. It works
 * from the context cached in the constructor.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import butterknife.BindView;

public class StatisticHolder extends BaseViewHolder {

  @BindView(R.id.iv_statistic)
  public ImageView icon;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.tv_value)
  public TextView tvValue;

  /**
   * Taken once from itemView in the constructor and used to turn colour resource ids into colour
   * values.
   */
  public Context viewContext;

  public StatisticHolder(View itemView) {
    super(itemView);
    viewContext = itemView.getContext();
  }

  public void bind(AdapterModel adapterModel) {
    Statistic item = (Statistic) adapterModel;
    icon.setBackgroundResource(item.getBackgroundDrawable());
    icon.setImageResource(item.getMainDrawable());
    // The white filter tints the image whatever drawable the model supplies. getMainColor must
    // return a colour resource id, since ContextCompat.getColor resolves it.
    icon.setColorFilter(ContextCompat.getColor(viewContext, R.color.color_white));
    tvTitle.setText(item.getTitle());
    tvValue.setText(item.getValue());
    tvValue.setTextColor(ContextCompat.getColor(viewContext, item.getMainColor()));
  }
}
