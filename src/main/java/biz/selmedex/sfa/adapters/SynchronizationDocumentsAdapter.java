/*
 * Shows pending synchronization records in a RecyclerView, with one row layout per record type.
 * setItems stores the record list and a trade-outlet map keyed by id. getItemViewType reads each
 * record's type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * dispatches on that type to a bind method that casts the record's data, fills the text views and
 * finally calls bindSyncActions. bindSyncActions shows the retry, show-errors and delete controls
 * once a record's error count reaches 5, and routes their clicks to the OnErrorClickListener.
 * removeItem, updateItemFromDb and updateItemToRetry change the shared list in place and notify
 * only the affected row.
 */
package biz.selmedex.sfa.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.entity.RouteItemLocal;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStoreImpl;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.SyncErrorCount;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.synchronization.models.CanceledInvoiceSync;
import biz.selmedex.sfa.synchronization.models.CanceledOrderSync;
import biz.selmedex.sfa.synchronization.models.CheckInSync;
import biz.selmedex.sfa.synchronization.models.ContactSync;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.OrderSync;
import biz.selmedex.sfa.synchronization.models.PaymentSync;
import biz.selmedex.sfa.synchronization.models.RefundSync;
import biz.selmedex.sfa.synchronization.models.StoreCheckSync;
import biz.selmedex.sfa.synchronization.models.SyncModel;
import biz.selmedex.sfa.synchronization.models.SynchronizationModel;
import biz.selmedex.sfa.synchronization.models.interfaces.Sum;

import butterknife.BindView;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Адаптер для отображения синхронизируемых документов на форме "Документы на синхронизации"
 */
public class SynchronizationDocumentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Supplies the string resources used to build row titles.
     */
    public final Context context;
    /**
     * Receives the clicks wired in bindSyncActions; it must be set by the time a control is
     * tapped.
     */
    public final OnErrorClickListener listener;
    /**
     * Shared with callers through getData. It stays null until setItems, and getItemCount reports
     * 0 while it is null; the position-based helpers other than getItemCount expect it to be set.
     */
    public List<SynchronizationModel<SyncModel>> items;
    /**
     * Maps trade-outlet id to outlet. formatTradeOutlet handles an id that is not in the map,
     * while the canceled-invoice, canceled-order and equipment-check binds call get(...).getName()
     * directly and so need the id present.
     */
    public HashMap<String, TradeOutlet> tradeOutlets;

    /**
     * Both items and tradeOutlets start as null; setItems must run before rows can bind.
     */
    public SynchronizationDocumentsAdapter(Context context, OnErrorClickListener onErrorClickListener) {
        this.context = context;
        this.listener = onErrorClickListener;
    }

    /**
     * Builds one line per non-null sum: the amount from NumberUtils.roundToTwoDecimals, two
     * spaces, then the currency id painted black. For entries (a, X) and (b, Y) the text is "a
     * X", a newline, then "b  Y". An empty list gives an empty Spannable. Used by the order and
     * refund rows.
     */
    public static Spannable formatSums(List<? extends Sum> sums) {
        SpannableStringBuilder result = new SpannableStringBuilder();

        for (int i = 0; i < sums.size(); i++) {
            Sum item = sums.get(i);
            // Null entries add no text, but the newline test still uses the full list size, so a
            // null last entry leaves the previous line ending in a newline.
            if (item == null) continue;

            double sumValue = item.getSum();
            String sum = NumberUtils.roundToTwoDecimals(sumValue);

            String currencyIsoName = item.getCurrencyId();
            result.append(sum);
            result.append("  ");

            // start and end bracket only the currency text, so the span colors it alone;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the newline and next sum appended later out of the
            // span.
            int start = result.length();
            result.append(currencyIsoName);
            int end = result.length();
            result.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Separates entries without adding a newline after the final one.
            if (i != sums.size() - 1) {
                result.append("\n");
            }
        }

        return result;
    }

    /**
     * Forwards the position captured when the row was bound, not the holder's position at the
     * moment of the click.
     */
    private void dispatchRetry(SyncModel item, int position, View view) {
        listener.onRetryClick(item, position);
    }

    /**
     * Passes only the record; the listener decides how the errors are shown.
     */
    private void dispatchShowErrors(SyncModel item, View view) {
        listener.onShowErrorsClick(item);
    }

    /**
     * Unlike retry, this reads the holder's adapter position when clicked, so the view type
     * matches the row as it is now; it is -1 if the holder has no valid position then.
     */
    private void dispatchDelete(SyncModel item, SyncViewHolder holder, View view) {
        // the item view type is passed on to the delete confirmation dialog
        listener.onDeleteClick(item, getItemViewType(holder.getAdapterPosition()));
    }

    /**
     * Linear scan comparing each record's id with equals; returns the first matching index or -1.
     * For ids a and b, looking up b gives 1 and looking up c gives -1. The caller must make sure
     * items is set, as removeItem and updateItemFromDb do.
     */
    public final int findItemIndex(String id) {
        for (int i = 0, size = items.size(); i < size; i++) {
            SynchronizationModel<? extends SyncModel> item = items.get(i);
            if (item.getId().equals(id)) return i;
        }
        return -1;
    }

    /**
     * Returns "name, address" for an outlet in the map, for example "<name>, <address line>"; an
     * id missing from the map gives the empty_text resource instead.
     */
    public final String formatTradeOutlet(String tradeOutletId) {
        final String emptyText = getContext().getString(R.string.empty_text);

        if (!tradeOutlets.containsKey(tradeOutletId)) return emptyText;

        TradeOutlet tradeOutlet = tradeOutlets.get(tradeOutletId);

        String name = tradeOutlet.getName();
        String address = tradeOutlet.getLocation().getAddressLine();

        return String.format("%s, %s", name, address);
    }

    /**
     * attachToRoot is false so the parent only supplies layout params; RecyclerView attaches the
     * row view itself.
     */
    public final View inflateItemView(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    public final void bindCanceledInvoice(CanceledInvoiceViewHolder holder, int pos) {
        // Reads the record by holder.getAdapterPosition() instead of pos; every bind method in
        // this adapter does the same.
        CanceledInvoiceSync item = (CanceledInvoiceSync) items.get(holder.getAdapterPosition()).getData();

        // Text is four space-joined parts: the canceled-invoice label, the number, the "from"
        // label and the creation date from Utils.longToDateString.
        String orderText = String.format(Locale.getDefault(),
                "%s %s %s %s",
                context.getString(R.string.invoice_canceled_number),
                item.getNumber(),
                context.getString(R.string.from),
                Utils.longToDateString(item.getCreatedTimestamp()));
        holder.date.setText(orderText);
        // Shows only the outlet name, not the name and address that formatTradeOutlet builds, and
        // looks the id up directly in tradeOutlets.
        holder.tradeOutlet.setText(tradeOutlets.get(item.getTradeOutletId()).getName());

        bindSyncActions(holder, item);
    }

    public final void bindCanceledOrder(CanceledOrderViewHolder holder, int pos) {
        CanceledOrderSync item = (CanceledOrderSync) items.get(holder.getAdapterPosition()).getData();

        // Same four-part title as the canceled-invoice row, with the canceled-order label instead.
        String orderText = String.format(Locale.getDefault(),
                "%s %s %s %s",
                context.getString(R.string.order_canceled_number),
                item.getNumber(),
                context.getString(R.string.from),
                Utils.longToDateString(item.getCreatedTimestamp()));
        holder.date.setText(orderText);
        // As with invoices, the name comes straight from the map without the address.
        holder.tradeOutlet.setText(tradeOutlets.get(item.getTradeOutletId()).getName());

        bindSyncActions(holder, item);
    }

    public final void bindCheckIn(CheckInViewHolder holder, int position) {
        CheckInSync item = (CheckInSync) items.get(holder.getAdapterPosition()).getData();

        holder.name.setText(item.getCheckInName());
        // Date and time both come from the one creation timestamp, split by two Utils formatters.
        holder.date.setText(Utils.longToDateString(item.getCreatedTimestamp()));
        holder.time.setText(Utils.longToHourAndMinutes(item.getCreatedTimestamp()));
        // Falls back to the empty_text string when the outlet id is not in the map.
        holder.tradeOutlet.setText(formatTradeOutlet(item.getTradeOutletId()));

        bindSyncActions(holder, item);
    }

    public Context getContext() {
        return context;
    }

    public List<SynchronizationModel<SyncModel>> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so RecyclerView requests nothing before setItems runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for an out-of-range position; otherwise the record's own type, which must be
        // one of the Constants handled in onCreateViewHolder.
        if (!isValidPosition(position)) return -1;
        return this.items.get(position).getType();
    }

    public final void bindContact(ContactViewHolder holder, int pos) {
        ContactSync contact = (ContactSync) items.get(holder.getAdapterPosition()).getData();

        // Joins first and last name with one space, giving "<first> <last>".
        String name = String.format(Locale.getDefault(), "%s %s", contact.getFirstName(), contact.getLastName());
        holder.name.setText(name);
        holder.phone1.setText(contact.getMobile1());
        // Clearing phone2 when empty stops a recycled holder from keeping the previous contact's
        // second number.
        if (!TextUtils.isEmpty(contact.getMobile2())) {
            holder.phone2.setText(contact.getMobile2());
        } else {
            holder.phone2.setText("");
        }
        holder.tradeOutlet.setText(formatTradeOutlet(contact.getTradeOutletId()));

        bindSyncActions(holder, contact);
    }

    public final void bindEquipmentCheck(EquipmentCheckViewHolder holder, int pos) {
        // Cast to the EquipmentCheck model class rather than a sync class, so the record data must
        // be that type.
        EquipmentCheck item = (EquipmentCheck) items.get(holder.getAdapterPosition()).getData();

        // The time view receives the output of longToDateString.
        holder.time.setText(Utils.longToDateString(item.getCreatedTimestamp()));
        holder.tradeOutlet.setText(tradeOutlets.get(item.getTradeOutletId()).getName());
        holder.name.setText(item.getName());

        bindSyncActions(holder, item);
    }

    /**
     * Wraps notifyItemChanged for callers outside the adapter; the row rebinds through
     * onBindViewHolder.
     */
    public void itemChanged(int pos) {
        notifyItemChanged(pos);
    }

    public final void bindSyncActions(SyncViewHolder holder, SyncModel item) {
        // Threshold check: a count of 4 hides the controls, while 5 or more shows them. Visibility
        // is set before the position check, so it is applied even when the method returns early
        // below.
        if (item.getSyncErrorCount() >= 5)
            holder.errorActionsContainer.setVisibility(View.VISIBLE);
        else holder.errorActionsContainer.setVisibility(View.GONE);

        int position = holder.getAdapterPosition();
        // A holder without a valid adapter position, such as -1 during removal, returns here
        // before any listener is set.
        if (!isValidPosition(position)) return;

        // Each lambda captures item and position from this bind; every rebind replaces the
        // listeners, so they follow the row after notifyItemChanged.
        holder.retry.setOnClickListener(view -> dispatchRetry(item, position, view));
        holder.showError.setOnClickListener(view -> dispatchShowErrors(item, view));
        holder.delete.setOnClickListener(view -> dispatchDelete(item, holder, view));
    }

    public final void bindGeoRequest(GeoRequestViewHolder holder, int pos) {
        GeoRequestSync item = (GeoRequestSync) items.get(holder.getAdapterPosition()).getData();

        // Geo requests show only the formatted outlet.
        holder.tradeOutlet.setText(formatTradeOutlet(item.getTradeOutletId()));

        bindSyncActions(holder, item);
    }

    public final void bindOrder(OrderViewHolder holder, int pos) {
        OrderSync item = (OrderSync) items.get(holder.getAdapterPosition()).getData();

        // The date goes from timestamp to ISO 8601 and back to a date through two DateUtils calls;
        // the prefix is a fixed literal, not a string resource.
        holder.date.setText(String.format("Заказ от %s",
                DateUtils.fromIso8601ToDate(DateUtils.fromTimestampToIso8601(item.getCreatedTimestamp()))));
        // Multi-line sums with colored currency ids come from formatSums.
        holder.sum.setText(formatSums(item.getSums()));
        // The payment form is shown after a lowercase prefix letter through %s.
        holder.type.setText(String.format("ф%s", item.getPaymentForm()));
        holder.tradeOutlet.setText(formatTradeOutlet(item.getTradeOutletId()));

        bindSyncActions(holder, item);
    }

    public final void bindPayment(PaymentViewHolder holder, int pos) {
        PaymentSync item = (PaymentSync) items.get(holder.getAdapterPosition()).getData();

        String title = String.format("%s %s %s", context.getString(R.string.payment), context.getString(R.string.from), Utils.longToDateString(item.getCreatedTimestamp()));
        holder.date.setText(title);
        // Shows String.valueOf of the sum, so it has no rounding through NumberUtils; the currency
        // goes into its own view on the next line.
        holder.sum.setText(String.valueOf(item.getSum()));
        // Uses %d with the default locale, so getPaymentForm must return an integral value here.
        holder.type.setText(String.format(Locale.getDefault(), "Ф%d", item.getPaymentForm()));
        holder.currencyIso.setText(item.getCurrencyId());
        // The address comes from the payment record itself, not from the tradeOutlets map.
        holder.tradeOutlet.setText(item.getAddress());

        bindSyncActions(holder, item);
    }

    public final void bindRefund(RefundViewHolder holder, int pos) {
        RefundSync item = (RefundSync) items.get(holder.getAdapterPosition()).getData();

        // Same timestamp-to-ISO-to-date conversion as the order row, with a fixed refund prefix.
        holder.date.setText(String.format("Возврат от %s",
                DateUtils.fromIso8601ToDate(DateUtils.fromTimestampToIso8601(item.getCreatedTimestamp()))));
        holder.sum.setText(formatSums(item.getSums()));
        holder.type.setText(String.format("ф%s", item.getPaymentForm()));
        // The refund holder's tradeOutlet view is the one bound from tv_company_name_and_address.
        holder.tradeOutlet.setText(formatTradeOutlet(item.getTradeOutletId()));

        bindSyncActions(holder, item);
    }

    public final void bindRouteItemLocal(RouteItemLocalViewHolder holder, int pos) {
        RouteItemLocal item = (RouteItemLocal) items.get(holder.getAdapterPosition()).getData();

        // Only a fixed title and the error actions are set for route items; the record's own
        // fields are not shown.
        holder.name.setText("Элемент маршрута");

        bindSyncActions(holder, item);
    }

    public final void bindStoreCheck(StoreCheckViewHolder holder, int pos) {
        StoreCheckSync item = (StoreCheckSync) items.get(holder.getAdapterPosition()).getData();

        holder.time.setText(Utils.longToDateString(item.getCreatedTimestamp()));
        // The store-check record carries its own address, so the map is not used.
        holder.tradeOutlet.setText(item.getAddress());

        bindSyncActions(holder, item);
    }

    public final void bindSurvey(SurveyViewHolder holder, int pos) {
        SurveyAnswer item = (SurveyAnswer) items.get(holder.getAdapterPosition()).getData();

        holder.time.setText(Utils.longToDateString(item.getCreatedTimestamp()));
        // Survey answers carry their own outlet address.
        holder.tradeOutlet.setText(item.getTradeOutletAddress());

        bindSyncActions(holder, item);
    }

    public final void bindTask(TaskViewHolder holder, int pos) {
        Task item = (Task) items.get(holder.getAdapterPosition()).getData();

        holder.task.setText(item.getName());
        holder.time.setText(Utils.longToDateString(item.getCreatedTimestamp()));
        // Falls back to empty_text when the task's outlet id is not in the map.
        holder.tradeOutlet.setText(formatTradeOutlet(item.getTradeOutletId()));

        bindSyncActions(holder, item);
    }

    /**
     * Does nothing when the list is unset or the id is absent; otherwise removes the first match
     * and notifies just that index so only one row animates out.
     */
    public void removeItem(String id) {
        if (this.items == null) return;
        final int index = findItemIndex(id);
        if (index < 0) return;
        this.items.remove(index);
        notifyItemRemoved(index);
    }

    public final void bindTradeOutletLocal(TradeOutletLocalViewHolder holder, int pos) {
        TradeOutletLocal item = (TradeOutletLocal) items.get(holder.getAdapterPosition()).getData();

        holder.name.setText(item.getName());
        // The address comes from the local trade-outlet record, not from the map.
        holder.tradeOutlet.setText(item.getAddress());

        bindSyncActions(holder, item);
    }

    /**
     * Replaces both list and map by reference and redraws every row; the caller's list becomes the
     * one the adapter mutates later.
     */
    public void setItems(List<SynchronizationModel<SyncModel>> items, HashMap<String, TradeOutlet> tradeOutlets) {
        this.items = items;
        this.tradeOutlets = tradeOutlets;
        notifyDataSetChanged();
    }

    /*** Обновление элемента списка из БД.
     * @param id идентификатор элемента списка {@linkplain SynchronizationModel#getId()}*/
    public void updateItemFromDb(String id) {
        // Without a list there is no row to update.
        if (this.items == null) return;

        final StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        // Reads the stored error count for this entity id through the sync-error-count data store.
        final SyncErrorCount item = new SyncErrorCountDataStoreImpl(storIOSQLite).getSyncErrorCountByEntityId(id);
        if (storIOSQLite == null) return;

        // An id that is not in the list gives -1, which isValidPosition rejects.
        final int index = findItemIndex(id);
        if (!isValidPosition(index)) return;

        // Writes the fresh count into the in-memory record, then rebinds the row so
        // bindSyncActions checks the threshold of 5 again.
        this.items.get(index).getData().setSyncErrorCount(item.getCount());
        notifyItemChanged(index);
    }

    /**
     * Resets a record's error count to 0 before a retry. Since 0 is below 5, the rebind that
     * follows hides the error controls; for example, a row at count 7 loses its retry, show-errors
     * and delete controls.
     */
    public void updateItemToRetry(int position) {
        if (this.items == null) return;
        if (!isValidPosition(position)) return;

        SyncModel item = this.items.get(position).getData();
        item.setSyncErrorCount(0);
        notifyItemChanged(position);
    }

    /**
     * Checks 0 <= position < size and expects items to be set; for a 3-item list, 2 is valid while
     * 3 and -1 are not.
     */
    public final boolean isValidPosition(int position) {
        return position >= 0 && position < this.items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Switches on the type the holder was created with, so each cast matches the holder class
        // onCreateViewHolder built; a type outside these cases binds nothing.
        switch (holder.getItemViewType()) {
            case Constants.CHECK_IN:
                bindCheckIn((CheckInViewHolder) holder, position);
                break;
            case Constants.CONTACT:
                bindContact((ContactViewHolder) holder, position);
                break;
            case Constants.ORDER:
                bindOrder((OrderViewHolder) holder, position);
                break;
            case Constants.PAYMENT:
                bindPayment((PaymentViewHolder) holder, position);
                break;
            case Constants.STORE_CHECK:
                bindStoreCheck((StoreCheckViewHolder) holder, position);
                break;
            case Constants.SURVEY:
                bindSurvey((SurveyViewHolder) holder, position);
                break;
            case Constants.TASK:
                bindTask((TaskViewHolder) holder, position);
                break;
            case Constants.EQUIPMENT_CHECK:
                bindEquipmentCheck((EquipmentCheckViewHolder) holder, position);
                break;
            case Constants.CANCELED_INVOICE:
                bindCanceledInvoice((CanceledInvoiceViewHolder) holder, position);
                break;
            case Constants.CANCELED_ORDER:
                bindCanceledOrder((CanceledOrderViewHolder) holder, position);
                break;
            case Constants.REFUND:
                bindRefund((RefundViewHolder) holder, position);
                break;
            case Constants.GEO_REQUEST:
                bindGeoRequest((GeoRequestViewHolder) holder, position);
                break;
            case Constants.TRADE_OUTLET:
                bindTradeOutletLocal((TradeOutletLocalViewHolder) holder, position);
                break;
            case Constants.ROUTE_ITEM:
                bindRouteItemLocal((RouteItemLocalViewHolder) holder, position);
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder class; the layout must contain every id that
        // the matching binding class looks up.
        switch (viewType) {
            case Constants.TASK:
                return new TaskViewHolder(inflateItemView(parent, R.layout.item_synchronization_task));
            case Constants.CHECK_IN:
                return new CheckInViewHolder(inflateItemView(parent, R.layout.item_synchronization_check_in));
            case Constants.SURVEY:
                return new SurveyViewHolder(inflateItemView(parent, R.layout.item_synchronization_syrvey_answer));
            case Constants.STORE_CHECK:
                return new StoreCheckViewHolder(inflateItemView(parent, R.layout.item_synchronization_store_check));
            case Constants.ORDER:
                return new OrderViewHolder(inflateItemView(parent, R.layout.item_synchronization_order));
            case Constants.PAYMENT:
                return new PaymentViewHolder(inflateItemView(parent, R.layout.item_synchronization_payment));
            case Constants.CONTACT:
                return new ContactViewHolder(inflateItemView(parent, R.layout.item_synchronization_contact));
            case Constants.EQUIPMENT_CHECK:
                return new EquipmentCheckViewHolder(inflateItemView(parent, R.layout.item_synchronization_equipment_check));
            case Constants.CANCELED_INVOICE:
                return new CanceledInvoiceViewHolder(inflateItemView(parent, R.layout.item_synchronization_canceled_invoice));
            case Constants.CANCELED_ORDER:
                return new CanceledOrderViewHolder(inflateItemView(parent, R.layout.item_synchronization_canceled_order));
            case Constants.REFUND:
                return new RefundViewHolder(inflateItemView(parent, R.layout.item_synchronization_refund));
            case Constants.GEO_REQUEST:
                return new GeoRequestViewHolder(inflateItemView(parent, R.layout.item_synchronization_geo_request));
            case Constants.TRADE_OUTLET:
                return new TradeOutletLocalViewHolder(inflateItemView(parent, R.layout.item_synchronization_trade_outlet));
            case Constants.ROUTE_ITEM:
                return new RouteItemLocalViewHolder(inflateItemView(parent, R.layout.item_synchronization_route_item));
        }
        return null;
    }

    //<editor-fold desc="Nested classes">
    public interface OnErrorClickListener {

        /**
         * Receives the record and the position captured at bind time.
         */
        void onRetryClick(SyncModel item, int position);

        void onShowErrorsClick(SyncModel item);

        /**
         * viewType comes from getItemViewType at click time and is -1 when the holder has no valid
         * position.
         */
        void onDeleteClick(SyncModel item, int viewType);
    }

    /**
     * This holder and every one below get their views from the matching view-binding class, whose
     * constructor also fills the SyncViewHolder fields.
     */
    public class TaskViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_task) public TextView task;
        @BindView(R.id.item_synchronization_trade_outlet) public TextView tradeOutlet;
        @BindView(R.id.item_synchronization_time) public TextView time;

        public TaskViewHolder(View view) {
            super(view);
        }
    }

    public class CheckInViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_check_in_name) public TextView name;
        @BindView(R.id.item_synchronization_check_in_date) public TextView date;
        @BindView(R.id.item_synchronization_check_in_time) public TextView time;
        @BindView(R.id.item_synchronization_check_in_trade_outlet) public TextView tradeOutlet;

        public CheckInViewHolder(View view) {
            super(view);
        }
    }

    public class SurveyViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_survey_trade_outlet) public TextView tradeOutlet;
        @BindView(R.id.item_synchronization_survey_time) public TextView time;

        public SurveyViewHolder(View view) {
            super(view);
        }
    }

    public class StoreCheckViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_store_check_trade_outlet) public TextView tradeOutlet;
        /**
         * Bound to the check-in time id, so the store-check layout must carry a view with that id.
         */
        @BindView(R.id.item_synchronization_check_in_time) public TextView time;

        public StoreCheckViewHolder(View view) {
            super(view);
        }
    }

    public class OrderViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_order_trade_outlet) public TextView tradeOutlet;
        @BindView(R.id.item_synchronization_order_date) public TextView date;
        @BindView(R.id.item_synchronization_order_sum) public TextView sum;
        @BindView(R.id.item_synchronization_order_type) public TextView type;

        public OrderViewHolder(View view) {
            super(view);
        }
    }

    public class PaymentViewHolder extends SyncViewHolder {

        /**
         * The id is used exactly as spelled, matching the payment binding class.
         */
        @BindView(R.id.item_synchronization_payment_tarde_outlet) public TextView tradeOutlet;
        @BindView(R.id.item_synchronization_payment_date) public TextView date;
        @BindView(R.id.item_synchronization_payment_sum) public TextView sum;
        @BindView(R.id.item_synchronization_payment_type) public TextView type;
        @BindView(R.id.item_synchronization_payment_currency_iso) public TextView currencyIso;

        public PaymentViewHolder(View view) {
            super(view);
        }
    }

    public class ContactViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_contact_name) public TextView name;
        @BindView(R.id.item_synchronization_contact_position) public TextView position;
        @BindView(R.id.item_synchronization_contact_phone1) public TextView phone1;
        @BindView(R.id.item_synchronization_contact_phone2) public TextView phone2;
        @BindView(R.id.item_synchronization_contact_trade_outlet) public TextView tradeOutlet;

        public ContactViewHolder(View view) {
            super(view);
        }
    }

    public class EquipmentCheckViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_equipment_check_trade_outlet) public TextView tradeOutlet;
        @BindView(R.id.item_synchronization_equipment_check_time) public TextView time;
        @BindView(R.id.item_synchronization_equipment_check_name) public TextView name;

        public EquipmentCheckViewHolder(View view) {
            super(view);
        }
    }

    public class CanceledInvoiceViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_invoice_date) public TextView date;
        @BindView(R.id.item_synchronization_invoice_trade_outlet) public TextView tradeOutlet;

        public CanceledInvoiceViewHolder(View view) {
            super(view);
        }
    }

    public class CanceledOrderViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_order_date) public TextView date;
        @BindView(R.id.item_synchronization_order_trade_outlet) public TextView tradeOutlet;

        public CanceledOrderViewHolder(View view) {
            super(view);
        }
    }

    public class RefundViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_refund_date) public TextView date;
        @BindView(R.id.item_synchronization_refund_sum) public TextView sum;
        @BindView(R.id.item_synchronization_refund_type) public TextView type;
        /**
         * Uses the tv_company_name_and_address id rather than a refund-prefixed one.
         */
        @BindView(R.id.tv_company_name_and_address) public TextView tradeOutlet;

        public RefundViewHolder(View view) {
            super(view);
        }
    }

    public class GeoRequestViewHolder extends SyncViewHolder {

        /**
         * The generic trade-outlet id is shared with the task, trade-outlet and route-item
         * holders.
         */
        @BindView(R.id.item_synchronization_trade_outlet) public TextView tradeOutlet;

        public GeoRequestViewHolder(View view) {
            super(view);
        }
    }

    public class TradeOutletLocalViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_name) public TextView name;
        @BindView(R.id.item_synchronization_trade_outlet) public TextView tradeOutlet;

        public TradeOutletLocalViewHolder(View view) {
            super(view);
        }
    }

    public class RouteItemLocalViewHolder extends SyncViewHolder {

        @BindView(R.id.item_synchronization_name) public TextView name;
        @BindView(R.id.item_synchronization_trade_outlet) public TextView tradeOutlet;

        public RouteItemLocalViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Base holder for all 14 row types. Its five ViewGroups are the root and error-action controls
     * that every row layout must include; bindSyncActions toggles the container and wires retry,
     * showError and delete.
     */
    public class SyncViewHolder extends BaseViewHolder {

        @BindView(R.id.root) public ViewGroup root;
        @BindView(R.id.error_actions_container) public ViewGroup errorActionsContainer;
        @BindView(R.id.show_error) public ViewGroup showError;
        @BindView(R.id.retry) public ViewGroup retry;
        @BindView(R.id.delete) public ViewGroup delete;

        public SyncViewHolder(View view) {
            super(view);
        }
    }
    //</editor-fold>
}
