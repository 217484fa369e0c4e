/*
 * Declares one void request for the store check header list.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

public interface IHeaderUseCase {

    void getHeaderList();

}
