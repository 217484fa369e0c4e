/*
 * Holds typed references to the views of the refund relationship settings screen so that callers
 * can reach each widget without looking it up by id. The object is built in one of two ways. The
 * inflate methods create the view tree from the layout resource and then pass its root to bind.
 * The bind method can also be given a tree that was inflated elsewhere. bind finds every required
 * child by id under the root. It either returns a binding that holds all of them, or it throws as
 * soon as one is absent, so every field of a returned instance refers to a real view.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityRefundRelationshipSettingsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; every other field refers to a
   * view found beneath it by id, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView btnGoToRefund;

  @NonNull
  public final CheckBox chbContractPrices;

  @NonNull
  public final CheckBox chbExchange;

  @NonNull
  public final CheckBox chbSaveMyChoice;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llDeliveryTypeContainer;

  @NonNull
  public final LinearLayout llExchangeContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLegalEntity;

  @NonNull
  public final LinearLayout llLimitContainer;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llPaymentTypeContainer;

  @NonNull
  public final LinearLayout llRefundReasonContainer;

  @NonNull
  public final LinearLayout llRelationshipPricesContainer;

  @NonNull
  public final LinearLayout llSaveMyChoiceContainer;

  @NonNull
  public final LinearLayout llWarehouseContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final RecyclerView rvRelationshipProperties;

  @NonNull
  public final Spinner sContract;

  @NonNull
  public final Spinner sDeliveryType;

  @NonNull
  public final Spinner sPaymentType;

  @NonNull
  public final Spinner sPriceCategory;

  @NonNull
  public final Spinner sRefundReason;

  @NonNull
  public final Spinner sWarehouse;

  @NonNull
  public final NestedScrollView svMainContent;

  @NonNull
  public final TextView tvContractLabel;

  @NonNull
  public final TextView tvContractPricesLabel;

  @NonNull
  public final TextView tvCurrencyLabel;

  @NonNull
  public final TextView tvDelayLabel;

  @NonNull
  public final TextView tvDelayValue;

  @NonNull
  public final TextView tvDeliveryTypeLabel;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvExchangeLabel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLegalEntityLabel;

  @NonNull
  public final TextView tvLegalEntityName;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  @NonNull
  public final TextView tvPriceCategoryLabel;

  @NonNull
  public final TextView tvPriceCurrencyText;

  @NonNull
  public final TextView tvRefundReasonLabel;

  @NonNull
  public final TextView tvSaveMyChoiceLabel;

  @NonNull
  public final TextView tvWarehouseLabel;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vShadowTop;

  /**
   * Only stores the references it is given, with no lookups and no null checks; the NonNull
   * annotations are not enforced at run time, so bind is the path that guarantees each argument
   * refers to a found view.
   */
  public ActivityRefundRelationshipSettingsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView btnGoToRefund, @NonNull CheckBox chbContractPrices,
      @NonNull CheckBox chbExchange, @NonNull CheckBox chbSaveMyChoice, @NonNull EditText etComment,
      @NonNull LinearLayout llDeliveryTypeContainer, @NonNull LinearLayout llExchangeContainer,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llLegalEntity,
      @NonNull LinearLayout llLimitContainer, @NonNull LinearLayout llMainContent,
      @NonNull LinearLayout llPaymentTypeContainer,
      @NonNull LinearLayout llRefundReasonContainer,
      @NonNull LinearLayout llRelationshipPricesContainer,
      @NonNull LinearLayout llSaveMyChoiceContainer, @NonNull LinearLayout llWarehouseContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProperties,
      @NonNull RecyclerView rvRelationshipProperties, @NonNull Spinner sContract,
      @NonNull Spinner sDeliveryType, @NonNull Spinner sPaymentType, @NonNull Spinner sPriceCategory,
      @NonNull Spinner sRefundReason, @NonNull Spinner sWarehouse,
      @NonNull NestedScrollView svMainContent, @NonNull TextView tvContractLabel,
      @NonNull TextView tvContractPricesLabel, @NonNull TextView tvCurrencyLabel,
      @NonNull TextView tvDelayLabel, @NonNull TextView tvDelayValue,
      @NonNull TextView tvDeliveryTypeLabel, @NonNull TextView tvErrorText,
      @NonNull TextView tvExchangeLabel, @NonNull TextView tvHeader,
      @NonNull TextView tvLegalEntityLabel, @NonNull TextView tvLegalEntityName,
      @NonNull TextView tvLimitValue, @NonNull TextView tvPaymentTypeLabel,
      @NonNull TextView tvPriceCategoryLabel, @NonNull TextView tvPriceCurrencyText,
      @NonNull TextView tvRefundReasonLabel, @NonNull TextView tvSaveMyChoiceLabel,
      @NonNull TextView tvWarehouseLabel, @NonNull View vDivider, @NonNull View vShadowTop) {
    this.rootLayout = rootLayout;
    this.btnGoToRefund = btnGoToRefund;
    this.chbContractPrices = chbContractPrices;
    this.chbExchange = chbExchange;
    this.chbSaveMyChoice = chbSaveMyChoice;
    this.etComment = etComment;
    this.llDeliveryTypeContainer = llDeliveryTypeContainer;
    this.llExchangeContainer = llExchangeContainer;
    this.llHeader = llHeader;
    this.llLegalEntity = llLegalEntity;
    this.llLimitContainer = llLimitContainer;
    this.llMainContent = llMainContent;
    this.llPaymentTypeContainer = llPaymentTypeContainer;
    this.llRefundReasonContainer = llRefundReasonContainer;
    this.llRelationshipPricesContainer = llRelationshipPricesContainer;
    this.llSaveMyChoiceContainer = llSaveMyChoiceContainer;
    this.llWarehouseContainer = llWarehouseContainer;
    this.progressBar = progressBar;
    this.rvProperties = rvProperties;
    this.rvRelationshipProperties = rvRelationshipProperties;
    this.sContract = sContract;
    this.sDeliveryType = sDeliveryType;
    this.sPaymentType = sPaymentType;
    this.sPriceCategory = sPriceCategory;
    this.sRefundReason = sRefundReason;
    this.sWarehouse = sWarehouse;
    this.svMainContent = svMainContent;
    this.tvContractLabel = tvContractLabel;
    this.tvContractPricesLabel = tvContractPricesLabel;
    this.tvCurrencyLabel = tvCurrencyLabel;
    this.tvDelayLabel = tvDelayLabel;
    this.tvDelayValue = tvDelayValue;
    this.tvDeliveryTypeLabel = tvDeliveryTypeLabel;
    this.tvErrorText = tvErrorText;
    this.tvExchangeLabel = tvExchangeLabel;
    this.tvHeader = tvHeader;
    this.tvLegalEntityLabel = tvLegalEntityLabel;
    this.tvLegalEntityName = tvLegalEntityName;
    this.tvLimitValue = tvLimitValue;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvPriceCategoryLabel = tvPriceCategoryLabel;
    this.tvPriceCurrencyText = tvPriceCurrencyText;
    this.tvRefundReasonLabel = tvRefundReasonLabel;
    this.tvSaveMyChoiceLabel = tvSaveMyChoiceLabel;
    this.tvWarehouseLabel = tvWarehouseLabel;
    this.vDivider = vDivider;
    this.vShadowTop = vShadowTop;
  }

  /**
   * Narrows the interface's return type to RelativeLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and must be placed by the caller.
   */
  @NonNull
  public static ActivityRefundRelationshipSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityRefundRelationshipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attachment on it returns the parent rather
    // than the inflated root, and bind must receive the root. A non-null parent still supplies
    // layout params for the root before it is added manually below.
    View root = inflater.inflate(R.layout.activity_refund_relationship_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child by its resource id and returns a binding only if all of them are
   * found. If any lookup returns null, control leaves the labelled block and an exception is
   * thrown that names the missing id.
   */
  @NonNull
  public static ActivityRefundRelationshipSettingsBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found; the error message below is built from it.
    int id;
    // Labelled block used as a single exit for every failed lookup; the success path returns from
    // inside it, so code after the block runs only on a miss.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported. If both chb_exchange and et_comment were absent, the message would name
      // chb_exchange, because it is checked first.
      id = R.id.btn_go_to_refund;
      // findViewById searches rootView and all its descendants and returns null when nothing
      // matches. A match of a different widget type fails the generic cast at this assignment with
      // ClassCastException, not through the missing-id path.
      TextView btnGoToRefund = rootView.findViewById(id);
      if (btnGoToRefund == null) {
        break missingId;
      }

      id = R.id.chb_contract_prices;
      CheckBox chbContractPrices = rootView.findViewById(id);
      if (chbContractPrices == null) {
        break missingId;
      }

      id = R.id.chb_exchange;
      CheckBox chbExchange = rootView.findViewById(id);
      if (chbExchange == null) {
        break missingId;
      }

      id = R.id.chb_save_my_choice;
      CheckBox chbSaveMyChoice = rootView.findViewById(id);
      if (chbSaveMyChoice == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      // The container layouts are required here just like the spinners inside them; hiding a
      // container at run time is fine, but removing it from the layout makes bind throw.
      id = R.id.ll_delivery_type_container;
      LinearLayout llDeliveryTypeContainer = rootView.findViewById(id);
      if (llDeliveryTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_exchange_container;
      LinearLayout llExchangeContainer = rootView.findViewById(id);
      if (llExchangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_legal_entity;
      LinearLayout llLegalEntity = rootView.findViewById(id);
      if (llLegalEntity == null) {
        break missingId;
      }

      id = R.id.ll_limit_container;
      LinearLayout llLimitContainer = rootView.findViewById(id);
      if (llLimitContainer == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_container;
      LinearLayout llPaymentTypeContainer = rootView.findViewById(id);
      if (llPaymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason_container;
      LinearLayout llRefundReasonContainer = rootView.findViewById(id);
      if (llRefundReasonContainer == null) {
        break missingId;
      }

      id = R.id.ll_relationship_prices_container;
      LinearLayout llRelationshipPricesContainer = rootView.findViewById(id);
      if (llRelationshipPricesContainer == null) {
        break missingId;
      }

      id = R.id.ll_save_my_choice_container;
      LinearLayout llSaveMyChoiceContainer = rootView.findViewById(id);
      if (llSaveMyChoiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_warehouse_container;
      LinearLayout llWarehouseContainer = rootView.findViewById(id);
      if (llWarehouseContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here; no adapter or layout manager is set, so the
      // caller must configure both before they show anything.
      id = R.id.rv_properties;
      RecyclerView rvProperties = rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.rv_relationship_properties;
      RecyclerView rvRelationshipProperties = rootView.findViewById(id);
      if (rvRelationshipProperties == null) {
        break missingId;
      }

      // Spinners are returned with no adapter or selection listener; populating them is left to
      // the caller.
      id = R.id.s_contract;
      Spinner sContract = rootView.findViewById(id);
      if (sContract == null) {
        break missingId;
      }

      id = R.id.s_delivery_type;
      Spinner sDeliveryType = rootView.findViewById(id);
      if (sDeliveryType == null) {
        break missingId;
      }

      id = R.id.s_payment_type;
      Spinner sPaymentType = rootView.findViewById(id);
      if (sPaymentType == null) {
        break missingId;
      }

      id = R.id.s_price_category;
      Spinner sPriceCategory = rootView.findViewById(id);
      if (sPriceCategory == null) {
        break missingId;
      }

      id = R.id.s_refund_reason;
      Spinner sRefundReason = rootView.findViewById(id);
      if (sRefundReason == null) {
        break missingId;
      }

      id = R.id.s_warehouse;
      Spinner sWarehouse = rootView.findViewById(id);
      if (sWarehouse == null) {
        break missingId;
      }

      // The scroll view, the main content layout and the header are looked up independently by id,
      // so their nesting in the layout can change without affecting bind as long as each id stays
      // in the tree.
      id = R.id.sv_main_content;
      NestedScrollView svMainContent = rootView.findViewById(id);
      if (svMainContent == null) {
        break missingId;
      }

      id = R.id.tv_contract_label;
      TextView tvContractLabel = rootView.findViewById(id);
      if (tvContractLabel == null) {
        break missingId;
      }

      id = R.id.tv_contract_prices_label;
      TextView tvContractPricesLabel = rootView.findViewById(id);
      if (tvContractPricesLabel == null) {
        break missingId;
      }

      id = R.id.tv_currency_label;
      TextView tvCurrencyLabel = rootView.findViewById(id);
      if (tvCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_delay_label;
      TextView tvDelayLabel = rootView.findViewById(id);
      if (tvDelayLabel == null) {
        break missingId;
      }

      id = R.id.tv_delay_value;
      TextView tvDelayValue = rootView.findViewById(id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type_label;
      TextView tvDeliveryTypeLabel = rootView.findViewById(id);
      if (tvDeliveryTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_exchange_label;
      TextView tvExchangeLabel = rootView.findViewById(id);
      if (tvExchangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_legal_entity_label;
      TextView tvLegalEntityLabel = rootView.findViewById(id);
      if (tvLegalEntityLabel == null) {
        break missingId;
      }

      id = R.id.tv_legal_entity_name;
      TextView tvLegalEntityName = rootView.findViewById(id);
      if (tvLegalEntityName == null) {
        break missingId;
      }

      id = R.id.tv_limit_value;
      TextView tvLimitValue = rootView.findViewById(id);
      if (tvLimitValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_label;
      TextView tvPaymentTypeLabel = rootView.findViewById(id);
      if (tvPaymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_category_label;
      TextView tvPriceCategoryLabel = rootView.findViewById(id);
      if (tvPriceCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_text;
      TextView tvPriceCurrencyText = rootView.findViewById(id);
      if (tvPriceCurrencyText == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_label;
      TextView tvRefundReasonLabel = rootView.findViewById(id);
      if (tvRefundReasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_save_my_choice_label;
      TextView tvSaveMyChoiceLabel = rootView.findViewById(id);
      if (tvSaveMyChoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_label;
      TextView tvWarehouseLabel = rootView.findViewById(id);
      if (tvWarehouseLabel == null) {
        break missingId;
      }

      // Declared as plain View, so any widget type carrying this id satisfies the lookup; the
      // typed lookups above would instead fail on a type change.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every lookup in the block found a
      // view.
      id = R.id.v_shadow_top;
      View vShadowTop = rootView.findViewById(id);
      if (vShadowTop == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly, so a layout whose top element
      // is not a RelativeLayout fails here with ClassCastException.
      return new ActivityRefundRelationshipSettingsBinding((RelativeLayout) rootView, btnGoToRefund,
          chbContractPrices, chbExchange, chbSaveMyChoice, etComment, llDeliveryTypeContainer,
          llExchangeContainer, llHeader, llLegalEntity, llLimitContainer, llMainContent,
          llPaymentTypeContainer, llRefundReasonContainer, llRelationshipPricesContainer,
          llSaveMyChoiceContainer, llWarehouseContainer, progressBar, rvProperties,
          rvRelationshipProperties, sContract, sDeliveryType, sPaymentType, sPriceCategory,
          sRefundReason, sWarehouse, svMainContent, tvContractLabel, tvContractPricesLabel,
          tvCurrencyLabel, tvDelayLabel, tvDelayValue, tvDeliveryTypeLabel, tvErrorText,
          tvExchangeLabel, tvHeader, tvLegalEntityLabel, tvLegalEntityName, tvLimitValue,
          tvPaymentTypeLabel, tvPriceCategoryLabel, tvPriceCurrencyText, tvRefundReasonLabel,
          tvSaveMyChoiceLabel, tvWarehouseLabel, vDivider, vShadowTop);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // error identifies the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal, so callers catching a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
