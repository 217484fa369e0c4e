/*
 * Shows one sales document, either an order or an invoice, on a single screen, and offers a popup
 * menu of actions on it. After the arguments are read and the StorIO stores are built, refreshData
 * starts one of two RxJava chains: the order chain loads the order row, its positions and its
 * status histories, and the invoice chain loads the invoice, its sums, its debts and its
 * histories. Both chains end in bind methods that start further single-row lookups (customer,
 * trade outlet, warehouse, payment and delivery type, sums, properties) and fill the views. Every
 * subscription goes into one CompositeDisposable, which is cleared when the view is destroyed. The
 * order and invoice fields hold the shared state, and many methods decide between order mode and
 * invoice mode by checking whether order is null. Local broadcast receivers, registered on resume
 * and unregistered on pause, reload the screen when the shown document changes its id or finishes
 * syncing.
 */
package biz.selmedex.sfa.fragments.info;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.PayIntoInvoiceAdapter;
import biz.selmedex.sfa.core.utils.ChangesHistoryCreator;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ComparatorHistory;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Optional;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.InvoicePositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStore;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.createRefund.RefundDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.DeliveryTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoicePosition;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderMailInfo;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderTotals;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PreviousPrice;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.RejectedPosition;
import biz.selmedex.sfa.data.models.models.RejectedPositionPrice;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.notification.Event;
import biz.selmedex.sfa.data.models.utils.IPosition;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;
import biz.selmedex.sfa.fragments.BaseFragment;
import biz.selmedex.sfa.fragments.info.adapters.DebtsAdapter;
import biz.selmedex.sfa.fragments.info.adapters.InvoicesAdapter;
import biz.selmedex.sfa.fragments.info.adapters.OrderRejectedPositionsAdapter;
import biz.selmedex.sfa.fragments.info.adapters.PaymentsAdapter;
import biz.selmedex.sfa.fragments.info.adapters.PropertiesAdapter;
import biz.selmedex.sfa.fragments.info.mail.SendMailFragment;
import biz.selmedex.sfa.fragments.info.models.UnitSum;
import biz.selmedex.sfa.fragments.info.statuses.InvoiceStatuses;
import biz.selmedex.sfa.fragments.info.statuses.OrderStatuses;
import biz.selmedex.sfa.manager.TradeOutletRouter;
import biz.selmedex.sfa.models.PayIntoInvoiceModel;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment;
import biz.selmedex.sfa.ui.dialog.CancelOrderDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.OrderSettingsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

// Shows the details of an order or an invoice, depending on the "infoType" argument.
public class InvoiceInfoFragment extends BaseFragment {

    /**
     * Tag passed to LogUtils when a load or navigation error is logged.
     */
    public static final String TAG = "InvoiceInfoFragment";
    /**
     * Selects the pipeline in refreshData and the branch in the menu handlers. It is compared with
     * KEY_INVOICE (0) and KEY_ORDER (1), and it is read once from the arguments in readArguments.
     */
    public int infoType;
    /**
     * Id of the order or invoice row that is shown. Every query keyed on the document uses it. It
     * can be replaced at runtime by handleOrderLoadError or by the update-item broadcast, and each
     * of those then reloads the screen.
     */
    public String entityId;
    /**
     * Settings loaded in initView and reloaded by onActivityResult and the update broadcast.
     * isOrderEditable dereferences it without a null check, while the other settings checks treat
     * null as every feature turned off.
     */
    public Settings settings = null;
    /**
     * The loaded order. Its non-null state marks order mode for getDocumentId, refreshPositions,
     * bindSums and bindSumsTotals, so in invoice mode it has to stay null. In the refactored flow
     * copyOrderModel can replace it asynchronously with a newly built object.
     */
    public Order order;
    /**
     * Customer, trade outlet, warehouse and payment type are cached by their bind callbacks only
     * so that sendMail can copy their names. Each stays null until its query finishes, and
     * sendMail then substitutes empty strings.
     */
    public Customer customer;
    public TradeOutlet tradeOutlet;
    public Warehouse warehouse;
    public PaymentType paymentType;
    /**
     * Toggle state for showHistory: false means the change history and rejected positions sections
     * are collapsed.
     */
    public boolean historyExpanded;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_trade_outlet_name)
    public TextView tvTradeOutletName;
    @BindView(R.id.tv_client_code)
    public TextView tvClientCode;
    @BindView(R.id.tv_company_address)
    public TextView tvCompanyAddress;
    @BindView(R.id.tv_based_on)
    public TextView tvBasedOn;
    @BindView(R.id.tv_based_on_title)
    public TextView tvBasedOnTitle;
    @BindView(R.id.tv_exchange)
    public TextView tvExchange;
    @BindView(R.id.tv_warehouse_of_shipment)
    public TextView tvWarehouseOfShipment;
    @BindView(R.id.tv_shipping)
    public TextView tvShipping;
    @BindView(R.id.tv_payment_type)
    public TextView tvPaymentType;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_delivery_type)
    public TextView tvDeliveryType;
    @BindView(R.id.tv_overdue)
    public TextView tvOverdue;

    @BindView(R.id.tv_label_overdue)
    public TextView tvLabelOverdue;
    @BindView(R.id.tv_label_remainder)
    public TextView tvLabelRemainder;
    @BindView(R.id.tv_label_payment)
    public TextView tvLabelPayment;

    @BindView(R.id.ll_exchange_container)
    public LinearLayout llExchangeContainer;
    @BindView(R.id.ll_container_warehouse_of_shipment)
    public LinearLayout llContainerWarehouseOfShipment;
    @BindView(R.id.ll_based_on)
    public LinearLayout llBasedOn;
    @BindView(R.id.ll_debts_container)
    public LinearLayout llDebtsContainer;
    @BindView(R.id.ll_delivery_type_container)
    public LinearLayout llDeliveryTypeContainer;

    @BindView(R.id.rv_rejected_positions)
    public RecyclerView rvRejectedPositions;
    @BindView(R.id.ll_rejected_positions)
    public LinearLayout llRejectedPositions;

    @BindView(R.id.rv_units)
    public RecyclerView rvUnits;
    /**
     * Unit totals passed unchanged into the OrderMailInfo built by sendMail.
     */
    public List<UnitSum> unitSums;

    @BindView(R.id.pay_sum)
    public TextView paySum;
    @BindView(R.id.pay_recycler)
    public RecyclerView payRecycler;

    @BindView(R.id.llRelationshipRoot)
    public LinearLayout llRelationshipRoot;

    @BindView(R.id.tvRelationshipValue)
    public TextView tvRelationshipValue;
    @BindView(R.id.ll_pay_container)
    public LinearLayout llPayContainer;
    @BindView(R.id.ll_pay_up_to_container)
    public LinearLayout llPayUpToContainer;
    @BindView(R.id.tv_pay_up_to)
    public TextView tvPayUpTo;

    @BindView(R.id.rv_debts)
    public RecyclerView rvDebts;
    @BindView(R.id.rv_payments)
    public RecyclerView rvPayments;
    @BindView(R.id.invoices)
    public RecyclerView invoices;
    @BindView(R.id.tv_f)
    public TextView tvF;
    @BindView(R.id.tv_sum)
    public TextView tvSum;
    @BindView(R.id.historyListContainer)
    public View historyListContainer;
    @BindView(R.id.historyContainer)
    public View historyContainer;
    @BindView(R.id.ll_history_of_changes)
    public LinearLayout llHistoryOfChanges;
    @BindView(R.id.ivShowHistory)
    public ImageView ivShowHistory;
    @BindView(R.id.btn_show_positions)
    public Button mShowPositionsBtn;
    @BindView(R.id.app_bar_title)
    public TextView mAppBarTitleTv;
    @BindView(R.id.app_bar_action_btn)
    public ImageView mAppBarActionBtn;
    @BindView(R.id.rvProperties)
    public RecyclerView rvProperties;
    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Popup menu anchored to the app-bar action button. It is created in initView before any load
     * starts, because the update*Actions methods look up its items when the loads complete.
     */
    public PopupMenu actionsMenu;

    /**
     * The loaded invoice, set by setInvoice in the invoice chain. loadInvoiceSums,
     * loadInvoiceDebts and the apply* steps read it, so those steps must run after setInvoice.
     */
    public Invoice invoice;

    /**
     * Product id mapped to that product's property list. getPropertyIds replaces the whole map on
     * each call.
     */
    public Map<String, List<Property>> productProperties = new HashMap<>();

    /**
     * Holds every RxJava subscription this fragment starts. It is cleared in onDestroyView so that
     * late results do not touch unbound views.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Injected only when the enclosing TradeOutletFragment exposes a component. The refactored
     * order flow in onOrderLoaded dereferences these repositories.
     */
    @Inject
    public OrderLocalRepository orderLocalRepository;
    @Inject
    public OrderPositionLocalRepository orderPositionLocalRepository;
    /**
     * Both receivers are rebuilt on each onResume and unregistered in onPause, so a receiver is
     * live only while the fragment is resumed.
     */
    public BroadcastReceiver updateItemReceiver;
    public BroadcastReceiver itemSyncedReceiver;

    /**
     * Values of infoType: 0 selects the invoice screen and 1 the order screen. A missing argument
     * reads as 0.
     */
    public static final int KEY_INVOICE = 0;
    public static final int KEY_ORDER = 1;

    public ProductDataStore productDataStore;
    public OrderTotalDataStore orderTotalDataStore;
    public EntityPropertyDataStore entityPropertyDataStore;
    public OrderPositionDataStore orderPositionDataStore;
    public InvoicePositionDataStoreImpl invoicePositionDataStore;
    public RefundDataStoreImpl refundDataStore;

    /**
     * Shared StorIOSQLite instance taken from DataSource in initDataStores. Every query method
     * here uses it, so initDataStores must run before refreshData.
     */
    public StorIOSQLite storIOSQLite;

    /**
     * Opens a payment screen from the payments list. If injection did not happen, dispatchPayment
     * builds one on first use.
     */
    @Inject
    public InfoFragmentDispatcher infoFragmentDispatcher;

    /**
     * Packs the document kind and id into the arguments, where readArguments picks them up in
     * onCreateView.
     */
    public static InvoiceInfoFragment newInstance(int infoType, String entityId) {
        Bundle args = new Bundle();
        InvoiceInfoFragment fragment = new InvoiceInfoFragment();
        args.putInt("infoType", infoType);
        args.putString("entityId", entityId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The layout is inflated directly in onCreateView instead of through this id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens right after inflation, because readArguments and initView below need the
        // @BindView fields to be filled.
        View view = inflater.inflate(R.layout.fragment_invoice_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection depends on finding the parent TradeOutletFragment with a built component.
        // Without one, the @Inject fields stay null.
        TradeOutletFragment tradeOutletFragment = TradeOutletRouter.Companion.getTradeOutletFragment(this);
        if (tradeOutletFragment != null && tradeOutletFragment.getTradeOutletFragmentComponent() != null) {
            tradeOutletFragment.getTradeOutletFragmentComponent().inject(this);
        }
        // The order matters: arguments supply entityId and infoType, the data stores supply
        // storIOSQLite, and only then can initView start the loads that use both.
        readArguments();
        initDataStores();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing before unbinding disposes pending queries so that their callbacks cannot write
        // into views that are about to be released.
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * Item visibility has already been set by the update*Actions methods once data loaded. The
     * click listener is set again on every tap, which replaces the previous one.
     */
    @OnClick(R.id.app_bar_action_btn)
    public void onAppBarActionClick(View view) {
        actionsMenu.show();
        actionsMenu.setOnMenuItemClickListener(this::onMenuItemSelected);
    }

    /**
     * Dispatches the popup menu actions. It returns true on every path, so the menu click is
     * treated as consumed even when nothing happens, for example paying with no invoice loaded.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_cancel:
                if (infoType == KEY_INVOICE) {
                    showCancelInvoiceDialog();
                } else if (infoType == KEY_ORDER) {
                    showCancelOrderDialog();
                }
                break;
            case R.id.action_edit:
                // Edit needs the loaded order, because its id goes into the intent. Before the
                // load finishes, only a toast is shown.
                if (order == null) {
                    Toast.makeText(getActivity(), "currentOrder is null", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(getContext(), OrderSettingsActivity.class);
                // Drafts open the settings screen in "from_draft" mode and other orders open in
                // "edit_order" mode. For example, status "1" picks "from_draft".
                if (isDraftOrder()) {
                    intent.putExtra("settings_mode", "from_draft");
                } else {
                    intent.putExtra("settings_mode", "edit_order");
                }
                intent.putExtra("order_id", order.getId());
                // Request code 0: onActivityResult refreshes the data for any result but reloads
                // settings only for request code 1.
                startActivityForResult(intent, 0);
                break;
            case R.id.action_send_email:
                sendMail();
                break;
            case R.id.action_pay:
                // The analytics event is logged before the invoice null check, so taps are counted
                // even when nothing follows.
                FirebaseAnalytics.getInstance(getActivity()).logEvent("PaymentAdapterModel_from_invoice", null);
                if (invoice == null) {
                    break;
                }
                if (settings == null || !settings.isInvoicePaymentsEnabled()) {
                    Toast.makeText(getActivity(), R.string.invoice_payment_is_not_available, Toast.LENGTH_SHORT).show();
                } else {
                    if (getActivity() != null) {
                        // Payment navigation goes through the TradeOutletFragment found by the tag
                        // "TradeOutletFragmentRef". If no fragment has that tag, the tap does
                        // nothing.
                        TradeOutletFragment fragment = (TradeOutletFragment) getActivity().getSupportFragmentManager().findFragmentByTag("TradeOutletFragmentRef");
                        if (fragment != null)
                            fragment.tradeOutletRouter.navigateToInvoicePaymentFragment(invoice.getId());
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Assumes arguments are set, as newInstance does. Bundle.getInt returns 0 for a missing key,
     * so an absent infoType means KEY_INVOICE.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        infoType = bundle.getInt("infoType");
        entityId = bundle.getString("entityId");
    }

    /**
     * Every store wraps the same StorIOSQLite instance and is rebuilt each time the view is
     * created.
     */
    public final void initDataStores() {
        storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        productDataStore = new ProductDataStoreImpl(storIOSQLite);
        orderTotalDataStore = new OrderTotalDataStore(storIOSQLite);
        entityPropertyDataStore = new EntityPropertyDataStoreImpl(storIOSQLite);
        orderPositionDataStore = new OrderPositionDataStoreImpl(storIOSQLite);
        invoicePositionDataStore = new InvoicePositionDataStoreImpl(storIOSQLite);
        refundDataStore = new RefundDataStoreImpl(storIOSQLite);
    }

    /**
     * settings must be read before refreshData, because the chains it starts call isOrderEditable
     * and the cancel checks. The edit history list loads independently of the main chain.
     */
    public final void initView() {
        actionsMenu = new PopupMenu(getContext(), mAppBarActionBtn);
        actionsMenu.inflate(R.menu.fragment_invoice_menu);
        settings = SettingsUtils.getSettings(requireActivity());
        refreshData();
        disposables.add(loadHistories().subscribe(this::showChangesHistory, err -> LogUtils.INSTANCE.logError(TAG, err)));
    }

    /**
     * Returns false while no order is loaded. Otherwise it compares the status id with "1", the
     * first status id that loadOrderHistories queries.
     */
    public final boolean isDraftOrder() {
        if (order == null) return false;

        boolean isDraft = "1".equals(order.getStatusId());

        return isDraft;
    }

    /**
     * Reads the order row by entityId and unwraps the StorIO Optional. onOrderLoaded runs as a
     * side step that stores the order and starts the position loads, then the chain switches to
     * the status histories, and onOrderStatusesLoaded binds everything. A failure first passes
     * through handleOrderLoadError and then reaches handleLoadError.
     */
    public final void loadOrder() {
        disposables.add(storIOSQLite.get()
                .object(Order.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM orders WHERE id = ?")
                        .args(entityId)
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(com.pushtorefresh.storio3.Optional::get)
                .compose(RxTransformers.applySchedulers())
                .doOnNext(loadedOrder -> onOrderLoaded(loadedOrder))
                .doOnError(throwable -> handleOrderLoadError(throwable))
                .flatMap(this::loadOrderHistoryStep)
                .subscribe(loadedHistories -> onOrderStatusesLoaded(loadedHistories), this::handleLoadError));
    }

    /**
     * Sets order before anything else, because the position streams started here and the later
     * binding steps read the field. Orders flagged as refactored load through the injected
     * repositories, while other orders go through the StorIO positions chain and then the
     * rejected-position products.
     */
    private void onOrderLoaded(Order loadedOrder) {
        order = loadedOrder;
        // Refactored branch: the repository result is copied into a new Order that replaces this
        // one, and the positions are joined with products and stored as refactored positions.
        // Either stream can finish before or after the history chain binds the details.
        if (loadedOrder.getRefactoredOrderType()) {
            disposables.add(orderLocalRepository.getOrderById(entityId)
                    .subscribe(this::copyOrderModel,
                            orderErr -> LogUtils.INSTANCE.logError(TAG, orderErr)));
            disposables.add(orderPositionLocalRepository.getOrderPositionsByOrderId(entityId)
                    .flatMap(this::loadProductsForOrderPositions)
                    .subscribe(this::applyRefactoredPositions,
                            err -> LogUtils.INSTANCE.logError(TAG, err)));
        } else {
            // Legacy branch: positions are stored on the order before the refund lookup, because
            // getRefundProductIds reads order.getPositions() to choose which products to fetch.
            disposables.add(loadOrderPositions()
                    .doOnNext(this::applyOrderPositions)
                    .flatMap(this::loadRefundProducts)
                    .subscribe(this::bindRejectedPositions,
                            err -> LogUtils.INSTANCE.logError(TAG, err)));
        }
        // Parses the order's JSON columns into inner models synchronously, which happens before
        // the asynchronous position streams started above deliver anything.
        order.convertJsonsToInnerModels();
    }

    /**
     * Runs after both the order and its histories have loaded. The details and the menu states are
     * bound first, and then the status strip is drawn from the histories. Drafts hide both history
     * sections afterwards.
     */
    private void onOrderStatusesLoaded(List<History> loadedHistories) {
        bindOrderDetails(order);
        updateOrderActions(order);
        updateOrderCancelAction(order);

        OrderStatuses orderStatuses = new OrderStatuses(loadedHistories);
        StatusesHelper statusesHelper = buildStatusesHelper(orderStatuses.getListToDraw());
        statusesHelper.buildOrderStatuses();
        if (order.isDraft()) {
            historyContainer.setVisibility(View.GONE);
            historyListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the notes and the isCancelingInProgress flag straight into the orders row for the
     * current order id, synchronously on the calling thread. The screen is not reloaded here, so
     * the cancel item stays as it was until the next refresh.
     */
    public final void markOrderCancelling(String notes) {
        ContentValues contentValues = new ContentValues(2);
        contentValues.put("notes", notes);
        contentValues.put("isCancelingInProgress", true);
        DataSource.getInstance()
                .getStorIOSQLite()
                .lowLevel()
                .update(UpdateQuery.builder()
                                .table("orders")
                                .where("id = ?")
                                .whereArgs(order.getId())
                                .build(),
                        contentValues);
    }

    /**
     * Sets only the isCancelingInProgress flag on the invoices row for the loaded invoice,
     * synchronously. It needs invoice to be non-null.
     */
    public final void markInvoiceCancelling() {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("isCancelingInProgress", true);

        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();

        storIOSQLite.lowLevel()
                .update(UpdateQuery.builder()
                                .table("invoices")
                                .where("id = ?")
                                .whereArgs(invoice.getId())
                                .build(),
                        contentValues);
    }

    /**
     * Builds a fresh Order from the repository model, copying only the listed columns, and marks
     * it as refactored. Fields the model does not supply keep their defaults. Nothing happens when
     * the Optional holds no model.
     */
    private void copyOrderModel(Optional<OrderDbModel> optionalOrder) {
        OrderDbModel dbModel = optionalOrder.get();
        if (dbModel != null) {
            order = new Order();
            order.setId(dbModel.getId());
            order.setVendorId(dbModel.getVendorId());
            order.setMobileId(dbModel.getMobileId());
            order.setNumber(dbModel.getNumber());
            order.setStatusId(dbModel.getStatusId());
            order.setRelationshipId(dbModel.getRelationshipId());
            order.setCustomerId(dbModel.getCustomerId());
            order.setTradeOutletId(dbModel.getTradeOutletId());
            order.setWarehouseId(dbModel.getWarehouseId());
            order.setPaymentForm(dbModel.getPaymentForm());
            order.setPaymentTypeId(dbModel.getPaymentTypeId());
            order.setDeliveryTypeId(dbModel.getDeliveryTypeId());
            order.setDeliveryDateTimestamp(dbModel.getDeliveryDateTimeStamp());
            order.setDeliveryTimeFrom(dbModel.getDeliveryTimeFrom());
            order.setDeliveryTimeTill(dbModel.getDeliveryTimeTill());
            order.setCreatedTimestamp(dbModel.getCreatedTimeStamp());
            order.setNotes(dbModel.getNotes());
            order.setUpdatedTimestamp(dbModel.getUpdatedTimeStamp());
            order.setVendorId(dbModel.getVendorId());
            order.setPropertiesJson(dbModel.getPropertiesJson());
            order.setPriceCategoryId(dbModel.getPriceCategoryId());
            order.setRefactoredOrderType(true);
        }
    }

    /**
     * Hands the sorted edit history from loadHistories to ChangesHistoryCreator, which fills
     * llHistoryOfChanges.
     */
    private void showChangesHistory(List<History> editHistory) {
        new ChangesHistoryCreator(getActivity(), llHistoryOfChanges)
                .createChangesHistory(editHistory);
    }

    /**
     * Invoice chain: load the invoice, store it, then sums, then debts, then the latest history
     * per status, each step storing its result on the invoice before the next query. Errors are
     * only printed, so a failed step leaves the screen partly filled.
     */
    public final void setupInvoiceData() {
        Log.e("TAG", "setupInvoiceData: " + entityId);
        disposables.add(storIOSQLite.get()
                .object(Invoice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM invoices WHERE id = ?")
                        .args(entityId)
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(com.pushtorefresh.storio3.Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(loadedInvoice -> setInvoice(loadedInvoice))
                .flatMap(this::loadSumsForInvoice)
                .doOnNext(loadedSums -> applySums(loadedSums))
                .flatMap(this::loadDebtsStep)
                .doOnNext(loadedDebts -> applyDebts(loadedDebts))
                .flatMap(this::loadInvoiceHistoryStep)
                .subscribe(this::bindInvoice, Throwable::printStackTrace));
    }

    /**
     * Parses the JSON columns before storing the invoice, so later bind steps can read the parsed
     * models.
     */
    private void setInvoice(Invoice loadedInvoice) {
        loadedInvoice.convertJsonsToInnerModels();
        invoice = loadedInvoice;
    }

    private void applySums(List<Sum> sumList) {
        invoice.setSumList(sumList);
    }

    private void applyOrderPositions(List<OrderPosition> loadedPositions) {
        order.setPositions(loadedPositions);
    }

    private void applyRefactoredPositions(List<OrderPositionDbModel> loadedPositions) {
        order.setRefactoredPositions(loadedPositions);
    }

    private void applyInvoicePositions(List<InvoicePosition> loadedPositions) {
        invoice.setPositions(loadedPositions);
    }

    /**
     * Adapts the argument order: the loaded entity properties come second here but first in
     * assignPropertyValues.
     */
    private void applyPropertyValues(List<Property> orderTotalsProperties, List<EntityProperty> entityProperties) {
        assignPropertyValues(entityProperties, orderTotalsProperties);
    }

    private void applyDebts(List<DebtInvoice> loadedDebts) {
        invoice.setDebts(loadedDebts);
    }

    /**
     * Final step of the invoice chain. Debts are already set at this point, which
     * updateInvoiceActions needs to decide whether paying is offered.
     */
    private void bindInvoice(List<History> loadedHistories) {
        InvoiceStatuses invoiceStatuses = new InvoiceStatuses(loadedHistories);
        StatusesHelper statusesHelper = buildStatusesHelper(invoiceStatuses.getListToDraw());
        statusesHelper.buildInvoiceStatuses();

        updateInvoiceActions(invoice);
        updateInvoiceCancelAction(invoice);
        bindInvoiceDetails(invoice);
    }

    /**
     * Used for the order chain: any failure that reaches the subscriber leaves the screen through
     * a back press and is then logged.
     */
    private void handleLoadError(Throwable error) {
        requireActivity().onBackPressed();
        LogUtils.INSTANCE.logError(TAG, error);
    }

    /**
     * Assumes the host is a BaseActivity. If the activity reports a recently replaced item id,
     * that id becomes entityId and a new load starts. The failed chain still continues to
     * handleLoadError afterwards.
     */
    private void handleOrderLoadError(Throwable error) {
        BaseActivity activity = (BaseActivity) getActivity();
        String lastUpdatedItemId = activity.getLastUpdatedNewItemId();
        if (lastUpdatedItemId != null) {
            entityId = lastUpdatedItemId;
            loadOrder();
        }
    }

    /**
     * The chain adapters here and below ignore their input. They only sequence the next query
     * after the previous step's doOnNext has stored its result.
     */
    private ObservableSource<List<History>> loadInvoiceHistoryStep(List<DebtInvoice> loadedDebts) {
        return loadInvoiceHistories();
    }

    private ObservableSource<List<Sum>> loadSumsForInvoice(Invoice loadedInvoice) {
        return loadInvoiceSums();
    }

    /**
     * Joins invoice positions with their products and product groups. The product and group lists
     * are captured locally and filled in doOnNext, so the final flatMap sees complete maps. Each
     * call creates its own collections.
     */
    private ObservableSource<List<InvoicePosition>> loadInvoicePositionsWithProducts(List<InvoicePosition> positions) {
        List<String> productIds = new ArrayList<>();
        for (InvoicePosition position : positions) {
            productIds.add(position.getProductId());
        }
        List<Product> products = new ArrayList<>();
        Set<String> groupIds = new HashSet<>();
        Map<String, String> groupsMap = new HashMap<>();
        // The product store call ignores availability, so rejected or unavailable products still
        // produce names for the invoice.
        return productDataStore.getProductsByIdGroupedAndSortedAndIgnoreAvailability(productIds)
                .doOnNext(product -> {
                    for (Product p : product) {
                        groupIds.add(p.getGroupId());
                    }
                    products.addAll(product);
                })
                .flatMap(product -> loadGroupsForInvoice(groupIds, product))
                .doOnNext(groups -> {
                    for (Group group : groups) {
                        groupsMap.put(group.getId(), group.getName());
                    }
                })
                .flatMap(groups -> buildInvoicePositionsResult(positions, products, groupsMap, groups));
    }

    /**
     * Ignores the product list it receives and queries by the group ids already gathered in
     * doOnNext.
     */
    private ObservableSource<List<Group>> loadGroupsForInvoice(Set<String> groupIds, List<Product> product) {
        return loadGroupsByIds(groupIds);
    }

    private ObservableSource<List<InvoicePosition>> buildInvoicePositionsResult(List<InvoicePosition> positions, List<Product> products, Map<String, String> groupsMap, List<Group> groups) {
        List<InvoicePosition> result = buildInvoicePositions(positions, products, groupsMap);
        return Observable.just(result);
    }

    /**
     * Loads groups whose id is in the set through the WHERE fragment from QueryHelper and delivers
     * them on the main thread.
     */
    public final Observable<List<Group>> loadGroupsByIds(Set<String> groupIds) {
        return storIOSQLite.get()
                .listOfObjects(Group.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM groups" + QueryHelper.getQuery("id", new ArrayList<>(groupIds)))
                        .build())
                .withGetResolver(new GroupStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Entry point for both the first load and each reload. Any other infoType value loads nothing.
     */
    public final void refreshData() {
        if (infoType == KEY_ORDER) {
            loadOrder();
        } else if (infoType == KEY_INVOICE) {
            setupInvoiceData();
        }
    }

    /**
     * For example, with editing turned off, the status "93d1c4f6-…" returns true and any other
     * status returns false. With editing turned on, the result comes from isCancelableStatus,
     * which accepts that same status and two others.
     */
    public final boolean isOrderEditable(String statusId) {
        boolean result = false;

        if (!settings.isOrderEditingEnabled() && statusId.equals("93d1c4f6-9fb0-4fb5-b4db-b74d42cee874")) {
            result = true;
        } else if (!settings.isOrderEditingEnabled()) {
            result = false;
        } else {
            result = isCancelableStatus(statusId);
        }

        return result;
    }

    @NonNull
    public final List<InvoicePosition> buildInvoicePositions(List<InvoicePosition> positions, List<Product> products, Map<String, String> groupsMap) {
        List<InvoicePosition> result = new ArrayList<>();
        // An empty product list gives an empty result, and then positions are not listed at all.
        String categoryId = products.size() > 0 ? products.get(0).getGroupId() : "";
        if (!products.isEmpty()) {
            addInvoicePositionForGroup(groupsMap, result, products.get(0));
        }

        // Positions whose product id matches no product are left out, and a header is added only
        // when the group id changes from the previous product.
        for (Product product : products) {
            if (!categoryId.equals(product.getGroupId())) {
                categoryId = product.getGroupId();
                addInvoicePositionForGroup(groupsMap, result, product);
            }
            // A position is added once for each product whose id matches it, and that product's
            // name is written onto the position.
            for (InvoicePosition position : positions) {
                if (product.getId().equals(position.getProductId())) {
                    position.setProductName(product.getName());
                    result.add(position);
                }
            }
        }

        return result;
    }

    /**
     * Queries the newest history row for each of nine status ids in parallel. zip waits until all
     * nine have emitted once, then joins the lists (zero or one row each) and sorts them with
     * ComparatorHistory for the status strip.
     */
    public final Observable<List<History>> loadOrderHistories() {
        return Observable.zip(
                loadHistoryForStatus("1"),
                loadHistoryForStatus("2"),
                loadHistoryForStatus("d95d7992-5ba6-4e24-9d62-b6ababb7e785"),
                loadHistoryForStatus("5d51f1f6-9a85-428c-abd8-522cb5573de1"),
                loadHistoryForStatus("c588adae-019e-45b1-88b5-a95bf45c89e3"),
                loadHistoryForStatus("46e056da-e803-4826-abe3-95acc40d0efe"),
                loadHistoryForStatus("76ab1078-fdbe-4d78-a9e7-bfd78498c395"),
                loadHistoryForStatus("ad1a7ec5-dd2a-44f2-b488-66c6e97b7956"),
                loadHistoryForStatus("93d1c4f6-9fb0-4fb5-b4db-b74d42cee874"),
                (drafts, createdStatuses, loadedStatuses, confirmedStatuses, rejectedStatuses, partiallyLoadedStatuses, partiallyShippedStatuses, partiallyPayedStatuses, canceledStatuses) -> {
                    List<History> result = new ArrayList<>();
                    result.addAll(drafts);
                    result.addAll(createdStatuses);
                    result.addAll(loadedStatuses);
                    result.addAll(confirmedStatuses);
                    result.addAll(rejectedStatuses);
                    result.addAll(partiallyLoadedStatuses);
                    result.addAll(partiallyShippedStatuses);
                    result.addAll(partiallyPayedStatuses);
                    result.addAll(canceledStatuses);
                    // The sort sets the final order, so the order of the zip arguments does not
                    // affect the result.
                    Collections.sort(result, new ComparatorHistory());
                    return result;
                });
    }

    /**
     * Same pattern as loadOrderHistories with five invoice status ids. It reads entityId, so it
     * has to run after the id is final.
     */
    public final Observable<List<History>> loadInvoiceHistories() {
        return Observable.zip(
                loadHistoryForStatus("46997e30-7091-4500-86d6-2b9fd6d335c3"),
                loadHistoryForStatus("8656a67c-2be1-40c0-90d1-152c9c97bc0b"),
                loadHistoryForStatus("2bd3c3da-8e27-48ae-8a89-7397aeafeeb1"),
                loadHistoryForStatus("6d1788a5-e9fa-46dd-8f13-f45d9576e7fe"),
                loadHistoryForStatus("8a4240e7-e9f8-451a-85d4-8c436ff0b167"),
                (
                        statusNewList,
                        statusPaidUpStateList,
                        statusPartiallyPayedStateList,
                        statusCanceledList,
                        statusRejectedList
                ) -> {
                    List<History> result = new ArrayList<>();
                    result.addAll(statusNewList);
                    result.addAll(statusPaidUpStateList);
                    result.addAll(statusPartiallyPayedStateList);
                    result.addAll(statusCanceledList);
                    result.addAll(statusRejectedList);
                    Collections.sort(result, new ComparatorHistory());
                    return result;
                }
        );

    }

    /**
     * Loads all history rows for the document, used for the edit history list, and sorts a copy on
     * the main thread.
     */
    public final Observable<List<History>> loadHistories() {
        return storIOSQLite.get()
                .listOfObjects(History.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM histories WHERE entityId = ?")
                        .args(entityId)
                        .build())
                .withGetResolver(new HistoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    ArrayList<History> histories = new ArrayList<>(list);
                    Collections.sort(histories, new ComparatorHistory());
                    return histories;
                });
    }

    /**
     * Picks at most one row, the newest by timestamp, for the given status of the current entity.
     * No get resolver is set, unlike in loadHistories.
     */
    public final Observable<List<History>> loadHistoryForStatus(String status) {
        return storIOSQLite.get()
                .listOfObjects(History.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM histories WHERE entityId = ? AND statusId = ?"
                                + " ORDER BY timestamp DESC LIMIT 1")
                        .args(entityId, status)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Needs a loaded invoice. A null list is filtered out, so bindPayments receives only real
     * lists, including empty ones.
     */
    public final void loadInvoicePayments() {
        disposables.add(queryPayments(invoice.getId())
                .filter(payments -> !(payments == null))
                .subscribe(this::bindPayments, Throwable::printStackTrace));
    }

    /**
     * Invoices created from the given order, delivered on the main thread for the based-on list.
     */
    public final Observable<List<Invoice>> queryInvoicesByOrderId(String orderId) {
        return storIOSQLite.get()
                .listOfObjects(Invoice.class)
                .withQuery(Query.builder()
                        .table("invoices")
                        .where("orderId = ?")
                        .whereArgs(orderId)
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Payment rows linked to the invoice id, delivered on the main thread.
     */
    public final Observable<List<Payment>> queryPayments(final String invoiceId) {
        return storIOSQLite.get()
                .listOfObjects(Payment.class)
                .withQuery(Query.builder()
                        .table("payments")
                        .where("invoiceId = ?")
                        .whereArgs(invoiceId)
                        .build())
                .withGetResolver(new PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public final List<OrderPosition> buildOrderPositions(List<OrderPosition> positions, List<Product> products, Map<String, String> groupsMap) {
        List<OrderPosition> result = new ArrayList<>();
        String categoryId = products.size() > 0 ? products.get(0).getGroupId() : "";
        if (!products.isEmpty()) {
            addOrderPositionForGroup(groupsMap, result, products.get(0));
        }

        for (Product product : products) {
            if (!categoryId.equals(product.getGroupId())) {
                categoryId = product.getGroupId();
                addOrderPositionForGroup(groupsMap, result, product);
            }
            for (OrderPosition position : positions) {
                if (product.getId().equals(position.getProductId())) {
                    position.setProductName(product.getName());
                    result.add(position);
                }
            }
        }

        return result;
    }

    /**
     * A header entry is an empty OrderPosition that has only a product category, taken from
     * groupsMap. A group missing from the map gives a null category.
     */
    public final void addOrderPositionForGroup(Map<String, String> groupsMap, List<OrderPosition> result, Product product) {
        OrderPosition groupPosition = new OrderPosition();
        groupPosition.setProductCategory(groupsMap.get(product.getGroupId()));
        result.add(groupPosition);
    }

    public final void addInvoicePositionForGroup(Map<String, String> groupsMap, List<InvoicePosition> result, Product product) {
        InvoicePosition groupPosition = new InvoicePosition();
        groupPosition.setProductCategory(groupsMap.get(product.getGroupId()));
        result.add(groupPosition);
    }

    private ObservableSource<List<Group>> loadGroupsForOrder(Set<String> groupIds, List<Product> product) {
        return loadGroupsByIds(groupIds);
    }

    /**
     * Binds the order fields and starts the sub-loads for invoices, trade outlet, customer,
     * warehouse, properties, payment and delivery types, and sums. The pay, pay-up-to and overdue
     * sections apply only to invoices and are hidden here.
     */
    public final void bindOrderDetails(Order loadedOrder) {
        Log.e("TAG", "setupOrders: orderId" + loadedOrder.getId());
        setTitle(loadedOrder.getTitle(getContext()));
        tvBasedOnTitle.setText(getString(R.string.invoice));
        // Fills the based-on section with the invoices made from this order, or hides it when
        // there are none.
        loadInvoicesForOrder(loadedOrder.getId());
        loadTradeOutlet(loadedOrder.getTradeOutletId());
        loadCustomer(loadedOrder.getCustomerId());
        bindWarehouseOfShipment(loadedOrder.getWarehouseId());
        bindExchange(loadedOrder.isExchange());
        bindProperties(loadedOrder.getProperties());
        // Delivery text is the date followed by the time window. For example, a date string, a
        // space and ", c 10:00" plus the "till" part from formatDeliveryTime.
        String st = Utils.longToDateString(loadedOrder.getDeliveryDateTimestamp())
                + " "
                + formatDeliveryTime(loadedOrder.getDeliveryTimeFrom(), loadedOrder.getDeliveryTimeTill());
        tvShipping.setText(st);
        bindPaymentTypeById(loadedOrder.getPaymentTypeId());

        bindDeliveryTypeById(loadedOrder.getDeliveryTypeId());
        tvComment.setText(loadedOrder.getNotes());
        bindPaymentForm(loadedOrder.getPaymentForm());
        bindSumsTotals();
        llPayContainer.setVisibility(View.GONE);
        llPayUpToContainer.setVisibility(View.GONE);
        tvOverdue.setVisibility(View.GONE);
        tvLabelOverdue.setVisibility(View.GONE);
        tvLabelRemainder.setVisibility(View.GONE);
        tvLabelPayment.setGravity(View.GONE);
        // In order mode, order is non-null, so this wires the positions button with an empty list.
        refreshPositions();
    }

    /**
     * Builds the optional time window. With both times it gives ", c FROM" followed by the fixed
     * word and TILL. With only TILL it starts with "," and then the word and TILL. With neither
     * time it gives an empty string.
     */
    public final String formatDeliveryTime(String timeFrom, String timeTill) {
        String tillPart = "";
        String fromPart;
        if (timeFrom != null && !timeFrom.isEmpty()) {
            fromPart = ", c " + timeFrom;
        } else {
            fromPart = "";
        }
        if (timeTill != null && !timeTill.isEmpty()) {
            // The comma that separates the window from the date is added here only when no "from"
            // part already supplies it.
            if (fromPart.isEmpty()) {
                tillPart = ",";
            }
            tillPart = tillPart + " \u0434\u043e " + timeTill;
        }
        return fromPart + tillPart;
    }

    /**
     * Chooses by mode. In order mode no positions are loaded and the button is wired with an empty
     * list. In invoice mode the positions are loaded first.
     */
    public final void refreshPositions() {
        if (order != null) {
            showEmptyPositions();
        } else {
            loadInvoicePositionsForDisplay();
        }
    }

    /**
     * Stores the loaded positions on the invoice, where sendMail reads them, then wraps them as
     * IPosition before binding on the main thread.
     */
    public final void loadInvoicePositionsForDisplay() {
        disposables.add(loadInvoicePositions("invoiceId")
                .doOnNext(this::applyInvoicePositions)
                .map(ArrayList<IPosition>::new)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::bindPositions, Throwable::printStackTrace));
    }

    public final void showEmptyPositions() {
        bindPositions(new ArrayList<>());
    }

    /**
     * Only connects the positions button. onPositionsButtonClick opens a separate screen that
     * loads the positions itself.
     */
    public final void bindPositions(List<IPosition> positions) {
        mShowPositionsBtn.setOnClickListener(view -> onPositionsButtonClick(view));
    }

    /**
     * Queries positions for the id from getDocumentId rather than for its argument, then joins
     * them with products and groups.
     */
    public final Observable<List<InvoicePosition>> loadInvoicePositions(String invoiceId) {
        return invoicePositionDataStore.getPositionsByOrderIds(Collections.singletonList(getDocumentId()))
                .flatMap(this::loadInvoicePositionsWithProducts);
    }

    /**
     * Order id in order mode, otherwise the invoice id. In invoice mode the invoice must already
     * be loaded.
     */
    public final String getDocumentId() {
        if (order != null) {
            return order.getId();
        }
        return invoice.getId();
    }

    /**
     * Binds the invoice fields and starts the lookups for related rows. Unlike the order screen,
     * it shows debts, relationship, payments and the pay-up-to date.
     */
    public final void bindInvoiceDetails(Invoice invoice) {
        setTitle(formatTitle(getString(R.string.invoice), invoice.getNumber(), Utils.longToDateString(invoice.getCreatedTimestamp())));
        // An invoice without an order id hides the based-on row. Otherwise the source order's
        // title is loaded into it.
        if (invoice.getOrderId() == null) {
            llBasedOn.setVisibility(View.GONE);
        } else {
            bindBasedOnOrderId(invoice.getOrderId());
        }
        tvBasedOnTitle.setText(getString(R.string.based_on));
        loadTradeOutlet(invoice.getTradeOutletId());
        loadCustomer(invoice.getCustomerId());
        bindExchange(invoice.isExchange());
        bindWarehouseOfShipment(invoice.getWarehouseId());
        bindProperties(invoice.getProperties());
        bindDebts(invoice.getDebts());
        String st = Utils.longToDateString(invoice.getDeliveryDateTimestamp())
                + " "
                + formatDeliveryTime(invoice.getDeliveryTimeFrom(), invoice.getDeliveryTimeTill());
        tvShipping.setText(st);
        bindPaymentTypeById(invoice.getPaymentTypeId());
        bindDeliveryTypeById(invoice.getDeliveryTypeId());
        tvComment.setText(invoice.getNotes());
        bindPaymentForm(invoice.getPaymentForm());
        // setRelationship queries relationships by this id, and bindRelationship hides the row
        // when the name is empty.
        setRelationship(invoice.getRelationshipId());
        bindSumsTotals();
        loadInvoicePayments();
        bindPayUpTo(invoice.getPaymentDateTimestamp());
        refreshPositions();
    }

    /**
     * Value 1 selects the f1 label and every other value, including 0, selects f2.
     */
    public final void bindPaymentForm(int index) {
        if (index == 1) {
            tvSum.setText(getString(R.string.f1));
        } else {
            tvSum.setText(getString(R.string.f2));
        }
    }

    /**
     * Shows the invoice list inside the based-on section and hides the single-line text, which is
     * used only for invoices based on an order.
     */
    public final void bindInvoicesList(List<Invoice> invoices) {
        InvoicesAdapter adapter = new InvoicesAdapter(invoices);
        this.invoices.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.invoices.setAdapter(adapter);
        this.invoices.setVisibility(View.VISIBLE);
        llBasedOn.setVisibility(View.VISIBLE);
        tvBasedOn.setVisibility(View.GONE);
    }

    public final void loadInvoicesForOrder(String orderId) {
        disposables.add(queryInvoicesByOrderId(orderId)
                .subscribe(this::bindInvoices, Throwable::printStackTrace));
    }

    /**
     * An empty result hides the whole based-on section.
     */
    private void bindInvoices(List<Invoice> invoices) {
        if (!invoices.isEmpty()) {
            bindInvoicesList(invoices);
        } else {
            llBasedOn.setVisibility(View.GONE);
        }
    }

    /**
     * Unwraps the Optional before binding. bindBasedOnOrder then dereferences the order directly.
     */
    public final void bindBasedOnOrderId(String orderId) {
        disposables.add(loadOrderById(orderId)
                .map(com.pushtorefresh.storio3.Optional::get)
                .subscribe(this::bindBasedOnOrder, Throwable::printStackTrace));
    }

    /**
     * Shows "<order label> №<number> <from> <date>" through formatTitle and hides the invoices
     * list, which is used only in order mode.
     */
    private void bindBasedOnOrder(Order order) {
        String orderInfo = formatTitle(getString(R.string.order_s),
                order.getNumber(),
                Utils.longToDateString(order.getCreatedTimestamp()));
        tvBasedOn.setText(orderInfo);
        tvBasedOn.setVisibility(View.VISIBLE);
        llBasedOn.setVisibility(View.VISIBLE);
        invoices.setVisibility(View.GONE);
    }

    /**
     * Each tap passes the row index, and openPayment resolves that index against the same list
     * that was handed to the adapter.
     */
    public final void bindPayments(List<Payment> payments) {
        PaymentsAdapter adapter = new PaymentsAdapter(getContext(), payments, position -> openPayment(payments, position));
        rvPayments.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayments.setAdapter(adapter);
        llPayContainer.setVisibility(View.VISIBLE);
    }

    private void openPayment(List<Payment> payments, int i) {
        dispatchPayment(payments.get(i).getId());
    }

    /**
     * Wraps the payment id in a "Payment" Event under "info_intent" and lets the dispatcher open
     * it.
     */
    public final void dispatchPayment(String paymentId) {
        // Covers the case where onCreateView found no component to inject from.
        if (infoFragmentDispatcher == null) {
            infoFragmentDispatcher = new InfoFragmentDispatcher(requireActivity().getSupportFragmentManager());
        }
        Intent intent = new Intent();
        intent.putExtra("info_intent", new Event("Payment", paymentId));
        infoFragmentDispatcher.init(intent);
    }

    /**
     * An absent customer leaves the name and tax number fields unchanged.
     */
    public final void loadCustomer(String id) {
        disposables.add(loadCustomerById(id)
                .subscribe(this::bindCustomer, Throwable::printStackTrace));
    }

    public final Observable<com.pushtorefresh.storio3.Optional<Customer>> loadCustomerById(String id) {
        return storIOSQLite.get()
                .object(Customer.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM customers WHERE id = ?")
                        .args(id)
                        .build())
                .withGetResolver(new CustomerStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The warehouse row is shown only when the user's route lists at least one warehouse.
     * Otherwise it is hidden and the warehouse is not loaded, so sendMail then sends an empty
     * warehouse name.
     */
    public final void bindWarehouseOfShipment(String warehouseId) {
        Route route = AccountDataStore.getUserSettings().getRoute();
        boolean routeWarehousesNotEmpty = route != null && CollectionsUtils.notNullAndNotEmpty(route.getWarehouseIds());
        if (!routeWarehousesNotEmpty) {
            llContainerWarehouseOfShipment.setVisibility(View.GONE);
        } else {
            loadWarehouse(warehouseId);
        }
    }

    /**
     * Parses the JSON columns before reading the location, because the address comes from that
     * parsed location. The outlet is kept for sendMail.
     */
    private void bindTradeOutlet(TradeOutlet tradeOutlet) {
        tradeOutlet.convertJsonsToInnerModels();
        this.tradeOutlet = tradeOutlet;

        tvCompanyAddress.setText(tradeOutlet.getLocation().getAddressLine());
        tvTradeOutletName.setText(tradeOutlet.getName());
    }

    private void bindWarehouse(Warehouse warehouse) {
        tvWarehouseOfShipment.setText(warehouse.getName());
    }

    /**
     * Fetches the entity property definitions for the ids the document references, copies the
     * document's values onto them in doOnNext, and then shows them in rvProperties.
     */
    public final void loadPropertiesForEntities(List<Property> properties) {
        List<String> propertyIds = toPropertyIds(properties);

        disposables.add(storIOSQLite.get()
                .listOfObjects(EntityProperty.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM entityProperties" + QueryHelper.getQuery("id", propertyIds))
                        .build())
                .withGetResolver(new EntityPropertyStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .doOnNext(repeat -> applyPropertyValues(properties, repeat))
                .subscribe(entityProperties -> {
                    bindEntityProperties(entityProperties);
                }, Throwable::printStackTrace));
    }

    /**
     * Keeps input order and duplicates. For example, properties with property ids p1, p1, p2 give
     * [p1, p1, p2].
     */
    public final List<String> toPropertyIds(List<Property> properties) {
        List<String> propertyIds = new ArrayList<>();
        for (Property property : properties) {
            propertyIds.add(property.getPropertyId());
        }
        return propertyIds;
    }

    /**
     * Matches a document property's propertyId with a definition's id and copies the value across.
     * When several properties match one definition, the last one in the list wins.
     */
    public final void assignPropertyValues(List<EntityProperty> entityProperties, List<Property> properties) {
        for (Property property : properties) {
            for (EntityProperty entityProperty : entityProperties) {
                if (property.getPropertyId().equals(entityProperty.getId())) {
                    entityProperty.setValue(property.getValue());
                }
            }
        }
    }

    @NonNull
    public List<String> getPropertyIds(List<Product> products, List<OrderTotals> orderTotals) {
        List<String> propertyIds = new ArrayList<>();
        // The map is replaced, not cleared, so a list taken from the old map stays unchanged.
        productProperties = new HashMap<>();
        Set<String> idSet = getIdSet(orderTotals);
        for (Product product : products) {
            product.convertJsonsToInnerModels();
            for (Property property : product.getProperties()) {
                if (idSet.contains(property.getId())) {
                    propertyIds.add(property.getPropertyId());
                }
            }
            productProperties.put(product.getId(), product.getProperties());
        }
        return propertyIds;
    }

    /**
     * Collects the distinct property ids of the totals, so duplicates collapse.
     */
    public static Set<String> getIdSet(List<OrderTotals> orderTotals) {
        Set<String> ids = new HashSet<>();
        for (OrderTotals totals : orderTotals) {
            ids.add(totals.getPropertyId());
        }
        return ids;
    }

    public final void bindEntityProperties(List<EntityProperty> properties) {
        PropertiesAdapter propertiesAdapter = new PropertiesAdapter(getActivity(), properties);
        rvProperties.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProperties.setAdapter(propertiesAdapter);
    }

    /**
     * Null or empty lists skip the query and leave rvProperties without an adapter.
     */
    public final void bindProperties(List<Property> properties) {
        if (properties != null && properties.size() > 0) {
            loadPropertiesForEntities(properties);
        }
    }

    /**
     * A missing delivery type hides the whole row instead of leaving an empty label.
     */
    private void bindDeliveryType(com.pushtorefresh.storio3.Optional<DeliveryType> optionalDeliveryType) {
        if (optionalDeliveryType.isPresent()) {
            DeliveryType deliveryType = optionalDeliveryType.get();
            tvDeliveryType.setText(deliveryType.getName());
        } else {
            llDeliveryTypeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the found type for sendMail. A missing type or an empty name shows the same fixed
     * placeholder text.
     */
    private void bindPaymentType(com.pushtorefresh.storio3.Optional<PaymentType> optionalPaymentType) {
        if (optionalPaymentType.isPresent()) {
            paymentType = optionalPaymentType.get();
            tvPaymentType.setText(!TextUtils.isEmpty(optionalPaymentType.get().getName()) ? optionalPaymentType.get().getName() : "Не указано");
        } else {
            tvPaymentType.setText("Не указано");
        }
    }

    /**
     * The exchange row is visible only for exchange documents, and then it always shows the yes
     * string.
     */
    public final void bindExchange(boolean exchange) {
        if (exchange) {
            llExchangeContainer.setVisibility(View.VISIBLE);
            tvExchange.setText(R.string.yes);
        } else {
            llExchangeContainer.setVisibility(View.GONE);
        }
    }

    public final void setTitle(String title) {
        mAppBarTitleTv.setText(title);
    }

    /**
     * An order opens the positions screen by order id, with the refactored flag taken from the
     * order. An invoice opens it by invoice id. Any failure to commit is only logged.
     */
    private void onPositionsButtonClick(View view) {
        InvoicePositionsFragment fragment;
        if (order != null) {
            if (order.getRefactoredOrderType()) {
                fragment = InvoicePositionsFragment.Companion.newInstance(order.getId(), null, true);
            } else {
                fragment = InvoicePositionsFragment.Companion.newInstance(order.getId(), null, false);
            }
        } else {
            fragment = InvoicePositionsFragment.Companion.newInstance(null, invoice.getId(), false);
        }
        try {
            commitFragment(fragment,
                    InvoiceInfoFragment.class.getSimpleName(),
                    (BaseActivity) getActivity());
        } catch (Exception ex) {
            LogUtils.INSTANCE.logError(TAG, ex);
        }
    }

    /**
     * Replaces the trade outlet container with the given fragment, adding it to the back stack
     * under the tag, with slide animations.
     */
    public static void commitFragment(Fragment fragment, String tag, BaseActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Does nothing when a fragment with this tag is already registered, which stops repeated
        // taps from stacking screens.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right,
                R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.fragment_trade_outlet_container, fragment);
        transaction.addToBackStack(tag);
        // State loss is tolerated, but the commit is skipped entirely when the activity disallows
        // commits or is finishing.
        if (activity.allowFragmentCommit() && !activity.isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Keeps the customer for sendMail. Nothing changes when no row is found.
     */
    private void bindCustomer(com.pushtorefresh.storio3.Optional<Customer> optionalCustomer) {
        if (optionalCustomer.isPresent()) {
            customer = optionalCustomer.get();
            tvCompanyName.setText(customer.getName());
            tvClientCode.setText(customer.getTaxNumber());
        }
    }

    /**
     * Unwraps the Optional and binds the outlet on the main thread through the shared
     * RxTransformers schedulers. The subscriber itself is empty because doOnNext does the work.
     */
    public final void loadTradeOutlet(String id) {
        disposables.add(storIOSQLite.get()
                .object(TradeOutlet.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tradeOutlets WHERE id = ?")
                        .args(id)
                        .build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(com.pushtorefresh.storio3.Optional::get)
                .compose(RxTransformers.applySchedulers())
                .doOnNext(this::bindTradeOutlet)
                .subscribe(ign -> {
                }, Throwable::printStackTrace));
    }

    private void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * The warehouse is stored in doOnNext before observeOn, on the query's thread, and its name is
     * bound after the switch to the main thread.
     */
    public final void loadWarehouse(String id) {
        disposables.add(storIOSQLite.get()
                .object(Warehouse.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM warehouses WHERE id = ?")
                        .args(id)
                        .build())
                .withGetResolver(new WarehouseStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(com.pushtorefresh.storio3.Optional::get)
                .doOnNext(this::setWarehouse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindWarehouse, Throwable::printStackTrace));
    }

    public final void bindDeliveryTypeById(String id) {
        disposables.add(loadDeliveryType(id)
                .subscribe(this::bindDeliveryType, Throwable::printStackTrace));
    }

    public final Observable<com.pushtorefresh.storio3.Optional<DeliveryType>> loadDeliveryType(String id) {
        return storIOSQLite.get()
                .object(DeliveryType.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM deliveryTypes WHERE id = ?")
                        .args(id)
                        .build())
                .withGetResolver(new DeliveryTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Joins the parts with single spaces except between the number sign and the number. For
     * example, ("Invoice", "42", d) gives "Invoice №42 <from> d".
     */
    public final String formatTitle(String type, String number, String createTime) {

        return String.format("%s %s%s %s %s",
                type,
                "№",
                number,
                getString(R.string.from),
                createTime);
    }

    /**
     * Turns each sum into one display line for the pay list.
     */
    public final void bindPaySums(List<Sum> sums) {
        List<PayIntoInvoiceModel> models = new ArrayList<>();

        for (Sum sum : sums) {
            // Rounds to two decimals before appending the currency code, for example 1234.567 and
            // "UAH" give "1234.57 UAH" if roundToTwoDecimals rounds half up.
            models.add(new PayIntoInvoiceModel(NumberUtils.roundToTwoDecimals(sum.getSum()) + " " + sum.getCurrencyIso()));
        }

        PayIntoInvoiceAdapter adapter = new PayIntoInvoiceAdapter(models);
        payRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        payRecycler.setAdapter(adapter);
    }

    public final Observable<com.pushtorefresh.storio3.Optional<PaymentType>> loadPaymentType(String id) {
        return storIOSQLite.get()
                .object(PaymentType.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM paymentTypes WHERE id = ?")
                        .args(id)
                        .build())
                .withGetResolver(new PaymentTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers());
    }

    public final Observable<com.pushtorefresh.storio3.Optional<Order>> loadOrderById(String id) {
        return storIOSQLite.get()
                .object(Order.class)
                .withQuery(Query.builder()
                        .table("orders")
                        .where("id = ?")
                        .whereArgs(id)
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows the sums and stores them on whichever document is in use, order first.
     */
    private void bindSums(List<Sum> sums) {
        showSums(sums);
        if (order != null) {
            order.setSumList(sums);
        } else {
            invoice.setSumList(sums);
        }
    }

    /**
     * Sums linked to the loaded invoice, built through QueryHelper's WHERE helper with a single
     * id. No scheduler is applied, so it stays on the thread chosen by the surrounding chain.
     */
    public final Observable<List<Sum>> loadInvoiceSums() {
        List<String> idList = new ArrayList<>();
        idList.add(invoice.getId());

        return storIOSQLite.get()
                .listOfObjects(Sum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM sums WHERE " + QueryHelper.buildWhereString("invoiceId", idList))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Picks orderId or invoiceId as the filter column depending on the mode, and binds the result
     * on the main thread. In invoice mode this reloads the sums that the chain already stored.
     */
    public final void bindSumsTotals() {
        StringBuilder whereQuery = new StringBuilder();
        String documentId;
        if (order != null) {
            whereQuery.append("orderId = ?");
            documentId = order.getId();
        } else {
            whereQuery.append("invoiceId = ?");
            documentId = invoice.getId();
        }
        disposables.add(storIOSQLite.get()
                .listOfObjects(Sum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM sums WHERE " + whereQuery)
                        .args(documentId)
                        .build())
                .withGetResolver(new SumStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::bindSums, Throwable::printStackTrace));
    }

    /**
     * Opens the mail dialog for the current document. For an order it first gathers the related
     * names already loaded on screen into an OrderMailInfo, and empty strings stand in for rows
     * that have not arrived yet.
     */
    public final void sendMail() {
        DialogFragment sendMailFragment = null;
        if (infoType == KEY_ORDER) {
            String title = order.getTitle(getContext());
            String dateDelivery = Utils.longToDateString(order.getDeliveryDateTimestamp()) +
                    " " + formatDeliveryTime(order.getDeliveryTimeFrom(), order.getDeliveryTimeTill());
            OrderMailInfo orderMailInfo = new OrderMailInfo(order, order.getPropertiesJson(),
                    order.getRelationshipId(),
                    customer == null ? "" : customer.getName(),
                    customer == null ? "" : customer.getTaxNumber(),
                    tradeOutlet == null ? "" : tradeOutlet.getName(),
                    tradeOutlet == null ? "" : tradeOutlet.getLocation().getAddressLine(),
                    warehouse == null ? "" : warehouse.getName(),
                    order.isExchange(),
                    dateDelivery,
                    paymentType == null ? "" : paymentType.getName(),
                    order.getNotes(),
                    "" + order.getPaymentForm(),
                    unitSums);
            // The order's positions are copied into a new list. They must be set already, which
            // happens in the legacy flow through applyOrderPositions.
            sendMailFragment = SendMailFragment.newInstance(order.getTradeOutletId(), order, new ArrayList<>(order.getPositions()), title, orderMailInfo);
        } else if (infoType == KEY_INVOICE) {
            String title = invoice.getTitle(getContext());
            // For an invoice no mail info is built, and the positions come from those stored by
            // loadInvoicePositionsForDisplay.
            sendMailFragment = SendMailFragment.newInstance(invoice.getTradeOutletId(), invoice, new ArrayList<>(invoice.getPositions()), title, null);
        }
        if (sendMailFragment != null) {
            sendMailFragment.show(getChildFragmentManager(), null);
        }

    }

    public final void bindPaymentTypeById(String id) {
        disposables.add(loadPaymentType(id)
                .subscribe(this::bindPaymentType, Throwable::printStackTrace));
    }

    /**
     * Counts an empty list as paid. Otherwise a single non-zero sum decides it: sums [0, 0] give
     * true and [0, 12.5] give false at the second entry. The list must not be null, which the
     * debts step of setupInvoiceData ensures.
     */
    public final boolean allDebtsPaid(List<DebtInvoice> debts) {
        if (debts.size() == 0)
            return true;
        boolean allPaid = true;
        for (DebtInvoice debt : debts) {
            if (debt.getSum() != 0) {
                allPaid = false;
                break;
            }
        }
        return allPaid;
    }

    /**
     * The edit action is always hidden for invoices. Pay stays visible only when payments are
     * enabled and some debt is still open.
     */
    public final void updateInvoiceActions(Invoice loadedInvoice) {
        List<DebtInvoice> debts = loadedInvoice.getDebts();
        MenuItem paymentMenuItem = actionsMenu.getMenu().findItem(R.id.action_pay);
        MenuItem editMenuItem = actionsMenu.getMenu().findItem(R.id.action_edit);
        hideMenuItem(editMenuItem);
        if (!isInvoicePaymentsEnabled() || allDebtsPaid(debts)) {
            hideMenuItem(paymentMenuItem);
        }
    }

    /**
     * Cancel stays visible only when canceling is enabled, the status is one of the two listed
     * ids, and no cancel is in progress. This method never shows the item again, so once hidden it
     * stays hidden in this menu.
     */
    public final void updateInvoiceCancelAction(Invoice loadedOrder) {
        MenuItem cancelMenuItem = actionsMenu.getMenu().findItem(R.id.action_cancel);
        String statusId = loadedOrder.getStatusId();

        if (settings != null && settings.isInvoiceCancelingEnabled() &&
                (statusId.equals("46997e30-7091-4500-86d6-2b9fd6d335c3") ||
                        statusId.equals("8656a67c-2be1-40c0-90d1-152c9c97bc0b"))) {
            if (loadedOrder.isCancelingInProgress()) {
                hideMenuItem(cancelMenuItem);
            }
        } else {
            hideMenuItem(cancelMenuItem);
        }
    }

    /**
     * Edit starts visible and pay is always hidden for orders. Drafts keep edit, and every other
     * order keeps it only when isOrderEditable passes.
     */
    public final void updateOrderActions(Order loadedOrder) {
        MenuItem editMenuItem = actionsMenu.getMenu().findItem(R.id.action_edit);
        MenuItem paymentMenuItem = actionsMenu.getMenu().findItem(R.id.action_pay);
        String statusId = loadedOrder.getStatusId();
        showMenuItem(editMenuItem);
        hideMenuItem(paymentMenuItem);
        if (isDraftOrder()) {
            return;
        }
        if (!isOrderEditable(statusId)) {
            hideMenuItem(editMenuItem);
        }
    }

    /**
     * Shows cancel first, then hides it unless canceling is enabled, the status is cancelable and
     * no cancel is already in progress.
     */
    public final void updateOrderCancelAction(Order loadedOrder) {
        MenuItem cancelMenuItem = actionsMenu.getMenu().findItem(R.id.action_cancel);
        String statusId = loadedOrder.getStatusId();
        showMenuItem(cancelMenuItem);
        if (isOrderCancelingEnabled() && isCancelableStatus(statusId)) {
            if (loadedOrder.isCancelingInProgress()) {
                hideMenuItem(cancelMenuItem);
            }
        } else {
            hideMenuItem(cancelMenuItem);
        }
    }

    public final boolean isOrderCancelingEnabled() {
        return (settings != null && settings.isOrderCancelingEnabled());
    }

    public final boolean isInvoicePaymentsEnabled() {
        return (settings != null && settings.isInvoicePaymentsEnabled());
    }

    /**
     * Accepts exactly three status ids. The last one is the id that isOrderEditable allows even
     * with editing turned off.
     */
    public final boolean isCancelableStatus(String statusId) {
        return statusId.equals("d95d7992-5ba6-4e24-9d62-b6ababb7e785") || statusId.equals("5d51f1f6-9a85-428c-abd8-522cb5573de1") || statusId.equals("93d1c4f6-9fb0-4fb5-b4db-b74d42cee874");
    }

    /**
     * Reloads settings only for request code 1 with a result other than cancelled. The document is
     * reloaded after any result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {
            settings = SettingsUtils.getSettings(requireActivity());
        }
        refreshData();
    }

    /**
     * Returns early when the item is already visible. Otherwise it enables and shows the item.
     */
    public final void showMenuItem(MenuItem menuItem) {
        if (menuItem.isVisible()) return;

        menuItem.setEnabled(true);
        menuItem.setVisible(true);
    }

    /**
     * Mirror of showMenuItem: an item that is already hidden is left untouched.
     */
    public final void hideMenuItem(MenuItem menuItem) {
        if (!menuItem.isVisible()) return;

        menuItem.setEnabled(false);
        menuItem.setVisible(false);
    }

    /**
     * Pairs with registerReceivers in onResume, so no broadcast reloads the fragment while it is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(requireContext());
        bManager.unregisterReceiver(updateItemReceiver);
        bManager.unregisterReceiver(itemSyncedReceiver);
    }

    private ObservableSource<List<History>> loadOrderHistoryStep(Order loadedOrder) {
        return loadOrderHistories();
    }

    /**
     * Looks up the status strip views at call time, so it needs getView() to be non-null, that is,
     * it must run while the view exists. The helper is given the histories and every view it draws
     * into.
     */
    public final StatusesHelper buildStatusesHelper(List<History> histories) {
        RelativeLayout rlStatuses = getView().findViewById(R.id.rl_statuses);
        LinearLayout llDots1 = getView().findViewById(R.id.ll_dots_1);
        LinearLayout llDots2 = getView().findViewById(R.id.ll_dots_2);
        LinearLayout llStatusText2 = getView().findViewById(R.id.ll_status_text_2);
        LinearLayout llStatusText3 = getView().findViewById(R.id.ll_status_text_3);
        ImageView ivStatus = getView().findViewById(R.id.iv_status);
        ImageView ivStatus2 = getView().findViewById(R.id.iv_status2);
        ImageView ivStatus3 = getView().findViewById(R.id.iv_status3);
        TextView tvStatus = getView().findViewById(R.id.tv_status);
        TextView tvStatus2 = getView().findViewById(R.id.tv_status_2);
        TextView tvStatus3 = getView().findViewById(R.id.tv_status_3);
        TextView tvStatusDate = getView().findViewById(R.id.tv_status_date);
        TextView tvStatusDate2 = getView().findViewById(R.id.tv_status_date_2);
        TextView tvStatusDate3 = getView().findViewById(R.id.tv_status_date_3);
        StatusesHelper statusesHelper = new StatusesHelper(getActivity(), histories);
        statusesHelper.setDots(llDots1, llDots2);
        statusesHelper.setImageViews(ivStatus, ivStatus2, ivStatus3);
        statusesHelper.setStatuses(tvStatus, tvStatus2, tvStatus3);
        statusesHelper.setStatusDates(tvStatusDate, tvStatusDate2, tvStatusDate3);
        statusesHelper.setStatuses(ivStatus2, ivStatus3, llStatusText2, llStatusText3);
        statusesHelper.setRlStatuses(rlStatuses);
        return statusesHelper;
    }

    /**
     * Binds the adapter only when some order position was rejected. The products come from the
     * refund store for exactly those ids.
     */
    public final void bindRejectedPositions(List<Product> products) {
        if (hasRejectedPositions()) {
            OrderRejectedPositionsAdapter adapter = new OrderRejectedPositionsAdapter(buildRejectedPositions(products));
            rvRejectedPositions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvRejectedPositions.setAdapter(adapter);
        }
    }

    /**
     * True when at least one position of the current order has isApproved equal to false. A null
     * order or empty positions give false.
     */
    public final boolean hasRejectedPositions() {
        return !getRefundProductIds().isEmpty();
    }

    private ObservableSource<List<Product>> loadRefundProducts(List<OrderPosition> positions) {
        return refundDataStore.getProducts(getRefundProductIds());
    }

    /**
     * Order positions for the current document joined with products and groups, as the legacy
     * order flow uses.
     */
    public final Observable<List<OrderPosition>> loadOrderPositions() {
        return orderPositionDataStore.getPositionsByOrderIds(Collections.singletonList(getDocumentId()))
                .flatMap(this::loadOrderPositionsWithProducts);
    }

    /**
     * Collects product ids of positions explicitly rejected. For example, with approvals true,
     * null and false only the third is taken, because null is excluded before the unboxed
     * comparison.
     */
    public final List<String> getRefundProductIds() {
        List<String> productIds = new ArrayList<>();

        if (order == null) return productIds;

        List<OrderPosition> positions = order.getPositions();
        if (positions == null || positions.isEmpty()) return productIds;

        for (OrderPosition position : positions) {
            if (position.isApproved() != null && position.isApproved() == (false)) {
                productIds.add(position.getProductId());
            }
        }
        return productIds;
    }

    /**
     * Same join as loadInvoicePositionsWithProducts, but through the product query that does not
     * ignore availability.
     */
    private ObservableSource<List<OrderPosition>> loadOrderPositionsWithProducts(List<OrderPosition> positions) {
        List<String> productIds = new ArrayList<>();
        for (OrderPosition position : positions) {
            productIds.add(position.getProductId());
        }
        List<Product> products = new ArrayList<>();
        Set<String> groupIds = new HashSet<>();
        Map<String, String> groupsMap = new HashMap<>();
        return productDataStore.getProductsByIdGroupedAndSorted(productIds)
                .doOnNext(product -> {
                    for (Product p : product) {
                        groupIds.add(p.getGroupId());
                    }
                    products.addAll(product);
                })
                .flatMap(product -> loadGroupsForOrder(groupIds, product))
                .doOnNext(groups -> {
                    for (Group group : groups) {
                        groupsMap.put(group.getId(), group.getName());
                    }
                })
                .flatMap(groups -> buildOrderPositionsResult(positions, products, groupsMap, groups));
    }

    private ObservableSource<List<OrderPosition>> buildOrderPositionsResult(List<OrderPosition> positions, List<Product> products, Map<String, String> groupsMap, List<Group> groups) {
        List<OrderPosition> result = buildOrderPositions(positions, products, groupsMap);
        return Observable.just(result);
    }

    /**
     * Collects the id of each position model, loads products for those ids, combines them with the
     * positions through InvoiceListCombiner, and converts the result into a Flowable that keeps
     * only the latest list under backpressure, so it fits the repository's Flowable flatMap.
     */
    private Publisher<List<OrderPositionDbModel>> loadProductsForOrderPositions(List<OrderPositionDbModel> positions) {
        ArrayList<String> productIds = new ArrayList<>();
        for (OrderPositionDbModel position : positions) {
            productIds.add(position.getId());
        }
        return productDataStore.getProductsIgnoreAvailability(productIds)
                .map(new InvoiceListCombiner(positions))
                .toFlowable(BackpressureStrategy.LATEST);
    }

    public static List<OrderPositionDbModel> setProductNames(List<OrderPositionDbModel> positions, List<Product> products) {
        for (Product product : products) {
            for (OrderPositionDbModel position : positions) {
                position.setProductName(product.getName());
            }
        }
        return positions;
    }

    /**
     * For each rejected position, builds a display row from its product and its prices. A position
     * whose product is not in the list is skipped.
     */
    public final List<RejectedPosition> buildRejectedPositions(List<Product> products) {
        List<RejectedPosition> rejectedPositions = new ArrayList<>();
        if (order == null) return rejectedPositions;

        List<OrderPosition> positions = order.getPositions();
        if (positions == null || positions.isEmpty()) return rejectedPositions;

        for (OrderPosition position : positions) {
            if (position.isApproved() != null && position.isApproved() == (false)) {
                // The position's JSON must be parsed before getPreviousPrices is read below.
                position.convertJsonsToInnerModels();
                Product targetProduct = null;
                // Scans the whole list, so if product ids repeat, the last match is used.
                for (Product product : products) {
                    if (Objects.equals(product.getId(), position.getProductId())) {
                        targetProduct = product;
                    }
                }
                if (targetProduct != null) {
                    rejectedPositions.add(new RejectedPosition(
                            targetProduct.getName(),
                            targetProduct.getArticle(),
                            position.getOriginalPrice(),
                            position.getPrice(),
                            position.getCurrencyIso(),
                            position.getQuantity(),
                            convertPreviousPrices(position.getPreviousPrices())
                    ));
                }
            }
        }
        return rejectedPositions;
    }


    /**
     * Parses text of the form 2-digit fields with milliseconds and a literal trailing Z, using the
     * default time zone. Text that fails to parse is logged and returns 0, which formats as the
     * epoch date.
     */
    public final Long parseDate(String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        Date date = null;
        try {
            date = sdf.parse(text);
        } catch (ParseException e) {
            Log.e("Convert date", e.getLocalizedMessage());
        }

        if (date == null) return 0L;

        return date.getTime();
    }

    /**
     * Formats epoch milliseconds as day.month.two-digit year with the default locale and time
     * zone.
     */
    public final String formatShortDate(Long stamp) {
        return (new SimpleDateFormat("dd.MM.yy")).format(new Date(stamp));
    }

    /**
     * Converts the price history into display entries. A null or empty list gives an empty list,
     * and entries missing either the price or the timestamp are dropped instead of failing.
     */
    public final List<RejectedPositionPrice> convertPreviousPrices(List<PreviousPrice> previousPrices) {
        if (previousPrices == null || previousPrices.isEmpty()) return new ArrayList<>();

        List<RejectedPositionPrice> rejectedPositionPriceList = new ArrayList<>();
        for (PreviousPrice previousPrice : previousPrices) {
            if (previousPrice.getPrice() == null || previousPrice.getUpdatedOnUtc() == null) continue;

            Long mill = parseDate(previousPrice.getUpdatedOnUtc());
            String dateStr = formatShortDate(mill);
            rejectedPositionPriceList.add(new RejectedPositionPrice(
                    previousPrice.getPrice(),
                    mill,
                    dateStr));
        }
        return rejectedPositionPriceList;
    }

    /**
     * Bound by raw resource id. In invoice mode it opens the order that the invoice was based on
     * as a new order screen. It does nothing before the invoice has loaded.
     */
    @OnClick(2131363101)
    public void openInvoice() {
        if (infoType == KEY_INVOICE && invoice != null) {
            InvoiceInfoFragment fragment = newInstance(KEY_ORDER, invoice.getOrderId());
            commitFragment(fragment,
                    InvoiceInfoFragment.class.getSimpleName(),
                    (BaseActivity) getActivity());
        }
    }

    private ObservableSource<List<DebtInvoice>> loadDebtsStep(List<Sum> sums) {
        return loadInvoiceDebts();
    }

    /**
     * Debt rows for the loaded invoice, filtered through QueryHelper's WHERE helper with a single
     * id.
     */
    public final Observable<List<DebtInvoice>> loadInvoiceDebts() {
        List<String> idList = new ArrayList<>();
        idList.add(invoice.getId());

        return storIOSQLite.get()
                .listOfObjects(DebtInvoice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM debtsInvoice WHERE " + QueryHelper.buildWhereString("invoiceId", idList))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * A null or empty list hides the debts section. Otherwise the list fills rvDebts.
     */
    public final void bindDebts(List<DebtInvoice> loadedDebts) {
        if (loadedDebts == null || loadedDebts.size() <= 0) {
            llDebtsContainer.setVisibility(View.GONE);
        } else {
            DebtsAdapter adapter = new DebtsAdapter(loadedDebts);
            rvDebts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvDebts.setAdapter(adapter);
        }
    }

    /**
     * An empty or null name hides the relationship row.
     */
    public final void bindRelationship(Relationship relationship) {
        String rel = relationship.getName();
        if ((rel != null) && !rel.isEmpty()) {
            llRelationshipRoot.setVisibility(View.VISIBLE);
            tvRelationshipValue.setText(rel);
        } else {
            llRelationshipRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Empty sums hide only the paySum view and leave payRecycler as it was. Non-empty sums show
     * both and fill the list.
     */
    public final void showSums(List<Sum> sums) {
        if (sums == null || sums.size() <= 0) {
            paySum.setVisibility(View.GONE);
        } else {
            paySum.setVisibility(View.VISIBLE);
            payRecycler.setVisibility(View.VISIBLE);
            bindPaySums(sums);
        }
    }

    /**
     * Queries a single relationship whose id is in a one-element list and unwraps the Optional
     * before binding.
     */
    public final void setRelationship(String relationshipId) {
        List<String> propertyIds = new ArrayList<>();
        propertyIds.add(relationshipId);
        disposables.add(storIOSQLite.get()
                .object(Relationship.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM relationships" + QueryHelper.getQuery("id", propertyIds))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map(com.pushtorefresh.storio3.Optional::get)
                .subscribe(this::bindRelationship, Throwable::printStackTrace));
    }

    /**
     * A timestamp of 0 means no due date and hides the row. Otherwise it is shown as
     * day.month.year in the default locale.
     */
    public final void bindPayUpTo(long date) {
        if (date != 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            tvPayUpTo.setText(formatter.format(date));
        } else {
            llPayUpToContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceivers();
    }

    /**
     * Creates two in-process receivers. The first swaps entityId when the shown document gets a
     * new id, and the second reacts to a finished sync. Both end by calling refreshData.
     */
    public final void registerReceivers() {
        updateItemReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    if (intent.getAction().equals("action_update_item")) {
                        String oldId = intent.getStringExtra("key_old_entity_id");
                        String newId = intent.getStringExtra("key_new_entity_id");
                        // Only a broadcast whose old id equals the shown id is acted on. Settings
                        // are read again before the reload, using the new id.
                        if (getEntityId(InvoiceInfoFragment.this) != null && getEntityId(InvoiceInfoFragment.this).equals(oldId)) {
                            setEntityId(InvoiceInfoFragment.this, newId);
                            setSettings(InvoiceInfoFragment.this, SettingsUtils.getSettings(requireActivity()));
                            refreshFragment(InvoiceInfoFragment.this);
                        }
                    }
                }
            }
        };

        itemSyncedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    // Hides the pay list before reloading, and bindPayments shows it again when
                    // payments load.
                    if (intent.getAction().equals("action_item_synced")) {
                        llPayContainer.setVisibility(View.GONE);
                        refreshFragment(InvoiceInfoFragment.this);
                    }
                }
            }
        };

        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(requireContext());
        IntentFilter intentFilter = new IntentFilter("action_update_item");
        IntentFilter syncedFilter = new IntentFilter("action_item_synced");
        bManager.registerReceiver(updateItemReceiver, intentFilter);
        bManager.registerReceiver(itemSyncedReceiver, syncedFilter);
    }

    /**
     * Static accessors that the anonymous receivers call on the outer instance.
     */
    public static String getEntityId(InvoiceInfoFragment entity) {
        return entity.entityId;
    }

    public static String setEntityId(InvoiceInfoFragment o, String newId) {
        o.entityId = newId;
        return newId;
    }

    public static Settings setSettings(InvoiceInfoFragment o, Settings sets) {
        o.settings = sets;
        return sets;
    }

    public static void refreshFragment(InvoiceInfoFragment o) {
        o.refreshData();
    }

    /**
     * Entry point for the cancel order confirmation. It marks the order as canceling with the
     * entered comment, then calls changeDocsCount(0) on UnsyncedItemsHandler.
     */
    public void onCancelOrderDialogConfirm(String comment) {
        markOrderCancelling(comment);
        new UnsyncedItemsHandler(getContext()).changeDocsCount(0);
    }

    /**
     * Asks for confirmation. The negative button only dismisses, and the positive button marks the
     * invoice as canceling through onCancelInvoiceConfirmed.
     */
    public final void showCancelInvoiceDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setMessage(getString(R.string.cancel_invoice_question));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.no),
                (dialog1, which) -> dialog.dismiss());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.yes), this::onCancelInvoiceConfirmed);
        dialog.show();
    }

    /**
     * The dialog starts with the order's current notes. Nothing opens before the order has loaded.
     */
    public final void showCancelOrderDialog() {
        if (order != null) {
            CancelOrderDialog.Companion.newInstance(order.getNotes())
                    .show(getChildFragmentManager(), "CancelOrderDialog");
        }
    }

    /**
     * The invoice must be loaded, because markInvoiceCancelling reads its id.
     */
    private void onCancelInvoiceConfirmed(DialogInterface dialogInterface, int i) {
        markInvoiceCancelling();
        new UnsyncedItemsHandler(getContext()).changeDocsCount(0);
    }

    /**
     * Bound by raw resource id. It toggles the history sections and rotates the arrow 180 degrees
     * when open. The rejected positions block is shown only when some exist, but collapsing hides
     * it in every case.
     */
    @OnClick(2131362496)
    public void showHistory() {
        if (historyExpanded) {
            llHistoryOfChanges.setVisibility(View.GONE);
            llRejectedPositions.setVisibility(View.GONE);
            ivShowHistory.setRotation(0);
        } else {
            llHistoryOfChanges.setVisibility(View.VISIBLE);
            if (hasRejectedPositions()) {
                llRejectedPositions.setVisibility(View.VISIBLE);
            }
            ivShowHistory.setRotation(180);
        }
        historyExpanded = !historyExpanded;
    }

}
