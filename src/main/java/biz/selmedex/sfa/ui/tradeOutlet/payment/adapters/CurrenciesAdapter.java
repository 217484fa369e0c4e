/*
 * Shows one row per currency debt, where the user enters a payment amount and picks a target
 * currency. setModels with ExchangeUtils first works out each model's converted debt, rounded to
 * two places. onBindViewHolder then fills the debt text, pre-fills the amount field, writes the
 * sum and colored balance, and sets up the currency spinner. Edits and spinner picks flow back
 * through the two listeners handed to each holder. updateItem redraws only the sum and balance of
 * a visible row, which it finds through the shared layout manager.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.adapters;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DecimalDigitsInputFilter;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.callbacks.CurrencyIsoSelectListener;
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.callbacks.PayValueChangeListener;
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.holders.CurrencyViewHolder;
import biz.selmedex.sfa.ui.tradeOutlet.payment.models.CurrencyAdapterModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CurrenciesAdapter extends RecyclerView.Adapter<CurrencyViewHolder> {

    public final Context context;
    /**
     * Used only by updateItem to find the row view for a position; rows that are not laid out are
     * skipped.
     */
    public final RecyclerView.LayoutManager layoutManager;
    public final PayValueChangeListener payValueListener;
    public final CurrencyIsoSelectListener currencyIsoSelectListener;
    /**
     * When true, onBindViewHolder may pre-fill the amount field with debtConverted instead of the
     * model's stored value.
     */
    public final boolean useConvertedDebt;

    /**
     * getItemCount treats null as empty, but the bind and update methods index this list directly.
     */
    public List<CurrencyAdapterModel> models;

    public CurrenciesAdapter(Context context,
                             RecyclerView.LayoutManager layoutManager,
                             PayValueChangeListener payValueListener,
                             CurrencyIsoSelectListener currencyIsoSelectListener,
                             boolean useConvertedDebt) {
        this.context = context;
        this.layoutManager = layoutManager;
        this.payValueListener = payValueListener;
        this.currencyIsoSelectListener = currencyIsoSelectListener;
        this.useConvertedDebt = useConvertedDebt;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only at the same position.
        return position;
    }

    /**
     * Rounds the amount half-even to two places for the resource string. It then colors a prefix
     * red when the unrounded amount is positive and green when it is zero or negative. The prefix
     * is as long as the text NumberUtils.roundToTwoDecimals returns for the amount.
     */
    public final Spannable formatColoredAmount(double amount, String currencyIso) {
        // new BigDecimal(double) keeps the exact binary value. 0.125 rounds half-even to 0.12, and
        // 2.675, stored slightly below, becomes 2.67.
        BigDecimal debtBigDecimal = new BigDecimal(amount);
        debtBigDecimal = debtBigDecimal.setScale(2, RoundingMode.HALF_EVEN); // Округляем
        double roundedAmount = debtBigDecimal.doubleValue();

        Spannable spannable = new SpannableString(context.
                getString(R.string.invoices_payment_currency_format, roundedAmount, currencyIso));

        // Debt bigger then zero - not payed
        int colorId = amount > 0 ? R.color.color_main_red : R.color.color_royal_green;

        // Only its length is used, as the end of the colored span.
        Spannable spanValue = new SpannableString(NumberUtils.roundToTwoDecimals(amount));
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), 0,
                spanValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Unlike formatColoredAmount, the amount reaches the resource unrounded and without color.
     */
    public final String formatAmount(double amount, String currencyIso) {
        return context.getString(R.string.invoices_payment_currency_format, amount, currencyIso);
    }

    /**
     * Builds a fresh ArrayAdapter on every bind, so the spinner always lists the model's current
     * availableCurrencies.
     */
    public final void bindCurrencySpinner(CurrencyViewHolder holder, CurrencyAdapterModel model) {
        List<String> availableCurrencies = model.getAvailableCurrencies();

        ArrayAdapter<String> currencyIsoAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item,
                availableCurrencies);
        holder.sCurrencyIsoTo.setAdapter(currencyIsoAdapter);
        int selectedCurrencyPosition = availableCurrencies.indexOf(model.getCurrencyIsoTo());
        // indexOf gives -1 for a null or unlisted target currency, and the first entry is shown
        // instead. This matches the fallback in setModels(List, ExchangeUtils).
        if (selectedCurrencyPosition == -1)
            selectedCurrencyPosition = 0;
        holder.sCurrencyIsoTo.setSelection(selectedCurrencyPosition);
    }

    public final void applyDecimalFilter(CurrencyViewHolder holder) {
        // Создаем фильтр с максимальным количеством цифр 8 и цифр после запятой 2
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalDigitsInputFilter(8, 2);
        // Replaces, not appends to, the field's filter array on each bind.
        holder.etValue.setFilters(filters);
    }

    /**
     * Shared by onBindViewHolder and updateItem, so a full bind and a partial refresh format both
     * values the same way, in currencyIsoFrom.
     */
    public final void bindSumAndBalance(CurrencyAdapterModel model, TextView tvSum, TextView tvBalanceOfDebt) {
        tvSum.setText(formatAmount(model.getSum(), model.getCurrencyIsoFrom()));
        tvBalanceOfDebt.setText(formatColoredAmount(model.getBalanceOfDebt(), model.getCurrencyIsoFrom()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return models != null ? models.size() : 0;
    }

    public List<CurrencyAdapterModel> getModels() {
        return models;
    }

    /**
     * Stores the list as given, with no debtConverted computed and no notify; call update()
     * afterwards.
     */
    public void setModels(List<CurrencyAdapterModel> models) {
        this.models = models;
    }

    public void update() {
        // Rebinds every row, so each visible amount field is rewritten from its model by
        // setInitialDebtValue.
        notifyDataSetChanged();
    }

    /**
     * Unlike update(), leaves the amount field and spinner alone, so text being typed is not
     * rewritten. An off-screen row is skipped and picks up new values at its next bind.
     */
    public void updateItem(int position) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            TextView tvSum = view.findViewById(R.id.tv_sum);
            TextView tvBalanceOfDebt = view.findViewById(R.id.tv_balance_of_debt);

            CurrencyAdapterModel model = models.get(position);
            bindSumAndBalance(model, tvSum, tvBalanceOfDebt);
        }
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder holder, int position) {
        CurrencyAdapterModel model = models.get(position);

        applyDecimalFilter(holder);
        holder.tvDebt.setText(formatAmount(model.getDebt(), model.getCurrencyIsoFrom()));

        if (useConvertedDebt) {
            // Используем конвертированную сумму долга, если она больше нуля И debt больше 0
            if (model.getDebtConverted() > 0 && model.getDebt() > 0 && model.getValue() <= 0) {
                holder.setInitialDebtValue(model.getDebtConverted());
            } else {
                holder.setInitialDebtValue(model.getValue());
            }
        } else {
            holder.setInitialDebtValue(model.getValue());
        }

        bindSumAndBalance(model, holder.tvSum, holder.tvBalanceOfDebt);
        bindCurrencySpinner(holder, model);
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_payment_currency, parent, false);
        return new CurrencyViewHolder(view, payValueListener, currencyIsoSelectListener);
    }

    /**
     * Fills debtConverted on every model in the given list in place, then stores the list without
     * notifying. The target currency is currencyIsoTo if it is listed, else the first available
     * one.
     */
    public void setModels(List<CurrencyAdapterModel> models, ExchangeUtils exchangeUtils) {
        // Получаем курсы обмена для конвертации суммы долга
        for (CurrencyAdapterModel model : models) {

            double debtInOriginalCurrency = model.getDebt();

            // Определяем валюту IsoTo - конкретнаяя кота, или первая из Available
            String currencyIsoTo = null;
            int currencyIndexTo = model.getAvailableCurrencies().indexOf(model.getCurrencyIsoTo());
            if (currencyIndexTo != -1) {
                currencyIsoTo = model.getAvailableCurrencies().get(currencyIndexTo);
            } else {
                // Throws IndexOutOfBoundsException when availableCurrencies is empty and
                // currencyIsoTo is not in it.
                currencyIsoTo = model.getAvailableCurrencies().get(0);
            }
            if (!model.getCurrencyIsoFrom().equals(currencyIsoTo)) {
                ExchangeRate exchangeRate = exchangeUtils.getExchange(model.getCurrencyIsoFrom(), currencyIsoTo);
                // With no rate the debt is kept as is: debt 100 gives debtConverted 100.00 even
                // though the target currency differs.
                if (exchangeRate != null) {
                    // Example: debt 10 at rate 0.3333 gives about 3.333, stored as 3.33.
                    debtInOriginalCurrency = debtInOriginalCurrency * exchangeRate.getRate();
                }
            }
            // Округляем
            BigDecimal debtBigDecimal = BigDecimal.valueOf(debtInOriginalCurrency);
            // BigDecimal.valueOf uses the double's shortest decimal text, unlike new
            // BigDecimal(double) in formatColoredAmount. So 2.675 rounds half-even to 2.68 here.
            debtBigDecimal = debtBigDecimal.setScale(2, RoundingMode.HALF_EVEN); // Округляем

            // Применяем в модель
            model.setDebtConverted(debtBigDecimal.doubleValue());
        }
        // Assigned only after every model is converted; call update() to redraw.
        this.models = models;
    }
}
