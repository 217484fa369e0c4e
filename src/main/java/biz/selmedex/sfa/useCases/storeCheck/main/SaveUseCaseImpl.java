/*
 * The adapter models are fixed at construction, so one instance saves one set of rows. save maps
 * them to a single store check, writes it on the io scheduler and calls the listeners on the main
 * thread. A null or empty list counts as saved at once, with no write.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.ISaveStoreCheckUseCase;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.StoreCheckModelsMapper;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Saves the store check built from the adapter models, then tells the listener, or the failure
 * listener if the write fails.
 */
@SuppressWarnings("WeakerAccess")
public class SaveUseCaseImpl implements ISaveStoreCheckUseCase {

    public final ProductsSearchDataSource dataStore;
    /**
     * Held by reference, so changes made to this list before save runs are included in the saved
     * store check.
     */
    public final List<StoreCheckAdapterModel> adapterModels;
    /**
     * Either listener may be null, and each notify path checks before calling.
     */
    public final IOnStoreCheckSaved listener;
    public final IOnStoreCheckSaveFailed failureListener;

    public SaveUseCaseImpl(ProductsSearchDataSource dataStore, List<StoreCheckAdapterModel> adapterModels, IOnStoreCheckSaved listener, IOnStoreCheckSaveFailed failureListener) {
        this.dataStore = dataStore;
        this.adapterModels = adapterModels;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    public void save() {
        // Nothing is written for a null or empty list, but the success listener is still called,
        // synchronously within save.
        if (adapterModels == null || adapterModels.size() == 0) {
            notifyStoreCheckSaved();
            return;
        }
        // If the write fails, the error is printed and the failure listener is told.
        dataStore.saveStoreCheck(StoreCheckModelsMapper.mapAdapterModelsToStoreCheck(adapterModels))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(this::onSaveResult, this::onSaveError);
    }

    private void onSaveError(Throwable throwable) {
        throwable.printStackTrace();
        if (failureListener != null) failureListener.onStoreCheckSaveFailed();
    }

    @SuppressWarnings("unused")
    private void onSaveResult(PutResult putResult) {
        notifyStoreCheckSaved();
    }

    /**
     * Both success paths go through this method, and it is the only place the success listener is
     * called. Because it is public, callers can also trigger that notification directly.
     */
    public final void notifyStoreCheckSaved() {
        if (listener != null) listener.onStoreCheckSaved();
    }

    public interface IOnStoreCheckSaved {
        void onStoreCheckSaved();
    }

    public interface IOnStoreCheckSaveFailed {
        void onStoreCheckSaveFailed();
    }

}
