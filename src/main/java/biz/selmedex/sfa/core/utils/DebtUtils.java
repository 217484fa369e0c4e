/*
 * Sums a list of overdue debts into one OverdueDebt expressed in a single debt currency,
 * converting each entry with an ExchangeUtils built from the given rates.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.OverdueDebt;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class DebtUtils {

    public List<OverdueDebt> overdueDebts;
    public String debtCurrencyIso;
    public ExchangeUtils exchangeUtils;

    public DebtUtils(List<OverdueDebt> overdueDebts, String debtCurrencyIso, List<ExchangeRate> exchangeRates) {
        this.overdueDebts = overdueDebts;
        this.debtCurrencyIso = debtCurrencyIso;
        exchangeUtils = new ExchangeUtils(exchangeRates);
    }

    /**
     * Returns sum unchanged when it is already in the debt currency. Otherwise it multiplies by
     * the rate found for the pair (currencyIso, debtCurrencyIso); for example, 200 at rate 0.5
     * gives 100. With no rate it returns 0.0, so that entry adds nothing to a total. A null
     * currencyIso throws at equals.
     */
    public final double convertToDebtCurrency(double sum, String currencyIso) {
        ExchangeRate exchange = exchangeUtils.getExchange(currencyIso, debtCurrencyIso);
       if(currencyIso.equals(debtCurrencyIso)) {
           return sum;
       } else if (exchange != null) {
           return sum * exchange.getRate();
       } else {
            return 0.0;
        }
    }

    /**
     * Returns null rather than a zero total when CollectionsUtils.notNullAndNotEmpty rejects the
     * list. Otherwise it adds every converted entry; for example, 100 in the debt currency plus
     * 200 at rate 0.5 gives 200.
     */
    @Nullable
    public OverdueDebt getOverdueDebt() {
        if (CollectionsUtils.notNullAndNotEmpty(overdueDebts)) {
            double sum = 0;
            for (OverdueDebt debt: overdueDebts) {
                sum += convertToDebtCurrency(debt.getSum(), debt.getCurrencyIso());

            }
            return new OverdueDebt(debtCurrencyIso, sum);
        } else {
            return null;
        }
    }
}
