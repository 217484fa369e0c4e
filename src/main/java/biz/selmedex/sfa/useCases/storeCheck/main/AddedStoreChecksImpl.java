/*
 * Hands the store checks recorded as added to a data provider. get reads them from the shared
 * CountHandler singleton and passes them on synchronously, so the provider sees whatever the
 * singleton holds at the time of the call.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IAddedStoreChecks;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;

public class AddedStoreChecksImpl implements IAddedStoreChecks {

    public final IDataProvider<AdapterModel> provider;

    public AddedStoreChecksImpl(IDataProvider<AdapterModel> provider) {
        this.provider = provider;
    }

    @Override
    public void get() {

        // With a null provider the call does nothing and the singleton is not read.
        if (null != provider) provider.onDataReceived(CountHandler.getInstance().getAdded());

    }
}
