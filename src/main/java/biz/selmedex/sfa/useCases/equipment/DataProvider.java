/*
 * Callback through which a use case delivers a loaded result of type T.
 */
package biz.selmedex.sfa.useCases.equipment;

public interface DataProvider<T> {

    void onDataReceived(T data);
}
