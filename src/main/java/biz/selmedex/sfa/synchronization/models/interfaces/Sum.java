/*
 * Declares a read-only pair: an amount and the id of its currency.
 */
package biz.selmedex.sfa.synchronization.models.interfaces;

public interface Sum {
    double getSum();

    String getCurrencyId();
}
