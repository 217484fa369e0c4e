/*
 * Feeds a payment-dialog RecyclerView with invoice rows in one of two modes fixed at construction.
 * In the choose list, tapping a row reports it. In the pay list, each row also shows the payment
 * form and relationship and has an editable amount. Callers set the relationship and payment-value
 * maps, then call update to swap the invoice list and refresh. onCreateViewHolder picks the holder
 * class from the mode field, and onBindViewHolder casts to the pay holder from that same field.
 * Edits in an amount field travel back through ICountChangeListener along with the row position.
 */
package biz.selmedex.sfa.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Sum;

import butterknife.BindView;

import java.util.List;
import java.util.Map;

public class PayDialogAdapter extends RecyclerView.Adapter<PayDialogAdapter.ToChooseViewHolder> {

    public static final int KEY_LIST_TO_CHOOSE = 0;
    public static final int KEY_LIST_TO_PAY = 1;
    public Context context;
    public List<Invoice> invoices;
    public IOnItemClick itemClickListener;
    public ICountChangeListener countChangeListener;
    /**
     * Set once. Every row in this adapter follows this mode, and the viewType argument passed to
     * onCreateViewHolder is not consulted.
     */
    public final int viewType;
    /**
     * Keyed by invoice id. When an entry exists, the amount field shows that value instead of the
     * invoice's full sum.
     */
    public Map<String, Double> invoicePaymentValueMap;
    /**
     * Keyed by relationship id and read on every pay-mode bind, so it must be set before the first
     * bind in that mode.
     */
    public Map<String, String> relationshipNamesMap;
    /**
     * -1 matches no adapter position, so no row requests focus until a caller sets a real index.
     */
    public int errorItemPosition = -1;

    public PayDialogAdapter(Context context, List<Invoice> invoices, int viewType,
                            @Nullable IOnItemClick itemClickListener, @Nullable ICountChangeListener countChangeListener) {
        this.context = context;
        this.invoices = invoices;
        this.viewType = viewType;
        this.itemClickListener = itemClickListener;
        this.countChangeListener = countChangeListener;
    }

    /**
     * Maps id 1 to string f1; every other id, including 0 or unknown values, maps to f2.
     */
    public final String getPaymentFormName(int paymentFormId) {
        if (paymentFormId == 1) return context.getString(R.string.f1);
        else return context.getString(R.string.f2);
    }

    /**
     * Prefers the first debt's sum when the debt list is non-empty and its first element is
     * non-null. Otherwise it falls back to the first entry of the sum list, which must then hold
     * at least one element. For example, a debt list of [null] falls through to
     * getSumList().get(0).
     */
    public final double getInvoiceSum(Invoice invoice) {
        if (invoice.getDebts() != null && invoice.getDebts().size() > 0 && invoice.getDebts().get(0) != null) {
            return invoice.getDebts().get(0).getSum();
        } else {
            return invoice.getSumList().get(0).getSum();
        }
    }

    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }

    public void setErrorItemPosition(int position) {
        this.errorItemPosition = position;
    }

    public void setInvoicePaymentValueMap(Map<String, Double> invoicePaymentValueMap) {
        this.invoicePaymentValueMap = invoicePaymentValueMap;
    }

    public void setRelationshipNamesMap(Map<String, String> relationshipNamesMap) {
        this.relationshipNamesMap = relationshipNamesMap;
    }

    /**
     * Replaces the invoice list and the payment-value map in one step. Passing null for the map
     * makes every pay row show its full invoice sum, and notifyDataSetChanged rebinds all rows.
     */
    public void update(List<Invoice> invoices, @Nullable Map<String, Double> listenerMap) {
        this.invoices = invoices;
        invoicePaymentValueMap = listenerMap;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ToChooseViewHolder holder, int position) {
        Invoice invoice = invoices.get(position);
        holder.vPriority.setBackgroundColor(ContextCompat.getColor(context, R.color.color_main_red));
        // Produces text like "<invoice> №42 <from> <date>", with no space between the sign and the
        // number. The date comes from the invoice's created timestamp.
        holder.tvInvoiceInfo.setText(String.format("%s %s%s %s %s",
                context.getString(R.string.invoice),
                "№",
                invoice.getNumber(),
                context.getString(R.string.from),
                Utils.longToDateString(invoice.getCreatedTimestamp())));
        holder.tvInvoiceAmount.setText(NumberUtils.roundToTwoDecimals(getInvoiceSum(invoice)));

        if (viewType == KEY_LIST_TO_PAY) {
            // A relationship id missing from the map yields null, which TextView displays as empty
            // text.
            final String relationshipText = relationshipNamesMap.get(invoices.get(position).getRelationshipId());
            // This cast holds because onCreateViewHolder builds a ToPayViewHolder whenever the
            // mode is not the choose list.
            ToPayViewHolder toPayHolder = (ToPayViewHolder) holder;
            toPayHolder.tvRelationship.setText(relationshipText);
            toPayHolder.tvFormName.setText(getPaymentFormName(invoices.get(position).getPaymentForm()));

            // Moves focus to the amount field of the row last passed to setErrorItemPosition.
            if (position == errorItemPosition) {
                toPayHolder.etInvoiceAmount.requestFocus();
            }

            // Calling setText here fires the TextWatcher attached in ToPayViewHolder, so the count
            // listener hears every value written during binding, not only user edits. All
            // whitespace is stripped from the formatted number before it is shown.
            if (invoicePaymentValueMap != null && invoicePaymentValueMap.containsKey(invoice.getId()))
                toPayHolder.etInvoiceAmount.setText(
                        NumberUtils.roundToTwoDecimalsWithReplacingComma(invoicePaymentValueMap.get(invoice.getId()))
                                .replaceAll("\\s+", ""));
            else
                toPayHolder.etInvoiceAmount.setText(
                        NumberUtils.roundToTwoDecimalsWithReplacingComma(getInvoiceSum(invoice))
                                .replaceAll("\\s+", ""));
        }
    }

    @Override
    public ToChooseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The mode field alone decides the layout and holder. Inflating with attachToRoot false
        // leaves attaching the row to RecyclerView.
        if (this.viewType == KEY_LIST_TO_CHOOSE) {
            final View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_dialog_pay_to_choose, viewGroup, false);
            return new ToChooseViewHolder(view, itemClickListener);
        } else {
            final View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_dialog_pay_to_pay, viewGroup, false);
            return new ToPayViewHolder(view, itemClickListener, countChangeListener);
        }
    }

    /**
     * Serves both row taps in choose mode and the remove icon in pay mode. The View argument tells
     * them apart: it is either the row view or the remove icon.
     */
    public interface IOnItemClick {

        void onItemClick(View view, int position);
    }

    public interface ICountChangeListener {

        /**
         * Receives the adapter position and the raw text of the amount field after each change.
         */
        void onCountChange(int position, String countString);
    }

    public class ToChooseViewHolder extends BaseViewHolder {
        @BindView(R.id.v_priority)
        public View vPriority;
        @BindView(R.id.tv_invoice_info)
        public TextView tvInvoiceInfo;
        @BindView(R.id.tv_invoice_amount)
        public TextView tvInvoiceAmount;

        /**
         * The click reports the whole row view and the holder's adapter position read at tap time.
         * That position can be RecyclerView.NO_POSITION while the row is pending layout.
         */
        public ToChooseViewHolder(View view, IOnItemClick listener) {
            super(view);
            view.setOnClickListener(v -> notifyItemClick(listener, view, v));
        }

        private void notifyItemClick(IOnItemClick listener, View view, View ignoredV) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public class ToPayViewHolder extends ToChooseViewHolder {
        @BindView(R.id.iv_remove)
        public ImageView ivRemove;
        @BindView(R.id.tv_form_name)
        public TextView tvFormName;
        @BindView(R.id.tv_relationship)
        public TextView tvRelationship;
        @BindView(R.id.et_invoice_amount)
        public EditText etInvoiceAmount;

        public ToPayViewHolder(View view, IOnItemClick removeButtonListener, ICountChangeListener listener) {
            // Hands the parent no listener and then overwrites the parent's row click with a
            // no-op, so tapping a pay row itself reports nothing.
            super(view, null);
            view.setOnClickListener(v -> {
            });
            ivRemove.setOnClickListener(v -> notifyRemoveClick(removeButtonListener, v));
            // Only afterTextChanged reports. It reads the position when the event fires, so a
            // recycled holder reports whichever row it currently shows.
            etInvoiceAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onCountChange(ToPayViewHolder.this.getAdapterPosition(), s.toString());
                }
            });
        }

        /**
         * Passes the remove icon itself as the view, so the shared IOnItemClick can tell a removal
         * apart from a row tap.
         */
        private void notifyRemoveClick(IOnItemClick listener, View ignoredV) {
            listener.onItemClick(ivRemove, getAdapterPosition());
        }
    }
}
