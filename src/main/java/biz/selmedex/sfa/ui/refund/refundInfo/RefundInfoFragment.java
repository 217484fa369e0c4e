/*
 * Shows one refund read-only. newInstance stores the refund id in the fragment arguments,
 * initPresenter creates a RefundInfoPresenter with this fragment as its view, and initContent
 * passes the id to the presenter's loadData. Results come back through three View callbacks:
 * onTextDataLoaded fills the header, customer, outlet, payment, warehouse, properties, reason,
 * exchange, comment, form and sums, and hides rows that have no data. onPositionsLoaded builds the
 * positions list. onHistoriesLoaded builds the status strip and the change history. The history
 * block is opened and closed by the arrow icon, and historyExpanded tracks its state.
 */
package biz.selmedex.sfa.ui.refund.refundInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.PayIntoInvoiceAdapter;
import biz.selmedex.sfa.core.utils.ChangesHistoryCreator;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.fragments.info.StatusesHelper;
import biz.selmedex.sfa.fragments.info.adapters.PositionsReadyAdapter;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;
import biz.selmedex.sfa.models.PayIntoInvoiceModel;
import biz.selmedex.sfa.ui.refund.refundInfo.adapter.PropertiesInfoAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.pushtorefresh.storio3.Optional;

import java.util.ArrayList;
import java.util.List;

public class RefundInfoFragment extends BaseRxFragment implements RefundInfoContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_info;
    }

    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.iv_status2)
    public ImageView ivStatus2;
    @BindView(R.id.iv_status3)
    public ImageView ivStatus3;

    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.ll_status_text_2)
    public LinearLayout statusText2;
    @BindView(R.id.tv_status_2)
    public TextView tvStatus2;
    @BindView(R.id.ll_status_text_3)
    public LinearLayout statusText3;
    @BindView(R.id.tv_status_3)
    public TextView tvStatus3;

    @BindView(R.id.tv_status_date)
    public TextView tvStatusDate;
    @BindView(R.id.tv_status_date_2)
    public TextView tvStatusDate2;
    @BindView(R.id.tv_status_date_3)
    public TextView tvStatusDate3;

    @BindView(R.id.ll_dots_1)
    public LinearLayout llDots1;
    @BindView(R.id.ll_dots_2)
    public LinearLayout llDots2;
    @BindView(R.id.rl_statuses)
    public RelativeLayout rlStatuses;


    @BindView(R.id.ll_based_on)
    public LinearLayout llBasedOn;
    @BindView(R.id.ll_exchange_container)
    public LinearLayout llExchangeContainer;
    @BindView(R.id.ll_history_of_changes)
    public LinearLayout llHistoryOfChanges;
    @BindView(R.id.iv_show_history) public ImageView ivShowHistory;

    @BindView(R.id.ll_container_warehouse_of_shipment)
    public LinearLayout llContainerWarehouseOfShipment;
    @BindView(R.id.ll_refund_reason_container)
    public LinearLayout llRefundReasonContainer;
    @BindView(R.id.ll_sum_container)
    public LinearLayout llSumContainer;

    @BindView(R.id.rv_properties) public RecyclerView rvProperties;
    @BindView(R.id.rv_positions_ready) public RecyclerView rvPositionsReady;
    @BindView(R.id.rv_sums) public RecyclerView rvSums;

    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_company_name) public TextView tvCompanyName;
    @BindView(R.id.tv_client_code) public TextView tvClientCode;
    @BindView(R.id.tv_company_address) public TextView tvCompanyAddress;
    @BindView(R.id.tv_trade_outlet_name) public TextView tvTradeOutletName;

    @BindView(R.id.tv_payment_type) public TextView tvPaymentType;
    @BindView(R.id.tv_warehouse_of_shipment) public TextView tvWarehouseOfShipment;
    @BindView(R.id.tv_refund_reason) public TextView tvRefundReason;

    @BindView(R.id.tv_f) public TextView tvF;
    @BindView(R.id.tv_price) public TextView tvPrice;
    @BindView(R.id.tv_summa) public TextView tvSumma;
    @BindView(R.id.tv_exchange) public TextView tvExchange;
    @BindView(R.id.tv_comment) public TextView tvComment;

    @BindView(R.id.tv_based_on) public TextView tvBasedOn;
    @BindView(R.id.tv_based_on_title) public TextView tvBasedOnTitle;

    @BindView(R.id.tv_form_type) public TextView tvFormType;

    /**
     * Set in initPresenter and used in initContent, so initPresenter has to run first or loadData
     * is called on null.
     */
    public RefundInfoContract.Action presenter;

    public PropertiesInfoAdapter propertiesAdapter;
    /**
     * Starts false, so the first tap on the arrow expands the history block.
     */
    public boolean historyExpanded;

    /**
     * The id goes under key_entity_id, the same key initContent reads back and passes to loadData
     * as the refund id.
     */
    public static RefundInfoFragment newInstance(String orderId) {
        RefundInfoFragment fragment = new RefundInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_entity_id", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initContent() {
        // getArguments is set only when the fragment was made through newInstance. getString
        // returns null if the key is absent.
        presenter.loadData(getArguments().getString("key_entity_id"));
    }

    @Override
    public void initPresenter() {
        presenter = new RefundInfoPresenter(this);
    }

    @OnClick(R.id.iv_show_history)
    public void showHistory() {
        // Collapsing hides the block and turns the arrow back to 0 degrees. Expanding shows it and
        // turns the arrow 180 degrees. The flag flips only after the views are updated.
        if (historyExpanded) {
            llHistoryOfChanges.setVisibility(View.GONE);
            ivShowHistory.setRotation(0);
        } else {
            llHistoryOfChanges.setVisibility(View.VISIBLE);
            ivShowHistory.setRotation(180);
        }
        historyExpanded = !historyExpanded;
    }

    /**
     * Wires every status view into one StatusesHelper. setStatuses is called twice: once with the
     * three status texts and once with the second and third icons and text containers.
     */
    public final StatusesHelper createStatusesHelper(List<History> histories) {
        StatusesHelper statusesHelper = new StatusesHelper(getActivity(), histories);
        statusesHelper.setDots(llDots1, llDots2);
        statusesHelper.setImageViews(ivStatus, ivStatus2, ivStatus3);
        statusesHelper.setStatuses(tvStatus, tvStatus2, tvStatus3);
        statusesHelper.setStatusDates(tvStatusDate, tvStatusDate2, tvStatusDate3);
        statusesHelper.setStatuses(ivStatus2, ivStatus3, statusText2, statusText3);
        statusesHelper.setRlStatuses(rlStatuses);
        return statusesHelper;
    }

    public final void showChangesHistory(List<History> histories) {
        new ChangesHistoryCreator(getContext(), llHistoryOfChanges).createChangesHistory(histories);
    }

    public final void setUpSumsList(List<RefundSum> sums) {

        List<PayIntoInvoiceModel> models = new ArrayList<>();

        // Each sum becomes one text line: the rounded sum, a space, then the currency ISO code.
        for (RefundSum sum : sums) {
            models.add(new PayIntoInvoiceModel(
                            NumberUtils.roundToTwoDecimals(sum.getSum()) + " " + sum.getCurrencyIso())
            );
        }

        PayIntoInvoiceAdapter adapter = new PayIntoInvoiceAdapter(models);
        // A fresh adapter and layout manager are set on every call, replacing any earlier list.
        rvSums.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSums.setAdapter(adapter);

    }

    public final boolean hasMultipleWarehouses() {
        Route taskRoute = AccountDataStore.getUserSettings().getRoute();
        // Every check must hold for true. A null route, a null id list, or a list with one id
        // gives false, while two ids give true.
        return (taskRoute != null && taskRoute.getWarehouseIds() != null && taskRoute.getWarehouseIds().size() > 1);
    }

    public final void bindSums(List<RefundSum> sums) {
        // A null list and an empty list are treated alike: the whole sum container is hidden.
        if (sums != null && sums.size() > 0) {
            llSumContainer.setVisibility(View.VISIBLE);
            rvSums.setVisibility(View.VISIBLE);
            setUpSumsList(sums);
        } else {
            llSumContainer.setVisibility(View.GONE);
        }
    }

    // ----------------------------------- View implementation ------------------------------------


    @Override
    public void onHistoriesLoaded(List<History> histories) {

        // The helper and the change history share this copy, so nothing they do to the list
        // reaches the caller's list.
        List<History> copiedHistories = new ArrayList<>(histories);

        StatusesHelper statusesHelper = createStatusesHelper(copiedHistories);
        statusesHelper.buildRefundStatuses();

        showChangesHistory(copiedHistories);
    }

    @Override
    public void onPositionsLoaded(List<RefundPosition> positions, List<Packaging> packagings) {

        // The positions are copied into a new ArrayList before the adapter receives them.
        PositionsReadyAdapter adapter = new PositionsReadyAdapter(
                getContext(), new ArrayList<>(positions), false, packagings);

        rvPositionsReady.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPositionsReady.setAdapter(adapter);

    }

    @Override
    public void onTextDataLoaded(Refund refund,
                                 Optional<Customer> customer,
                                 Optional<TradeOutlet> tradeOutlet,
                                 Optional<PaymentType> paymentType,
                                 Optional<Warehouse> warehouse,
                                 Optional<RefundReason> refundReason,
                                 List<RefundSum> sums,
                                 List<EntityProperty> properties) {

        // For a non-exchange refund this is an empty string, so the title keeps an extra space
        // where the label would be.
        String exchange = refund.isExchange() ? App.getInstance().getString(R.string.exchange_type) : "";

        // The pattern joins the numero sign and the number with no space (%s%s). For example,
        // number 42 appears as №42, followed by the from label and the creation date.
        tvTitle.setText(String.format("%s %s %s%s %s %s",
                getString(R.string.refund),
                exchange,
                "\u2116",
                refund.getNumber(),
                getString(R.string.from), Utils.longToDateString(refund.getCreatedTimestamp()))
        );

        // With no customer, both text views keep their layout text.
        if (customer.isPresent()) {
            tvCompanyName.setText(customer.get().getName());
            tvClientCode.setText(customer.get().getTaxNumber());
        }

        if (tradeOutlet.isPresent()) {

            // The outlet's conversion step runs before getLocation is read, so keep this order.
            tradeOutlet.get().convertJsonsToInnerModels();
            tvCompanyAddress.setText(tradeOutlet.get().getLocation().getAddressLine());
            tvTradeOutletName.setText(tradeOutlet.get().getName());

        }

        if (paymentType.isPresent()) {
            tvPaymentType.setText(paymentType.get().getName());
        }

        // Both conditions must hold. If the warehouse is present but the route has one warehouse
        // or none, the whole container is hidden.
        if (warehouse.isPresent() && hasMultipleWarehouses()) tvWarehouseOfShipment.setText(warehouse.get().getName());
        else llContainerWarehouseOfShipment.setVisibility(View.GONE);

        // A null list and an empty list both hide the properties list. When shown, nested
        // scrolling is turned off for it.
        if (properties != null && !properties.isEmpty()) {
            propertiesAdapter = new PropertiesInfoAdapter(properties);
            rvProperties.setLayoutManager(new LinearLayoutManager(getContext()));
            rvProperties.setAdapter(propertiesAdapter);
            rvProperties.setNestedScrollingEnabled(false);
            rvProperties.setVisibility(View.VISIBLE);
        } else {
            rvProperties.setVisibility(View.GONE);
        }

        bindRefundReason(refundReason);

        setExchangeVisible(refund.isExchange());

        tvComment.setText(refund.getNotes());
        // Payment form 1 shows the f1 label. Any other value, such as 0 or 2, shows f2.
        tvFormType.setText(getString(refund.getPaymentForm() == 1 ? R.string.f1 : R.string.f2));

        bindSums(sums);

    }

    /**
     * Exchange refunds show the container with the yes label. Otherwise the container is hidden
     * and tvExchange is left as it was.
     */
    public final void setExchangeVisible(boolean exchange) {
        if (exchange) {
            llExchangeContainer.setVisibility(View.VISIBLE);
            tvExchange.setText(R.string.yes);
        } else {
            llExchangeContainer.setVisibility(View.GONE);
        }

    }

    /**
     * An empty Optional hides the reason container. A present one shows it with the reason's name.
     */
    public final void bindRefundReason(Optional<RefundReason> refundReason) {
        if (refundReason.isPresent()) {
            llRefundReasonContainer.setVisibility(View.VISIBLE);
            tvRefundReason.setText(refundReason.get().getName());
        } else {
            llRefundReasonContainer.setVisibility(View.GONE);
        }
    }

}
