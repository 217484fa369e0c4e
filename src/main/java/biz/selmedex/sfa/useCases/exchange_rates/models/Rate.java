/*
 * A mutable record of a conversion value from one currency code to another. It has public fields,
 * plain accessors and no validation, so null codes and any double, including zero, negative or
 * NaN, are accepted as given.
 */
package biz.selmedex.sfa.useCases.exchange_rates.models;

public class Rate {

    public String isoFrom;
    public String isoTo;
    public double value;

    public Rate(String isoFrom, String isoTo, double value) {
        this.isoFrom = isoFrom;
        this.isoTo = isoTo;
        this.value = value;
    }

    public String getIsoFrom() {
        return isoFrom;
    }

    public String getIsoTo() {
        return isoTo;
    }

    public double getValue() {
        return value;
    }

    public void setIsoFrom(String isoFrom) {
        this.isoFrom = isoFrom;
    }

    public void setIsoTo(String isoTo) {
        this.isoTo = isoTo;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Rate{" +
                "isoFrom='" + isoFrom + '\'' +
                ", isoTo='" + isoTo + '\'' +
                ", value=" + value +
                '}';
    }
}
