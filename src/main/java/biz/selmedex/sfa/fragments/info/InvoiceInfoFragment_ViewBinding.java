/*
 * Binds the views of an InvoiceInfoFragment's layout to its fields, wires three click handlers,
 * and undoes all of it in unbind. The constructor looks up each view by id in source and casts it
 * to the field's type. It also keeps the clickable views in its own fields so unbind can clear
 * their listeners later. Clicks on the app bar action button, the based-on text and the history
 * icon container go to onAppBarActionClick, openInvoice and showHistory on the fragment, through
 * debouncing listeners. The binding holds the fragment in target until unbind, which may succeed
 * only once.
 */
package biz.selmedex.sfa.fragments.info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to mark the bindings as already
   * cleared.
   */
  public InvoiceInfoFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view; the next two fields serve
   * the same purpose.
   */
  public View appBarActionView;

  public View basedOnView;

  public View showHistoryContainerView;

  @UiThread
  public InvoiceInfoFragment_ViewBinding(final InvoiceInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type; the quoted text names the field in that error message.
    target.mAppBarTitleTv = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'mAppBarTitleTv'", TextView.class);
    // Looked up first as a plain View so the same object can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.app_bar_action_btn, "field 'mAppBarActionBtn' and method 'onAppBarActionClick'");
    target.mAppBarActionBtn = Utils.castView(view, R.id.app_bar_action_btn, "field 'mAppBarActionBtn'", ImageView.class);
    appBarActionView = view;
    // The debouncing listener ignores a click that follows another before it re-enables itself on
    // the main thread, so a fast double tap runs onAppBarActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppBarActionClick(v);
      }
    });
    target.llBasedOn = Utils.findRequiredViewAsType(source, R.id.ll_based_on, "field 'llBasedOn'", LinearLayout.class);
    target.tvBasedOnTitle = Utils.findRequiredViewAsType(source, R.id.tv_based_on_title, "field 'tvBasedOnTitle'", TextView.class);
    // A tap on the based-on text calls openInvoice without passing the view.
    view = Utils.findRequiredView(source, R.id.tv_based_on, "field 'tvBasedOn' and method 'openInvoice'");
    target.tvBasedOn = Utils.castView(view, R.id.tv_based_on, "field 'tvBasedOn'", TextView.class);
    basedOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openInvoice();
      }
    });
    // Every lookup here is required, so each of these ids must exist in the layout passed as
    // source, or binding throws before the fragment shows anything.
    target.invoices = Utils.findRequiredViewAsType(source, R.id.invoices, "field 'invoices'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvTradeOutletName = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_name, "field 'tvTradeOutletName'", TextView.class);
    target.tvClientCode = Utils.findRequiredViewAsType(source, R.id.tv_client_code, "field 'tvClientCode'", TextView.class);
    target.llContainerWarehouseOfShipment = Utils.findRequiredViewAsType(source, R.id.ll_container_warehouse_of_shipment, "field 'llContainerWarehouseOfShipment'", LinearLayout.class);
    target.tvWarehouseOfShipment = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_of_shipment, "field 'tvWarehouseOfShipment'", TextView.class);
    target.llExchangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_container, "field 'llExchangeContainer'", LinearLayout.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'tvShipping'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.llDeliveryTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_container, "field 'llDeliveryTypeContainer'", LinearLayout.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvLabelOverdue = Utils.findRequiredViewAsType(source, R.id.tv_label_overdue, "field 'tvLabelOverdue'", TextView.class);
    target.tvLabelRemainder = Utils.findRequiredViewAsType(source, R.id.tv_label_remainder, "field 'tvLabelRemainder'", TextView.class);
    target.tvLabelPayment = Utils.findRequiredViewAsType(source, R.id.tv_label_payment, "field 'tvLabelPayment'", TextView.class);
    target.tvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tvF'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
    target.llPayUpToContainer = Utils.findRequiredViewAsType(source, R.id.ll_pay_up_to_container, "field 'llPayUpToContainer'", LinearLayout.class);
    target.tvPayUpTo = Utils.findRequiredViewAsType(source, R.id.tv_pay_up_to, "field 'tvPayUpTo'", TextView.class);
    target.llPayContainer = Utils.findRequiredViewAsType(source, R.id.ll_pay_container, "field 'llPayContainer'", LinearLayout.class);
    target.paySum = Utils.findRequiredViewAsType(source, R.id.pay_sum, "field 'paySum'", TextView.class);
    target.llDebtsContainer = Utils.findRequiredViewAsType(source, R.id.ll_debts_container, "field 'llDebtsContainer'", LinearLayout.class);
    target.ivShowHistory = Utils.findRequiredViewAsType(source, R.id.iv_show_history, "field 'ivShowHistory'", ImageView.class);
    target.llHistoryOfChanges = Utils.findRequiredViewAsType(source, R.id.ll_history_of_changes, "field 'llHistoryOfChanges'", LinearLayout.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.pay_recycler, "field 'payRecycler'", RecyclerView.class);
    target.rvDebts = Utils.findRequiredViewAsType(source, R.id.rv_debts, "field 'rvDebts'", RecyclerView.class);
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
    target.mShowPositionsBtn = Utils.findRequiredViewAsType(source, R.id.btn_show_positions, "field 'mShowPositionsBtn'", Button.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    target.rvUnits = Utils.findRequiredViewAsType(source, R.id.rv_units, "field 'rvUnits'", RecyclerView.class);
    // historyContainer and historyListContainer are bound as plain View, so no type cast is
    // checked for them.
    target.historyContainer = Utils.findRequiredView(source, R.id.historyContainer, "field 'historyContainer'");
    target.historyListContainer = Utils.findRequiredView(source, R.id.historyListContainer, "field 'historyListContainer'");
    target.llRejectedPositions = Utils.findRequiredViewAsType(source, R.id.ll_rejected_positions, "field 'llRejectedPositions'", LinearLayout.class);
    target.rvRejectedPositions = Utils.findRequiredViewAsType(source, R.id.rv_rejected_positions, "field 'rvRejectedPositions'", RecyclerView.class);
    target.llRelationshipRoot = Utils.findRequiredViewAsType(source, R.id.llRelationshipRoot, "field 'llRelationshipRoot'", LinearLayout.class);
    target.tvRelationshipValue = Utils.findRequiredViewAsType(source, R.id.tvRelationshipValue, "field 'tvRelationshipValue'", TextView.class);
    // The history icon container has no field on the fragment; only its click is bound, and the
    // view is kept here so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_show_history_container, "method 'showHistory'");
    showHistoryContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled; a second
    // unbind finds null and throws.
    InvoiceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so the fragment does not
    // keep the view tree reachable after unbind.
    target.mAppBarTitleTv = null;
    target.mAppBarActionBtn = null;
    target.llBasedOn = null;
    target.tvBasedOnTitle = null;
    target.tvBasedOn = null;
    target.invoices = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvTradeOutletName = null;
    target.tvClientCode = null;
    target.llContainerWarehouseOfShipment = null;
    target.tvWarehouseOfShipment = null;
    target.llExchangeContainer = null;
    target.tvExchange = null;
    target.tvShipping = null;
    target.tvPaymentType = null;
    target.llDeliveryTypeContainer = null;
    target.tvDeliveryType = null;
    target.tvComment = null;
    target.tvLabelOverdue = null;
    target.tvLabelRemainder = null;
    target.tvLabelPayment = null;
    target.tvF = null;
    target.tvSum = null;
    target.tvOverdue = null;
    target.llPayUpToContainer = null;
    target.tvPayUpTo = null;
    target.llPayContainer = null;
    target.paySum = null;
    target.llDebtsContainer = null;
    target.ivShowHistory = null;
    target.llHistoryOfChanges = null;
    target.payRecycler = null;
    target.rvDebts = null;
    target.rvProperties = null;
    target.mShowPositionsBtn = null;
    target.rvPayments = null;
    target.rvUnits = null;
    target.historyContainer = null;
    target.historyListContainer = null;
    target.llRejectedPositions = null;
    target.rvRejectedPositions = null;
    target.llRelationshipRoot = null;
    target.tvRelationshipValue = null;

    // Listeners are removed through the views stored in this binding, because the fragment fields
    // were just nulled and the history container never had one. Setting null also releases the
    // anonymous listeners, which hold the fragment.
    appBarActionView.setOnClickListener(null);
    appBarActionView = null;
    basedOnView.setOnClickListener(null);
    basedOnView = null;
    showHistoryContainerView.setOnClickListener(null);
    showHistoryContainerView = null;
  }
}
