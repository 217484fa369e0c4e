/*
 * ButterKnife binding for RelationshipSettingsActivity. The constructor looks up each view by id
 * into the activity's fields and routes clicks on the go-to-refund button to onBtnGoToRefundClick
 * through a debouncing listener. unbind nulls every bound field and detaches that listener. The
 * activity reference doubles as a once-only flag: after unbind it is null, and any second call
 * throws.
 */
package biz.selmedex.sfa.ui.refund.relationshipSettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RelationshipSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to reject a repeat call.
   */
  public RelationshipSettingsActivity activity;

  /**
   * Kept apart from the activity's field so unbind can still reach the button after
   * target.btnGoToRefund has been nulled.
   */
  public View goToRefundButton;

  @UiThread
  public RelationshipSettingsActivity_ViewBinding(RelationshipSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationshipSettingsActivity_ViewBinding(final RelationshipSettingsActivity target, View source) {
    this.activity = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another type. Binding stops at the first failure and leaves the fields already assigned.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvLegalEntityName = Utils.findRequiredViewAsType(source, R.id.tv_legal_entity_name, "field 'tvLegalEntityName'", TextView.class);
    target.tvDelayValue = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelayValue'", TextView.class);
    target.llLimitContainer = Utils.findRequiredViewAsType(source, R.id.ll_limit_container, "field 'llLimitContainer'", LinearLayout.class);
    target.tvLimitValue = Utils.findRequiredViewAsType(source, R.id.tv_limit_value, "field 'tvLimitValue'", TextView.class);
    // Layout ids and field names differ here and below: s_contract feeds sRelationship,
    // tv_price_currency_text feeds tvPriceCurrency, and chb_contract_prices feeds
    // chbConvertToCurrency. Keep these pairs in step when renaming ids.
    target.sRelationship = Utils.findRequiredViewAsType(source, R.id.s_contract, "field 'sRelationship'", Spinner.class);
    target.sPriceCategory = Utils.findRequiredViewAsType(source, R.id.s_price_category, "field 'sPriceCategory'", Spinner.class);
    target.llPaymentTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_type_container, "field 'llPaymentTypeContainer'", LinearLayout.class);
    target.sPaymentType = Utils.findRequiredViewAsType(source, R.id.s_payment_type, "field 'sPaymentType'", Spinner.class);
    target.llDeliveryTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_container, "field 'llDeliveryTypeContainer'", LinearLayout.class);
    target.sDeliveryType = Utils.findRequiredViewAsType(source, R.id.s_delivery_type, "field 'sDeliveryType'", Spinner.class);
    target.llRefundReasonContainer = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason_container, "field 'llRefundReasonContainer'", LinearLayout.class);
    target.sRefundReasonType = Utils.findRequiredViewAsType(source, R.id.s_refund_reason, "field 'sRefundReasonType'", Spinner.class);
    target.tvPriceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_price_currency_text, "field 'tvPriceCurrency'", TextView.class);
    target.llWarehouseContainer = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_container, "field 'llWarehouseContainer'", LinearLayout.class);
    target.sWarehouse = Utils.findRequiredViewAsType(source, R.id.s_warehouse, "field 'sWarehouse'", Spinner.class);
    target.chbConvertToCurrency = Utils.findRequiredViewAsType(source, R.id.chb_contract_prices, "field 'chbConvertToCurrency'", CheckBox.class);
    target.chbExchange = Utils.findRequiredViewAsType(source, R.id.chb_exchange, "field 'chbExchange'", CheckBox.class);
    target.llExchangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_container, "field 'llExchangeContainer'", LinearLayout.class);
    target.chbSaveMyChoice = Utils.findRequiredViewAsType(source, R.id.chb_save_my_choice, "field 'chbSaveMyChoice'", CheckBox.class);
    target.llSaveMyChoiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_save_my_choice_container, "field 'llSaveMyChoiceContainer'", LinearLayout.class);
    // Looked up as a plain View, then cast, because the same View also gets the click listener.
    // The message names both the field and the handler method.
    View view = Utils.findRequiredView(source, R.id.btn_go_to_refund, "field 'btnGoToRefund' and method 'onBtnGoToRefundClick'");
    target.btnGoToRefund = Utils.castView(view, R.id.btn_go_to_refund, "field 'btnGoToRefund'", TextView.class);
    goToRefundButton = view;
    // DebouncingOnClickListener ignores further clicks until the current click's frame has passed,
    // so a quick double tap calls onBtnGoToRefundClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnGoToRefundClick();
      }
    });
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", NestedScrollView.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    target.llRelationshipPricesContainer = Utils.findRequiredViewAsType(source, R.id.ll_relationship_prices_container, "field 'llRelationshipPricesContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
    target.rvRelationshipProperties = Utils.findRequiredViewAsType(source, R.id.rv_relationship_properties, "field 'rvRelationshipProperties'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipSettingsActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeat call fails at the null check above.
    this.activity = null;

    target.llHeader = null;
    target.tvLegalEntityName = null;
    target.tvDelayValue = null;
    target.llLimitContainer = null;
    target.tvLimitValue = null;
    target.sRelationship = null;
    target.sPriceCategory = null;
    target.llPaymentTypeContainer = null;
    target.sPaymentType = null;
    target.llDeliveryTypeContainer = null;
    target.sDeliveryType = null;
    target.llRefundReasonContainer = null;
    target.sRefundReasonType = null;
    target.tvPriceCurrency = null;
    target.llWarehouseContainer = null;
    target.sWarehouse = null;
    target.chbConvertToCurrency = null;
    target.chbExchange = null;
    target.llExchangeContainer = null;
    target.chbSaveMyChoice = null;
    target.llSaveMyChoiceContainer = null;
    target.btnGoToRefund = null;
    target.tvErrorText = null;
    target.svMainContent = null;
    target.llMainContent = null;
    target.llRelationshipPricesContainer = null;
    target.progressBar = null;
    target.rvProperties = null;
    target.rvRelationshipProperties = null;
    target.etComment = null;

    // The listener is an anonymous class that captures target, so removing it drops that reference
    // to the activity. The saved view is used because btnGoToRefund is already null here.
    goToRefundButton.setOnClickListener(null);
    goToRefundButton = null;
  }
}
