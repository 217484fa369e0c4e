/*
 * Downloads a user's reference data from the app server, stores it locally, and applies
 * server-side deletions, all as RxJava observables. initData builds one observable per data kind;
 * each fetch call sends the last sync date and saves the response through Saver. Zip then waits
 * for all of them before a final step writes the version, available products, order properties,
 * user data flag and user name. deleteData does the same for deleted records through DeleteData. A
 * shared ProgressUtils is reset first, then each fetch counts its pages up front and every saved
 * or deleted page reports progress.
 */
package biz.selmedex.sfa.data.datastore.allData;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.core.log.FileLogger;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.ProgressUtils;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.api.AppServerSpecs;
import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.api.models.responses.Response;
import biz.selmedex.sfa.data.datastore.unsynced_image.UnsyncedPhotoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.userData.UserDataDataStore;
import biz.selmedex.sfa.data.datastore.userData.UserDataDataStoreImpl;
import biz.selmedex.sfa.data.datastore.version.VersionDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.UserData;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.models.UserInfoUpdate;
import biz.selmedex.sfa.data.models.models.Version;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.DeletedDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.PaginationDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.PaginationDeletedDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.PaginationResponse;
import biz.selmedex.sfa.models.OrderIndexedProperty;
import biz.selmedex.sfa.network.AccessTokenInterceptor;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.services.DownloadImagesService;

import com.bumptech.glide.Glide;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is bound to one context and user id; the saver, deleter and progress tracker it
 * builds share that id, and the server client carries an AccessTokenInterceptor on every request.
 */
public class AllDataImpl implements AllData {

    public static final String TAG = "AllDataImpl";

    public final Context context;
    public final Saver saver;
    public final DeleteData deleter;
    public final ProgressUtils progress;
    public final int userId;

    public final AppServerSpecs appServer;

    /**
     * DataSource's StorIOSQLite must already exist, because its low-level SQLiteOpenHelper is read
     * directly here to build the deleter.
     */
    public AllDataImpl(Context context, int userId) {
        this.context = context;
        this.userId = userId;
        this.appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
        saver = new SaverImpl(context, userId);
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        deleter = new DeleteDataImpl(sqLiteOpenHelper);
        progress = new ProgressUtils(userId);
    }

    /**
     * Each fetch method is called right here, before anything subscribes, so all their addPage
     * calls finish before any save can report progress.
     */
    @Override
    public Observable<AllDataResponse> initData() {
        progress.reset();
        // This extra page stands for the final bundle step, whose applyAllDataBundle calls
        // notifyProgress once when everything has been merged.
        progress.addPage();

        final Observable<AllDataResponse> mainDataObservable = fetchMainData();

        final Observable<AllDataResponse> brandlinesObservable = fetchBrandlines();

        final Observable<AllDataResponse> productsObservable = fetchProducts();

        final Observable<AllDataResponse> pricesObservable = fetchPrices();

        final Observable<AllDataResponse> allPersonalPricesObservable = fetchPersonalPrices();

        final Observable<AllDataResponse> stocksObservable = fetchStocks();

        final Observable<Version> versionObservable = fetchVersion();

        final Observable<UserInfoUpdate> userObservable = fetchUser();

        // Zip emits once, when each of the eight sources has emitted, and applyAllData runs on the
        // thread of whichever source finished last; an error from any one source fails the whole
        // chain.
        return Observable.zip(mainDataObservable, productsObservable, pricesObservable, allPersonalPricesObservable, brandlinesObservable, stocksObservable,
                versionObservable, userObservable, this::applyAllData)
                .compose(logErrors("initData"))
                .doOnNext(this::onAllDataSaved);
    }

    /**
     * Deleted-data progress is counted on the same ProgressUtils, but it is not reset here, unlike
     * initData.
     */
    @Override
    public Observable<DeletedDataResponse> deleteData() {
        final Observable<DeletedDataResponse> allDeletedData = fetchDeletedData();

        final Observable<DeletedDataResponse> allDeletedPrices = fetchDeletedPrices();

        final Observable<DeletedDataResponse> allDeletedPersonalPrices = fetchDeletedPersonalPrices();

        // The zip only waits for all three deletion streams; firstDeletedResponse passes on the
        // general deleted-data result and drops the two price results.
        return Observable.zip(allDeletedData, allDeletedPrices, allDeletedPersonalPrices, AllDataImpl::firstDeletedResponse)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each deleted page, whether the first one or a later one, moves the progress counter forward
     * once.
     */
    private void onDeletedPageProcessed(Response response) {
        progress.notifyProgress(context);
    }

    /**
     * The save* wrappers below differ only in the RequestType they pass on, which tells Saver
     * which kind of payload it is storing.
     */
    private Observable<AllDataResponse> saveMainData(Response<AllDataResponse> response) {
        return saveAllData(response, RequestType.GET_MAIN_DATA);
    }

    private Observable<AllDataResponse> saveProducts(Response<AllDataResponse> response) {
        return saveAllData(response, RequestType.GET_PRODUCTS);
    }

    private Observable<AllDataResponse> saveBrandlines(Response<AllDataResponse> response) {
        return saveAllData(response, RequestType.GET_BRANDLINES);
    }

    /**
     * The first-page variants use a separate RequestType from the later pages, so Saver can treat
     * the first pagination page differently from the rest.
     */
    private Observable<Response<PaginationDataResponse>> savePricesFirstPage(Response<PaginationDataResponse> response) {
        return savePaginationData(response, RequestType.GET_FIRST_PAGE_PRICES);
    }

    private Observable<Response<PaginationDataResponse>> savePersonalPricesFirstPage(Response<PaginationDataResponse> response) {
        return savePaginationData(response, RequestType.GET_FIRST_PAGE_PERSONAL_PRICES);
    }

    private Observable<Response<PaginationDataResponse>> savePricesPage(Response<PaginationDataResponse> response) {
        return savePaginationData(response, RequestType.GET_PRICES);
    }

    private Observable<Response<PaginationDataResponse>> savePersonalPricesPage(Response<PaginationDataResponse> response) {
        return savePaginationData(response, RequestType.GET_PERSONAL_PRICES);
    }

    private Observable<AllDataResponse> saveStocks(Response<AllDataResponse> response) {
        return saveAllData(response, RequestType.GET_STOCKS);
    }

    /**
     * Runs only after the whole zipped initData result has been applied, so the image cache is
     * updated once per full sync.
     */
    private void onAllDataSaved(@SuppressWarnings("TypeMayBeWeakened") AllDataResponse allDataResponse) {
        updateImageCache();
    }

    private void onDataSaved(@SuppressWarnings("TypeMayBeWeakened") AllDataResponse data) {
        progress.notifyProgress(context);
    }

    private void onPageSaved(@SuppressWarnings("TypeMayBeWeakened") Response response) {
        progress.notifyProgress(context);
    }

    private void onVersionSaved(@SuppressWarnings("unused") Version version) {
        progress.notifyProgress(context);
    }

    private void onDataDeleted(DeletedDataResponse data) {
        progress.notifyProgress(context);
    }

    /**
     * Sends syncParams, saves the result through saveMainData, and logs under "getMainData"; the
     * subscribe and error logging come from ioTransformer.
     */
    public final Observable<AllDataResponse> fetchMainData() {
        progress.addPage();
        return appServer
                .getData(syncParams())
                .compose(ioTransformer())
                .flatMap(this::saveMainData)
                .compose(logErrors("getMainData"));
    }

    public final Observable<AllDataResponse> fetchBrandlines() {
        progress.addPage();
        return appServer
                .getBrandlines(syncParams())
                .compose(ioTransformer())
                .flatMap(this::saveBrandlines)
                .compose(logErrors("getBrandlines"));
    }

    /**
     * The migration check is a blocking database query, and it runs on the caller's thread when
     * the observable is built, not when it is subscribed.
     */
    public final Observable<AllDataResponse> fetchProducts() {
        progress.addPage();
        boolean hasMigrationProducts = hasMigrationProducts();
        return appServer
                .getProducts(productsParams(hasMigrationProducts))
                .compose(ioTransformer())
                .flatMap(this::saveProducts)
                .compose(logErrors("getProducts"));
    }

    public final Observable<AllDataResponse> fetchStocks() {
        progress.addPage();
        return appServer
                .getStocks(syncParams())
                .compose(ioTransformer())
                .flatMap(this::saveStocks)
                .compose(logErrors("getStocks"));
    }

    /**
     * handlePagination runs before the first page is saved, so the remaining pages are added to
     * the progress total before this page reports itself as done.
     */
    public final Observable<AllDataResponse> fetchPrices() {
        progress.addPage();
        // Unlike the single-response fetches, this chain skips ioTransformer and subscribes on the
        // computation scheduler; pages 2 and later are then fetched by savePricesPages.
        return appServer
                .getPrices(syncParams())
                .doOnNext(this::handlePagination)
                .flatMap(this::savePricesFirstPage)
                .flatMap(this::savePricesPages)
                .subscribeOn(Schedulers.computation())
                .compose(logErrors("getFirstPagePrices"))
                .doOnError(Throwable::printStackTrace);
    }

    /**
     * Follows the same path as fetchPrices, but for personal prices: count the pages, save the
     * first page, then fetch and save the rest.
     */
    public final Observable<AllDataResponse> fetchPersonalPrices() {
        progress.addPage();
        return appServer
                .getPersonalPrices(syncParams())
                .doOnNext(this::handlePagination)
                .flatMap(this::savePersonalPricesFirstPage)
                .flatMap(this::savePersonalPricesPages)
                .subscribeOn(Schedulers.computation())
                .compose(logErrors("getFirstPagePrices"))
                .doOnError(Throwable::printStackTrace);
    }

    /**
     * The version is not stored here; onVersionSaved only reports progress, and saveVersion
     * persists it later inside applyAllDataBundle.
     */
    public final Observable<Version> fetchVersion() {
        progress.addPage();
        return appServer
                .getVersion()
                .compose(ioTransformer())
                .doOnNext(this::onVersionSaved)
                .compose(logErrors("getVersion"));
    }

    /**
     * Adds no progress page and reports no progress; its result is used only for the user's full
     * name in applyAllDataBundle.
     */
    public final Observable<UserInfoUpdate> fetchUser() {
        return appServer
                .getUser()
                .compose(ioTransformer())
                .compose(logErrors("getUser"));
    }

    /**
     * If there are no settings or no database, it does nothing. If image caching is on, it may
     * start the download service; if it is off, it clears Glide's disk cache.
     */
    public final void updateImageCache() {
        Settings settings = SettingsUtils.getSettings(context);
        if (DataSource.getInstance().getStorIOSQLite() == null) {
            return;
        }
        if (settings == null) {
            return;
        }
        if (settings.isImageCache()) {
            startImageDownload();
        } else {
            clearImageCacheInBackground();
        }
    }

    /**
     * Unlike syncParams, this request sends the stored sync date divided by 1000 using integer
     * division, so a stored 12345 is sent as 12.
     */
    public final Observable<DeletedDataResponse> fetchDeletedData() {
        progress.addPage();
        Map<String, Object> param = new LinkedHashMap<>();
        long lastSyncDate = getLastSyncDate();
        param.put("syncDate", lastSyncDate / 1000);
        return appServer
                .getDeletedData(param)
                .compose(ioTransformer())
                .flatMap(this::deleteRecords)
                .compose(logErrors("getDeletedData"));
    }

    /**
     * Emits whatever the deleter emits, reporting progress once for each emission.
     */
    public final Observable<DeletedDataResponse> deleteRecords(DeletedDataResponse data) {
        return deleter.delete(data).doOnNext(this::onDataDeleted);
    }

    /**
     * handleDeletedPagination adds the extra pages before the first page is deleted.
     * deletePaginationData then removes the first page's records, and deletePricesPages fetches
     * pages 2 and later.
     */
    public final Observable<DeletedDataResponse> fetchDeletedPrices() {
        progress.addPage();
        return appServer
                .getDeletedPrices(syncParams())
                .doOnNext(this::handleDeletedPagination)
                .flatMap(this::deletePaginationData)
                .flatMap(this::deletePricesPages)
                .subscribeOn(Schedulers.computation())
                .compose(logErrors("getDeletedPrices"))
                .doOnError(Throwable::printStackTrace);
    }

    public final Observable<DeletedDataResponse> fetchDeletedPersonalPrices() {
        progress.addPage();
        return appServer
                .getDeletedPersonalPrices(syncParams())
                .doOnNext(this::handleDeletedPagination)
                .flatMap(this::deletePaginationData)
                .flatMap(this::deletePersonalPricesPages)
                .subscribeOn(Schedulers.computation())
                .compose(logErrors("getDeletedPrices"))
                .doOnError(Throwable::printStackTrace);
    }

    /**
     * Writes in this order: version, available products, order properties, the all-data-loaded
     * flag, then the user name into the stored UserInfo. It ends by reporting the bundle page that
     * initData added. Only the main data, products, version and user results are read here.
     */
    private AllDataResponse applyAllDataBundle(AllDataResponse mainDataResponse, AllDataResponse products, AllDataResponse prices, AllDataResponse personalPrices, AllDataResponse brandlines, AllDataResponse stocks, Version version, UserInfoUpdate userInfoRequest) {
        saveVersion(version);
        saveAvailableProducts(mainDataResponse.getRoutes(), products.getProducts(), mainDataResponse.getGroups());
        saveOrderProperties(mainDataResponse.getOrderPropertyIds(), mainDataResponse.getPaymentPropertyIds(),
                mainDataResponse.getRefundPropertyIds(), mainDataResponse.getOrderProperties());
        saveUserData();
        UserInfo userInfo = UserPreferences.getUserInfo(context);
        userInfo.setName(userInfoRequest.getFullName());
        UserPreferences.saveUserInfo(context, userInfo);
        progress.notifyProgress(context);

        return mainDataResponse;
    }

    /**
     * Pages 2 to totalPages are fetched one subscription at a time; with 3 total pages, pages 2
     * and 3 are requested. A total of 1 or 0 skips the loop and emits an empty response.
     */
    public final Observable<DeletedDataResponse> deletePersonalPricesPages(Response<PaginationDeletedDataResponse> response) {
        if (response.getData() == null) {
            return Observable.just(new DeletedDataResponse());
        }

        PaginationDeletedDataResponse deletedDataResponse = response.getData();
        PaginationResponse pagination = deletedDataResponse.getPagination();

        int totalPages = totalPages(pagination);
        if (totalPages == 1) {
            return Observable.just(new DeletedDataResponse());
        } else {
            // A one-element array lets the error lambda set a flag that the loop can read, since
            // captured locals must be effectively final.
            Boolean failed[] = {false};

            for (int i = 2; i <= totalPages; i++) {
                fetchDeletedPersonalPricesPage(i).subscribe(ignored -> {
                }, err -> {
                    err.printStackTrace();
                    failed[0] = true;
                });

                // The flag is checked after each page's subscribe; once it is set, no more pages
                // are requested and the method returns an error observable.
                if (failed[0]) {
                    return Observable.error(new Throwable("Error getting deleted personal pricesZ"));
                }
            }

            return Observable.just(new DeletedDataResponse());
        }
    }

    /**
     * Same page loop as deletePersonalPricesPages, using fetchDeletedPricesPage to delete each
     * later page.
     */
    public final Observable<DeletedDataResponse> deletePricesPages(Response<PaginationDeletedDataResponse> response) {
        if (response.getData() == null) {
            return Observable.just(new DeletedDataResponse());
        }

        final PaginationDeletedDataResponse deletedDataResponse = response.getData();
        final PaginationResponse pagination = deletedDataResponse.getPagination();

        int totalPages = totalPages(pagination);
        if (totalPages == 1) {
            return Observable.just(new DeletedDataResponse());
        } else {
            Boolean failed[] = {false};

            for (int i = 2; i <= totalPages; i++) {
                fetchDeletedPricesPage(i).subscribe(ignored -> {
                }, err -> {
                    err.printStackTrace();
                    failed[0] = true;
                });

                if (failed[0]) {
                    return Observable.error(new Throwable("Error gettifng deleted prices"));
                }
            }

            return Observable.just(new DeletedDataResponse());
        }
    }

    /**
     * Saving counterpart of the deleted-page loops; each fetchPersonalPricesPage call saves its
     * page and reports progress on its own.
     */
    public final Observable<AllDataResponse> savePersonalPricesPages(Response<PaginationDataResponse> response) {
        if (response.getData() == null) {
            return Observable.just(new AllDataResponse());
        }

        final PaginationDataResponse paginationDataResponse = response.getData();
        final PaginationResponse pagination = paginationDataResponse.getPagination();

        int totalPages = totalPages(pagination);
        if (totalPages == 1) {
            return Observable.just(new AllDataResponse());
        } else {
            Boolean failed[] = {false};

            for (int i = 2; i <= totalPages; i++) {
                fetchPersonalPricesPage(i).subscribe(ignored -> {
                }, err -> {
                    err.printStackTrace();
                    failed[0] = true;
                });

                if (failed[0]) {
                    return Observable.error(new Throwable("Error getting prices"));
                }
            }

            return Observable.just(new AllDataResponse());
        }
    }

    /**
     * Same loop for ordinary prices. A null data payload or a single page emits an empty
     * AllDataResponse and fetches nothing more.
     */
    public final Observable<AllDataResponse> savePricesPages(Response<PaginationDataResponse> response) {
        if (response.getData() == null) {
            return Observable.just(new AllDataResponse());
        }

        final PaginationDataResponse paginationDataResponse = response.getData();
        final PaginationResponse pagination = paginationDataResponse.getPagination();

        int totalPages = totalPages(pagination);
        if (totalPages == 1) {
            return Observable.just(new AllDataResponse());
        } else {
            Boolean failed[] = {false};

            for (int i = 2; i <= totalPages; i++) {
                fetchPricesPage(i).subscribe(ignored -> {
                }, err -> {
                    err.printStackTrace();
                    failed[0] = true;
                });

                if (failed[0]) {
                    return Observable.error(new Throwable("Error getting prices"));
                }
            }

            return Observable.just(new AllDataResponse());
        }
    }

    /**
     * Passes the inner record list to the deleter, or null when the response has no data. It then
     * re-emits the original response so later steps can still read its pagination.
     */
    public final Observable<Response<PaginationDeletedDataResponse>> deletePaginationData(Response<PaginationDeletedDataResponse> response) {
        return deleter.deletePaginationData(
                response.getData() != null ? response.getData().getData() : null
        )
                .flatMap(it -> Observable.just(response))
                .doOnNext(this::onDeletedPageProcessed);
    }

    /**
     * Emits the original response in place of the saver's result, because savePricesPages and
     * savePersonalPricesPages need its pagination block to know how many pages follow.
     */
    public final Observable<Response<PaginationDataResponse>> savePaginationData(Response<PaginationDataResponse> response, RequestType requestType) {
        return saver.savePaginationData(
                response.getData() != null ? response.getData().getData() : null,
                requestType
        )
                .flatMap(it -> Observable.just(response))
                .doOnNext(this::onPageSaved);
    }

    /**
     * Unlike savePaginationData, this passes the saver's own emission downstream, and each
     * emission reports progress once.
     */
    public final Observable<AllDataResponse> saveAllData(Response<AllDataResponse> response, RequestType requestType) {
        return saver.save(response.getData(), requestType)
                .doOnNext(this::onDataSaved);
    }

    /**
     * Page requests send the stored sync date unchanged plus the page number. LinkedHashMap keeps
     * the keys in the order they were put.
     */
    public final Map<String, Object> pageParams(int pageNum) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("syncDate", getLastSyncDate());
        params.put("page", pageNum);
        return params;
    }

    /**
     * Later price pages use the shared server client directly, with no scheduler of their own, and
     * save through the non-first-page RequestType.
     */
    public final Observable<Response<PaginationDataResponse>> fetchPricesPage(int pageNum) {
        return appServer
                .getPrices(pageParams(pageNum))
                .flatMap(this::savePricesPage)
                .compose(logErrors("getPrices"));
    }

    public final Observable<Response<PaginationDataResponse>> fetchPersonalPricesPage(int pageNum) {
        return appServer
                .getPersonalPrices(pageParams(pageNum))
                .flatMap(this::savePersonalPricesPage)
                .compose(logErrors("getPersonalPrices"));
    }

    public final Observable<Response<PaginationDeletedDataResponse>> fetchDeletedPricesPage(int pageNum) {
        return appServer
                .getDeletedPrices(pageParams(pageNum))
                .flatMap(this::deletePaginationData)
                .compose(logErrors("getDeletedPrices"));
    }

    public final Observable<Response<PaginationDeletedDataResponse>> fetchDeletedPersonalPricesPage(int pageNum) {
        return appServer
                .getDeletedPersonalPrices(pageParams(pageNum))
                .flatMap(this::deletePaginationData)
                .compose(logErrors("getDeletedPrices"));
    }

    /**
     * Matches the Function3 shape that zip needs; only the first argument is returned.
     */
    public static DeletedDataResponse firstDeletedResponse(DeletedDataResponse a, DeletedDataResponse b, DeletedDataResponse c) {
        return a;
    }

    /**
     * Moves subscription onto the IO scheduler and logs any error through LogUtils; the error
     * still travels downstream.
     */
    public final <T> ObservableTransformer<T, T> ioTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnError(err -> LogUtils.INSTANCE.logError(TAG, err));
    }

    public final long getLastSyncDate() {
        return UserPreferences.getLastSyncDate(context);
    }

    /**
     * Zip combiner for initData; it applies the bundle and passes the main data response on to
     * onAllDataSaved.
     */
    public AllDataResponse applyAllData(AllDataResponse mainDataResponse, AllDataResponse products, AllDataResponse prices, AllDataResponse personalPrices, AllDataResponse brandlines, AllDataResponse stocks, Version version, UserInfoUpdate userInfoRequest) {

        applyAllDataBundle(mainDataResponse, products, prices, personalPrices, brandlines, stocks, version, userInfoRequest);
        return mainDataResponse;
    }

    public final void saveVersion(Version version) {
        new VersionDataStoreImpl(context).setVersion(version);
    }

    /**
     * The products are saved if any of the three lists is non-null and non-empty. For example,
     * empty routes, empty products and one group still call save with the empty product list.
     * Routes and groups decide only whether saving happens.
     */
    public final void saveAvailableProducts(List<Route> routes, List<Product> products, List<Group> groups) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        AvailableProductSaver productSaver = new AvailableProductSaver(storIOSQLite, userId);

        if (CollectionsUtils.notNullAndNotEmpty(routes) || CollectionsUtils.notNullAndNotEmpty(products) || CollectionsUtils.notNullAndNotEmpty(groups)) {
            productSaver.save(products);
        }
    }

    /**
     * All four lists go straight to UserPreferences, each replacing that preference's stored
     * value.
     */
    public final void saveOrderProperties(List<String> orderFormIds, List<String> paymentFormIds,
                                          List<String> refundFormIds, List<OrderIndexedProperty> indexedOrderProperties) {
        UserPreferences.setOrderPropertyIds(context, orderFormIds);
        UserPreferences.setPaymentPropertyIds(context, paymentFormIds);
        UserPreferences.setRefundPropertyIds(context, refundFormIds);
        UserPreferences.setIndexedOrderProperties(context, indexedOrderProperties);
    }

    /**
     * Stores a UserData row, keyed by the stored user's email, that marks all data as loaded;
     * putSync writes it before this method returns.
     */
    public final void saveUserData() {
        UserDataDataStore userDataDataStore = new UserDataDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
        UserInfo userInfo = UserPreferences.getUserInfo(context);
        UserData userData = new UserData();
        userData.setUserName(userInfo.getEmail());
        userData.setAllDataLoaded(true);
        userDataDataStore.putSync(userData);
    }

    /**
     * Adds the pages that follow the first to the progress total, then marks the deleted-page
     * count as known, even when the response has no data.
     */
    public final void handleDeletedPagination(Response<PaginationDeletedDataResponse> response) {
        if (response.getData() != null) {
            addPages(response.getData().getPagination());
        }
        progress.setDeletedPagesCalculated();
    }

    public final void handlePagination(Response<PaginationDataResponse> response) {
        if (response.getData() != null) {
            addPages(response.getData().getPagination());
        }
        progress.setPagesCalculated();
    }

    /**
     * The first page was already counted by the fetch method's addPage, so one is taken off. A
     * total of 5 adds 4, and a total of 0 adds 0 instead of -1.
     */
    public final void addPages(PaginationResponse pagination) {
        int totalPages = totalPages(pagination);
        if (totalPages > 0) {
            totalPages = totalPages - 1;
        }
        progress.addPages(totalPages);
    }

    public final int totalPages(PaginationResponse pagination) {
        return pagination.getTotalPages();
    }

    /**
     * The error is logged to both FileLogger and LogUtils under the given method name, then passed
     * on unchanged; nothing here recovers from it.
     */
    public final <T> ObservableTransformer<T, T> logErrors(String methodName) {
        return upstream -> upstream.doOnError(throwable -> {
            FileLogger.log("Method: " + methodName + " : " + throwable.getMessage());
            LogUtils.INSTANCE.log(TAG, methodName, throwable);
        });
    }

    public final Map<String, Object> syncParams() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("syncDate", getLastSyncDate());
        return params;
    }

    /**
     * If any product in the database is marked as a migration product, syncDate 0 is sent instead
     * of the stored last sync date.
     */
    public final Map<String, Object> productsParams(boolean hasMigrationProducts) {
        long syncData = hasMigrationProducts ? 0 : getLastSyncDate();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("syncDate", syncData);
        return params;
    }

    /**
     * The download service starts in the foreground only when at least one unsynced photo is
     * stored.
     */
    public final void startImageDownload() {
        if (new UnsyncedPhotoDataStoreImpl(DataSource.getInstance().getStorIOSQLite()).getUnsyncedCount() > 0) {
            ContextCompat.startForegroundService(context, DownloadImagesService.getIntent(context));
        }
    }

    /**
     * Looks for at least one products row whose imagesJson column equals the literal 'migration',
     * reading at most one row with a blocking query.
     */
    public final boolean hasMigrationProducts() {
        return !DataSource.getInstance().getStorIOSQLite()
                .get()
                .listOfObjects(Product.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM products WHERE products.imagesJson = 'migration' limit 1")
                        .build())
                .prepare().executeAsBlocking().isEmpty();
    }

    /**
     * Glide requires clearDiskCache to be called off the main thread, so the clear runs inside an
     * Rx chain composed with RxTransformers.applySchedulers and subscribed without an error
     * handler.
     */
    public final void clearImageCacheInBackground() {
        Observable.just(new Object())
                .doOnNext(this::clearImageCache)
                .compose(RxTransformers.applySchedulers())
                .subscribe();
    }

    private void clearImageCache(@SuppressWarnings("unused") Object unused) {
        Glide.get(context).clearDiskCache();
    }
}
