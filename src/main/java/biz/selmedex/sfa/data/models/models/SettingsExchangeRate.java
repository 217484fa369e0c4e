/*
 * Holds a pair of currency ISO codes, a source and a target, that Gson maps to the keys
 * currencyFromIso and currencyToIso; it is a plain mutable holder with no validation, so either
 * code may be null.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.SerializedName;

public class SettingsExchangeRate {

    @SerializedName("currencyFromIso")
    private String currencyFromIso;

    @SerializedName("currencyToIso")
    private String
            currencyToIso;

    /**
     * Stores both codes as given, with no check that they are non-null or different.
     */
    public SettingsExchangeRate(String currencyFromIso, String currencyToIso) {
        this.currencyFromIso = currencyFromIso;
        this.currencyToIso = currencyToIso;
    }

    public String getCurrencyFromIso() {
        return currencyFromIso;
    }

    public String getCurrencyToIso() {
        return currencyToIso;
    }

    public void setCurrencyFromIso(String currencyFromIso) {
        this.currencyFromIso = currencyFromIso;
    }

    public void setCurrencyToIso(String currencyToIso) {
        this.currencyToIso = currencyToIso;
    }

    @Override
    public String toString() {
        return "SettingsExchangeRate{" +
                "currencyFromIso='" + currencyFromIso + '\'' +
                ", currencyToIso='" + currencyToIso + '\'' +
                '}';
    }
}
