/*
 * Wires the trade-outlet info screen for Dagger at fragment scope. It holds the hosting fragment
 * and exposes that fragment's child FragmentManager. It builds use cases and data stores over a
 * shared StorIOSQLite, adding a Context where reports or settings need one. It also maps each
 * concrete presenter to its contract interface. The child manager feeds the ViewPagerAdapter. The
 * presenters arrive as parameters, so the component must also hold bindings for each concrete
 * presenter class. Every @Provides here is @FragmentScope, so a component using this module keeps
 * one instance of each result.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.data.datastore.category.CategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStoreImpl;
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.format.TradeOutletFormatDataStoreImpl;
import biz.selmedex.sfa.data.datastore.geo_request.GeoRequestDataStoreImpl;
import biz.selmedex.sfa.data.datastore.overdue_debts.OverdueDebtDataStoreImpl;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.post.PostDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.report.ReportsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreatePresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.ViewPagerAdapter;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;
import biz.selmedex.sfa.useCases.reports.ReportsUseCaseImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create.ContactCreateUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create.ContactCreateUseCaseImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.main.MainInfoUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.main.MainInfoUseCaseImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.photos.PhotosUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.photos.PhotosUseCaseImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.relationship.RelationshipsUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.relationship.RelationshipsUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Provides;

@dagger.Module
public class TradeOutletInfoModule {

    /**
     * The fragment is fixed at construction. getChildFragmentManager is called on it only when the
     * manager is first requested, not in the constructor.
     */
    public final Fragment fragment;

    /**
     * A new module, and so a new set of scoped objects, is needed for each fragment whose screen
     * is being wired.
     */
    public TradeOutletInfoModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the child manager rather than the activity's, so the pages the ViewPagerAdapter
     * manages are nested inside this fragment.
     */
    @Provides
    @FragmentScope
    public FragmentManager provideChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }

    @Provides
    @FragmentScope
    public MainInfoUseCase createMainInfoUseCase(StorIOSQLite storIOSQLite) {
        // Each data store is a new instance over the same StorIOSQLite. Argument order must follow
        // MainInfoUseCaseImpl's constructor. The TradeOutletDataStoreImpl created here is a
        // different object from the one createTradeOutletDataStore returns.
        return new MainInfoUseCaseImpl(
                new TradeOutletFormatDataStoreImpl(storIOSQLite),
                new TradeOutletDataStoreImpl(storIOSQLite),
                new CategoryDataStoreImpl(storIOSQLite),
                new PostDataStoreImpl(storIOSQLite),
                new GeoRequestDataStoreImpl(storIOSQLite),
                new EntityPropertyDataStoreImpl(storIOSQLite)
        );
    }

    @Provides
    @FragmentScope
    public ContactCreateUseCase createContactCreateUseCase(StorIOSQLite storIOSQLite) {
        // Pairs a contact store with a post store, both built over the same StorIOSQLite handle.
        return new ContactCreateUseCaseImpl(
                new ContactDataStoreImpl(storIOSQLite),
                new PostDataStoreImpl(storIOSQLite)
        );
    }

    @Provides
    @FragmentScope
    public PhotosUseCase createPhotosUseCase(StorIOSQLite storIOSQLite) {
        // Only a photo store is needed, built over the shared database handle.
        return new PhotosUseCaseImpl(
                new PhotoDataStoreImpl(storIOSQLite)
        );
    }

    @Provides
    @FragmentScope
    public RelationshipsUseCase createRelationshipsUseCase(StorIOSQLite storIOSQLite) {
        // Builds three debt and relationship stores, each a new instance sharing one StorIOSQLite,
        // in the order RelationshipsUseCaseImpl's constructor expects.
        return new RelationshipsUseCaseImpl(
                new DebtRelationshipDataStoreImpl(storIOSQLite),
                new OverdueDebtDataStoreImpl(storIOSQLite),
                new RelationshipDataStoreImpl(storIOSQLite)
        );
    }

    @Provides
    @FragmentScope
    public ReportsDataStore createReportsDataStore(StorIOSQLite storIOSQLite, Context context) {
        // Needs a Context in addition to the database, unlike the StorIOSQLite-only stores above.
        return new ReportsDataStoreImpl(storIOSQLite, context);
    }

    @Provides
    @FragmentScope
    public TradeOutletDataStore createTradeOutletDataStore(StorIOSQLite storIOSQLite) {
        // Bound under its interface, so injection sites see only TradeOutletDataStore and this one
        // scoped instance.
        return new TradeOutletDataStoreImpl(storIOSQLite);
    }

    @Provides
    @FragmentScope
    public ReportsUseCase createReportsUseCase(StorIOSQLite storIOSQLite, Context context) {
        // Builds its own ReportsDataStoreImpl rather than taking the ReportsDataStore provided
        // above, so the use case and anything injecting ReportsDataStore hold different instances.
        // The two settings stores are built from the Context alone.
        return new ReportsUseCaseImpl(
                new ReportsDataStoreImpl(storIOSQLite, context),
                new UserSettingsDataStoreImpl(context),
                new SettingsDataStore(context)
        );
    }

    @Provides
    @FragmentScope
    public ViewPagerAdapter createViewPagerAdapter(FragmentManager manager) {
        // Receives the child FragmentManager from provideChildFragmentManager, which ties the
        // pager's pages to this fragment.
        return new ViewPagerAdapter(manager);
    }

    @Provides
    @FragmentScope
    public TradeOutletInfoContract.Presenter<TradeOutletInfoContract.View> bindTradeOutletInfoPresenter(
            TradeOutletPresenter<TradeOutletInfoContract.View> contractViewTradeOutletPresenter) {
        // Each bind method returns its argument unchanged, exposing the concrete presenter under
        // its contract type. Because of @FragmentScope, every view that injects the contract
        // shares one presenter per component.
        return contractViewTradeOutletPresenter;
    }

    @Provides
    @FragmentScope
    public ReportsContract.Presenter<ReportsContract.View> bindReportsPresenter(
            ReportsPresenter<ReportsContract.View> reportsContractViewReportsPresenter) {
        // Follows the same pass-through pattern, typed to ReportsContract.View.
        return reportsContractViewReportsPresenter;
    }

    @Provides
    @FragmentScope
    public ContactsCreateContract.Presenter<ContactsCreateContract.View> bindContactsCreatePresenter(
            ContactsCreatePresenter<ContactsCreateContract.View> viewContactsCreatePresenter) {
        // Pass-through that exposes the contact-creation presenter under its contract.
        return viewContactsCreatePresenter;
    }

    @Provides
    @FragmentScope
    public PhotosContract.Presenter<PhotosContract.View> bindPhotosPresenter(
            PhotosPresenter<PhotosContract.View> viewPhotosPresenter) {
        // Pass-through that exposes the photos presenter under its contract.
        return viewPhotosPresenter;
    }

    @Provides
    @FragmentScope
    public RelationshipsContract.Presenter<RelationshipsContract.View> bindRelationshipsPresenter(
            RelationshipsPresenter<RelationshipsContract.View> relationshipsContractViewRelationshipsPresenter) {
        // Pass-through that exposes the relationships presenter under its contract.
        return relationshipsContractViewRelationshipsPresenter;
    }

    @Provides
    @FragmentScope
    public BaseReportsContract.Presenter<BaseReportsContract.View> bindBaseReportsPresenter(
            BaseReportsPresenter<BaseReportsContract.View> reportsPresenterContractBaseReportsPresenter) {
        // BaseReportsPresenter is bound separately from the ReportsContract presenter, so
        // injecting one contract does not yield the other.
        return reportsPresenterContractBaseReportsPresenter;
    }
}
