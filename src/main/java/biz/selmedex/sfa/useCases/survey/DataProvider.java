/*
 * Callback through which a survey use case hands over loaded data.
 */
package biz.selmedex.sfa.useCases.survey;

public interface DataProvider<T> {

    void onDataReceived(T data);

}
