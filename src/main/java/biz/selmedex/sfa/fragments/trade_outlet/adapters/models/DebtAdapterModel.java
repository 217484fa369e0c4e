/*
 * Carries one currency's debt figures for a row: an ISO currency code plus two amounts. These are
 * set through the public fields or the setters and read back unchanged.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters.models;

public class DebtAdapterModel {

    public String currencyIso;
    /**
     * Boxed Doubles, so an amount never set stays null, and unboxing it to double would throw
     * NullPointerException.
     */
    public Double generalDebt;
    public Double failedDebt;

    public DebtAdapterModel() { }

    /**
     * Sets only the currency; both amounts stay null until their setters run.
     */
    public DebtAdapterModel(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public Double getFailedDebt() {
        return failedDebt;
    }

    public Double getGeneralDebt() {
        return generalDebt;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setFailedDebt(Double failedDebt) {
        this.failedDebt = failedDebt;
    }

    public void setGeneralDebt(Double generalDebt) {
        this.generalDebt = generalDebt;
    }

    @Override
    public String toString() {
        return "DebtAdapterModel{" +
                "currencyIso='" + currencyIso + '\'' +
                ", generalDebt=" + generalDebt +
                ", failedDebt=" + failedDebt +
                '}';
    }
}
