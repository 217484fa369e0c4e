/*
 * Contract for a use case that loads a product and delivers it.
 */
package biz.selmedex.sfa.useCases.storeCheck.scanResult;

public interface IScanResultDataUseCase {

    void getProduct();

}
