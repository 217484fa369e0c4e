/*
 * Drives the order settings screen: it loads the settings for an order and the trade outlet's
 * reference data, shows them in the view, records the user's choices, and then hands the settings
 * to the order screen. onViewReady calls loadSettings, which picks a source by mode and passes the
 * result to applySettings. applySettings then runs the main-data use case, whose on...Loaded
 * callbacks fill the list fields before handleMainData calls validateAndSetup to build every
 * widget. Spinner, picker, checkbox and property callbacks all write into the one shared settings
 * object, and selectedForm decides whether the F1 or F2 fields are read and written.
 * onBtnGoToOrderClick validates the properties, may ask whether to summarize payment forms, saves
 * or clears the default settings, and starts or returns to the order screen.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.spinners.DeliveryTypeSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.PaymentTypeSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.PriceCategorySpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.RelationshipSpinnerAdapter;
import biz.selmedex.sfa.adapters.spinners.WarehouseSpinnerAdapter;
import biz.selmedex.sfa.core.log.OrderLogger;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.utils.comparators.OrderIndexComparator;
import biz.selmedex.sfa.core.utils.comparators.WarehouseNameComparator;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStoreImpl;
import biz.selmedex.sfa.data.datastore.customer.CustomerDataStoreImpl;
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.delivery_type.DeliveryTypesDataStoreImpl;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_settings.OrderRelationshipSettingsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.payment_type.PaymentTypesDataStoreImpl;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.models.OrderIndexedProperty;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.order.OrderActivity;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialogParams;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.PropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.RelationshipPropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.SelectContactDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.listeners.OnSelectTextItemListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.SelectPromotionDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.IndexProvider;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.ModelsProvider;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.OrderPropertySorterKt;
import biz.selmedex.sfa.useCases.order.settings.main_data.MainDataUseCaseImpl;
import biz.selmedex.sfa.useCases.order.settings.main_data.callbacks.OnReceiveMainDataListener;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreDefaultSettingsUseCase;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreDefaultSettingsUseCaseImpl;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreOrderPositionsUseCase;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreSettingsByOrderUseCase;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreSettingsByOrderUseCaseImpl;
import biz.selmedex.sfa.useCases.order.settings.save.SaveSettingsUseCaseImpl;
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult;
import biz.selmedex.sfa.useCases.order.settings.validation.ProductsValidator;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class OrderSettingsActivityPresenter<V extends OrderSettingsActivityContract.View>
        extends BasePresenterImpl<V>
        implements OrderSettingsActivityContract.Presenter<V>, OnReceiveMainDataListener,
        OnPropertyValueChangeListener, OnSelectTextItemListener {

    /**
     * Used to build dialogs, toasts, spinner adapters and resource strings, and to read user
     * preferences.
     */
    public final Context context;
    /**
     * The switches accept "create_order", "from_order", "from_draft" and "edit_order". The mode
     * decides where settings are loaded from and which relationship changes are allowed.
     */
    public String mode;
    public String tradeOutletId;
    public String orderId;
    /**
     * The single settings object that every handler mutates and that startOrderScreen puts into
     * the intent.
     */
    public OrderRelationshipSettings settings;
    public TradeOutlet tradeOutlet;
    public List<Relationship> relationships;
    public List<PriceCategory> priceCategories;
    public List<PaymentType> paymentTypes;
    public List<DeliveryType> deliveryTypes;
    public List<Customer> customers;
    public List<Warehouse> warehouses;
    public List<ExchangeRate> exchangeRates;
    public List<DebtRelationship> debtRelationships;
    public List<OverdueDebt> overdueDebts;
    public List<Promotion> promotions;
    public Settings appSettings;
    public Route route;

    /**
     * Set to true only by checkExchangeRates and not reset anywhere in this class.
     */
    public boolean exchangeRatesAvailable;
    public StorIOSQLite storIOSQLite;
    public FragmentManager fragmentManager;
    /**
     * A value of 1 selects the F1 fields, and every other value, including the initial 0, selects
     * the F2 fields in all getters and setters below.
     */
    public int selectedForm;
    public RelationshipSpinnerAdapter relationshipSpinnerAdapter;
    public WarehouseSpinnerAdapter warehouseSpinnerAdapter;
    public PriceCategorySpinnerAdapter priceCategorySpinnerAdapter;
    public PaymentTypeSpinnerAdapter paymentTypeSpinnerAdapter;
    public DeliveryTypeSpinnerAdapter deliveryTypeSpinnerAdapter;
    public PropertiesAdapter propertiesAdapter;
    public RelationshipPropertiesAdapter relationshipPropertiesAdapter;
    public Order order;

    /**
     * Assigned only in "from_order" mode by prepareRelationship, and read by
     * isPaymentFormChangeRequired.
     */
    public String lastRelationshipId;
    public final ProductsValidator productsValidator = new ProductsValidator();
    /**
     * Captures the price category in effect when the first conflict dialog appears, so later
     * dialogs still compare against it. Nothing in this class clears it again.
     */
    public String conflictPriceCategoryId = null;
    /**
     * The first call of onRelationshipSelected only sets this flag and skips the product conflict
     * check. Later calls run showProductConflicts.
     */
    public boolean relationshipChangeHandled = false;
    /**
     * Same role as relationshipChangeHandled, but for onPriceCategorySelected.
     */
    public boolean priceCategoryChangeHandled = false;
    /**
     * getPriceCategoryIndex uses the saved price category only once. After that, every rebuilt
     * price category spinner starts at index 0.
     */
    public boolean initialPriceCategoryPending = true;
    /**
     * While true, onRelationshipSelected keeps the restored relationship fields unless no
     * relationship is set and the mode is not order based.
     */
    public boolean firstRelationshipSelection = true;

    public OrderSettingsActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setInitialData(String mode, String tradeOutletId, String orderId, OrderRelationshipSettings settings) {
        // Must run before onViewReady: loadSettings switches on mode, and a switch on a null
        // String throws a NullPointerException.
        this.mode = mode;
        this.tradeOutletId = tradeOutletId;
        this.orderId = orderId;
        this.settings = settings;
        storIOSQLite = DataSource.getInstance().getStorIOSQLite();
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        // The animation is turned off only at the end of setupViews.
        getView().showLoadingAnimation(true);
        loadSettings();
    }

    //ONLY DATA LOAD
    public final void loadSettings() {
        // "create_order" restores the saved defaults for the trade outlet, "from_order" reuses the
        // settings passed in, and "from_draft" and "edit_order" rebuild the settings from the
        // stored order. Any other value loads nothing.
        switch (mode){
            case "create_order":
                loadDefaultSettings2();
                break;
            case "from_order":
                applySettings(settings);
                break;
            case "from_draft":
            case "edit_order":
                loadSettingsByOrder2();
                break;
        }
    }

    public final void loadDefaultSettings2() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();

        // The use case gets stores for saved relationship settings, entity properties and
        // contacts. The property ids restrict which properties it restores.
        RestoreDefaultSettingsUseCase restoreDefaultSettingsUseCase = new RestoreDefaultSettingsUseCaseImpl(
                new OrderRelationshipSettingsDataStoreImpl(storIOSQLite),
                new EntityPropertyDataStoreImpl(storIOSQLite),
                new ContactDataStoreImpl(storIOSQLite)
        );

        List<String> propertyIds = getPropertyIds();

        // On success the restored settings go to applySettings, which starts the main data load.
        // Errors are only logged.
        restoreDefaultSettingsUseCase.getSettings(tradeOutletId, propertyIds)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        this::applySettings,
                throwable -> LogUtils.INSTANCE.log("OrderSettingsActivityPresenter", "loadDefaultSettings()", throwable)
        );
    }

    public final void loadSettingsByOrder2() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();

        RestoreOrderPositionsUseCase restoreOrderPositionsUseCase = new RestoreOrderPositionsUseCase(
                new OrderPositionDataStoreImpl(storIOSQLite),
                new ProductDataStoreImpl(storIOSQLite),
                new ProductPriceDataStoreImpl(storIOSQLite));


        // Restoring by order also needs the positions use case, which is built on the order
        // position, product and product price stores.
        RestoreSettingsByOrderUseCase restoreSettingsByOrderUseCase = new RestoreSettingsByOrderUseCaseImpl(
                new OrderDataStoreImpl(storIOSQLite),
                new RelationshipDataStoreImpl(storIOSQLite),
                new EntityPropertyDataStoreImpl(storIOSQLite),
                new RouteDataStoreImpl(storIOSQLite),
                restoreOrderPositionsUseCase
                );

        // Keeps the order so its vendor id and number can be copied into the settings
        if(isOrderBased()){
            // This subscription runs without applySchedulers, independently of the main chain
            // below. Only setOrderFromOptional consumes its result.
            compositeDisposable.add(new OrderDataStoreImpl(DataSource.getInstance().getStorIOSQLite())
                    .getOrder(orderId)
                    .subscribe(
                    this::setOrderFromOptional,
                    throwable -> LogUtils.INSTANCE.logError("OrderSettingsActivityPresenter", throwable)
            ));
        }

        List<String> propertyIds = getPropertyIds();
        OrderDataStoreImpl orderDataStore = new OrderDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
        // The flatMap reads the order again before applySettings runs, so vendor id and number can
        // be copied even if the request at the earlier subscription has not yet delivered.
        compositeDisposable.add(
                restoreSettingsByOrderUseCase.getSettings(orderId, propertyIds)
                        .compose(RxTransformers.applySchedulers())
                        .flatMap(relationshipSettings -> loadOrderForSettings(orderDataStore, relationshipSettings))
                        .subscribe(
                                this::applySettings,
                                throwable -> LogUtils.INSTANCE.log("OrderSettingsActivityPresenter", "loadSettingsByOrder()", throwable)
                        )
        );
    }

    /**
     * An absent order leaves the field unchanged. If it stays null, applySettings skips copying
     * the vendor id and number.
     */
    private void setOrderFromOptional(Optional<Order> OrderOptional) {
        if(OrderOptional.isPresent()){
            order = OrderOptional.get();
        }
    }

    /**
     * Only from_draft and edit_order reach this through loadSettingsByOrder2, and both count as
     * order based, so the else branch just passes the settings through unchanged.
     */
    private ObservableSource<OrderRelationshipSettings> loadOrderForSettings(OrderDataStoreImpl orderDataStore, OrderRelationshipSettings orderRelationshipSettings) {
        if(isOrderBased()){
            return orderDataStore
                    .getOrder(orderId)
                    .map(orderOptional -> applyOrderFromOptional(orderRelationshipSettings, orderOptional));
        } else {return Observable.just(orderRelationshipSettings);}
    }

    /**
     * Stores the order as a side effect and returns the settings untouched, so the map keeps the
     * settings as the stream value.
     */
    public final OrderRelationshipSettings applyOrderFromOptional(OrderRelationshipSettings settings, Optional<Order> OrderOptional) {
        if(OrderOptional.isPresent()){
            order = OrderOptional.get();
        }
        return settings;
    }

    public final void loadMainData2(String tradeOutletId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();

        // The use case receives this presenter as its OnReceiveMainDataListener, and the
        // on...Loaded callbacks below fill the list fields. handleMainData ignores the emitted
        // value and reads those fields, so they must be filled before the emission.
        new MainDataUseCaseImpl(
                    new TradeOutletDataStoreImpl(storIOSQLite),
                    new CustomerDataStoreImpl(storIOSQLite),
                    new RelationshipDataStoreImpl(storIOSQLite),
                    new PriceCategoryDataStoreImpl(storIOSQLite),
                    new PaymentTypesDataStoreImpl(storIOSQLite),
                    new DeliveryTypesDataStoreImpl(storIOSQLite),
                    new DebtRelationshipDataStoreImpl(storIOSQLite),
                    new WarehouseDataStoreImpl(storIOSQLite),
                    new ExchangeRatesDataStore(storIOSQLite),
                    new PromotionDataStoreImpl(storIOSQLite),
                    new SettingsDataStore(context),
                    new RouteDataStoreImpl(storIOSQLite)
            )
            .execute(tradeOutletId, this)
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                    this::handleMainData,
                throwable -> LogUtils.INSTANCE.log("OrderSettingsActivityPresenter", "loadMainData()", throwable)
        );
    }


    @Override
    public void onRelationshipsLoaded(List<Relationship> relationships) {
        this.relationships = relationships;
    }

    @Override
    public void onCustomersLoaded(List<Customer> customers) {
        this.customers = customers;
    }

    @Override
    public void onPriceCategoriesLoaded(List<PriceCategory> priceCategories) {
        this.priceCategories = priceCategories;
    }

    @Override
    public void onPaymentTypesLoaded(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    @Override
    public void onDeliveryTypesLoaded(List<DeliveryType> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
    }

    @Override
    public void onDebtsRelationshipLoaded(List<DebtRelationship> debtRelationships) {
        this.debtRelationships = debtRelationships;
    }

    @Override
    public void onOverdueDebtsRelationshipLoaded(List<OverdueDebt> overdueDebts) {
        this.overdueDebts = overdueDebts;
    }

    @Override
    public void onWarehousesLoaded(List<Warehouse> warehouses) {
        // Copying into a new list means sorting never reorders the list the caller passed in.
        this.warehouses = new ArrayList<>(warehouses);

        // Only the first two entries are compared. Order indices 0,0,3 give a sort by name, while
        // 1,2,2 or a single warehouse give a sort by order index.
        if(warehouses.size() > 1 && warehouses.get(0).getOrderIndex().equals(warehouses.get(1).getOrderIndex())) {
            Collections.sort(this.warehouses, new WarehouseNameComparator());
        } else {
            Collections.sort(this.warehouses, new OrderIndexComparator());
        }
    }

    @Override
    public void onExchangeRatesLoaded(List<ExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    @Override
    public void onTradeOutletLoaded(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    @Override
    public void onPromotionsLoaded(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    @Override
    public void onSettingsLoaded(Settings settings) {
        appSettings = settings;
        // The view is updated immediately, so a view must be attached when this callback fires.
        getView().setUpRecommendedButton(appSettings.getRecommendOrderEnabled());
    }

    @Override
    public void onRoutesLoaded(List<Route> routes) {
        // A null or empty list leaves route unchanged. Otherwise only the first route is kept.
        if (!CollectionsUtils.notNullAndNotEmpty(routes))
            return;

        route = routes.get(0);

        if (route == null)
            return;

        // Runs once here, before canChangePrice and onRelationshipSelected read the route's price
        // policy and its ignore-other-discounts flag.
        route.convertJsonsToInnerModels();
    }


    //DATA APPLYING /////////////////////////////////////////////////////////////////////////////////
    public final void applySettings(OrderRelationshipSettings settings) {
        // Replaces the field with the loaded object, so all later handlers edit this instance.
        this.settings = settings;

        // The copy happens only if order was already set by setOrderFromOptional or
        // applyOrderFromOptional. In create_order and from_order modes it is not loaded here.
        if(order != null){
            this.settings.setOrderVendorId(order.getVendorId());
            this.settings.setOrderNumber(order.getNumber());
        }

        // Storing the draft or edit id lets canSelectRelationship, canChangeRelationshipTo and
        // setupWarehouses recognise an existing order from the settings alone.
        switch (mode){
            case "from_draft":
                this.settings.setOrderDraftId(orderId);
                break;
            case "edit_order":
                this.settings.setOrderEditId(orderId);
                break;
        }
        // Uses the trade outlet id from the settings rather than the field, so in from_order mode
        // the passed-in settings decide which outlet's data is loaded.
        loadMainData2(this.settings.getTradeOutletId());
    }

    /**
     * The use case's emitted value is unused. Only the callbacks' side effects matter.
     */
    private void handleMainData(Object args) {
        validateAndSetup();
    }

    public final void validateAndSetup() {
        // Nothing is set up if a required list is missing. The error is shown by
        // checkRequiredReferenceData.
        if (checkRequiredReferenceData()) {
            // Order matters: initData sets exchangeRatesAvailable and creates propertiesAdapter,
            // applyRelationshipDefaults in prepareRelationship reads that flag, and setupViews
            // relies on the relationship already prepared.
            initData();
            prepareRelationship();
            setupViews();
        }
    }

    public final void setupViews() {
        // Callbacks are initialised before any spinner is filled. The last step hides the loading
        // animation once every widget is populated.
        getView().initCallbacks();
        setupTradeOutletInfo2();
        setupRelationships();
        setupWarehouses();
        setupConvertToCurrency();
        setupSaveChoiceCheckBox();
        setupExchangeCheckBox();
        getView().showLoadingAnimation(false);
    }


    // VALIDATION
    public final boolean canSelectRelationship() {
        // The current relationship is looked up by its position in the loaded list.
        int relationshipPosition = IndexProvider.getRelationshipIndex(relationships, settings.getRelationshipId());
        Relationship relationship = relationships.get(relationshipPosition);

        // Because && binds tighter than ||, selection is allowed either outside draft and edit
        // work, or when the current relationship has exactly one payment form. For example,
        // edit_order with forms [1,2] gives false and the spinner is disabled, while forms [2]
        // give true.
        return !mode.equals("from_draft") && !mode.equals("edit_order")
                &&  settings.getOrderDraftId() == null && settings.getOrderEditId() == null
                || relationship != null && relationship.getPaymentForms().size() == 1;
    }
    public final boolean canChangeRelationshipTo(Relationship relationship) {
        // create_order always allows the change. from_order allows it only without a draft or edit
        // id. Otherwise, only a target relationship with exactly one payment form is accepted.
        return mode.equals("create_order") ||
                mode.equals("from_order") && settings.getOrderEditId() == null && settings.getOrderDraftId() == null ||
                relationship.getPaymentForms().size() == 1;
    }
    public final boolean canChangePrice(Relationship relationship) {
        // Without a route, pricePolicy is null, so only the relationship's price tiers can make
        // the result true.
        PricePolicy pricePolicy = route != null ? route.getOrderPricePolicy() : null;

        // Price tiers or any enabled price policy option allow changing the price
        return !((relationship.getPriceTiers() == null ||  relationship.getPriceTiers().size() <= 0) &&
                (!(pricePolicy != null && pricePolicy.isMarkupPercentEnabled())) &&
                (!(pricePolicy != null && pricePolicy.isDiscountPercentEnabled())) &&
                (!(pricePolicy != null && pricePolicy.isPriceEditEnabled())));
    }
    public final boolean validateProperties() {
        // Outside from_order, only the form currently shown is checked: selectedForm 1 checks F1
        // and anything else checks F2.
        if (!mode.equals("from_order")) {
            if (selectedForm == 1) {
                return checkRequiredProperties(settings.getEntityPropertiesF1());
            }

            return checkRequiredProperties(settings.getEntityPropertiesF2());
        } else {
            // In from_order mode the relationship's form type decides what is checked: 3 requires
            // both lists, 1 checks F1, and any other type checks F2.
            Relationship relationship = ModelsProvider.getRelationship(settings.getRelationshipId(), relationships);
            int formType = getFormType(relationship.getPaymentForms());



        if(formType == 3){
            // && short-circuits, so the F2 list is not checked when F1 already fails.
            return checkRequiredProperties(settings.getEntityPropertiesF1())
                    && checkRequiredProperties(settings.getEntityPropertiesF2());
        }
        if(formType == 1){
            return checkRequiredProperties(settings.getEntityPropertiesF1());
        } else {
            return checkRequiredProperties(settings.getEntityPropertiesF2());
        }
    }}
    public final boolean isPaymentFormChangeRequired() {
        // True only when the relationship differs from the one saved at start and has fewer
        // payment forms. For example, going from forms [1,2] to [2] returns true, and the
        // summarize dialog is shown.
        Relationship currentRelationship = ModelsProvider.getRelationship(settings.getRelationshipId(), relationships);
        Relationship lastRelationship = ModelsProvider.getRelationship(lastRelationshipId, relationships);

        return !lastRelationship.getId().equals(currentRelationship.getId()) &&
                lastRelationship.getPaymentForms().size() > currentRelationship.getPaymentForms().size();
    }
    public final boolean isOrderBased() {
        // Unlike isEditingDraftOrOrder, this also counts "from_order".
        return mode.equals("from_draft") || mode.equals("edit_order") || mode.equals("from_order");
    }
    public final boolean showProductConflicts(int newRelationshipPosition, int newPriceCategoryPosition, boolean hasUserInteraction, String newPriceCategoryId) {
        // newPriceCategoryId must not be null, because equals is called on it at the next step.
        boolean isInvalidSettingsForProducts = !productsValidator.selectedSettingsValidForProducts(settings.getProductStates(), newPriceCategoryId);
        boolean isPriceCategoryChanged = !newPriceCategoryId.equals(settings.getPriceCategoryId());
        boolean hasProductsAdded = productsValidator.hasAddedProducts(settings.getProductStates());

        // The dialog opens only for user-initiated changes in order-based modes with products
        // added, when the products conflict with the new category or the category differs. For
        // example, picking another category while editing an order with products opens it and
        // returns true.
        if ((isInvalidSettingsForProducts || isPriceCategoryChanged) && hasProductsAdded && isOrderBased() && hasUserInteraction) {
            List<PriceCategory> priceCategories;
            List<String> availablePriceCategoryIds;

            // The first conflict fixes the "current" category, so repeated dialogs keep naming the
            // original one.
            if (conflictPriceCategoryId == null) {
                conflictPriceCategoryId = settings.getPriceCategoryId();
            }

            String currentPriceCategoryName = getPriceCategoryName(conflictPriceCategoryId);
            String newPriceCategoryName = getPriceCategoryName(newPriceCategoryId);

            Relationship relationship;
            // A position of -1 means only the price category changed, so the available categories
            // come from the relationship already in settings.
            if (newRelationshipPosition != -1) {
                relationship = relationships.get(newRelationshipPosition);
                priceCategories = ModelsProvider.getPriceCategories(relationship, this.priceCategories);
                availablePriceCategoryIds = ModelIdsProvider.getIds(priceCategories);
            } else {
                relationship = ModelsProvider.getRelationship(settings.getRelationshipId(), relationships);
                priceCategories = ModelsProvider.getPriceCategories(relationship, this.priceCategories);
                availablePriceCategoryIds = ModelIdsProvider.getIds(priceCategories);
            }
            SettingsConflictDialogParams settingsConflictDialogParams = new SettingsConflictDialogParams(
                    settings.getProductStates(),
                    conflictPriceCategoryId,
                    newPriceCategoryId,
                    currentPriceCategoryName,
                    newPriceCategoryName,
                    newRelationshipPosition,
                    newPriceCategoryPosition,
                    availablePriceCategoryIds
            );

            getView().showProductConflictsDialog(settingsConflictDialogParams);
            // Returning true makes both selection handlers return without changing the settings.
            return true;
        }

        // Clears any earlier conflict result once a user change goes through without conflict, so
        // onPriceCategorySelected no longer sees its relationship position.
        if (isOrderBased() && hasUserInteraction) {
            settings.setApplyPriceCategoryResult(null);
        }

        return false;
    }

    public final boolean checkRequiredProperties(List<EntityProperty> properties) {
        // An empty list has no invalid index, so it passes.
        int index = findFirstInvalidPropertyIndex(properties);

        if(index != -1){
            // The adapter is switched to submitted state before scrolling, and
            // scrollToPropertyError refreshes the items.
            propertiesAdapter.setSubmitted(true);
            scrollToPropertyError(index);
            return false;
        }
        return true;
    }

    public final boolean checkRequiredReferenceData() {
        // Checked in this order, and the first missing list shows its own error. Customers,
        // delivery types, exchange rates and promotions are not required here.
        if (!CollectionsUtils.notNullAndNotEmpty(relationships)) {
            showErrorMessageRes(R.string.relationship_order_error);
            return false;
        }
        if (!CollectionsUtils.notNullAndNotEmpty(priceCategories)) {
            showErrorMessageRes(R.string.price_categories_error);
            return false;
        }
        if (!CollectionsUtils.notNullAndNotEmpty(paymentTypes)) {
            showErrorMessageRes(R.string.payment_types_error);
            return false;
        }
        if (!CollectionsUtils.notNullAndNotEmpty(warehouses)) {
            showErrorMessageRes(R.string.warehouses_error);
            return false;
        }
        return true;
    }


// FORM BASED DATA ////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onF1Click() {
        selectFormOne();
    }
    @Override
    public void onF2Click() {
        selectFormTwo();
    }

    public final void selectFormOne() {
        // F1 reads the unsuffixed date, time and notes fields, while selectFormTwo reads the
        // F2-suffixed ones. refreshPropertyItems reloads the list because getEntityProperties
        // depends on selectedForm.
        selectedForm = 1;
        getView().selectForm(selectedForm);
        getView().setDeliveryDate(Utils.longToDateString(settings.getDeliveryDate()));
        getView().setDeliveryTimeFrom(settings.getDeliveryTimeFrom());
        getView().setDeliveryTimeTill(settings.getDeliveryTimeTill());
        getView().setComment(settings.getNotesF1());
        refreshPropertyItems();
    }

    public final void selectFormTwo() {
        selectedForm = 2;
        getView().selectForm(selectedForm);
        getView().setDeliveryDate(Utils.longToDateString(settings.getDeliveryDateF2()));
        getView().setDeliveryTimeFrom(settings.getDeliveryTimeFromF2());
        getView().setDeliveryTimeTill(settings.getDeliveryTimeTillF2());
        getView().setComment(settings.getNotesF2());
        refreshPropertyItems();
    }

    // Form types: 1 = F1 only, 2 = F2 only, 3 = both forms
    public final int getFormType(List<Integer> paymentForms) {
        // Examples: [1] gives 1, [2] gives 2, [1,2] gives 3, and an empty list or more than two
        // forms gives 1. Any single form other than 1 maps to 2.
        switch (paymentForms.size()) {
            case 1:
                int selectedForm = paymentForms.get(0);
                return selectedForm == 1 ? 1 : 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }


    // DATE PICKERS
    @Override
    public void onDeliveryDateClick() {
        // The picker opens at the date of the form currently shown, and the choice is checked in
        // onDatePicked.
        showDatePicker(
                getDeliveryDate(),
                this::onDatePicked
        );
    }

    @Override
    public void onDeliveryTimeFromClick() {
        showTimePicker(
                getDeliveryTimeFrom(),
                this::onTimeFromPicked
        );
    }

    @Override
    public void onDeliveryTimeTillClick() {
        showTimePicker(
                getDeliveryTimeTill(),
                this::onTimeTillPicked
        );
    }

    private void onDatePicked(DatePicker datePicker, int year, int month, int dayOfMonth) {
        long deliveryDate = DateUtils.getDateTimestamp(year, month, dayOfMonth);
        // The comparison is against the start of today, so today is accepted and any earlier day
        // shows an error and keeps the old date.
        long currentDate = DateUtils.getStartOfDayCurrentDate().getTime();
        if (deliveryDate < currentDate) {
            showMessage(R.string.set_date_error);
        } else {
            setDeliveryDate2(deliveryDate);
            getView().setDeliveryDate(Utils.longToDateString(deliveryDate));
        }
    }


    private void onTimeFromPicked(TimePicker view, int hour, int minute) {
        // Formatting and re-parsing on ":" means both times are compared as hour and minute on the
        // same calendar day.
        String timeFrom = DateUtils.getTimeString(hour, minute);
        Calendar timeFromCalendar = Calendar.getInstance();
        String[] timeFromArray = timeFrom.split(":");
        timeFromCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeFromArray[0]));
        timeFromCalendar.set(Calendar.MINUTE, Integer.parseInt(timeFromArray[1]));

        // The stored till time must be a non-null "hours:minutes" string, or the split and parse
        // fail.
        String timeTill = getDeliveryTimeTill();
        Calendar timeTillCalendar = Calendar.getInstance();
        String[] timeTillArray = timeTill.split(":");
        timeTillCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeTillArray[0]));
        timeTillCalendar.set(Calendar.MINUTE, Integer.parseInt(timeTillArray[1]));

        // A start later than the end is clamped to the end. For example, with till "18:00",
        // picking 19:30 stores "18:00".
        if (timeFromCalendar.compareTo(timeTillCalendar) > 0) {
            setDeliveryTimeFrom2(timeTill);
            getView().setDeliveryTimeFrom(timeTill);
        } else {
            setDeliveryTimeFrom2(timeFrom);
            getView().setDeliveryTimeFrom(timeFrom);
        }
    }

    private void onTimeTillPicked(TimePicker view, int hour, int minute) {
        String timeTill = DateUtils.getTimeString(hour, minute);
        String timeFrom = getDeliveryTimeFrom();
        Calendar timeFromCalendar = Calendar.getInstance();
        String[] timeFromArray = timeFrom.split(":");
        timeFromCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeFromArray[0]));
        timeFromCalendar.set(Calendar.MINUTE, Integer.parseInt(timeFromArray[1]));

        Calendar timeTillCalendar = Calendar.getInstance();
        String[] timeTillArray = timeTill.split(":");
        timeTillCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeTillArray[0]));
        timeTillCalendar.set(Calendar.MINUTE, Integer.parseInt(timeTillArray[1]));

        // An end earlier than the start is raised to the start. For example, with from "09:00",
        // picking 08:15 stores "09:00".
        if (timeTillCalendar.compareTo(timeFromCalendar) < 0) {
            setDeliveryTimeTill2(timeFrom);
            getView().setDeliveryTimeTill(timeFrom);
        } else {
            setDeliveryTimeTill2(timeTill);
            getView().setDeliveryTimeTill(timeTill);
        }
    }

    //dont call setters
    public final void showDatePicker(long deliveryDate, DatePickerDialog.OnDateSetListener callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(deliveryDate);

        DatePickerDialog picker = new DatePickerDialog(context, callback,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked. pickPropertyDate reuses this picker, so property
        // dates are limited the same way.
        picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        picker.show();
    }
    public final void showTimePicker(String time, TimePickerDialog.OnTimeSetListener callback) {
        Calendar calendar = Calendar.getInstance();

        // time must be an "hours:minutes" string. The picker uses 24-hour mode and has an empty
        // title.
        String[] timeParams = time.split(":");
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeParams[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(timeParams[1]));

        TimePickerDialog picker = new TimePickerDialog(context, callback,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        picker.setCustomTitle(null);
        picker.setTitle("");
        picker.show();
    }

    /**
     * This and the five accessors below route to the unsuffixed fields when selectedForm is 1, and
     * to the F2 fields in every other case.
     */
    public final long getDeliveryDate() {
        if (selectedForm == 1) {
            return settings.getDeliveryDate();
        }

        return settings.getDeliveryDateF2();
    }

    public final void setDeliveryDate2(long deliveryDate) {
        if (selectedForm == 1) {
            settings.setDeliveryDate(deliveryDate);
        } else {
            settings.setDeliveryDateF2(deliveryDate);
        }
    }

    public final String getDeliveryTimeFrom() {
        if (selectedForm == 1) {
            return settings.getDeliveryTimeFrom();
        }

        return settings.getDeliveryTimeFromF2();
    }

    public final void setDeliveryTimeFrom2(String timeFrom) {
        if (selectedForm == 1) {
            settings.setDeliveryTimeFrom(timeFrom);
        } else {
            settings.setDeliveryTimeFromF2(timeFrom);
        }
    }

    public final String getDeliveryTimeTill() {
        if (selectedForm == 1) {
            return settings.getDeliveryTimeTill();
        }

        return settings.getDeliveryTimeTillF2();
    }

    public final void setDeliveryTimeTill2(String timeTill) {
        if (selectedForm == 1) {
            settings.setDeliveryTimeTill(timeTill);
        } else {
            settings.setDeliveryTimeTillF2(timeTill);
        }
    }

    // Spinners
    @Override
    public void onDeliveryTypeSelected(int position) {
        // The adapter records the chosen name and settings records the id. A null item is only
        // logged.
        DeliveryType deliveryType = deliveryTypeSpinnerAdapter.getItem(position);
        if (deliveryType != null) {
            deliveryTypeSpinnerAdapter.setSelectedValue(deliveryType.getName());
            settings.setDeliveryTypeId(deliveryType.getId());
            OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "onDeliveryTypeSelected", "deliveryTypeId: " + deliveryType.getId());
        } else {
            OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "onDeliveryTypeSelected", "deliveryType is null, this should be never called :/");
        }
    }

    @Override
    public void onPaymentTypeSelected(int position) {
        PaymentType paymentType = paymentTypeSpinnerAdapter.getItem(position);
        if (paymentType != null) {
            paymentTypeSpinnerAdapter.setSelectedValue(paymentType.getName());
            settings.setPaymentTypeId(paymentType.getId());
            OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "onPaymentTypeSelected", "paymentTypeId: " + paymentType.getId());
        } else {
            OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "onPaymentTypeSelected", "paymentType is null, this should be never called :/");
        }
    }

    @Override
    public void onPriceCategorySelected(int position, boolean hasUserInteraction) {
        PriceCategory priceCategory = priceCategorySpinnerAdapter.getItem(position);
        if (priceCategory != null) {
            boolean conflictDialogShown;

            // A stored conflict result that carries a relationship position is consumed here: the
            // position is reset to -1 and the category is applied without another conflict check.
            if (settings.getApplyPriceCategoryResult() != null && settings.getApplyPriceCategoryResult().getSelectedRelationshipPosition() != -1) {
                settings.getApplyPriceCategoryResult().setSelectedRelationshipPosition(-1);
            } else {
                // The first call only sets the flag and applies the category without a conflict
                // check.
                if(!priceCategoryChangeHandled){
                    priceCategoryChangeHandled =true;
                } else {
                    conflictDialogShown = showProductConflicts(-1, position, hasUserInteraction, priceCategory.getId());

                    if (conflictDialogShown) {
                        return;
                    }
                }
            }

                // Reached whenever no conflict dialog was opened.
                priceCategorySpinnerAdapter.setSelectedValue(priceCategory.getName());
                settings.setPriceCategoryId(priceCategory.getId());
        }
    }

    @Override
    public void onRelationshipSelected(int position, boolean hasUserInteraction) {
        Relationship relationship = relationshipSpinnerAdapter.getItem(position);
        if (relationship != null) {

            // Reselecting the current relationship is always allowed. Any other relationship must
            // pass canChangeRelationshipTo.
            if (relationship.getId().equals(settings.getRelationshipId()) || canChangeRelationshipTo(relationship)) {
                boolean conflictDialogShown;

                if(!relationshipChangeHandled){
                    relationshipChangeHandled=true;
                } else {
                    // The relationship's own price category is passed as the new one, because
                    // accepting the relationship resets the price category to that value below.
                    conflictDialogShown =
                            showProductConflicts(position, -1, hasUserInteraction, relationship.getPriceCategoryId());

                    if (conflictDialogShown) {
                        return;
                    }
                }


                relationshipSpinnerAdapter.setSelectedValue(relationship.getName());

                // Applied on every later selection. On the first selection it applies only when no
                // relationship is set and the mode is not order based. In create_order,
                // prepareRelationship has already set a relationship, so the first callback keeps
                // those defaults as well.
                if (!firstRelationshipSelection || settings.getRelationshipId() == null && !isOrderBased()) {
                    settings.setRelationshipId(relationship.getId());
                    settings.setCustomerId(relationship.getCustomerId());


                    settings.setFormType(getFormType(relationship.getPaymentForms()));
                    settings.setRelationshipIso(relationship.getCurrencyIso());
                    settings.setPriceCategoryId(relationship.getPriceCategoryId());
                    settings.setCanChangePrice(canChangePrice(relationship));

                    settings.setIgnoreOtherDiscounts(route != null && route.isIgnoreOtherDiscounts());
                }

                // Debts are refreshed on every accepted selection, including the first.
                settings.setDebtRelationships(ModelsProvider.getDebtRelationships(relationship, debtRelationships));
                settings.setOverdueDebtRelationships(ModelsProvider.getOverdueDebts(relationship, overdueDebts));

                firstRelationshipSelection = false;
                // Both setups look the relationship up by the id in settings, so on a first
                // selection that kept the restored values they show the restored relationship.
                setupRelationshipDetails();
                setupPaymentForms();
            } else {
                // The spinner is rebuilt at the stored relationship, so the rejected choice
                // disappears.
                showMessage(R.string.can_not_change_relationship);
                setupRelationships();
            }
        }
    }

    @Override
    public void onConflictSolveStrategyChoose(ApplyPriceCategoryResult result) {
        // Stored first, so onPriceCategorySelected and later conflict checks can see it.
        settings.setApplyPriceCategoryResult(result);

        if (result.getSelectedRelationshipPosition() != -1) {
            if (result.getResultApplied()) {
                // Re-running with hasUserInteraction false means showProductConflicts cannot open
                // another dialog.
                onRelationshipSelected(result.getSelectedRelationshipPosition(), false);
            } else {
                int relationshipPosition = relationshipSpinnerAdapter.getPositionById(settings.getRelationshipId());
                // When the choice is declined, the spinner is moved back to the stored
                // relationship without firing the selection callback.
                getView().setRelationshipWithoutCallbackTrigger(relationshipPosition);
            }
        } else if (result.getSelectedPriceCategoryPosition() != -1) {
            if (result.getResultApplied()) {
                onPriceCategorySelected(result.getSelectedPriceCategoryPosition(), false);
            } else {
                int priceCategoryPosition = priceCategorySpinnerAdapter.getPositionById(settings.getPriceCategoryId());
                getView().setPriceCategoryWithoutCallbackTrigger(priceCategoryPosition);
            }
        }
    }

    @Override
    public void onWarehouseSelected(int position) {
        // Same pattern as the other spinners: the adapter keeps the name, settings keeps the id,
        // and a null item is only logged.
        Warehouse warehouse = warehouseSpinnerAdapter.getItem(position);
        if (warehouse != null) {
            warehouseSpinnerAdapter.setSelectedValue(warehouse.getName());
            settings.setWarehouseId(warehouse.getId());
            OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "onWarehouseSelected", "warehouseId: " + warehouse.getId());
        } else {
            OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "onWarehouseSelected", "warehouse is null, this should be never called :/");
        }
    }
    // Checkboxes
    @Override
    public void onExchangeChecked(boolean isChecked) {
        settings.setExchange(isChecked);
    }

    @Override
    public void onSaveMyChoiceChecked(boolean isChecked) {
        if (isChecked) {
            // Stored as 1 or 0. onBtnGoToOrderClick and setupSaveChoiceCheckBox test for exactly
            // 1.
            settings.setIsSavedChoiceForTradeOutlet(1);
        } else {
            settings.setIsSavedChoiceForTradeOutlet(0);
        }
    }

    @Override
    public void onConvertToCurrencyChecked(boolean isChecked) {
        if (settings == null)
            return;

        if (isChecked) {
            // Without usable rates the box is unchecked again and conversion stays off.
            if (!exchangeRatesAvailable) {
                showMessage(R.string.no_exchange_rates);
                getView().setupConvertToCurrencyCheckBox(false);

                settings.setHasToConvertCurrency(false);
            } else {
                settings.setHasToConvertCurrency(true);
            }
        } else {
            settings.setHasToConvertCurrency(false);
        }

    }

    // Edit Text
    @Override
    public void onCommentWasChanged(String comment) {
        // Ignored while settings is null. Otherwise the text goes to the notes of the form
        // currently shown.
        if (settings != null) {
            if (selectedForm == 1) {
                settings.setNotesF1(comment);
            } else {
                settings.setNotesF2(comment);
            }
        }
    }

    public final void showMessage(@StringRes int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public final void showErrorMessageRes(@StringRes int errorMessageRes) {
        getView().showErrorMessage(context.getString(errorMessageRes));
    }


    // Show dialogs
    public final void showPaymentFormChangeDialog() {
        // The message names the first payment form of the current relationship. Yes sets summarize
        // forms to true and No sets it to false.
        Relationship relationship = ModelsProvider.getRelationship(settings.getRelationshipId(), relationships);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        AlertDialog dialog = builder.create();
        dialog.setMessage(context.getString(R.string.change_relationship_with_different_forms, getPaymentFormName(relationship.getPaymentForms().get(0))));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no), this::chooseNotSummarizeForms);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.yes), this::chooseSummarizeForms);
        dialog.show();
    }

    public final String getPaymentFormName(int paymentForm) {
        // 1 maps to the F1 label and every other value to the F2 label.
        if (paymentForm == 1) {
            return context.getString(R.string.f1);
        } else {
            return context.getString(R.string.f2);
        }
    }

    /**
     * Both answers go straight to startOrderScreen(false), skipping the default-settings save done
     * in onBtnGoToOrderClick.
     */
    private void chooseSummarizeForms(DialogInterface dialog, int which) {
        settings.setSummarizeForms(true);
        startOrderScreen(false);
    }

    private void chooseNotSummarizeForms(DialogInterface dialog, int which) {
        settings.setSummarizeForms(false);
        startOrderScreen(false);
    }
    public final void startOrderScreen(boolean showRecommendedOrder) {
        settings.setShowRecommendedOrder(showRecommendedOrder);

        Intent orderIntent = new Intent(context, OrderActivity.class);
        // The whole settings object travels under the "order_settings" extra.
        orderIntent.putExtra("order_settings", settings);
        OrderLogger.INSTANCE.log("OrderSettingsActivityPresenter", "startOrderActivity", "settings: " + settings.toString(), "mode: " + mode);
        // In from_order mode the settings are returned to the calling screen as a result. Every
        // other mode starts OrderActivity.
        if (mode.equals("from_order")) {
            getView().setResult(orderIntent);
        } else {
            getView().startOrderActivity(orderIntent);
        }
    }

    @Override
    public void onBtnGoToOrderClick(boolean showRecommendedOrder) {
        // Steps run in this order: required properties, then the payment form dialog, then saving
        // defaults and opening the order screen.
        if (!validateProperties()) {
            showMessage(R.string.error_not_filled_required_properties);
        } else if(isPaymentFormChangeRequired()){
            showPaymentFormChangeDialog();
        } else {
         // A saved choice persists the full settings. Otherwise a new settings object carrying
         // only the trade outlet id is saved. Either save runs asynchronously and is not awaited
         // before the screen starts.
         if(settings.getIsSavedChoiceForTradeOutlet() == 1){
             saveDefaultSettings2();
         } else {
             saveEmptyDefaultSettings2();
         }
            startOrderScreen(showRecommendedOrder);
        }
    }

    public final void prepareRelationship() {
        if (settings.getRelationshipId() != null) {
            // Only from_order remembers the starting relationship, which
            // isPaymentFormChangeRequired compares against.
            if (mode.equals("from_order")) {
                lastRelationshipId = settings.getRelationshipId();
            }

            if (isEditingDraftOrOrder()) {
                settings.setHasToConvertCurrency(settings.hasToConvertCurrency());
            }
        } else {
            // Only create_order fills defaults, from the first relationship.
            // checkRequiredReferenceData has already ensured the list is not empty.
            if(mode.equals("create_order")){
                applyRelationshipDefaults(relationships.get(0));
            }
        }
    }

    public final void applyRelationshipDefaults(Relationship relationship) {
        List<PaymentType> availablePaymentTypes = ModelsProvider.getPaymentTypes(relationship, this.paymentTypes);
        // The relationship must have at least one available payment type, or get(0) throws.
        String paymentTypeId = availablePaymentTypes.get(0).getId();

        List<DeliveryType> availableDeliveryTypes = ModelsProvider.getDeliveryTypes(relationship, this.deliveryTypes);
        String deliveryTypeId;
        // With no available delivery type, the id is set to null.
        if (!availableDeliveryTypes.isEmpty()) {
            deliveryTypeId = availableDeliveryTypes.get(0).getId();
        } else {
            deliveryTypeId = null;
        }

        settings.setCustomerId(relationship.getCustomerId());
        settings.setRelationshipId(relationship.getId());
        settings.setPaymentTypeId(paymentTypeId);
        settings.setDeliveryTypeId(deliveryTypeId);
        settings.setFormType(getFormType(relationship.getPaymentForms()));
        settings.setRelationshipIso(relationship.getCurrencyIso());
        settings.setCanChangePrice(canChangePrice(relationship));

        settings.setLimit(relationship.get_limit());
        settings.setDebtRelationships(ModelsProvider.getDebtRelationships(relationship, debtRelationships));
        settings.setOverdueDebtRelationships(ModelsProvider.getOverdueDebts(relationship, overdueDebts));
        settings.setTradeOutletId(tradeOutletId);

        // Currency conversion starts on exactly when checkExchangeRates found usable rates.
        settings.setHasToConvertCurrency(exchangeRatesAvailable);

        // Takes the first warehouse in the order produced by onWarehousesLoaded.
        settings.setWarehouseId(warehouses.get(0).getId());
    }

    public final boolean isEditingDraftOrOrder() {
        return mode.equals("from_draft") || mode.equals("edit_order");
    }


    // RECYCLER VIEW //////////////////////////////////////////////////////////////////////////////
    @Override
    public void onPropertyValueChanged(int position, String value) {
        // position indexes the sorted list that getEntityProperties returns for the current form.
        getEntityProperties().get(position).setValue(value);
    }

    @Override
    public void onPropertyValueClick(int position) {
        EntityProperty property = getEntityProperties().get(position);
        // Clicks on a property with an empty value stop here.
        if (!validateTextProperty(property)) {
            return;
        }

        // Lookup 0 opens the contact dialog and lookup 1 the promotion dialog, while other lookups
        // do nothing. This presenter is the listener, so the pick arrives in onTextItemSelected.
        if (property.getValueLookup() == 0) {
            SelectContactDialog selectContactDialog = SelectContactDialog.newInstance(settings.getTradeOutletId(), position);
            selectContactDialog.setListener(this);
            selectContactDialog.show(fragmentManager, SelectContactDialog.class.getSimpleName());
        } else if (property.getValueLookup() == 1) {
            SelectPromotionDialog selectPromotionDialog = SelectPromotionDialog.newInstance(settings.getTradeOutletId(), position);
            selectPromotionDialog.setListener(this);
            selectPromotionDialog.show(fragmentManager, SelectPromotionDialog.class.getSimpleName());
        }
    }


    // UTILS //////////////////////////////////////////////////////////////////////////////////////
    //Warning: do not call setters here
    public final List<PriceCategory> filterFixedPriceCategories(Relationship relationship) {
        // The result holds at most one category, the one matching the relationship's price
        // category, and is empty if none matches.
        List<PriceCategory> filtered = new ArrayList<>();

        for (PriceCategory t : priceCategories) {
            if (t.getId().equals(relationship.getPriceCategoryId())) {
                filtered.add(t);
                break;
            }
        }

        return filtered;
    }

    public final void filterWarehouses(OrderRelationshipSettings settings) {
        // Used when editing an order: the list is cut down in place to the saved warehouse. If
        // that warehouse is not found, the list stays as it is.
        if (CollectionsUtils.notNullAndNotEmpty(warehouses)) {
            Warehouse warehouse = null;
            for (Warehouse wrh : warehouses) {
                if (wrh != null && wrh.getId().equals(settings.getWarehouseId())) {
                    warehouse = wrh;
                    break;
                }
            }

            if (warehouse != null) {
                warehouses.clear();
                warehouses.add(warehouse);
                // Re-sorting creates a fresh one-element list for the field.
                onWarehousesLoaded(warehouses);
            }
        }
    }

    public final String getPriceCategoryName(String priceCategoryId) {
        String name = null;
        // Returns null for a null id or when nothing matches. With duplicate ids, the last match
        // wins.
        for (PriceCategory priceCategory : priceCategories) {
            if (priceCategoryId != null && priceCategoryId.equals(priceCategory.getId())) {
                name = priceCategory.getName();
            }
        }
        return name;
    }

    public final void saveDefaultSettings2() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        SaveSettingsUseCaseImpl saveSettingsUseCase = new SaveSettingsUseCaseImpl(new OrderRelationshipSettingsDataStoreImpl(storIOSQLite));
        // Fire-and-forget save: the result is ignored and errors are only logged.
        saveSettingsUseCase.save(settings)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        putResult -> {
                        }, throwable -> LogUtils.INSTANCE.log("OrderSettingsActivityPresenter", "saveDefaultSettings()", throwable)
                );
    }

    public final void saveEmptyDefaultSettings2() {

        OrderRelationshipSettings emptySettings = new OrderRelationshipSettings();
        emptySettings.setTradeOutletId(settings.getTradeOutletId());

        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        SaveSettingsUseCaseImpl saveSettingsUseCase = new SaveSettingsUseCaseImpl(new OrderRelationshipSettingsDataStoreImpl(storIOSQLite));
        // Only the trade outlet id is set on the blank object that gets saved.
        saveSettingsUseCase.save(emptySettings)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        putResult -> {
                        }, throwable -> LogUtils.INSTANCE.log("OrderSettingsActivityPresenter", "saveEmptyDefaultSettings()", throwable)
                );
    }

    public final void setupCustomer2(Relationship relationship) {
        Customer customer = ModelsProvider.getCustomer(relationship.getCustomerId(), customers);

        // If the customer is not found, the view's customer text is not updated.
        if (customer != null){
            getView().setupCustomer(customer.getName());
        }
    }

    public final void setupDeferment2(Relationship relationship) {
        // The result is the deferment count followed by the day word that DateUtils.getDayWord
        // picks for that count.
        String deferment = String.format("%s " + context.getString(DateUtils.getDayWord(relationship.getDeferment())), relationship.getDeferment());
        getView().setupDeferment(deferment);
    }

    public final void setupPriceCategories(Relationship relationship) {
        List<PriceCategory> priceCategories;

        // A fixed price category limits the spinner to the relationship's own category. Otherwise
        // ModelsProvider supplies the allowed ones.
        if (relationship.isFixedPriceCategory()) {
            priceCategories = filterFixedPriceCategories(relationship);
        } else {
            priceCategories = ModelsProvider.getPriceCategories(relationship, this.priceCategories);
        }

        int selectedItem = getPriceCategoryIndex(priceCategories);

        priceCategorySpinnerAdapter = new PriceCategorySpinnerAdapter(context, priceCategories);
        getView().setupPriceCategoriesSpinner(priceCategorySpinnerAdapter, selectedItem);
    }

    public final int getPriceCategoryIndex(List<PriceCategory> priceCategories) {
        int selectedItem = 0;

        // The saved category is used only for the first spinner build. Later rebuilds, for example
        // after another relationship is chosen, start at position 0.
        if (initialPriceCategoryPending && settings.getPriceCategoryId() != null) {
            selectedItem = IndexProvider.getPriceCategoryIndex(priceCategories, settings.getPriceCategoryId());
            initialPriceCategoryPending = false;
        }
        return selectedItem;
    }

    public final void setupPaymentTypes(Relationship relationship) {
        List<PaymentType> paymentTypes = ModelsProvider.getPaymentTypes(relationship, this.paymentTypes);

        // The spinner starts at the position of the payment type already stored in settings.
        int paymentTypePosition = IndexProvider.getPaymentTypeIndex(paymentTypes, settings.getPaymentTypeId());

        paymentTypeSpinnerAdapter = new PaymentTypeSpinnerAdapter(context, paymentTypes);
        getView().setupPaymentTypesSpinner(paymentTypeSpinnerAdapter, paymentTypePosition);
    }

    public final void setupDeliveryTypes(Relationship relationship) {
        List<DeliveryType> deliveryTypes = ModelsProvider.getDeliveryTypes(relationship, this.deliveryTypes);

        // An empty list leaves the spinner and its adapter as they were.
        if (CollectionsUtils.notNullAndNotEmpty(deliveryTypes)) {
            int deliveryTypePosition = IndexProvider.getDeliveryTypeIndex(deliveryTypes, settings.getDeliveryTypeId());

            deliveryTypeSpinnerAdapter = new DeliveryTypeSpinnerAdapter(context, deliveryTypes);
            getView().setupDeliveryTypesSpinner(deliveryTypeSpinnerAdapter, deliveryTypePosition);
        }
    }

    public final void initData() {
        // checkExchangeRates must run before prepareRelationship, which reads
        // exchangeRatesAvailable through applyRelationshipDefaults.
        checkExchangeRates();
        initPropertyAdapter();
    }

    public final void setupTradeOutletInfo2() {
        // Requires the loaded trade outlet and its location to be non-null.
        getView().setupTradeOutletInfo(tradeOutlet.getName(), tradeOutlet.getLocation().getAddressLine());
    }

    public final void setupWarehouses() {
        // An order being edited is limited to its saved warehouse.
        if (settings.getOrderEditId() != null) {
            filterWarehouses(settings);
        }

        int warehousePosition = IndexProvider.getWarehouseIndex(warehouses, settings.getWarehouseId());

        warehouseSpinnerAdapter = new WarehouseSpinnerAdapter(context, warehouses);
        getView().setupWarehousesSpinner(warehouseSpinnerAdapter, warehousePosition);
    }

    public final void setupRelationships() {
        int relationshipIndex = IndexProvider.getRelationshipIndex(relationships, settings.getRelationshipId());

        relationshipSpinnerAdapter = new RelationshipSpinnerAdapter(context, relationships);
        getView().setupRelationshipsSpinner(relationshipSpinnerAdapter, relationshipIndex);

        // The spinner is only ever disabled in this class, never enabled again.
        if (!canSelectRelationship()) {
            getView().setRelationshipSpinnerEnabled(false);
        }
    }

    public final void setupExchangeCheckBox() {
        // Hidden when app settings are missing or exchange is off. The box is set only when the
        // exchange flag is true, so false leaves the view's default.
        if (appSettings == null || !appSettings.isOrderExchangeEnabled()) {
            getView().setupExchangeCheckBoxVisibility(View.GONE);
        } else {
            getView().setupExchangeCheckBoxVisibility(View.VISIBLE);
            if (settings.isExchange())
                getView().setExchangeCheckBox(settings.isExchange());
        }
    }

    public final void setupSaveChoiceCheckBox() {
        // Checked only when the saved choice flag equals 1.
        view.setupSaveMyChoiceCheckBox(settings.getIsSavedChoiceForTradeOutlet() == 1);
    }

    @NonNull
    public final List<String> getPropertyIds() {
        // Never returns null: a missing or empty preference becomes an empty list.
        List<String> propertyIds = UserPreferences.getOrderPropertyIds(context);

        if (!CollectionsUtils.notNullAndNotEmpty(propertyIds)) {
            propertyIds = new ArrayList<>();
        }

        return propertyIds;
    }

    public final void loadEntityProperties(List<Property> relationshipProperties) {
        // QueryHelper builds the id filter from the relationship's property ids. doOnNext copies
        // the relationship values onto the loaded entities before the adapter is updated. Errors
        // are only printed.
        storIOSQLite
                .get()
                .listOfObjects(EntityProperty.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM entityProperties" + QueryHelper.getQuery("id", getPropertyIdList(relationshipProperties)))
                        .build())
                .withGetResolver(new EntityPropertyStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .doOnNext(entityProperties -> syncPropertyValues(relationshipProperties, entityProperties))
                .subscribe(this::updateRelationshipProperties, Throwable::printStackTrace);
    }

    public final List<String> getPropertyIdList(List<Property> relationshipProperties) {
        List<String> propertyIds = new ArrayList<>();
        // A null list gives an empty id list.
        if (relationshipProperties == null)
            return propertyIds;

        for (Property relationshipProperty : relationshipProperties) {
            propertyIds.add(relationshipProperty.getPropertyId());
        }

        return propertyIds;
    }

    public final void initPropertyAdapter() {
        // This presenter receives value changes, and pickPropertyDate handles date clicks.
        propertiesAdapter = new PropertiesAdapter(context, this, this::pickPropertyDate);
        getView().setupPropertiesAdapter(propertiesAdapter);

        relationshipPropertiesAdapter = new RelationshipPropertiesAdapter();
        getView().setupRelationshipPropertiesAdapter(relationshipPropertiesAdapter);
    }

    public final boolean validateTextProperty(EntityProperty property) {
        // Returns true only for a non-empty value. An empty contact lookup shows the no-contacts
        // message, an empty promotion lookup shows its message only when promotions were loaded,
        // and other lookups fail silently.
        if (TextUtils.isEmpty(property.getValue())) {
            if (property.getValueLookup() == 0) {
                showMessage(R.string.no_available_contacts);
            } else if (property.getValueLookup() == 1 && CollectionsUtils.notNullAndNotEmpty(promotions)) {
                showMessage(R.string.no_available_promotions);
            }

            return false;
        }

        return true;
    }

    public final void pickPropertyDate(int position) {
        long initDate = System.currentTimeMillis();

        showDatePicker(initDate, (datePicker, year, month, day) -> onPropertyDatePicked(position, datePicker, year, month, day));
    }

    private void onPropertyDatePicked(int position, DatePicker datePicker, int year, int month, int day) {
        // Stored as a string of the same timestamp that onDatePicked compares with Date.getTime.
        String timestamp = String.valueOf(DateUtils.getDateTimestamp(year, month, day));
        getEntityProperties().get(position).setValue(timestamp);
        refreshPropertyItems();
    }

    public final void scrollToPropertyError(int index) {
        // Refreshing first lets the submitted state show before scrolling, and a negative index
        // only refreshes.
        refreshPropertyItems();

        if (index < 0) {
            return;
        }

        getView().scrollToPosition(index);
    }

    public final void refreshPropertyItems() {
        List<EntityProperty> properties = getEntityProperties();

        for(EntityProperty entityProperty : properties){
            // Only contact lookups are rewritten. A value with several ";"-separated parts, such
            // as "A;B", shows its first part "A" through the contact_more string, and single-part
            // values keep their current show value.
            if(entityProperty.getValueLookup() != null && entityProperty.getValueLookup() == 0) {
                if(entityProperty.getValue() != null){
                    String[] valueParts = entityProperty.getValue().split(";");

                    if(valueParts != null && valueParts.length > 1) {
                        String value = valueParts[0];
                        entityProperty.setContactShowValue(context.getString(R.string.contact_more, value));
                    }
                }
            }
        }

        propertiesAdapter.update(properties);
    }

    public final void checkExchangeRates() {
        // Rates count as available when the list is not empty and passes isValid against the
        // currency codes from DataSource's currency map.
        ExchangeUtils exchangeUtils = new ExchangeUtils(exchangeRates);
        List<String> defaultCurrenciesIso = new ArrayList<>(DataSource.getInstance().getCurrenciesMap().keySet());
        if (!exchangeUtils.isEmpty() && exchangeUtils.isValid(defaultCurrenciesIso))
            exchangeRatesAvailable = true;
    }

    public final void setupRelationshipDetails() {
        // The relationship is looked up from the id in settings, not from the spinner position.
        // The entity properties load asynchronously, after the other details are shown.
        Relationship relationship = ModelsProvider.getRelationship(
                settings.getRelationshipId(),
                relationships
        );
        setupCustomer2(relationship);
        setupPriceCategories(relationship);
        setupPaymentTypes(relationship);
        setupDeliveryTypes(relationship);
        setupDeferment2(relationship);

        getView().setupLimit(relationship.get_limit());

        getView().setupCurrencyIso(relationship.getCurrencyIso());
        loadEntityProperties(relationship.getProperties());
    }

    public final void setupConvertToCurrency() {
        // Without usable rates, the checkbox is left untouched.
        if (exchangeRatesAvailable) {
            getView().setupConvertToCurrencyCheckBox(settings.hasToConvertCurrency());
        }
    }

    public final void setupPaymentForms() {
        Relationship relationship = ModelsProvider.getRelationship(settings.getRelationshipId(), relationships);
        int formType = getFormType(relationship.getPaymentForms());

        getView().setupFormsVisibility(formType);

        // Type 1 or 3 opens on F1 and type 2 opens on F2, and each fills the view from that form's
        // fields.
        switch (formType){
            case 1:
            case 3:
                selectFormOne();
                break;
            case 2:
                selectFormTwo();
                break;
        }
    }

    private void syncPropertyValues(List<Property> relationshipProperties, List<EntityProperty> entityProperties) {
        applyPropertyValues(entityProperties, relationshipProperties);
    }

    private void updateRelationshipProperties(List<EntityProperty> entityProperties) {
        relationshipPropertiesAdapter.update(entityProperties);
    }

    public final void applyPropertyValues(List<EntityProperty> entityProperties, List<Property> relationshipProperties) {
        // Every entity with a matching id receives the relationship's value. If ids repeat, the
        // last matching relationship property wins.
        for (Property relationshipProperty : relationshipProperties) {
            for (EntityProperty property : entityProperties) {
                if (relationshipProperty.getPropertyId().equals(property.getId())) {
                    property.setValue(relationshipProperty.getValue());
                }
            }
        }
    }

    public final List<EntityProperty> getEntityProperties() {
        // The stored index order from user preferences decides the display order for either form's
        // list.
        List<OrderIndexedProperty> orderIndexedProperties = UserPreferences.getIndexedOrderProperties(context);

        if (selectedForm == 1) {
            return OrderPropertySorterKt.sortProperties(orderIndexedProperties, settings.getEntityPropertiesF1());
        } else {
            return OrderPropertySorterKt.sortProperties(orderIndexedProperties, settings.getEntityPropertiesF2());
        }
    }

    public final int findFirstInvalidPropertyIndex(List<EntityProperty> entityProperties) {
        // index counts every property, so for [filled, required-empty, …] the result is 1. Without
        // a match the result is -1.
        int index = -1;

        for (EntityProperty property : entityProperties) {
            index++;

            // Properties of data type 4 are not checked for a value
            if (property.isRequired()
                    && (TextUtils.isEmpty(property.getValue()))
                    && property.getEntityDataType() != 4) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public void onTextItemSelected(int position, String value, @Nullable Contact contact) {
        EntityProperty property = getEntityProperties().get(position);
        // position indexes the same sorted list that onPropertyValueClick used to open the dialog.
        property.setValue(value);

        if (contact != null) {
            // The show value is built from the contact's full name. refreshPropertyItems then
            // replaces it if the value has several ";" parts.
            property.setContactShowValue(context.getString(R.string.contact_more, contact.buildFullName()));
        }
        refreshPropertyItems();
    }
}
