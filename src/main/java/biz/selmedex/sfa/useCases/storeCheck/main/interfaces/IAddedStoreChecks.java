/*
 * Declares one void request for the added store checks.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

public interface IAddedStoreChecks {

    void get();

}
