/*
 * Passes the store-check entry of the current settings to a provider. The value is read
 * synchronously from SettingsDataStore each time getHeaderList is called.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import android.util.Log;

import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IHeaderUseCase;

public class HeaderUseCaseImpl implements IHeaderUseCase {

    public final SettingsDataStore settingsDataStore;
    public final IDataProvider<String> provider;


    public HeaderUseCaseImpl(SettingsDataStore settingsDataStore, IDataProvider<String> provider) {
        this.settingsDataStore = settingsDataStore;
        this.provider = provider;
    }

    @Override
    public void getHeaderList() {
        // Nothing is read or logged when there is no provider.
        if (provider != null) {
            // Logs the value at error level before delivering it. getSettings is called once for
            // the log and once more for delivery.
            Log.e("TAG", "getHeaderList: set=" + settingsDataStore.getSettings().getStoreCheck() );
            provider.onDataReceived(settingsDataStore.getSettings().getStoreCheck());
        }
    }
}
