/*
 * Callback that receives one list of loaded items of type T.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

import java.util.List;

public interface IDataProvider<T> {

    void onDataReceived(List<T> data);

}
