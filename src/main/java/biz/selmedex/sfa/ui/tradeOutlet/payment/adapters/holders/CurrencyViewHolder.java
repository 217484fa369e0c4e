/*
 * Holds one currency row's views and turns input into callbacks. Every text change in the amount
 * field is parsed and sent to PayValueChangeListener. Every spinner pick goes to
 * CurrencyIsoSelectListener, and both carry the holder's current adapter position. Focusing the
 * field clears a zero or negative amount. setInitialDebtValue writes two-decimal text, which
 * itself fires the text watcher.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.holders;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.callbacks.CurrencyIsoSelectListener;
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.callbacks.PayValueChangeListener;

import butterknife.BindView;

import java.util.Locale;

public class CurrencyViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_debt) public TextView tvDebt;
    @BindView(R.id.et_value) public EditText etValue;
    @BindView(R.id.s_currency_iso_to) public Spinner sCurrencyIsoTo;
    @BindView(R.id.tv_sum) public TextView tvSum;
    @BindView(R.id.tv_balance_of_debt) public TextView tvBalanceOfDebt;

    public CurrencyViewHolder(View itemView, PayValueChangeListener payValueListener,
                              CurrencyIsoSelectListener currencyIsoSelectListener) {
        super(itemView);

        etValue.setOnFocusChangeListener((v, hasFocus) -> {
            clearZeroValueOnFocus(v, hasFocus);
        });

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone separator is cleared rather than parsed, since Double.parseDouble(".")
                // throws. The setText("") re-enters afterTextChanged with empty text, which
                // reports 0.
                if (s.toString().equals(".") || s.toString().equals(",")) {
                    etValue.setText("");
                } else {
                    // Commas become dots, so "12,5" is reported as 12.5.
                    double value = !TextUtils.isEmpty(s) ? Double.parseDouble(s.toString().replace(',', '.')) : 0;
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1), e.g. while
                    // adapter changes are pending; it is passed on unchanged.
                    payValueListener.onValueChanged(getAdapterPosition(), value);
                }
            }
        });

        sCurrencyIsoTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position is the index into the spinner's ArrayAdapter, which holds the model's
                // availableCurrencies list.
                currencyIsoSelectListener.onCurrencyIsoSelected(getAdapterPosition(), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Acts only when focus is gained. Text that parses to 0 or less, such as "0.00", is cleared.
     * Text that does not parse, including empty text, is left as is.
     */
    private void clearZeroValueOnFocus(View v, boolean hasFocus) {
        if (etValue != null) {
            String value = etValue.getText().toString();
            if (hasFocus) {
                try {
                    double amount = Double.parseDouble(value);
                    if (amount <= 0.0) {
                        etValue.setText("");
                    }
                } catch (NumberFormatException ignore) {
                    // Ничего не делаем, если значение не является числом
                }
            }
        }
    }

    /**
     * Locale.US forces a dot separator, e.g. 27.5 becomes "27.50" in any device locale. setText
     * fires the text watcher, so the listener receives this value for the row.
     */
    public void setInitialDebtValue(double value) {
        String formattedValue = String.format(Locale.US, "%.2f", value);
        etValue.setText(formattedValue);
    }
}
