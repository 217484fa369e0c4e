/*
 * Callback that receives a product model of type T from a use case.
 */
package biz.selmedex.sfa.useCases.storeCheck.scanResult;

public interface IStoreCheckAdapterModelProvider<T> {

    void sendProduct(T product);

}
