/*
 * Binds each view field of a RefundInfoFragment to the view with the matching id inside a given
 * root view, and routes clicks on the history icon to the fragment's showHistory. The constructor
 * does every lookup at once, so a layout that lacks one of these ids, or holds a view of another
 * class under it, makes construction fail with an error naming the field. unbind reverses the
 * work: it nulls every bound field and detaches the click listener, and it may run only once per
 * instance.
 */
package biz.selmedex.sfa.ui.refund.refundInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RefundInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills; kept so unbind can clear them, and set to null by
   * unbind to mark the binding as spent.
   */
  public RefundInfoFragment target;

  /**
   * The same view object as the fragment's ivShowHistory, held here so unbind can still remove its
   * click listener after the fragment's field is nulled.
   */
  public View viewShowHistory;

  /**
   * Must run on the UI thread after the fragment's layout has been inflated, because every lookup
   * searches the hierarchy under source.
   */
  @UiThread
  public RefundInfoFragment_ViewBinding(final RefundInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBasedOn = Utils.findRequiredViewAsType(source, R.id.ll_based_on, "field 'llBasedOn'", LinearLayout.class);
    target.tvBasedOnTitle = Utils.findRequiredViewAsType(source, R.id.tv_based_on_title, "field 'tvBasedOnTitle'", TextView.class);
    target.tvBasedOn = Utils.findRequiredViewAsType(source, R.id.tv_based_on, "field 'tvBasedOn'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvTradeOutletName = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_name, "field 'tvTradeOutletName'", TextView.class);
    target.tvClientCode = Utils.findRequiredViewAsType(source, R.id.tv_client_code, "field 'tvClientCode'", TextView.class);
    target.llContainerWarehouseOfShipment = Utils.findRequiredViewAsType(source, R.id.ll_container_warehouse_of_shipment, "field 'llContainerWarehouseOfShipment'", LinearLayout.class);
    target.tvWarehouseOfShipment = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_of_shipment, "field 'tvWarehouseOfShipment'", TextView.class);
    target.llExchangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_container, "field 'llExchangeContainer'", LinearLayout.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.llRefundReasonContainer = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason_container, "field 'llRefundReasonContainer'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tvF'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSumma = Utils.findRequiredViewAsType(source, R.id.tv_summa, "field 'tvSumma'", TextView.class);
    target.tvFormType = Utils.findRequiredViewAsType(source, R.id.tv_form_type, "field 'tvFormType'", TextView.class);
    target.llSumContainer = Utils.findRequiredViewAsType(source, R.id.ll_sum_container, "field 'llSumContainer'", LinearLayout.class);
    target.rvSums = Utils.findRequiredViewAsType(source, R.id.rv_sums, "field 'rvSums'", RecyclerView.class);
    // Looked up once as a plain View so the single instance can serve both as the ivShowHistory
    // field and as the click target; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.iv_show_history, "field 'ivShowHistory' and method 'showHistory'");
    // castView checks that the view found above is an ImageView before it is stored in the
    // fragment.
    target.ivShowHistory = Utils.castView(view, R.id.iv_show_history, "field 'ivShowHistory'", ImageView.class);
    viewShowHistory = view;
    // DebouncingOnClickListener ignores further clicks that arrive while an earlier one is still
    // being handled, so a quick double tap calls showHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter, not this.target, so the listener keeps pointing at
        // the fragment even after unbind nulls the field; that is why unbind must remove it.
        target.showHistory();
      }
    });
    target.llHistoryOfChanges = Utils.findRequiredViewAsType(source, R.id.ll_history_of_changes, "field 'llHistoryOfChanges'", LinearLayout.class);
    target.rvPositionsReady = Utils.findRequiredViewAsType(source, R.id.rv_positions_ready, "field 'rvPositionsReady'", RecyclerView.class);
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llDots1 = Utils.findRequiredViewAsType(source, R.id.ll_dots_1, "field 'llDots1'", LinearLayout.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.llDots2 = Utils.findRequiredViewAsType(source, R.id.ll_dots_2, "field 'llDots2'", LinearLayout.class);
    target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'ivStatus3'", ImageView.class);
    target.rlStatuses = Utils.findRequiredViewAsType(source, R.id.rl_statuses, "field 'rlStatuses'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDate = Utils.findRequiredViewAsType(source, R.id.tv_status_date, "field 'tvStatusDate'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
    target.tvStatusDate2 = Utils.findRequiredViewAsType(source, R.id.tv_status_date_2, "field 'tvStatusDate2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status_3, "field 'tvStatus3'", TextView.class);
    target.tvStatusDate3 = Utils.findRequiredViewAsType(source, R.id.tv_status_date_3, "field 'tvStatusDate3'", TextView.class);
    target.statusText2 = Utils.findRequiredViewAsType(source, R.id.ll_status_text_2, "field 'statusText2'", LinearLayout.class);
    target.statusText3 = Utils.findRequiredViewAsType(source, R.id.ll_status_text_3, "field 'statusText3'", LinearLayout.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException; an override must
   * call this method because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the field be nulled first while the fragment's fields are still reachable
    // for clearing below.
    RefundInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding spent before clearing means any later unbind call fails at the check
    // above instead of clearing twice.
    this.target = null;

    // Nulling the fields drops the fragment's references to its view hierarchy, so those views can
    // be freed while the fragment object itself lives on.
    target.tvTitle = null;
    target.llBasedOn = null;
    target.tvBasedOnTitle = null;
    target.tvBasedOn = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvTradeOutletName = null;
    target.tvClientCode = null;
    target.llContainerWarehouseOfShipment = null;
    target.tvWarehouseOfShipment = null;
    target.llExchangeContainer = null;
    target.tvExchange = null;
    target.llRefundReasonContainer = null;
    target.tvRefundReason = null;
    target.tvPaymentType = null;
    target.tvComment = null;
    target.tvF = null;
    target.tvPrice = null;
    target.tvSumma = null;
    target.tvFormType = null;
    target.llSumContainer = null;
    target.rvSums = null;
    target.ivShowHistory = null;
    target.llHistoryOfChanges = null;
    target.rvPositionsReady = null;
    target.rvProperties = null;
    target.ivStatus = null;
    target.llDots1 = null;
    target.ivStatus2 = null;
    target.llDots2 = null;
    target.ivStatus3 = null;
    target.rlStatuses = null;
    target.tvStatus = null;
    target.tvStatusDate = null;
    target.tvStatus2 = null;
    target.tvStatusDate2 = null;
    target.tvStatus3 = null;
    target.tvStatusDate3 = null;
    target.statusText2 = null;
    target.statusText3 = null;

    // viewShowHistory is always set by the constructor, so it is non-null here on the single
    // permitted call; removing the listener drops its reference to the fragment.
    viewShowHistory.setOnClickListener(null);
    viewShowHistory = null;
  }
}
