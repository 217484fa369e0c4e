/*
 * Shared lifecycle for the app's screens: a subclass supplies a layout id and overrides the empty
 * init hooks. The base handles injection, view binding, a local sync broadcast receiver,
 * disposables and unbinding. Fields injected here are ready before initViews, because inject()
 * precedes every hook. commitAllowed follows the saved-state cycle so fragment code can ask
 * allowFragmentCommit before a transaction. onDestroy releases what onCreate bound or registered.
 */
package biz.selmedex.sfa.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.views.bars.LeftBar;
import biz.selmedex.sfa.interfaces.IOnLeftBarClickListener;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.di.components.BaseActivityComponent;
import biz.selmedex.sfa.di.modules.BaseActivityModule;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.synchronization.utils.SyncConstants;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities. onCreate builds the activity's Dagger component, then runs the
 * template steps in this order: inject(), setContentView(getContentViewLayoutResId()) with the
 * ButterKnife bindings (skipped for layout 0: the subclass sets its own view), initViews(),
 * initPresenter(), initContent(), initAdapters(), initListeners() and
 * setContainersVisibilityByOrientation(current orientation), which also runs on every
 * configuration change.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Request code the Router starts the questionnaire with. */
    public static final int QUESTIONNAIRE_REQUEST_CODE = 777;
    /**
     * Carried in the published event, so subscribers can tell questionnaire results from other
     * events.
     */
    public static final String QUESTIONNAIRE_REQUEST_TAG = "QuestionnaireActivity";

    @Inject
    public Router router;

    @Inject
    public ActivityResultPublisher mActivityResultPublisher;

    @Inject
    public OrderLocalRepository mOrderLocalRepository;

    public BaseActivityComponent baseActivityComponent;

    /**
     * Subscriptions that subclasses add here are cleared in onDestroy, which cancels work still
     * pending for the screen.
     */
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Stays null when the layout id is 0, because nothing was bound.
     */
    public Unbinder mUnbinder;

    /** False from onSaveInstanceState until the activity is resumed again. */
    public boolean commitAllowed;

    /** The server id the last synced new item got (sync broadcast action_update_item). */
    public String lastUpdatedNewItemId;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it also receives while the activity
     * is paused or stopped.
     */
    private final BroadcastReceiver updateItemReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Overwrites the previous id; a broadcast without the extra sets it to null.
            lastUpdatedNewItemId = intent.getStringExtra(SyncConstants.KEY_NEW_ENTITY_ID);
        }
    };

    @LayoutRes
    public abstract int getContentViewLayoutResId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so fragment commits made from onCreate and the init hooks are allowed before
        // the first onResume.
        commitAllowed = true;
        // Needs App.onCreate to have built appComponent. The module receives this activity, so the
        // component's objects are tied to it.
        baseActivityComponent = App.getAppComponent().plusBaseActivityComponent(new BaseActivityModule(this));
        // Runs before setContentView and the hooks, so every hook sees the injected fields.
        inject();
        // With layout 0 the subclass sets its own view, and no ButterKnife binder is created.
        if (getContentViewLayoutResId() != 0) {
            setContentView(getContentViewLayoutResId());
            // Binds after setContentView, because ButterKnife looks the views up in the content
            // just installed.
            mUnbinder = ButterKnife.bind(this);
        }
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateItemReceiver, new IntentFilter(SyncConstants.ACTION_UPDATE_ITEM));
        initViews();
        initPresenter();
        initContent();
        initAdapters();
        initListeners();
        // Applies the starting orientation once; later changes arrive through
        // onConfigurationChanged.
        setContainersVisibilityByOrientation(Utils.getOrientation(this));
    }

    /** Fills the injected fields of BaseActivity; subclasses add their own injection. */
    public void inject() {
        // Here this is typed BaseActivity, so the component's BaseActivity method runs. A subclass
        // that calls inject with its own type reaches the method for its own fields.
        baseActivityComponent.inject(this);
    }

    public void initViews() {
    }

    public void initPresenter() {
    }

    public void initContent() {
    }

    public void initAdapters() {
    }

    public void initListeners() {
    }

    /** @param orientation Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE */
    public void setContainersVisibilityByOrientation(int orientation) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reached only when the activity handles configuration changes itself; otherwise it is
        // recreated, and onCreate applies the new orientation.
        setContainersVisibilityByOrientation(newConfig.orientation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, after onSaveInstanceState cleared it.
        commitAllowed = true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Cleared before super saves fragment state, because a commit after that point throws
        // IllegalStateException.
        commitAllowed = false;
        super.onSaveInstanceState(outState);
    }

    /** Whether a fragment transaction may be committed now (state not saved yet). */
    public boolean allowFragmentCommit() {
        // Also false while finishing, so no transaction starts on a screen that is going away.
        return commitAllowed && !isFinishing();
    }

    /** Marks the screen's own item in the left bar; the other items open their screens. */
    public void setupLeftBar(LeftBar leftBar, int ownItem) {
        leftBar.setSelection(ownItem, null);
        leftBar.setOnBarClickListener((IOnLeftBarClickListener) itemId -> {
            // Tapping the current screen's own item does nothing, so the screen is not opened on
            // top of itself.
            if (itemId == ownItem) return;
            // Item ids without a case here are ignored.
            switch (itemId) {
                case LeftBar.SEARCH:
                    router.navigateToSearch();
                    break;
                case LeftBar.PERSON:
                    router.navigateToUserProfile();
                    break;
                case LeftBar.SHOP:
                    router.navigateToTradeOutlet();
                    break;
                case LeftBar.CATALOG:
                    router.navigateToCatalog(null);
                    break;
                case LeftBar.CUSTOM_CHECK_INS:
                    router.navigateToCustomCheckInsFragment();
                    break;
                case LeftBar.REPORTS:
                    router.navigateToReportsFragment();
                    break;
                case LeftBar.ROUTE_MAP:
                    router.navigateToRouteMap();
                    break;
                case LeftBar.UPDATE:
                    router.navigateToSynchronization();
                    break;
            }
        });
    }

    public String getLastUpdatedNewItemId() {
        return lastUpdatedNewItemId;
    }

    /** Queues the upload of unsynced data (SynchronizationWorker, once online). */
    public void startSyncWork() {
        // Creates a new handler on each call, with this activity as its context.
        new UnsyncedItemsHandler(this).startSyncWork();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only questionnaire results are forwarded; other request codes are left to subclasses.
        if (requestCode == QUESTIONNAIRE_REQUEST_CODE && mActivityResultPublisher != null) {
            // Only the result code is published; the returned Intent data is not passed on.
            mActivityResultPublisher.publish(new ActivityResultPublisher.Event(QUESTIONNAIRE_REQUEST_TAG, resultCode));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no broadcast updates the field during teardown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateItemReceiver);
        mCompositeDisposable.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Reset after unbinding, because unbinding twice throws.
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
