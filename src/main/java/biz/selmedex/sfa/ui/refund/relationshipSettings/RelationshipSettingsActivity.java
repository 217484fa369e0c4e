/*
 * Lets the user pick the terms for a refund (relationship, price category, payment and delivery
 * type, warehouse, refund reason, exchange and currency conversion, extra properties and a note)
 * and passes the resulting RefundRelationshipSettings to CreateRefundActivity. Startup runs
 * initViews, which loads the trade outlet and then loadRelationshipsData, an Rx chain that fills
 * the list fields one query after another before loadDataOrShowError either binds existing
 * settings or builds new ones. Spinner listeners record the current choices in fields, and changes
 * of relationship or price category pass through checkPriceCategoryConflicts, which may open a
 * conflict dialog whose answer returns in onSettingsConflictResult. On submit, buildSettings
 * copies the fields into the shared refundSettings object, which is saved and then returned as a
 * new activity start or, in refund mode, as an activity result.
 */
package biz.selmedex.sfa.ui.refund.relationshipSettings;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.spinners.DeliveryTypeSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.PaymentTypeSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.PriceCategorySpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.RefundReasonSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.RelationshipSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.WarehouseSpinnerAdapter;
import biz.selmedex.sfa.core.utils.ComparatorRelationships;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.utils.comparators.OrderIndexComparator;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStore;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStoreImpl;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStore;
import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.relationshipsSettings.RelationshipsSettingsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStore;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.RouteWarehouse;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialog;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialogClickListener;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialogParams;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.PropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.RelationshipPropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.SelectContactDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.SelectPromotionDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.IndexHelper;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.ModelsProvider;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.createRefund.CreateRefundActivity;
import biz.selmedex.sfa.ui.refund.createRefund.RefundProductStatesMapper;
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult;
import biz.selmedex.sfa.useCases.order.settings.validation.ProductsValidator;

import butterknife.BindView;
import butterknife.OnClick;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import static biz.selmedex.sfa.core.utils.CollectionsUtils.notNullAndNotEmpty;

/**
 * The activity is passed twice to PropertiesAdapter and implements both listener interfaces. It
 * receives property edits and clicks through onPropertyValueChanged and onPropertyValueClick, and
 * conflict dialog answers through onSettingsConflictResult.
 */
public class RelationshipSettingsActivity extends BaseActivity implements OnPropertyValueChangeListener, SettingsConflictDialogClickListener {
    public static final String TAG = "RelationshipSettingsActivity";
    /**
     * Intent extra key for the settings object. readIntent reads it and returnResult writes it
     * back, so the caller and CreateRefundActivity must use this same key.
     */
    public static final String KEY_REFUND_RELATIONSHIP_SETTINGS = "key_refund_relationship_settings";
    /**
     * Boolean extra that switches the screen into refund mode, where the incoming settings are
     * edited instead of being restored or created here. It is false when absent.
     */
    public static final String KEY_IS_REFUND_SETTINGS = "key_is_refund_settings";
    @BindView(R.id.ll_relationship_prices_container)
    public LinearLayout llRelationshipPricesContainer;
    @BindView(R.id.ll_warehouse_container)
    public LinearLayout llWarehouseContainer;
    @BindView(R.id.s_contract)
    public Spinner sRelationship;
    @BindView(R.id.s_price_category)
    public Spinner sPriceCategory;
    @BindView(R.id.s_refund_reason)
    public Spinner sRefundReasonType;
    @BindView(R.id.s_payment_type)
    public Spinner sPaymentType;
    @BindView(R.id.s_warehouse)
    public Spinner sWarehouse;
    @BindView(R.id.s_delivery_type)
    public Spinner sDeliveryType;
    @BindView(R.id.tv_delay_value)
    public TextView tvDelayValue;
    @BindView(R.id.tv_limit_value)
    public TextView tvLimitValue;
    @BindView(R.id.tv_legal_entity_name)
    public TextView tvLegalEntityName;
    @BindView(R.id.ll_limit_container)
    public LinearLayout llLimitContainer;
    @BindView(R.id.chb_exchange)
    public CheckBox chbExchange;
    @BindView(R.id.chb_contract_prices)
    public CheckBox chbConvertToCurrency;
    @BindView(R.id.chb_save_my_choice)
    public CheckBox chbSaveMyChoice;
    @BindView(R.id.tv_error_text)
    public TextView tvErrorText;
    @BindView(R.id.ll_exchange_container)
    public LinearLayout llExchangeContainer;
    @BindView(R.id.ll_payment_type_container)
    public LinearLayout llPaymentTypeContainer;
    @BindView(R.id.ll_refund_reason_container)
    public LinearLayout llRefundReasonContainer;
    @BindView(R.id.ll_delivery_type_container)
    public LinearLayout llDeliveryTypeContainer;
    @BindView(R.id.ll_save_my_choice_container)
    public LinearLayout llSaveMyChoiceContainer;
    @BindView(R.id.tv_price_currency_text)
    public TextView tvPriceCurrency;
    @BindView(R.id.sv_main_content)
    public NestedScrollView svMainContent;
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R.id.ll_main_content)
    public LinearLayout llMainContent;
    @BindView(R.id.btn_go_to_refund)
    public TextView btnGoToRefund;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.rv_properties)
    public RecyclerView rvProperties;
    @BindView(R.id.rv_relationship_properties)
    public RecyclerView rvRelationshipProperties;

    public PriceCategorySpinnerAdapter priceCategoryAdapter;
    public PaymentTypeSpinnerAdapter paymentTypeAdapter;
    public RelationshipSpinnerAdapter relationshipAdapter;
    public WarehouseSpinnerAdapter warehouseAdapter;
    public DeliveryTypeSpinnerAdapter deliveryTypeAdapter;
    public RefundReasonSpinnerAdapter refundReasonAdapter;
    /**
     * Created in initDataStores, which must run before any load, because every query below goes
     * through these stores.
     */
    public RelationshipsSettingsDataStoreImpl relationshipsSettingsStore;
    public RouteDataStore routeStore;
    public SettingsDataStore settingsStore;
    public EntityPropertyDataStore entityPropertyStore;
    public ContactDataStore contactStore;
    public PromotionDataStore promotionStore;

    public PropertiesAdapter propertiesAdapter;
    public RelationshipPropertiesAdapter relationshipPropertiesAdapter;

    /**
     * In refund mode the settings arrive with the intent and go back through setResult. Otherwise
     * they are created or restored here and passed on by starting CreateRefundActivity.
     */
    public boolean isRefundMode;
    /**
     * Working settings object. buildSettings writes into this same instance and returnResult sends
     * it, so values set by the property callbacks and the notes watcher end up in the result.
     */
    public RefundRelationshipSettings refundSettings;
    /**
     * Settings row stored for the trade outlet, read during loading. loadData uses only its
     * default-settings snapshot.
     */
    public RefundRelationshipSettings savedRefundSettings;
    public TradeOutlet tradeOutlet;
    /**
     * Sorted copy made in processRelationships. The relationship spinner is built from a copy in
     * the same order, so selectRelationship can read relationships.get(position) for the item the
     * adapter shows.
     */
    public List<Relationship> relationships;
    public List<EntityProperty> entityProperties;
    public List<Warehouse> warehouses;
    public List<PriceCategory> priceCategories;
    public List<DeliveryType> deliveryTypes;
    public List<RefundReason> refundReasons;
    public List<PaymentType> paymentTypes;

    public List<Promotion> promotions;
    public boolean exchange;
    public PriceCategory priceCategory;
    /**
     * These choices stay null until their spinner listener fires. For payment type, warehouse and
     * delivery type, buildSettings then falls back to the first allowed entry, while refundReason
     * may stay null and is saved as null.
     */
    public PaymentType paymentType;
    public Warehouse warehouse;
    public DeliveryType deliveryType;
    public RefundReason refundReason;
    public Relationship relationship;
    /**
     * Relationship the bound settings started with, set only in bindSettingsToViews.
     * shouldShowChangeFormsDialog compares the final choice against it.
     */
    public Relationship initialRelationship;
    /**
     * Result of hasValidExchangeRates. When false, the convert-to-currency checkbox is unchecked
     * again by its listener as soon as a user checks it.
     */
    public boolean hasExchangeRates;
    public Settings settings;
    /**
     * Set only by the change-forms dialog answer and copied into the settings by buildSettings. It
     * stays false when that dialog is not shown.
     */
    public boolean summarizeForms;

    public Contact contact;
    public PricePolicy pricePolicy;

    public StorIOSQLite storIO;

    /**
     * Tells whether the current product states fit a price category and whether any products are
     * added. Only checkPriceCategoryConflicts uses it.
     */
    public final ProductsValidator productsValidator = new ProductsValidator();

    /**
     * Price category in force before the first conflict dialog. It is captured once, so later
     * conflicts still compare against the original choice rather than an intermediate one.
     */
    public String previousPriceCategoryId = null;
    /**
     * The first selection of each of these spinners comes from the programmatic setSelection
     * during setup. These flags let that one selection through without a conflict check.
     */
    public boolean relationshipSelectedOnce = false;
    public boolean priceCategorySelectedOnce = false;

    @Override
    public void initViews() {
        super.initViews();
        // Passing false hides the content and shows only the progress bar while data loads.
        // loadData later calls setLoadingState(true) to reveal the content.
        setLoadingState(false);
        readIntent();
        initDataStores();
        // Must follow initDataStores, because the outlet query runs through
        // relationshipsSettingsStore.
        loadTradeOutlet();
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {

    }

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_refund_relationship_settings;
    }

    @NonNull
    public final RefundRelationshipSettings buildSettings(RefundRelationshipSettings settings) {
        settings.setTradeOutletId(tradeOutlet.getId());
        settings.setRelationshipId(relationship.getId());
        settings.setCustomerId(relationship.getCustomerId());
        settings.setPaymentTypeId(paymentType == null ? filterPaymentTypes(relationship, paymentTypes).get(0).getId() : paymentType.getId());
        settings.setDeliveryTypeId(getDeliveryTypeId());
        settings.setWarehouseId((warehouse == null ? warehouses.get(0) : warehouse).getId());
        settings.setHasToConvertCurrency(chbConvertToCurrency.isChecked());
        // The form type is derived from the relationship's payment forms: for example [1] gives 1,
        // [2] gives 2 and [1, 2] gives 3.
        settings.setFormType(getFormType(relationship.getPaymentForms()));
        settings.setPriceCategoryId(priceCategory.getId());
        settings.setRelationshipIso(relationship.getCurrencyIso());
        settings.setCanChangePrice(canChangePrice(relationship, pricePolicy));
        settings.setSummarizeForms(summarizeForms);
        settings.setExchange(exchange);
        settings.setRefundReasonId(refundReason != null ? refundReason.getId() : null);
        return settings;
    }

    /**
     * Refund mode requires the settings extra. Its product states are rebuilt from it and the
     * CountHandler singleton, so checkPriceCategoryConflicts has product states to validate.
     */
    public final void readIntent() {
        isRefundMode = getIntent().getBooleanExtra(KEY_IS_REFUND_SETTINGS, false);
        refundSettings = getIntent().getParcelableExtra(KEY_REFUND_RELATIONSHIP_SETTINGS);
        if (isRefundMode) {
            RefundProductStatesMapper mapper = new RefundProductStatesMapper();
            refundSettings.setProductStates(mapper.map(refundSettings, CountHandler.getInstance()));
        }
    }

    public final void initDataStores() {
        storIO = DataSource.getInstance().getStorIOSQLite();
        relationshipsSettingsStore = new RelationshipsSettingsDataStoreImpl(storIO);
        routeStore = new RouteDataStoreImpl(storIO);
        settingsStore = new SettingsDataStore(this);
        entityPropertyStore = new EntityPropertyDataStoreImpl(storIO);
        contactStore = new ContactDataStoreImpl(storIO);
        promotionStore = new PromotionDataStoreImpl(storIO);
    }

    /**
     * True when a settings object exists and is either a saved draft or refund-mode input.
     * Conflict dialogs, and the reset of a stored conflict result, only happen in this case.
     */
    public final boolean isEditingDraft() {
        return refundSettings != null && (refundSettings.getDraftId() != null || isRefundMode);
    }

    public final void loadTradeOutlet() {
        // The outlet id comes from the incoming settings in refund mode and from the current
        // outlet otherwise.
        String tradeOutletId = isRefundMode ? refundSettings.getTradeOutletId() : DataSource.getInstance().getCurrentTradeOutlet().getId();
        // doOnNext stores the outlet before onTradeOutletLoaded starts the main load, which reads
        // tradeOutlet.
        relationshipsSettingsStore.getTradeOutlet(tradeOutletId)
                .doOnNext(this::setTradeOutlet)
                .subscribe(this::onTradeOutletLoaded, Throwable::printStackTrace);
    }

    /**
     * Continues to loadData only when relationships, payment types and price categories are all
     * non-empty. Otherwise it shows one error, checking price categories first, then payment
     * types, then relationships, so when several lists are empty the price category message is the
     * one shown.
     */
    public final void loadDataOrShowError() {
        if (notNullAndNotEmpty(relationships) && notNullAndNotEmpty(paymentTypes) && notNullAndNotEmpty(priceCategories)) {
            loadData();
        } else if (!notNullAndNotEmpty(priceCategories)) {
            showErrorResource(R.string.price_categories_refund_error);
        } else if (!notNullAndNotEmpty(paymentTypes)) {
            showErrorResource(R.string.payment_types_refund_error);
        } else {
            showErrorResource(R.string.relationship_refund_error);
        }
    }

    public final void showErrorMessage(String error) {
        // Returns without effect when the views are not bound. Otherwise it replaces the whole
        // screen, spinner and submit button included, with the error text.
        if (svMainContent == null) {
            return;
        }

        svMainContent.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        btnGoToRefund.setVisibility(View.GONE);
        tvErrorText.setVisibility(View.VISIBLE);
        tvErrorText.setText(error);
        llHeader.setVisibility(View.GONE);
    }

    /**
     * Behaves like showErrorMessage but takes a string resource id.
     */
    public final void showErrorResource(int resource) {
        if (svMainContent == null) {
            return;
        }

        svMainContent.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        btnGoToRefund.setVisibility(View.GONE);
        tvErrorText.setVisibility(View.VISIBLE);
        tvErrorText.setText(resource);
        llHeader.setVisibility(View.GONE);
    }

    public final void showToastResource(@StringRes int resource) {
        Toast.makeText(this, resource, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reveals the content, then picks the source of the settings. Outside refund mode, a saved
     * default snapshot is restored only when the outlet's default flag is set and the stored row
     * yields a snapshot; every other case starts fresh settings. In refund mode the settings from
     * the intent are bound as they are.
     */
    public final void loadData() {
        setLoadingState(true);
        if (!isRefundMode) {
            if (isDefaultSettingsSet()) {
                if (savedRefundSettings == null || savedRefundSettings.getDefaultSettingsObjectFromJson() == null) {
                    initNewSettings();
                } else {
                    refundSettings = savedRefundSettings.getDefaultSettingsObjectFromJson();
                    refundSettings.setDefaultSettingsFromObject();
                    bindSettingsToViews();
                }
            } else {
                initNewSettings();
            }
        } else {
            bindSettingsToViews();
        }
    }

    /**
     * Fills the views from an existing refundSettings, preselecting relationship, warehouse and
     * refund reason by their stored ids. The relationship spinner's selection leads to
     * selectRelationship, which builds the price category, payment and delivery spinners.
     */
    public final void bindSettingsToViews() {
        int relationshipIndex = IndexHelper.getRelationshipIndex(relationships, refundSettings.getRelationshipId());
        setupRelationshipSpinner(new ArrayList<>(relationships), relationshipIndex);
        // Remembered so that shouldShowChangeFormsDialog can tell whether the user switched to a
        // relationship with fewer payment forms.
        initialRelationship = relationships.get(relationshipIndex);
        loadCustomer(relationships.get(
                IndexHelper.getRelationshipIndex(relationships, refundSettings.getRelationshipId())
        ).getCustomerId());
        setupWarehouseSpinner(new ArrayList<>(warehouses), IndexHelper.getWarehouseIndex(warehouses, refundSettings.getWarehouseId()));
        setupRefundReasonSpinner(new ArrayList<>(refundReasons),
                IndexHelper.getIndex(refundReasons, refundSettings.getRefundReasonId())
        );
        chbConvertToCurrency.setChecked(refundSettings.isHasToConvertCurrency());
        exchange = refundSettings.isExchange();
        chbExchange.setChecked(exchange);
        setupExchangeVisibility();
        setupPropertiesList();
        setupRelationshipPropertiesList();
        refreshProperties();
        // The watcher is attached before setText, so the stored note also passes back through it
        // into refundSettings.
        etComment.addTextChangedListener(new NotesTextWatcher());
        etComment.setText(refundSettings.getNotes());
    }

    /**
     * Starts blank settings on the first relationship, warehouse and refund reason. Contact info
     * is written into the loaded property definitions before they are attached. setDefaultDate
     * runs after attaching because it reads them back from refundSettings.
     */
    public final void initNewSettings() {
        refundSettings = new RefundRelationshipSettings();
        setupRelationshipSpinner(new ArrayList<>(relationships), 0);
        loadCustomer(relationships.get(0).getCustomerId());
        setupWarehouseSpinner(new ArrayList<>(warehouses), 0);
        setupRefundReasonSpinner(new ArrayList<>(refundReasons), 0);
        setupExchangeVisibility();
        // The box is checked before its listener is attached, so this initial check is kept even
        // when hasExchangeRates is false. Later user checks are still validated.
        chbConvertToCurrency.setChecked(true);
        chbConvertToCurrency.setOnCheckedChangeListener(this::onConvertToCurrencyChanged);
        fillContactInfo(entityProperties, contact);
        refundSettings.setEntityProperties(entityProperties);
        setDefaultDate();
        setupPropertiesList();
        setupRelationshipPropertiesList();
        refreshProperties();
        etComment.addTextChangedListener(new NotesTextWatcher());
    }

    /**
     * The exchange option is shown only when the loaded Settings enable refund exchange, and its
     * listener keeps the exchange field in step with the checkbox. When it is hidden, exchange
     * keeps whatever value it already had.
     */
    public final void setupExchangeVisibility() {
        if (settings != null && settings.isRefundExchangeEnabled()) {
            llExchangeContainer.setVisibility(View.VISIBLE);
            chbExchange.setOnCheckedChangeListener(this::onExchangeChanged);
        } else {
            llExchangeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Gives a value only to the first required property of date type, set to tomorrow as an ISO
     * 8601 string, and then stops. Other date properties stay empty.
     */
    public final void setDefaultDate() {
        List<EntityProperty> entityProperties = refundSettings.getEntityProperties();
        for (int i = 0; i < entityProperties.size(); i++) {
            EntityProperty property = entityProperties.get(i);
            // data type 2 is a date property
            if (property.isRequired() && property.getEntityDataType() == 2) {
                String currentDay = DateUtils.fromTimestampToIso8601(DateUtils.getTomorrowDayInMillis());
                refundSettings.getEntityProperties().get(i).setValue(currentDay);
                return;
            }
        }
    }

    /**
     * true shows the header, the content and the submit button and hides the progress bar; false
     * does the reverse.
     */
    public final void setLoadingState(boolean isLoading) {
        if (isLoading) {
            llHeader.setVisibility(View.VISIBLE);
            svMainContent.setVisibility(View.VISIBLE);
            btnGoToRefund.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            llHeader.setVisibility(View.GONE);
            svMainContent.setVisibility(View.GONE);
            btnGoToRefund.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void onExchangeChanged(CompoundButton buttonView, boolean isChecked) {
        exchange = isChecked;
    }

    /**
     * Rejects a check when no valid exchange rates were loaded by unchecking the box again and
     * showing a toast. The nested callback from setChecked(false) arrives with isChecked false and
     * does nothing, and unchecking always passes.
     */
    private void onConvertToCurrencyChanged(CompoundButton buttonView, boolean isChecked) {
        if (!hasExchangeRates && isChecked) {
            chbConvertToCurrency.setChecked(false);
            Toast.makeText(this, getString(R.string.no_exchange_rates), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the chosen delivery type, or else the first type allowed for the relationship, or
     * null when the relationship allows none.
     */
    public final String getDeliveryTypeId() {
        return deliveryType == null
                ? (filterDeliveryTypes(relationship, deliveryTypes).size() > 0 ? filterDeliveryTypes(relationship, deliveryTypes).get(0).getId() : null)
                : deliveryType.getId();
    }

    public final void setupWarehouseSpinner(List<Warehouse> warehouseList, int selected) {
        // A list with zero or one warehouse hides the picker and never attaches the listener, so
        // warehouse stays null and buildSettings takes the first entry of warehouses.
        if (warehouseList == null || warehouseList.size() <= 1) {
            llWarehouseContainer.setVisibility(View.GONE);
        } else {
            warehouseAdapter = new WarehouseSpinnerAdapter(this, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, warehouseList);
            sWarehouse.setAdapter(warehouseAdapter);
            sWarehouse.setSelection(selected);
            sWarehouse.setOnItemSelectedListener(warehouseListener);
        }
    }

    public final void setupPaymentTypeSpinner(List<PaymentType> paymentTypeList, int selected) {
        // An empty or null list hides the picker, leaving paymentType as it was.
        if (paymentTypeList == null || paymentTypeList.size() == 0) {
            llPaymentTypeContainer.setVisibility(View.GONE);
        } else {
            paymentTypeAdapter = new PaymentTypeSpinnerAdapter(this, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, paymentTypeList);
            sPaymentType.setAdapter(paymentTypeAdapter);
            sPaymentType.setSelection(selected);
            sPaymentType.setOnItemSelectedListener(paymentTypeListener);
        }
    }

    /**
     * Called on each relationship selection, so the container is explicitly shown again after a
     * relationship without delivery types had hidden it.
     */
    public final void setupDeliveryTypeSpinner(List<DeliveryType> deliveryTypeList, int selected) {
        if (deliveryTypeList == null || deliveryTypeList.size() == 0) {
            llDeliveryTypeContainer.setVisibility(View.GONE);
        } else {
            llDeliveryTypeContainer.setVisibility(View.VISIBLE);
            deliveryTypeAdapter = new DeliveryTypeSpinnerAdapter(this, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, deliveryTypeList);
            sDeliveryType.setAdapter(deliveryTypeAdapter);
            sDeliveryType.setSelection(selected);
            sDeliveryType.setOnItemSelectedListener(deliveryTypeListener);
        }
    }

    /**
     * Keeps the payment types whose id appears in the relationship's payment type ids, in the
     * order of paymentTypes. For example types [A, B, C] with ids [C, A] give [A, C]. An id listed
     * twice adds its type twice.
     */
    public final List<PaymentType> filterPaymentTypes(Relationship relationship, List<PaymentType> paymentTypes) {
        List<PaymentType> allowedPayments = new ArrayList<>();
        List<String> filledPayments = new ArrayList<>();
        filledPayments.addAll(relationship.getPaymentTypeIds());

        for (PaymentType paymentType : paymentTypes) {
            for (String id : filledPayments) {
                if (paymentType.getId().equals(id)) {
                    allowedPayments.add(paymentType);
                }
            }
        }
        return allowedPayments;
    }

    /**
     * A null list gives an empty one. A relationship without delivery type ids allows every
     * delivery type, and the given list itself is returned rather than a copy. Otherwise the types
     * are matched by id in list order, as in filterPaymentTypes.
     */
    public final List<DeliveryType> filterDeliveryTypes(Relationship relationship,
                                                        List<DeliveryType> deliveryTypes) {
        if (deliveryTypes == null) {
            return new ArrayList<>();
        }
        if (relationship.getDeliveryTypeIds() == null || relationship.getDeliveryTypeIds().size() == 0) {
            return deliveryTypes;
        }
        List<DeliveryType> filteredDeliveryTypes = new ArrayList<>();
        List<String> relationshipDeliveryTypeIds = new ArrayList<>();
        relationshipDeliveryTypeIds.addAll(relationship.getDeliveryTypeIds());

        for (DeliveryType deliveryType : deliveryTypes) {
            for (String relationshipDeliveryTypeId : relationshipDeliveryTypeIds) {
                if (deliveryType.getId().equals(relationshipDeliveryTypeId)) {
                    filteredDeliveryTypes.add(deliveryType);
                }
            }
        }
        return filteredDeliveryTypes;
    }

    public final void setupRefundReasonSpinner(List<RefundReason> refundReasonList, int selected) {
        // With no refund reasons the picker is hidden, refundReason stays null and buildSettings
        // saves a null reason id.
        if (!notNullAndNotEmpty(refundReasonList)) {
            llRefundReasonContainer.setVisibility(View.GONE);
        } else {
            refundReasonAdapter = new RefundReasonSpinnerAdapter(this, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, refundReasonList);
            sRefundReasonType.setAdapter(refundReasonAdapter);
            sRefundReasonType.setSelection(selected);
            sRefundReasonType.setOnItemSelectedListener(refundReasonListener);
        }
    }

    /**
     * Replaces the adapter on each call, because selectRelationship rebuilds this spinner for
     * every relationship. The priceCategorySelectedOnce flag in selectPriceCategory handles the
     * listener firing for this programmatic selection.
     */
    public final void setupPriceCategorySpinner(final List<PriceCategory> priceCategoryList, int selected) {
        priceCategoryAdapter = new PriceCategorySpinnerAdapter(this, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, priceCategoryList);
        sPriceCategory.setAdapter(priceCategoryAdapter);
        sPriceCategory.setSelection(selected);
        sPriceCategory.setOnItemSelectedListener(priceCategoryListener);
    }

    /**
     * The relationshipSelectedOnce flag in selectRelationship handles the listener firing for this
     * programmatic selection.
     */
    public final void setupRelationshipSpinner(List<Relationship> relationshipList, int selected) {
        relationshipAdapter = new RelationshipSpinnerAdapter(this, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, relationshipList);
        sRelationship.setAdapter(relationshipAdapter);
        sRelationship.setSelection(selected);
        sRelationship.setOnItemSelectedListener(relationshipListener);
    }

    public final void setupPropertiesList() {
        // The third argument routes date-property clicks to onDatePropertyClick with the position
        // that was clicked.
        propertiesAdapter = new PropertiesAdapter(this, this, propertyIndex -> onDatePropertyClick(propertyIndex));
        rvProperties.setLayoutManager(new LinearLayoutManager(this));
        rvProperties.setAdapter(propertiesAdapter);
        rvProperties.setNestedScrollingEnabled(false);
    }

    public final void onDatePropertyClick(int index) {
        // The picker always opens on today, not on the value the property already has.
        showDatePicker(System.currentTimeMillis(), (view, year, month, day) -> onDateSet(index, view, year, month, day));
    }

    public final void showDatePicker(long time, DatePickerDialog.OnDateSetListener callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        DatePickerDialog dialog = new DatePickerDialog(this, callback, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The minimum date is set just before now, so earlier days cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * Writes the picked day as an ISO 8601 string into the property at the given position and
     * redraws the list.
     */
    private void onDateSet(int index, DatePicker view, int year, int month, int day) {
        long time = DateUtils.getDateTimestamp(year, month, day);
        String date = DateUtils.fromTimestampToIso8601(time);
        refundSettings.getEntityProperties().get(index).setValue(date);
        refreshProperties();
    }

    public final void refreshProperties() {
        // Pushes the current property list to the adapter. It is needed after every change made
        // outside the adapter's own edit callbacks, such as dates, picker results and the
        // submitted flag.
        propertiesAdapter.update(refundSettings.getEntityProperties());
    }

    public final void setupRelationshipPropertiesList() {
        relationshipPropertiesAdapter = new RelationshipPropertiesAdapter();
        rvRelationshipProperties.setLayoutManager(new LinearLayoutManager(this));
        rvRelationshipProperties.setAdapter(relationshipPropertiesAdapter);
        rvRelationshipProperties.setNestedScrollingEnabled(false);
    }

    public final void updateRelationshipProperties(List<EntityProperty> entityProperties) {
        // Shows the relationship's own properties after loadPropertyValues has merged their values
        // in.
        relationshipPropertiesAdapter.update(entityProperties);
    }

    private void showCustomer(Customer customer) {
        tvLegalEntityName.setText(customer.getName());
    }

    public final void showDeferment(Relationship relationship) {
        // The day count goes in through %s and the label is appended, so a deferment of 3 shows "3
        // " followed by the 2-to-4 label.
        tvDelayValue.setText(String.format("%s " + getDaysLabel(relationship.getDeferment()), relationship.getDeferment()));
    }

    /**
     * Chooses the label by count: 1 uses the singular, 2 to 4 use their own plural, and every
     * other value, including 0, 5 and 21, uses the general plural.
     */
    public final String getDaysLabel(int deferment) {
        if (deferment == 1) {
            return getString(R.string.day);
        } else if (deferment >= 2 && deferment <= 4) {
            return getString(R.string.days_2_to_4);
        } else {
            return getString(R.string.days);
        }
    }

    public final void showLimit(Relationship relationship) {
        // A null limit is shown as "-".
        if (relationship.get_limit() != null) {
            tvLimitValue.setText(String.valueOf(relationship.get_limit()));
        } else {
            tvLimitValue.setText("-");
        }
    }

    /**
     * Looks up the relationship's currency by ISO code. A missing map or entry surfaces as a
     * NullPointerException, and the empty text is shown instead.
     */
    public final void showCurrency(Relationship relationship) {
        try {
            Currency currency = DataSource.getInstance().getCurrenciesMap().get(relationship.getCurrencyIso());
            tvPriceCurrency.setText(currency.getIsoCode());
        } catch (NullPointerException e) {
            tvPriceCurrency.setText(R.string.empty_text);
        }
    }

    /**
     * Hidden when no currencies are known, or when the only known currency is the relationship's
     * own. For example a single currency equal to the relationship's hides it, while two
     * currencies, or one different currency, show it.
     */
    public final void showPricesContainer(Relationship relationship) {
        List<Currency> currencies = new ArrayList<>(DataSource.getInstance().getCurrenciesMap().values());

        if (currencies.size() > 0) {
            if (currencies.size() == 1 && currencies.get(0).getIsoCode().equals(relationship.getCurrencyIso())) {
                llRelationshipPricesContainer.setVisibility(View.GONE);
            } else {
                llRelationshipPricesContainer.setVisibility(View.VISIBLE);
            }
        } else {
            llRelationshipPricesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only refund mode hides the save-my-choice option. Otherwise its visibility is left as laid
     * out.
     */
    public final void hideSaveMyChoice() {
        if (isRefundMode) {
            llSaveMyChoiceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the stored JSON to inner models in place, then keeps sorted copies in the fields:
     * warehouses by order index and relationships by a ComparatorRelationships built from the
     * outlet's own relationship list. The returned list is the unsorted argument, and the next
     * step only collects ids from it, so its order does not matter.
     */
    public final List<Relationship> processRelationships(List outletRelationships, List<Relationship> relationships, List<Warehouse> warehouses) {
        Utils.convertJsonToInnerModels(relationships);
        Utils.convertJsonToInnerModels(warehouses);
        this.relationships = new ArrayList<>(relationships);
        this.warehouses = new ArrayList<>(warehouses);
        Collections.sort(this.warehouses, new OrderIndexComparator());

        Collections.sort(this.relationships, new ComparatorRelationships(outletRelationships));
        return relationships;
    }

    /**
     * Loads the route's warehouses by id and copies each matching route entry's order index onto
     * them, so the OrderIndexComparator sort in processRelationships follows the route's order.
     * With no route warehouses, or where either id is null, the order indexes are left as loaded.
     */
    public final Observable<List<Warehouse>> fetchWarehouses(List<RouteWarehouse> routeWarehouses) {
        return relationshipsSettingsStore.getWarehouses(getWarehouseIds2())
                .doOnNext((List<Warehouse> warehouses) -> {
                    List<RouteWarehouse> warehousesInRoute = routeWarehouses;
                    if (!notNullAndNotEmpty(warehousesInRoute)) return;
                    for (Warehouse warehouse : warehouses) {
                        for (RouteWarehouse routeWarehouse : warehousesInRoute) {
                            if (routeWarehouse.getWarehouseId() != null && warehouse.getId() != null) {
                                if (warehouse.getId().equals(routeWarehouse.getWarehouseId())) {
                                    warehouse.setOrderIndex(routeWarehouse.getOrderIndex());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * An empty result is filtered out and emits nothing, so the legal entity name keeps its
     * previous text.
     */
    public final void loadCustomer(String id) {
        relationshipsSettingsStore.getCustomer(id)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .subscribe(this::showCustomer, Throwable::printStackTrace);
    }

    /**
     * Reads the property definitions whose ids appear among the relationship's values and copies
     * the values onto them in doOnNext. It then hands the merged list to the relationship
     * properties list. The subscription is tracked in mCompositeDisposable.
     */
    public final void loadPropertyValues(List<Property> propertyValues) {
        mCompositeDisposable.add(storIO.get()
                .listOfObjects(EntityProperty.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM entityProperties" + QueryHelper.getQuery("id", collectPropertyIds(propertyValues)))
                        .build())
                .withGetResolver(new EntityPropertyStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .doOnNext((List<EntityProperty> entityProperties) -> applyPropertyValues(propertyValues, entityProperties))
                .subscribe(this::updateRelationshipProperties, Throwable::printStackTrace));
    }

    public final List<String> collectPropertyIds(List<Property> propertyValues) {
        List<String> ids = new ArrayList<>();

        // A null value list gives an empty id list.
        if (propertyValues == null) return ids;

        for (Property property : propertyValues) {
            ids.add(property.getPropertyId());
        }
        return ids;
    }

    /**
     * Gathers each relationship's main price category and its price tiers into a set, so repeats
     * collapse. For example A with pc1 and tiers [pc2] plus B with pc1 give pc1 and pc2 once each,
     * in no set order.
     */
    public final List<String> collectPriceCategoryIds(List<Relationship> relationships) {
        Set<String> ids = new HashSet<>();
        for (Relationship relationship : relationships) {
            ids.add(relationship.getPriceCategoryId());
            if (relationship.getPriceTiers() != null) {
                ids.addAll(relationship.getPriceTiers());
            }
        }
        return new ArrayList<>(ids);
    }

    /**
     * Concatenates the payment type ids of all relationships, so an id shared by several
     * relationships appears more than once.
     */
    public final List<String> collectPaymentTypeIds(List<Relationship> relationships) {
        List<String> ids = new ArrayList<>();
        for (Relationship relationship : relationships) {
            ids.addAll(relationship.getPaymentTypeIds());
        }
        return ids;
    }

    // 1 - only form 1, 2 - only form 2, 3 - both forms
    public final int getFormType(List<Integer> formTypes) {
        int type;

        // Decided by list size only. Size 1 looks at the single value (1 gives 1, any other value
        // gives 2), size 2 gives 3, and an empty list or one with more than two entries gives 1.
        switch (formTypes.size()) {
            case 1:
                if (formTypes.get(0) == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                break;
            case 2:
                type = 3;
                break;
            default:
                type = 1;
                break;
        }

        return type;
    }

    /**
     * Runs inside loadPropertyValues' doOnNext, so the definitions already hold the values when
     * they reach the adapter.
     */
    private void applyPropertyValues(List<Property> propertyValues, List<EntityProperty> entityProperties) {
        mergeProperties(entityProperties, propertyValues);
    }

    /**
     * Matches values to definitions by id and overwrites each matching definition's value.
     * Definitions without a value keep theirs, and when several values share an id the last one
     * wins.
     */
    public final void mergeProperties(List<EntityProperty> entityProperties, List<Property> propertyValues) {
        for (Property propertyValue : propertyValues) {
            for (EntityProperty entityProperty : entityProperties) {
                if (propertyValue.getPropertyId().equals(entityProperty.getId())) {
                    entityProperty.setValue(propertyValue.getValue());
                }
            }
        }
    }

    /**
     * Equivalent to: the relationship has price tiers, or a price policy exists with markup,
     * discount or price editing enabled. For example no tiers with a policy that only enables
     * discount gives true, while no tiers and no policy gives false.
     */
    public final boolean canChangePrice(Relationship relationship, PricePolicy pricePolicy) {
        boolean isPriceTiers = relationship.getPriceTiers() != null && relationship.getPriceTiers().size() > 0;
        boolean policyExist = pricePolicy != null;

        return !(!isPriceTiers && !(policyExist && (pricePolicy.isMarkupPercentEnabled() || pricePolicy.isDiscountPercentEnabled() || pricePolicy.isPriceEditEnabled())));
    }

    /**
     * Route warehouses from the user settings. fetchWarehouses uses them for ordering, and
     * getWarehouseIds2 supplies the ids that are queried.
     */
    public final List<RouteWarehouse> getRouteWarehouses() {
        return AccountDataStore.getUserSettings().getRoute().getWarehouses();
    }

    public final List<String> getWarehouseIds2() {
        return AccountDataStore.getUserSettings().getRoute().getWarehouseIds();
    }

    public final List<String> getRefundPropertyIds() {
        // Returns the stored refund property ids, or a new empty list when none are stored or the
        // stored value is null.
        List<String> refundPropertyIds = UserPreferences.getRefundPropertyIds(this);
        return !notNullAndNotEmpty(refundPropertyIds) ? new ArrayList<>() : refundPropertyIds;
    }

    public final boolean hasValidExchangeRates(List<ExchangeRate> rates) {
        // True only when rates exist and ExchangeUtils accepts them for every currency code known
        // to DataSource.
        ExchangeUtils utils = new ExchangeUtils(rates);
        return !utils.isEmpty() && utils.isValid(new ArrayList<>(DataSource.getInstance().getCurrenciesMap().keySet()));
    }

    /**
     * Besides warning the user, this guards buildSettings, which takes the first allowed payment
     * type when none was picked.
     */
    public final boolean validatePaymentTypes() {
        List<PaymentType> allowedPaymentTypes = filterPaymentTypes(relationship, paymentTypes);
        if (allowedPaymentTypes.size() == 0) {
            Toast.makeText(this, R.string.payment_types_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_go_to_refund)
    public void onBtnGoToRefundClick() {
        if (!validateRequiredProperties()) {
            showToastResource(R.string.error_not_filled_required_properties);
            return;
        }
        if (!validatePaymentTypes()) {
            return;
        }
        Utils.hideKeyboard(this, btnGoToRefund);
        if (isRefundMode && shouldShowChangeFormsDialog()) {
            showChangeFormsDialog();
        } else {
            saveSettings();
        }
    }

    /**
     * True only when the relationship was changed and the new one has fewer payment forms, for
     * example from [1, 2] to [2]. Keeping the same relationship, or switching to one with as many
     * forms, never asks.
     */
    public final boolean shouldShowChangeFormsDialog() {
        return !initialRelationship.getId().equals(relationship.getId()) && initialRelationship.getPaymentForms().size() > relationship.getPaymentForms().size();
    }

    /**
     * The message names the first payment form of the newly chosen relationship. Both buttons save
     * and differ only in summarizeForms. Dismissing the dialog without pressing a button saves
     * nothing.
     */
    public final void showChangeFormsDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(getString(R.string.change_relationship_with_different_forms, getPaymentFormLabel(relationship.getPaymentForms().get(0))));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), (dialog, which) -> onChangeFormsNo(dialog, which));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), (dialog, which) -> onChangeFormsYes(dialog, which));
        alertDialog.show();
    }

    private void onChangeFormsYes(DialogInterface dialog, int which) {
        summarizeForms = true;
        saveSettings();
    }

    private void onChangeFormsNo(DialogInterface dialog, int which) {
        summarizeForms = false;
        saveSettings();
    }

    /**
     * Form 1 gets the f1 label and every other value gets f2.
     */
    public final String getPaymentFormLabel(int paymentForm) {
        String formLabel;
        if (paymentForm == 1) {
            formLabel = getString(R.string.f1);
        } else {
            formLabel = getString(R.string.f2);
        }
        return formLabel;
    }

    /**
     * Outside refund mode, a missing settings object is created with the loaded property
     * definitions. buildSettings mutates refundSettings itself, so the object saved and the one
     * returnResult sends are the same.
     */
    public final void saveSettings() {
        if (!isRefundMode && refundSettings == null) {
            refundSettings = new RefundRelationshipSettings();
            refundSettings.setEntityProperties(entityProperties);
        }
        RefundRelationshipSettings settings = buildSettings(refundSettings);

        if (chbSaveMyChoice.isChecked()) {
            // The default flag is written in the background and is not awaited before the save
            // below.
            saveDefaultSettings();
            settings.setDefaultSettingsFromObject();
        }

        saveRelationshipSettings(settings);
    }

    /**
     * Outside refund mode it starts CreateRefundActivity with the settings. In refund mode it
     * returns them to the caller as RESULT_OK. Both paths finish this screen.
     */
    public final void returnResult() {
        Intent intent = new Intent(this, CreateRefundActivity.class);
        if (!isRefundMode) {
            intent.putExtra(KEY_REFUND_RELATIONSHIP_SETTINGS, refundSettings);
            // CLEAR_TOP closes the activities above an existing CreateRefundActivity in the task,
            // so the refund screen is not stacked twice.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        } else {
            intent.putExtra(KEY_REFUND_RELATIONSHIP_SETTINGS, refundSettings);
            setResult(RESULT_OK, intent);
        }
        // Zero animations on both sides, so the switch shows no transition.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Writes the default flag on IO schedulers. Failures are only logged and do not stop the
     * settings save.
     */
    public final void saveDefaultSettings() {
        Disposable disposable = Flowable.fromCallable(this::markDefaultSettingsSet)
                .compose(RxTransformers.applyIOSchedulersFl())
                .subscribe(unit -> {
                }, (Throwable throwable) -> LogUtils.INSTANCE.logError(TAG, throwable));
        mCompositeDisposable.add(disposable);
    }


    /**
     * Reads a preferences file named after the outlet id, so each outlet has its own flag. The
     * flag is false when it was never written.
     */
    public final boolean isDefaultSettingsSet() {
        return getSharedPreferences(tradeOutlet.getId(), MODE_PRIVATE).getBoolean(
                "is_default_set_refund", false);
    }

    /**
     * Sets the outlet's default flag and records its id in a shared set of outlet ids. The set
     * from getStringSet is copied before adding because that instance must not be modified in
     * place. Returns Unit because Flowable.fromCallable does not accept a null result.
     */
    private Unit markDefaultSettingsSet() {
        Set<String> tradeOutletIds = new HashSet<>(App.getInstance().getSharedPreferences("prefs_trade_outlet_ids", MODE_PRIVATE).getStringSet("key_prefs_trade_outlet_ids", new HashSet<String>()));
        tradeOutletIds.add(tradeOutlet.getId());
        App.getInstance().getSharedPreferences(tradeOutlet.getId(), MODE_PRIVATE).edit().putBoolean(
                "is_default_set_refund", true).apply();
        App.getInstance().getSharedPreferences("prefs_trade_outlet_ids", MODE_PRIVATE).edit().putStringSet("key_prefs_trade_outlet_ids", tradeOutletIds).apply();
        return Unit.INSTANCE;
    }

    /**
     * Writes straight into the settings by position, so the position must match the order of
     * refundSettings' property list as shown by the adapter.
     */
    @Override
    public void onPropertyValueChanged(int index, String value) {
        refundSettings.getEntityProperties().get(index).setValue(value);
    }

    /**
     * Opens a picker only after validateProperty passes. Lookup 0 opens contacts and lookup 1
     * opens promotions for the outlet; both report back through onTextItemSelected with the same
     * position, and other lookups do nothing.
     */
    @Override
    public void onPropertyValueClick(int index) {
        EntityProperty property = refundSettings.getEntityProperties().get(index);
        if (!validateProperty(property)) {
            return;
        }
        // value lookup 0 - contacts, 1 - promotions
        if (property.getValueLookup() == 0) {
            SelectContactDialog dialog = SelectContactDialog.newInstance(refundSettings.getTradeOutletId(), index);
            dialog.setListener(this::onTextItemSelected);
            dialog.show(getSupportFragmentManager(), SelectContactDialog.class.getSimpleName());
        } else if (property.getValueLookup() == 1) {
            SelectPromotionDialog dialog = SelectPromotionDialog.newInstance(refundSettings.getTradeOutletId(), index);
            dialog.setListener(this::onTextItemSelected);
            dialog.show(getSupportFragmentManager(), SelectPromotionDialog.class.getSimpleName());
        }
    }

    /**
     * Stores the chosen text at the given position and redraws the list.
     */
    public void onTextItemSelected(int index, String value, Contact contact) {
        refundSettings.getEntityProperties().get(index).setValue(value);
        refreshProperties();
    }

    /**
     * Returns false for a property whose value is empty. In that case it shows the no-contacts
     * toast for lookup 0, and the no-promotions toast for lookup 1 only when promotions is
     * non-empty; otherwise no toast is shown.
     */
    public final boolean validateProperty(EntityProperty property) {
        if (TextUtils.isEmpty(property.getValue())) {
            if (property.getValueLookup() == 0) {
                showToastResource(R.string.no_available_contacts);
            } else if (property.getValueLookup() == 1
                    && notNullAndNotEmpty(promotions)) {
                showToastResource(R.string.no_available_promotions);
            }
            return false;
        }
        return true;
    }

    /**
     * A missing property list counts as valid. On the first gap, the adapter is marked submitted
     * and the list scrolls to that property before false is returned.
     */
    public final boolean validateRequiredProperties() {
        List<EntityProperty> properties = refundSettings.getEntityProperties();

        if (properties == null) {
            return true;
        }

        int propertyIndex = findFirstMissingRequiredIndex(properties);
        if (propertyIndex != -1) {
            propertiesAdapter.setSubmitted(true);
            scrollToProperty(propertyIndex);
            return false;
        }

        return true;
    }

    /**
     * The counter is raised before each check, so the first property is position 0. Required
     * properties of data type 4 are skipped even when empty. For example [optional empty, required
     * "x", required empty] gives 2, and a list with no gaps gives -1.
     */
    public final int findFirstMissingRequiredIndex(List<EntityProperty> properties) {
        int propertyIndex = -1;
        for (EntityProperty property : properties) {
            propertyIndex++;

            if (property.isRequired() && TextUtils.isEmpty(property.getValue())) {
                // properties of data type 4 are not checked
                if (property.getEntityDataType() == 4) {
                    continue;
                }
                return propertyIndex;
            }
        }
        return -1;
    }

    /**
     * Refreshes first so the adapter redraws with its submitted state. A negative index skips the
     * scroll.
     */
    public final void scrollToProperty(int index) {
        refreshProperties();
        if (index >= 0) {
            rvProperties.scrollToPosition(index);
        }
    }

    /**
     * Like the payment type, delivery type and refund reason listeners below, it stores the chosen
     * item in its field and passes the item's name to the adapter as the selected value.
     */
    public final AdapterView.OnItemSelectedListener warehouseListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            warehouse = warehouseAdapter.getItem(position);
            warehouseAdapter.setSelectedValue(warehouse.getName());
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener paymentTypeListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            paymentType = paymentTypeAdapter.getItem(position);
            paymentTypeAdapter.setSelectedValue(paymentType.getName());
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener deliveryTypeListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            deliveryType = deliveryTypeAdapter.getItem(position);
            deliveryTypeAdapter.setSelectedValue(deliveryType.getName());
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener refundReasonListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            refundReason = refundReasonAdapter.getItem(position);
            refundReasonAdapter.setSelectedValue(refundReason.getName());
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener priceCategoryListener = new AdapterView.OnItemSelectedListener() {
        // Both user and programmatic selections arrive here with userChangeSettings true. Only
        // onSettingsConflictResult calls selectPriceCategory with false.
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectPriceCategory(position, true);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener relationshipListener = new AdapterView.OnItemSelectedListener() {
        // Both user and programmatic selections arrive here with userChangeSettings true. Only an
        // applied conflict result calls selectRelationship with false.
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectRelationship(position, true);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    public void onSettingsConflictResult(@NotNull ApplyPriceCategoryResult result) {
        refundSettings.setApplyPriceCategoryResult(result);
        if (result.getSelectedRelationshipPosition() != -1) {
            if (result.getResultApplied()) {
                int position = result.getSelectedRelationshipPosition();
                selectRelationship(position, false);
            } else {
                int relationshipPosition = relationshipAdapter.getPositionById(refundSettings.getRelationshipId());
                sRelationship.setSelection(relationshipPosition, false);
            }
        } else if (result.getSelectedPriceCategoryPosition() != -1) {
            if (result.getResultApplied()) {
                int position = result.getSelectedPriceCategoryPosition();
                selectPriceCategory(position, false);
            } else {
                int priceCategoryPosition = priceCategoryAdapter.getPositionById(refundSettings.getPriceCategoryId());
                sPriceCategory.setSelection(priceCategoryPosition, false);
            }
        }
    }

    public void showProductConflictsDialog(SettingsConflictDialogParams params) {
        // When allowFragmentCommit is false the dialog is not shown. The caller has already left
        // its selection unapplied either way.
        if (allowFragmentCommit()) {
            SettingsConflictDialog.Companion.newInstance(params).show(getSupportFragmentManager(), SettingsConflictDialog.class.getSimpleName());
        }
    }

    /**
     * Only a successful save leads to returnResult. An error is logged and the screen stays open.
     */
    public final void saveRelationshipSettings(RefundRelationshipSettings settings) {
        mCompositeDisposable.add(relationshipsSettingsStore.saveRelationshipSettings(settings)
                .subscribe(result -> onSettingsSaved(result), error -> LogUtils.INSTANCE.logError(TAG, error)));
    }

    /**
     * Ignores positions without an item. After the first call, a conflict check may show the
     * dialog and return early, leaving the old relationship in place. Otherwise the relationship
     * is accepted and the dependent spinners, header values and relationship properties are
     * rebuilt for it.
     */
    public final void selectRelationship(int position, boolean userChangeSettings) {
        Relationship r = relationshipAdapter.getItem(position);
        if (r == null) {
            return;
        }
        if (!relationshipSelectedOnce) {
            relationshipSelectedOnce = true;
        } else if (checkPriceCategoryConflicts(
                position,
                -1,
                userChangeSettings,
                r.getPriceCategoryId()
        )) {
            return;
        }
        relationship = r;
        relationshipAdapter.setSelectedValue(relationship.getName());
        loadCustomer(relationship.getCustomerId());
        // The dependent spinners preselect the ids stored in refundSettings among the options this
        // relationship allows.
        List<PriceCategory> relPriceCategories = ModelsProvider.getPriceCategories(relationship, priceCategories);
        setupPriceCategorySpinner(relPriceCategories,
                IndexHelper.getPriceCategoryIndex(relPriceCategories, refundSettings.getPriceCategoryId())
        );
        List<PaymentType> relPaymentTypes = filterPaymentTypes(relationship, paymentTypes);
        setupPaymentTypeSpinner(relPaymentTypes, IndexHelper.getPaymentTypeIndex(relPaymentTypes, refundSettings.getPaymentTypeId()));

        List<DeliveryType> relDeliveryTypes = filterDeliveryTypes(relationship, deliveryTypes);
        setupDeliveryTypeSpinner(relDeliveryTypes, IndexHelper.getDeliveryTypeIndex(relDeliveryTypes, refundSettings.getDeliveryTypeId()));
        // relationships is the list the adapter was built from, so the same position gives the
        // selected relationship.
        showDeferment(relationships.get(position));

        showLimit(relationships.get(position));
        showCurrency(relationships.get(position));
        showPricesContainer(relationships.get(position));
        hideSaveMyChoice();

        loadPropertyValues(relationships.get(position).getProperties());
    }

    /**
     * A stored result with a relationship position means this call follows an applied relationship
     * change. That position is reset to -1 and the check is skipped, so the rebuilt spinner's
     * selection is accepted without a second dialog. Otherwise the first call passes freely and
     * later ones may be stopped by a conflict.
     */
    public final void selectPriceCategory(int position, boolean userChangeSettings) {
        PriceCategory pc = priceCategoryAdapter.getItem(position);
        if (pc == null) {
            return;
        }
        if (refundSettings.getApplyPriceCategoryResult() != null && refundSettings.getApplyPriceCategoryResult().getSelectedRelationshipPosition() != -1) {
            refundSettings.getApplyPriceCategoryResult().setSelectedRelationshipPosition(-1);
        } else {
            if (!priceCategorySelectedOnce) {
                priceCategorySelectedOnce = true;
            } else if (checkPriceCategoryConflicts(
                    -1,
                    position,
                    userChangeSettings,
                    pc.getId()
            )) {
                return;
            }
        }
        priceCategory = pc;
        priceCategoryAdapter.setSelectedValue(priceCategory.getName());
    }

    public final boolean checkPriceCategoryConflicts(
            int newRelationshipPosition,
            int newPriceCategoryPosition,
            boolean userChangeSettings,
            String priceCategoryId
    ) {
        // A conflict needs products already added, a draft or refund-mode input, a user-initiated
        // change, and either a changed price category or products that do not fit the new one.
        boolean hasInvalidProducts = !productsValidator.selectedSettingsValidForProducts(refundSettings.getProductStates(), priceCategoryId);
        boolean priceCategoryChanged = !priceCategoryId.equals(refundSettings.getPriceCategoryId());
        boolean hasProductsAdded = productsValidator.hasAddedProducts(refundSettings.getProductStates());
        if ((hasInvalidProducts || priceCategoryChanged)
                && hasProductsAdded
                && isEditingDraft()
                && userChangeSettings
        ) {
            // Only the first conflict records the previous category, so later dialogs keep showing
            // the original one.
            if (previousPriceCategoryId == null) {
                previousPriceCategoryId = refundSettings.getPriceCategoryId();
            }
            String previousPriceCategoryName = getPriceCategoryName(previousPriceCategoryId);
            String selectedPCName = getPriceCategoryName(priceCategoryId);
            List<String> priceCatIds;
            // The categories offered in the dialog come from the relationship being switched to,
            // or from the current relationship when only the price category changes.
            if (newRelationshipPosition != -1) {
                priceCatIds = ModelIdsProvider.getIds(
                        ModelsProvider.getPriceCategories(relationships.get(newRelationshipPosition), priceCategories));
            } else {
                priceCatIds = ModelIdsProvider.getIds(
                        ModelsProvider.getPriceCategories(
                                ModelsProvider.getRelationship(refundSettings.getRelationshipId(), relationships),
                                priceCategories
                        )
                );
            }
            SettingsConflictDialogParams params = new SettingsConflictDialogParams(
                    refundSettings.getProductStates(),
                    previousPriceCategoryId,
                    priceCategoryId,
                    previousPriceCategoryName,
                    selectedPCName,
                    newRelationshipPosition,
                    newPriceCategoryPosition,
                    priceCatIds
            );
            showProductConflictsDialog(params);
            // True tells the caller to leave its selection unapplied until
            // onSettingsConflictResult answers.
            return true;
        } else {
            // A user change without a conflict clears any earlier dialog result.
            if (isEditingDraft() && userChangeSettings) {
                refundSettings.setApplyPriceCategoryResult(null);
            }
            return false;
        }
    }

    /**
     * Returns the name of the last category with this id, or null when none matches or the id is
     * null.
     */
    public final String getPriceCategoryName(String priceCategoryId) {
        String priceCategoryName = null;
        for (PriceCategory pc : priceCategories) {
            if (priceCategoryId != null && priceCategoryId.equals(pc.getId())) {
                priceCategoryName = pc.getName();
            }
        }
        return priceCategoryName;
    }

    /**
     * Fills every property of data type 0 with lookup 0 with the contact's full info. With no
     * contact, the values are left unchanged.
     */
    public final void fillContactInfo(List<EntityProperty> entityProperties, Contact contact) {
        for (EntityProperty entityProperty : entityProperties) {
            if (entityProperty.getEntityDataType() == 0) {
                if (entityProperty.getValueLookup() != null && entityProperty.getValueLookup() == 0) {
                    if (contact != null) {
                        entityProperty.setValue(TextPropertyInfoHelper.getContactFullInfo(contact));
                    }
                }
            }
        }
    }

    /**
     * Mirrors the comment field into the settings notes after every edit, so no explicit read is
     * needed at save time.
     */
    public class NotesTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            refundSettings.setNotes(editable.toString());
        }
    }

    public final void setRouteData(List<Route> routes) {
        // Only the first route is used. A null or empty list, or a null first route, leaves
        // pricePolicy unchanged.
        if (!notNullAndNotEmpty(routes) || routes.get(0) == null) return;
        Route route = routes.get(0);
        route.convertJsonsToInnerModels();
        pricePolicy = route.getRefundPricePolicy();
    }

    /**
     * Every fetch method except fetchPriceCategories ignores its argument, which is the previous
     * step's value; the argument only lets each one serve as a flatMap in loadRelationshipsData.
     * Steps that need earlier data read the fields stored by the doOnNext before them.
     */
    private ObservableSource<List<Route>> fetchRoutes(List<PaymentType> paymentTypes) {
        return routeStore.getRoutes();
    }

    private ObservableSource<List<EntityProperty>> fetchEntityProperties(List<Route> routes) {
        return entityPropertyStore.getEntityProperties(getRefundPropertyIds());
    }

    private ObservableSource<List<Promotion>> fetchPromotions(List<EntityProperty> entityProperties) {
        return promotionStore.getAllPromotionTradeOutlet(tradeOutlet.getId());
    }

    private ObservableSource<Optional<Contact>> fetchContacts(List<Promotion> promotions) {
        return contactStore.getContactByTradeOutletId(tradeOutlet.getId());
    }

    private ObservableSource<List<DeliveryType>> fetchDeliveryTypes(Optional<Contact> optionalContact) {
        return relationshipsSettingsStore.getDeliveryTypes();
    }

    private ObservableSource<List<RefundReason>> fetchRefundReasons(List<DeliveryType> deliveryTypes) {
        return relationshipsSettingsStore.getRefundReasons();
    }

    private ObservableSource<List<PriceCategory>> fetchPriceCategories(List<Relationship> relationships) {
        return relationshipsSettingsStore.getPriceCategories(collectPriceCategoryIds(relationships));
    }

    /**
     * Reads the relationships field set by processRelationships, not the price categories passed
     * in.
     */
    private ObservableSource<List<PaymentType>> fetchPaymentTypes(List<PriceCategory> priceCategories) {
        return relationshipsSettingsStore.getPaymentTypes(collectPaymentTypeIds(relationships));
    }

    private ObservableSource<List<ExchangeRate>> fetchExchangeRates(List<RefundReason> refundReasons) {
        return relationshipsSettingsStore.getExchangeRates();
    }

    private ObservableSource<Settings> fetchSettings(Optional<RefundRelationshipSettings> refundRelationshipSettingsOptional) {
        return settingsStore.getSettingsObservable();
    }

    private ObservableSource<Optional<RefundRelationshipSettings>> fetchRefundRelationshipSettings(List<ExchangeRate> exchangeRates) {
        return relationshipsSettingsStore.getRefundRelationshipSettings(tradeOutlet.getId());
    }

    private void setHasExchangeRates(List<ExchangeRate> rates) {
        hasExchangeRates = hasValidExchangeRates(rates);
    }

    /**
     * Sorts the refundReasons field, not its argument. It relies on setRefundReasons having run
     * just before it in the chain.
     */
    private void sortRefundReasons(List<RefundReason> refundReasonList) {
        Collections.sort(refundReasons, new OrderIndexComparator());
    }

    private void setRefundReasons(List<RefundReason> refundReasonList) {
        // A copy, so sorting does not reorder the list the store emitted.
        this.refundReasons = new ArrayList<>(refundReasonList);
    }

    private void setDeliveryTypes(List<DeliveryType> dt) {
        deliveryTypes = dt;
    }

    private void setPriceCategories(List<PriceCategory> priceCategories) {
        this.priceCategories = priceCategories;
    }

    private void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    private void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    private void setTradeOutlet(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    private void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * An empty result leaves any earlier contact in place.
     */
    private void setContact(Optional<Contact> optionalContact) {
        if (optionalContact.isPresent()) {
            contact = optionalContact.get();
        }
    }

    private void onTradeOutletLoaded(TradeOutlet tradeOutlet) {
        loadRelationshipsData();
    }

    /**
     * An empty result leaves savedRefundSettings null on first load, which sends loadData to
     * initNewSettings.
     */
    private void setSavedRefundSettings(Optional<RefundRelationshipSettings> optionalSettings) {
        if (optionalSettings.isPresent()) {
            savedRefundSettings = optionalSettings.get();
        }
    }

    private void onSettingsLoaded(Settings settings) {
        loadDataOrShowError();
    }

    private void onSettingsSaved(PutResult putResult) {
        returnResult();
    }

    /**
     * Shows the throwable's message in place of the content and logs the error.
     */
    private void onLoadError(Throwable throwable) {
        Throwable e = throwable;
        showErrorMessage(e.getMessage());
        LogUtils.INSTANCE.logError(TAG, throwable);
    }

    private void setEntityProperties2(List<EntityProperty> entityProperties) {
        this.entityProperties = entityProperties;
    }

    /**
     * Zips relationships with warehouses, then chains the remaining queries one after another,
     * each doOnNext storing its result in a field before the next query starts. Because every step
     * is a flatMap, a step that emits nothing stops the chain before onSettingsLoaded. The contact
     * and saved settings steps use Optional, so they still emit when nothing is found. An error at
     * any step ends in onLoadError.
     */
    public final void loadRelationshipsData() {
        List outletRelationships = tradeOutlet.getRelationships();
        List<String> relationshipIds = ModelIdsProvider.getIds(outletRelationships);
        List<RouteWarehouse> warehousesInRoute = getRouteWarehouses();
        mCompositeDisposable.add(Observable.zip(
                relationshipsSettingsStore.getRelationships(relationshipIds, DateUtils.getCurrentDayInMillis()),
                fetchWarehouses(warehousesInRoute),
                (relationshipList, warehouseList) -> processRelationships(outletRelationships, relationshipList, warehouseList))
                .flatMap(relationships -> fetchPriceCategories(relationships)).doOnNext(this::setPriceCategories)
                .flatMap(priceCategories -> fetchPaymentTypes(priceCategories)).doOnNext(this::setPaymentTypes)
                .flatMap(paymentTypes -> fetchRoutes(paymentTypes)).doOnNext(this::setRouteData)
                .flatMap(routes -> fetchEntityProperties(routes)).doOnNext(this::setEntityProperties2)
                .flatMap(entityProperties -> fetchPromotions(entityProperties)).doOnNext(this::setPromotions)
                .flatMap(promotions -> fetchContacts(promotions)).doOnNext(this::setContact)
                .flatMap(contactOptional -> fetchDeliveryTypes(contactOptional)).doOnNext(this::setDeliveryTypes)
                .flatMap(deliveryTypes -> fetchRefundReasons(deliveryTypes)).doOnNext(this::setRefundReasons).doOnNext(this::sortRefundReasons)
                .flatMap(refundReasons -> fetchExchangeRates(refundReasons)).doOnNext(this::setHasExchangeRates)
                .flatMap(exchangeRates -> fetchRefundRelationshipSettings(exchangeRates)).doOnNext(this::setSavedRefundSettings)
                .flatMap(optionalSettings -> fetchSettings(optionalSettings)).doOnNext(this::setSettings)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onSettingsLoaded, throwable -> onLoadError(throwable)));
    }
}
