/*
 * Order-settings screen built as the passive View of an MVP pair: it reads its launch extras,
 * hands them to an OrderSettingsActivityPresenter, then only forwards widget events to the
 * presenter and renders whatever the presenter pushes back through the contract methods. Setup in
 * initContent has a fixed order: the presenter is created, intent data is passed in with product
 * states from OrderCache attached, the fragment manager is set, and only then is onViewReady
 * called. The presenter can move spinners silently through the WithoutCallbackTrigger methods. The
 * screen closes either with a result through setResult or by handing over to the order screen
 * through startOrderActivity.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.spinners.AbstractSpinnerAdapter;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.rxutils.RxUtils;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialog;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialogClickListener;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialogParams;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.PropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.RelationshipPropertiesAdapter;
import biz.selmedex.sfa.useCases.order.main.mapper.OrderProductStateMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.core.UtilsKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Also receives the settings-conflict dialog's outcome through SettingsConflictDialogClickListener
 * and passes it straight to the presenter.
 */
public class OrderSettingsActivity extends BaseActivity implements OrderSettingsActivityContract.View,
        SettingsConflictDialogClickListener {

    public static final String TAG = "OrderSettingsActivity";

    /**
     * Fields below are filled by ButterKnife from activity_order_settings, so they stay null until
     * the base class has bound the layout.
     */
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R.id.sv_main_content)
    public NestedScrollView svMainContent;
    @BindView(R.id.ll_main_content)
    public LinearLayout llMainContent;
    @BindView(R.id.tv_trade_outlet_name)
    public TextView tvTradeOutletName;
    @BindView(R.id.tv_trade_outlet_address)
    public TextView tvTradeOutletAddress;
    @BindView(R.id.ll_order_settings_container)
    public LinearLayout llOrderSettingsContainer;
    @BindView(R.id.ll_relationship_prices_container)
    public LinearLayout llRelationshipPricesContainer;
    @BindView(R.id.tv_price_currency_text)
    public TextView tvPriceCurrency;
    @BindView(R.id.tv_customer_name)
    public TextView tvCustomerName;
    @BindView(R.id.tv_limit_value)
    public TextView tvLimitValue;
    @BindView(R.id.tv_delay_value)
    public TextView tvDelayValue;
    /**
     * Bound to the s_contract view; its position is reported to the presenter as a relationship
     * index.
     */
    @BindView(R.id.s_contract)
    public Spinner sRelationship;
    @BindView(R.id.s_price_category)
    public Spinner sPriceCategory;
    /**
     * Bound to the chb_contract_prices view but drives the presenter's convert-to-currency flag.
     */
    @BindView(R.id.chb_contract_prices)
    public CheckBox chbConvertToCurrency;
    @BindView(R.id.ll_exchange_container)
    public LinearLayout llExchangeContainer;
    @BindView(R.id.chb_exchange)
    public CheckBox chbExchange;
    @BindView(R.id.ll_payment_type_container)
    public LinearLayout llPaymentTypeContainer;
    @BindView(R.id.s_payment_type)
    public Spinner sPaymentType;
    @BindView(R.id.chb_save_my_choice)
    public CheckBox chbSaveMyChoice;
    /**
     * Wired with a debounced click in initViews and hidden by both the loading and the error
     * states.
     */
    @BindView(R.id.go_to_order_container)
    public ViewGroup btnGoToOrderContainer;
    @BindView(R.id.rv_properties)
    public RecyclerView rvProperties;
    @BindView(R.id.rv_relationship_properties)
    public RecyclerView rvRelationshipProperties;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.ll_delivery_type_container)
    public LinearLayout llDeliveryTypeContainer;
    @BindView(R.id.s_delivery_type)
    public Spinner sDeliveryType;
    @BindView(R.id.s_warehouse)
    public Spinner sWarehouse;
    /**
     * flF1 and flF2 are the clickable form frames; vFlF1 and vFlF2 are the markers that selectForm
     * toggles to show which form is chosen.
     */
    @BindView(R.id.fl_f1)
    public FrameLayout flF1;
    @BindView(R.id.v_fl_f1)
    public View vFlF1;
    @BindView(R.id.fl_f2)
    public FrameLayout flF2;
    @BindView(R.id.v_fl_f2)
    public View vFlF2;
    /**
     * recommendedOrderBtn and simpleOrderBtn are switched together by updateRecommendedButton: the
     * first is shown or hidden, the second relabelled.
     */
    @BindView(R.id.go_to_recommended_order)
    public View recommendedOrderBtn;
    @BindView(R.id.btn_go_to_order)
    public TextView simpleOrderBtn;
    @BindView(R.id.tv_delivery_time_from)
    public TextView tvDeliveryDateFrom;
    @BindView(R.id.tv_delivery_time_till)
    public TextView tvDeliveryDateTill;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_warehouse_container)
    public LinearLayout llWarehouseContainer;
    @BindView(R.id.ll_limit_container)
    public LinearLayout llLimitContainer;
    @BindView(R.id.ll_save_my_choice_container)
    public LinearLayout llSaveMyChoiceContainer;
    /**
     * Shown only by showErrorMessage.
     */
    @BindView(R.id.tv_error_text)
    public TextView tvErrorText;

    /**
     * Created in initContent; any listener firing before that would dereference null.
     */
    public OrderSettingsActivityContract.Presenter<OrderSettingsActivityContract.View> presenter;

    /**
     * MVP. BEGIN
     */
    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_order_settings;
    }

    @Override
    public void initContent() {
        super.initContent();
        // Must come before readIntentData, which calls presenter.setInitialData.
        presenter = new OrderSettingsActivityPresenter<>(this);
        readIntentData();
        presenter.setFragmentManager(getSupportFragmentManager());
        // Called last so the presenter already has the initial data and the fragment manager when
        // it starts filling the view.
        presenter.onViewReady(this);
    }

    public final void readIntentData() {
        // Any missing extra comes back as null and is passed on unchanged.
        String mode = getIntent().getStringExtra("settings_mode");
        String tradeOutletId = getIntent().getStringExtra(Constants.TRADE_OUTLET_ID);
        String orderId = getIntent().getStringExtra("order_id");
        OrderRelationshipSettings orderRelationshipSettings = getIntent().getParcelableExtra("order_settings");
        // Product states are attached before the settings reach the presenter, so the presenter
        // sees them from the start.
        attachProductStates(orderRelationshipSettings);
        presenter.setInitialData(mode, tradeOutletId, orderId, orderRelationshipSettings);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Uses UtilsKt's debounced listener with a 1000 argument instead of a plain click
        // listener; the callback returns Unit because the helper takes a Kotlin function.
        UtilsKt.setDebouncedOnClickListener(btnGoToOrderContainer, 1000, this::onGoToOrderDebounceClick);
    }

    /**
     * Returns Unit.INSTANCE only to satisfy the Kotlin function type the debounce helper expects.
     */
    private Unit onGoToOrderDebounceClick() {
        goToOrder();
        return Unit.INSTANCE;
    }

    @Override
    public void initCallbacks() {
        setupSpinnerListeners();
        setupCommentListener();
        // Android also calls these change listeners when setChecked changes the state in code, so
        // the presenter's own setup calls echo back into onConvertToCurrencyChecked,
        // onExchangeChecked and onSaveMyChoiceChecked.
        chbConvertToCurrency.setOnCheckedChangeListener((compoundButton, isChecked) -> convertToCurrencyChecked(compoundButton, isChecked));
        chbExchange.setOnCheckedChangeListener((compoundButton, isChecked) -> exchangeChecked(compoundButton, isChecked));
        chbSaveMyChoice.setOnCheckedChangeListener((compoundButton, isChecked) -> saveMyChoiceChecked(compoundButton, isChecked));
        flF1.setOnClickListener(view -> f1Clicked(view));
        flF2.setOnClickListener(view -> f2Clicked(view));
        tvDate.setOnClickListener(view -> deliveryDateClicked(view));
        tvDeliveryDateFrom.setOnClickListener(view -> deliveryTimeFromClicked(view));
        tvDeliveryDateTill.setOnClickListener(view -> deliveryTimeTillClicked(view));
    }

    public final void setupCommentListener() {
        // Only afterTextChanged does work: it sends the full text on every edit, and setText from
        // setComment triggers it too.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String comment = s.toString();
                presenter.onCommentWasChanged(comment);
            }
        });
    }

    public final void setupSpinnerListeners() {
        // Android also delivers onItemSelected after the adapter or selection is changed in code,
        // yet isClick is passed as true in every case.
        sRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onRelationshipSelected(position, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sPriceCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onPriceCategorySelected(position, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onPaymentTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sDeliveryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onDeliveryTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sWarehouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onWarehouseSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setupTradeOutletInfo(String outletName, String address) {
        tvTradeOutletName.setText(outletName);
        tvTradeOutletAddress.setText(address);
    }

    @Override
    public void setUpRecommendedButton(boolean shouldShowRecommendedOrderBtn) {
        // Posted through RxUtils.executeInMainThread so that the visibility and label changes run
        // on the main thread.
        RxUtils.executeInMainThread(() -> updateRecommendedButton(shouldShowRecommendedOrderBtn));
    }

    private Unit updateRecommendedButton(boolean shouldShowRecommendedOrderBtn) {
        recommendedOrderBtn.setVisibility(shouldShowRecommendedOrderBtn ? View.VISIBLE : View.GONE);
        // When the recommended button is shown, the plain button is relabelled as the simple order
        // so that the two can be told apart.
        simpleOrderBtn.setText(shouldShowRecommendedOrderBtn ? getString(R.string.simple_order) :
                getString(R.string.relationships_fragment_button_label));
        return Unit.INSTANCE;
    }

    @Override
    public void setupDeferment(String deferment) {
        tvDelayValue.setText(deferment);
    }

    @Override
    public void setupCustomer(String customerName) {
        tvCustomerName.setText(customerName);
    }

    @Override
    public void setupLimit(Double limit) {
        // A null limit is shown as "-"; otherwise Double formatting applies, so 1500 displays as
        // "1500.0".
        tvLimitValue.setText(limit != null ? String.valueOf(limit) : "-");
    }

    @Override
    public void setupCurrencyIso(String currencyIso) {
        tvPriceCurrency.setText(currencyIso);
    }

    @Override
    public void setupRelationshipsSpinner(AbstractSpinnerAdapter spinnerAdapter, int selectedSpinnerPosition) {
        sRelationship.setAdapter(spinnerAdapter);
        // Setting the selection here goes through the attached listener, which reports the
        // position back to the presenter.
        sRelationship.setSelection(selectedSpinnerPosition);
    }

    @Override
    public void setRelationshipSpinnerEnabled(boolean enabled) {
        sRelationship.setEnabled(enabled);
    }

    @Override
    public void setRelationshipWithoutCallbackTrigger(int position) {
        // The listener is detached so this selection does not call onRelationshipSelected;
        // setupSpinnerListeners then reattaches listeners on all five spinners, not only this one.
        sRelationship.setOnItemSelectedListener(null);
        sRelationship.setSelection(position, false);
        setupSpinnerListeners();
    }

    @Override
    public void setPriceCategoryWithoutCallbackTrigger(int position) {
        // Same detach, select and reattach pattern as for relationships, so
        // onPriceCategorySelected is not called.
        sPriceCategory.setOnItemSelectedListener(null);
        sPriceCategory.setSelection(position, false);
        setupSpinnerListeners();
    }

    @Override
    public void setupPriceCategoriesSpinner(AbstractSpinnerAdapter spinnerAdapter, int selectedSpinnerPosition) {
        sPriceCategory.setAdapter(spinnerAdapter);
        sPriceCategory.setSelection(selectedSpinnerPosition);
    }

    @Override
    public void setupConvertToCurrencyCheckBox(boolean checked) {
        chbConvertToCurrency.setChecked(checked);
    }

    @Override
    public void setupExchangeCheckBoxVisibility(int visible) {
        // Expects an Android View visibility constant such as View.VISIBLE or View.GONE.
        llExchangeContainer.setVisibility(visible);
    }

    @Override
    public void setupPaymentTypesSpinner(AbstractSpinnerAdapter spinnerAdapter, int selectedSpinnerPosition) {
        sPaymentType.setAdapter(spinnerAdapter);
        sPaymentType.setSelection(selectedSpinnerPosition);
    }

    @Override
    public void setupSaveMyChoiceCheckBox(boolean checked) {
        chbSaveMyChoice.setChecked(checked);
    }

    @Override
    public void setupWarehousesSpinner(AbstractSpinnerAdapter spinnerAdapter, int selectedSpinnerPosition) {
        // The container is made visible only when the presenter supplies warehouses; nothing in
        // this class hides it again.
        llWarehouseContainer.setVisibility(View.VISIBLE);
        sWarehouse.setAdapter(spinnerAdapter);
        sWarehouse.setSelection(selectedSpinnerPosition);
    }

    @Override
    public void setupDeliveryTypesSpinner(AbstractSpinnerAdapter spinnerAdapter, int selectedSpinnerPosition) {
        // Same as for warehouses: the delivery-type row appears only once an adapter is supplied.
        llDeliveryTypeContainer.setVisibility(View.VISIBLE);
        sDeliveryType.setAdapter(spinnerAdapter);
        sDeliveryType.setSelection(selectedSpinnerPosition);
    }

    @Override
    public void setupPropertiesAdapter(PropertiesAdapter propertiesAdapter) {
        rvProperties.setLayoutManager(new LinearLayoutManager(this));
        rvProperties.setAdapter(propertiesAdapter);
        // Nested scrolling is switched off so that the list moves with the surrounding
        // NestedScrollView instead of scrolling on its own.
        rvProperties.setNestedScrollingEnabled(false);
    }

    @Override
    public void setupRelationshipPropertiesAdapter(RelationshipPropertiesAdapter adapter) {
        rvRelationshipProperties.setLayoutManager(new LinearLayoutManager(this));
        rvRelationshipProperties.setAdapter(adapter);
        rvRelationshipProperties.setNestedScrollingEnabled(false);
    }

    @Override
    public void setExchangeCheckBox(boolean checked) {
        chbExchange.setChecked(checked);
    }

    @Override
    public void setComment(String comment) {
        // A null comment becomes empty text; either way setText fires the comment watcher, so the
        // presenter receives onCommentWasChanged with the new value.
        if (comment != null) {
            etComment.setText(comment);
        } else {
            etComment.setText("");
        }
    }

    @Override
    public void setDeliveryDate(String dateFormatted) {
        tvDate.setText(dateFormatted);
    }

    @Override
    public void setDeliveryTimeFrom(String timeFormatted) {
        tvDeliveryDateFrom.setText(timeFormatted);
    }

    @Override
    public void setDeliveryTimeTill(String timeFormatted) {
        tvDeliveryDateTill.setText(timeFormatted);
    }

    @Override
    public void selectForm(int type) {
        // 1 selects form F1, anything else form F2
        if (type == 1) {
            // INVISIBLE rather than GONE keeps both markers' space, so switching forms does not
            // shift the layout.
            vFlF1.setVisibility(View.VISIBLE);
            vFlF2.setVisibility(View.INVISIBLE);
        } else {
            vFlF1.setVisibility(View.INVISIBLE);
            vFlF2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupFormsVisibility(int type) {
        // 3 shows both forms, 1 only F1, anything else only F2
        if (type == 3) {
            flF1.setVisibility(View.VISIBLE);
            flF2.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            flF1.setVisibility(View.VISIBLE);
            flF2.setVisibility(View.GONE);
        } else {
            flF1.setVisibility(View.GONE);
            flF2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setResult(Intent data) {
        // Calls Activity's two-argument setResult, not this one-argument override, and then closes
        // the screen.
        this.setResult(RESULT_OK, data);
        finish();
    }

    /**
     * MVP. END
     */

    private void convertToCurrencyChecked(CompoundButton compoundButton, boolean isChecked) {
        presenter.onConvertToCurrencyChecked(isChecked);
    }

    private void exchangeChecked(CompoundButton compoundButton, boolean isChecked) {
        presenter.onExchangeChecked(isChecked);
    }

    private void saveMyChoiceChecked(CompoundButton compoundButton, boolean isChecked) {
        presenter.onSaveMyChoiceChecked(isChecked);
    }

    private void f1Clicked(View view) {
        presenter.onF1Click();
    }

    private void f2Clicked(View view) {
        presenter.onF2Click();
    }

    private void deliveryDateClicked(View view) {
        presenter.onDeliveryDateClick();
    }

    private void deliveryTimeFromClicked(View view) {
        presenter.onDeliveryTimeFromClick();
    }

    private void deliveryTimeTillClicked(View view) {
        presenter.onDeliveryTimeTillClick();
    }

    public final void goToOrder() {
        // The keyboard is hidden before the presenter acts; false marks a simple order, not a
        // recommended one.
        Utils.hideKeyboard(this, btnGoToOrderContainer);
        presenter.onBtnGoToOrderClick(false);
    }

    public final void attachProductStates(OrderRelationshipSettings settings){
        // Product states are replaced only when a cached order exists and settings were passed;
        // otherwise the settings keep what they arrived with.
        if(OrderCache.isPresent() && settings != null) {
            settings.setProductStates(new OrderProductStateMapper().map(OrderCache.getInstance()));
        }
    }

    @Override
    public void onSettingsConflictResult(@NotNull ApplyPriceCategoryResult result) {
        // The dialog's chosen strategy goes to the presenter unchanged.
        presenter.onConflictSolveStrategyChoose(result);
    }

    @Override
    public void scrollToPosition(int position) {
        // Scrolls only the properties list, not the outer scroll view.
        rvProperties.smoothScrollToPosition(position);
    }

    @Override
    public void showErrorMessage(String message) {
        // Hides the content, progress bar, button and settings container; showLoadingAnimation
        // does not touch tvErrorText, so the error text stays visible if the loading state is
        // switched afterwards.
        svMainContent.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        btnGoToOrderContainer.setVisibility(View.GONE);
        llOrderSettingsContainer.setVisibility(View.GONE);
        tvErrorText.setVisibility(View.VISIBLE);
        tvErrorText.setText(message);
    }

    @Override
    public void showLoadingAnimation(boolean visible) {
        // Content and progress bar are toggled as opposites: while loading, only the progress bar
        // is shown.
        if(visible) {
            svMainContent.setVisibility(View.GONE);
            btnGoToOrderContainer.setVisibility(View.GONE);
            llOrderSettingsContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            svMainContent.setVisibility(View.VISIBLE);
            btnGoToOrderContainer.setVisibility(View.VISIBLE);
            llOrderSettingsContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductConflictsDialog(SettingsConflictDialogParams params) {
        // When allowFragmentCommit returns false, no dialog is shown and the presenter gets no
        // conflict result from it.
        if (allowFragmentCommit()) {
            SettingsConflictDialog.Companion.newInstance(params)
                    .show(getSupportFragmentManager(), SettingsConflictDialog.class.getSimpleName());
        }
    }

    @Override
    public void startOrderActivity(Intent intent) {
        // Finishing after the start removes this screen from the back stack.
        startActivity(intent);
        finish();
    }

    /**
     * Bound by ButterKnife; true tells the presenter to open the recommended order.
     */
    @OnClick(R.id.go_to_recommended_order)
    public void onBtnGoToRecommendedOrderClick() {
        Utils.hideKeyboard(this, btnGoToOrderContainer);
        presenter.onBtnGoToOrderClick(true);
    }
}
