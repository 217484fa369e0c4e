/*
 * Holds typed references to the views of the order-settings layout so callers reach each one
 * through a final field instead of repeated lookups. The two inflate methods build the view tree
 * from R.layout.activity_order_settings, optionally add it to a parent, and hand the root to bind.
 * bind resolves every id under that root in a fixed sequence, stops at the first one it cannot
 * find and throws, and otherwise passes all found views to the constructor, which stores them
 * unchanged. Fields are final, so an instance stays tied to the one view tree it was built from.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Satisfies ViewBinding by returning the RelativeLayout kept in rootView from getRoot; every other
 * field is a further reference into that same tree.
 */
public final class ActivityOrderSettingsBinding implements ViewBinding {
  /**
   * The topmost view of the bound tree; bind fills it by casting the view it was given, so that
   * view must itself be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view carrying R.id.btn_go_to_order must be a TextView or a subclass
   * of it; any other class fails at the assignment in bind before the null check is reached.
   */
  @NonNull
  public final TextView btnGoToOrder;

  @NonNull
  public final CheckBox chbContractPrices;

  @NonNull
  public final CheckBox chbExchange;

  @NonNull
  public final CheckBox chbSaveMyChoice;

  /**
   * EditText is a TextView subclass, but this narrower field type means the view with
   * R.id.et_comment must really be an EditText, not a plain TextView.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flF1;

  @NonNull
  public final FrameLayout flF2;

  @NonNull
  public final LinearLayout goToOrderContainer;

  @NonNull
  public final LinearLayout goToRecommendedOrder;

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
  public final LinearLayout llOrderSettingsContainer;

  @NonNull
  public final LinearLayout llPaymentTypeContainer;

  @NonNull
  public final LinearLayout llRelationshipPricesContainer;

  @NonNull
  public final LinearLayout llSaveMyChoiceContainer;

  @NonNull
  public final LinearLayout llTradeOutlet;

  @NonNull
  public final LinearLayout llTradeOutletAddress;

  @NonNull
  public final LinearLayout llWarehouseContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Neither RecyclerView gets an adapter here; bind only locates them, so the code holding this
   * binding must attach one before any rows can show.
   */
  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final RecyclerView rvRelationshipProperties;

  /**
   * The Spinner fields are bound without items or listeners; filling them and reacting to a
   * selection is left to whoever uses the binding.
   */
  @NonNull
  public final Spinner sContract;

  @NonNull
  public final Spinner sDeliveryType;

  @NonNull
  public final Spinner sPaymentType;

  @NonNull
  public final Spinner sPriceCategory;

  @NonNull
  public final Spinner sWarehouse;

  /**
   * Typed as the AndroidX NestedScrollView, so the view behind R.id.sv_main_content must be that
   * class or a subclass; a platform ScrollView with this id would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView svMainContent;

  @NonNull
  public final TextView tvContractLabel;

  @NonNull
  public final TextView tvContractPricesLabel;

  @NonNull
  public final TextView tvCurrencyLabel;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelayLabel;

  @NonNull
  public final TextView tvDelayValue;

  @NonNull
  public final TextView tvDeliveryTimeFrom;

  @NonNull
  public final TextView tvDeliveryTimeTill;

  @NonNull
  public final TextView tvDeliveryTypeLabel;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvExchangeLabel;

  @NonNull
  public final TextView tvF1;

  @NonNull
  public final TextView tvF2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLegalEntityLabel;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  @NonNull
  public final TextView tvPriceCategoryLabel;

  @NonNull
  public final TextView tvPriceCurrencyText;

  @NonNull
  public final TextView tvSaveMyChoiceLabel;

  @NonNull
  public final TextView tvTradeOutletAddress;

  @NonNull
  public final TextView tvTradeOutletAddressLabel;

  @NonNull
  public final TextView tvTradeOutletLabel;

  @NonNull
  public final TextView tvTradeOutletName;

  @NonNull
  public final TextView tvWarehouseLabel;

  /**
   * This field and the three after it are typed as plain View, so bind accepts any view class for
   * their ids and only checks that they exist.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vFlF1;

  @NonNull
  public final View vFlF2;

  @NonNull
  public final View vShadowTop;

  /**
   * Takes one argument per field in the same sequence bind passes them; many neighbouring
   * parameters share a type, so swapping two of them still compiles but silently wires a field to
   * the wrong view.
   */
  public ActivityOrderSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGoToOrder, @NonNull CheckBox chbContractPrices,
      @NonNull CheckBox chbExchange, @NonNull CheckBox chbSaveMyChoice, @NonNull EditText etComment,
      @NonNull FrameLayout flF1, @NonNull FrameLayout flF2, @NonNull LinearLayout goToOrderContainer,
      @NonNull LinearLayout goToRecommendedOrder, @NonNull LinearLayout llDeliveryTypeContainer,
      @NonNull LinearLayout llExchangeContainer, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llLegalEntity, @NonNull LinearLayout llLimitContainer,
      @NonNull LinearLayout llMainContent, @NonNull LinearLayout llOrderSettingsContainer,
      @NonNull LinearLayout llPaymentTypeContainer,
      @NonNull LinearLayout llRelationshipPricesContainer,
      @NonNull LinearLayout llSaveMyChoiceContainer, @NonNull LinearLayout llTradeOutlet,
      @NonNull LinearLayout llTradeOutletAddress, @NonNull LinearLayout llWarehouseContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProperties,
      @NonNull RecyclerView rvRelationshipProperties, @NonNull Spinner sContract,
      @NonNull Spinner sDeliveryType, @NonNull Spinner sPaymentType,
      @NonNull Spinner sPriceCategory, @NonNull Spinner sWarehouse,
      @NonNull NestedScrollView svMainContent, @NonNull TextView tvContractLabel,
      @NonNull TextView tvContractPricesLabel, @NonNull TextView tvCurrencyLabel,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDate, @NonNull TextView tvDelayLabel,
      @NonNull TextView tvDelayValue, @NonNull TextView tvDeliveryTimeFrom,
      @NonNull TextView tvDeliveryTimeTill, @NonNull TextView tvDeliveryTypeLabel,
      @NonNull TextView tvErrorText, @NonNull TextView tvExchangeLabel, @NonNull TextView tvF1,
      @NonNull TextView tvF2, @NonNull TextView tvHeader, @NonNull TextView tvLegalEntityLabel,
      @NonNull TextView tvLimitValue, @NonNull TextView tvPaymentTypeLabel,
      @NonNull TextView tvPriceCategoryLabel, @NonNull TextView tvPriceCurrencyText,
      @NonNull TextView tvSaveMyChoiceLabel, @NonNull TextView tvTradeOutletAddress,
      @NonNull TextView tvTradeOutletAddressLabel, @NonNull TextView tvTradeOutletLabel,
      @NonNull TextView tvTradeOutletName, @NonNull TextView tvWarehouseLabel, @NonNull View vDivider,
      @NonNull View vFlF1, @NonNull View vFlF2, @NonNull View vShadowTop) {
    // Only references are copied and nothing is checked; the @NonNull annotations are not enforced
    // at runtime, so a direct caller passing null would leave null in a field marked non-null.
    this.rootView = rootView;
    this.btnGoToOrder = btnGoToOrder;
    this.chbContractPrices = chbContractPrices;
    this.chbExchange = chbExchange;
    this.chbSaveMyChoice = chbSaveMyChoice;
    this.etComment = etComment;
    this.flF1 = flF1;
    this.flF2 = flF2;
    this.goToOrderContainer = goToOrderContainer;
    this.goToRecommendedOrder = goToRecommendedOrder;
    this.llDeliveryTypeContainer = llDeliveryTypeContainer;
    this.llExchangeContainer = llExchangeContainer;
    this.llHeader = llHeader;
    this.llLegalEntity = llLegalEntity;
    this.llLimitContainer = llLimitContainer;
    this.llMainContent = llMainContent;
    this.llOrderSettingsContainer = llOrderSettingsContainer;
    this.llPaymentTypeContainer = llPaymentTypeContainer;
    this.llRelationshipPricesContainer = llRelationshipPricesContainer;
    this.llSaveMyChoiceContainer = llSaveMyChoiceContainer;
    this.llTradeOutlet = llTradeOutlet;
    this.llTradeOutletAddress = llTradeOutletAddress;
    this.llWarehouseContainer = llWarehouseContainer;
    this.progressBar = progressBar;
    this.rvProperties = rvProperties;
    this.rvRelationshipProperties = rvRelationshipProperties;
    this.sContract = sContract;
    this.sDeliveryType = sDeliveryType;
    this.sPaymentType = sPaymentType;
    this.sPriceCategory = sPriceCategory;
    this.sWarehouse = sWarehouse;
    this.svMainContent = svMainContent;
    this.tvContractLabel = tvContractLabel;
    this.tvContractPricesLabel = tvContractPricesLabel;
    this.tvCurrencyLabel = tvCurrencyLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDelayLabel = tvDelayLabel;
    this.tvDelayValue = tvDelayValue;
    this.tvDeliveryTimeFrom = tvDeliveryTimeFrom;
    this.tvDeliveryTimeTill = tvDeliveryTimeTill;
    this.tvDeliveryTypeLabel = tvDeliveryTypeLabel;
    this.tvErrorText = tvErrorText;
    this.tvExchangeLabel = tvExchangeLabel;
    this.tvF1 = tvF1;
    this.tvF2 = tvF2;
    this.tvHeader = tvHeader;
    this.tvLegalEntityLabel = tvLegalEntityLabel;
    this.tvLimitValue = tvLimitValue;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvPriceCategoryLabel = tvPriceCategoryLabel;
    this.tvPriceCurrencyText = tvPriceCurrencyText;
    this.tvSaveMyChoiceLabel = tvSaveMyChoiceLabel;
    this.tvTradeOutletAddress = tvTradeOutletAddress;
    this.tvTradeOutletAddressLabel = tvTradeOutletAddressLabel;
    this.tvTradeOutletLabel = tvTradeOutletLabel;
    this.tvTradeOutletName = tvTradeOutletName;
    this.tvWarehouseLabel = tvWarehouseLabel;
    this.vDivider = vDivider;
    this.vFlF1 = vFlF1;
    this.vFlF2 = vFlF2;
    this.vShadowTop = vShadowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the same object bind received, on every call; no view is created or looked up
    // here.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent type to build
    // LayoutParams from and are dropped until the root is added to some container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: it is dereferenced by addView below, and
   * a null parent there throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's XML attributes while still returning the layout root itself rather than
    // the parent; attachment, if wanted, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_order_settings, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children, carrying the LayoutParams made
      // during inflation.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, because its lookups search the inflated
    // root's own subtree and never the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout's ids; it neither inflates nor attaches
   * anything, and its result stays bound to the rootView passed in.
   */
  @NonNull
  public static ActivityOrderSettingsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the code after
    // the block, with id still holding the id that failed; the only exit that avoids the throw is
    // the return statement.
    missingId: {
      // id is assigned before each lookup, not after, so that at a break it names exactly the view
      // that was just searched for and not found.
      id = R.id.btn_go_to_order;
      // findViewById searches rootView and all its descendants and yields null when none has the
      // id; the assignment to a typed local casts the result, so a view of the wrong class with
      // this id throws ClassCastException instead of taking the null branch.
      TextView btnGoToOrder = rootView.findViewById(id);
      if (btnGoToOrder == null) {
        break missingId;
      }

      // Worked case: if the layout had btn_go_to_order but lacked chb_contract_prices, the first
      // lookup succeeds, id becomes R.id.chb_contract_prices, this lookup yields null, and the
      // break carries that id to the message at the bottom; no later id is looked up.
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

      id = R.id.fl_f1;
      FrameLayout flF1 = rootView.findViewById(id);
      if (flF1 == null) {
        break missingId;
      }

      id = R.id.fl_f2;
      FrameLayout flF2 = rootView.findViewById(id);
      if (flF2 == null) {
        break missingId;
      }

      id = R.id.go_to_order_container;
      LinearLayout goToOrderContainer = rootView.findViewById(id);
      if (goToOrderContainer == null) {
        break missingId;
      }

      id = R.id.go_to_recommended_order;
      LinearLayout goToRecommendedOrder = rootView.findViewById(id);
      if (goToRecommendedOrder == null) {
        break missingId;
      }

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

      id = R.id.ll_order_settings_container;
      LinearLayout llOrderSettingsContainer = rootView.findViewById(id);
      if (llOrderSettingsContainer == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_container;
      LinearLayout llPaymentTypeContainer = rootView.findViewById(id);
      if (llPaymentTypeContainer == null) {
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

      id = R.id.ll_trade_outlet;
      LinearLayout llTradeOutlet = rootView.findViewById(id);
      if (llTradeOutlet == null) {
        break missingId;
      }

      id = R.id.ll_trade_outlet_address;
      LinearLayout llTradeOutletAddress = rootView.findViewById(id);
      if (llTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.ll_warehouse_container;
      LinearLayout llWarehouseContainer = rootView.findViewById(id);
      if (llWarehouseContainer == null) {
        break missingId;
      }

      // The sequence of these lookups matters only for reporting: when several ids are missing,
      // the one checked earliest is the one named in the exception.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      // Locals share their field names so the constructor call can pass them in field sequence;
      // adding a lookup here also needs a matching field, constructor parameter, assignment and
      // argument.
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

      id = R.id.s_warehouse;
      Spinner sWarehouse = rootView.findViewById(id);
      if (sWarehouse == null) {
        break missingId;
      }

      // Matching is by id anywhere below rootView, so this succeeds wherever the scroll view sits
      // in the tree; bind does not check how views are nested.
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

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_delivery_time_from;
      TextView tvDeliveryTimeFrom = rootView.findViewById(id);
      if (tvDeliveryTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_till;
      TextView tvDeliveryTimeTill = rootView.findViewById(id);
      if (tvDeliveryTimeTill == null) {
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

      id = R.id.tv_f1;
      TextView tvF1 = rootView.findViewById(id);
      if (tvF1 == null) {
        break missingId;
      }

      id = R.id.tv_f2;
      TextView tvF2 = rootView.findViewById(id);
      if (tvF2 == null) {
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

      id = R.id.tv_save_my_choice_label;
      TextView tvSaveMyChoiceLabel = rootView.findViewById(id);
      if (tvSaveMyChoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_address;
      TextView tvTradeOutletAddress = rootView.findViewById(id);
      if (tvTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_address_label;
      TextView tvTradeOutletAddressLabel = rootView.findViewById(id);
      if (tvTradeOutletAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_label;
      TextView tvTradeOutletLabel = rootView.findViewById(id);
      if (tvTradeOutletLabel == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_name;
      TextView tvTradeOutletName = rootView.findViewById(id);
      if (tvTradeOutletName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_label;
      TextView tvWarehouseLabel = rootView.findViewById(id);
      if (tvWarehouseLabel == null) {
        break missingId;
      }

      // Plain View lookups only test that the id exists; no cast narrower than View is applied, so
      // any view class with this id passes.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_fl_f1;
      View vFlF1 = rootView.findViewById(id);
      if (vFlF1 == null) {
        break missingId;
      }

      id = R.id.v_fl_f2;
      View vFlF2 = rootView.findViewById(id);
      if (vFlF2 == null) {
        break missingId;
      }

      // Final lookup: reaching the statement after this check means every required id was found
      // under rootView.
      id = R.id.v_shadow_top;
      View vShadowTop = rootView.findViewById(id);
      if (vShadowTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a root of another
      // class passes every id check and then fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityOrderSettingsBinding((RelativeLayout) rootView, btnGoToOrder,
          chbContractPrices, chbExchange, chbSaveMyChoice, etComment, flF1, flF2,
          goToOrderContainer, goToRecommendedOrder, llDeliveryTypeContainer, llExchangeContainer,
          llHeader, llLegalEntity, llLimitContainer, llMainContent, llOrderSettingsContainer,
          llPaymentTypeContainer, llRelationshipPricesContainer, llSaveMyChoiceContainer,
          llTradeOutlet, llTradeOutletAddress, llWarehouseContainer, progressBar, rvProperties,
          rvRelationshipProperties, sContract, sDeliveryType, sPaymentType, sPriceCategory,
          sWarehouse, svMainContent, tvContractLabel, tvContractPricesLabel, tvCurrencyLabel,
          tvCustomerName, tvDate, tvDelayLabel, tvDelayValue, tvDeliveryTimeFrom,
          tvDeliveryTimeTill, tvDeliveryTypeLabel, tvErrorText, tvExchangeLabel, tvF1, tvF2,
          tvHeader, tvLegalEntityLabel, tvLimitValue, tvPaymentTypeLabel, tvPriceCategoryLabel,
          tvPriceCurrencyText, tvSaveMyChoiceLabel, tvTradeOutletAddress, tvTradeOutletAddressLabel,
          tvTradeOutletLabel, tvTradeOutletName, tvWarehouseLabel, vDivider, vFlF1, vFlF2,
          vShadowTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; if
    // rootView's resources do not know the id it throws Resources.NotFoundException before the
    // throw below is reached.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a dedicated type; with et_comment absent, the
    // text is this prefix followed by a resource name ending in id/et_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
