/*
 * Drives a trade outlet's main info screen. After setTradeOutlet stores the outlet, onViewReady
 * fills the view with working and receiving hours, format, category, name-sorted properties, and
 * name and address. It then builds the contacts list once posts are loaded. The outlet and the
 * contacts adapter are shared state: contact creation, updateContacts and the details dialog all
 * read or replace them. The device location from LocationManager is shown as a user marker, can be
 * centred on, and is packaged with the current outlet's stored coordinates into a GeoRequestSync
 * that the use case saves.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.main_info;

import android.content.Context;
import android.location.Location;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.adapters.ScheduleWorkingAdapter;
import biz.selmedex.sfa.adapters.TradeOutletContactsAdapter;
import biz.selmedex.sfa.adapters.TradeOutletPropertiesAdapter;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.data.models.models.Hour;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;
import biz.selmedex.sfa.data.models.models.TradeOutletFormat;
import biz.selmedex.sfa.data.publishers.CurrentLocationListener;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details.ContactsDetailDialog;
import biz.selmedex.sfa.useCases.tradeOutlet.info.main.MainInfoUseCase;

import com.google.android.gms.maps.model.LatLng;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScope
public class MainInfoPresenter<V extends MainInfoContract.View> extends BasePresenterImpl<V> implements MainInfoContract.Presenter<V> {
    public final MainInfoUseCase useCase;
    public final FragmentManager fragmentManager;
    public final Context context;
    public final LocationManager locationManager;
    /**
     * Method reference to onLastKnownLocation, registered with the location manager in
     * observeLocationChanges so each update moves the user marker.
     */
    public final CurrentLocationListener locationListener = this::onLastKnownLocation;
    /**
     * Collects the subscriptions made by saveGeoRequest and updateContacts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Must be set through setTradeOutlet before onViewReady, since hours, bindings and contacts
     * all read it; onOutletUpdated replaces it after a refresh.
     */
    public TradeOutlet tradeOutlet;
    /**
     * Stays null until posts arrive and setUpContacts builds it, so onContactCreated relies on
     * that load having finished.
     */
    public TradeOutletContactsAdapter contactsAdapter;

    @Inject
    public MainInfoPresenter(MainInfoUseCase useCase,
                             Context context,
                             FragmentManager fragmentManager,
                             LocationManager locationManager) {
        this.useCase = useCase;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.locationManager = locationManager;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);

        setUpHours(tradeOutlet);
        bindOutlet(tradeOutlet);
        fillContactsWithPosts();
    }

    @Override
    public void setTradeOutlet(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    @Override
    public TradeOutlet getTradeOutlet() {
        return tradeOutlet;
    }

    @Override
    public LatLng getTradeOutletLatLng() {
        // Expects the outlet to carry a location with a geo coordinate.
        GeoCoordinate geoCoordinate = tradeOutlet.getLocation().getGeoCoordinate();
        return new LatLng(geoCoordinate.getLatitude(), geoCoordinate.getLongitude());
    }

    @Override
    public void addContact() {
        // A new dialog is created and handed to the view only when no fragment is found under the
        // dialog's simple class name.
        ContactsCreateDialog dialog = (ContactsCreateDialog) fragmentManager.findFragmentByTag(ContactsCreateDialog.class.getSimpleName());
        if (dialog == null) {
            dialog = ContactsCreateDialog.newInstance(tradeOutlet.getId(), null);
            getView().showCreateContactDialog(dialog);
        }
    }

    @Override
    public void observeLocationChanges() {
        // The last known fix is drawn at once without moving the camera, then the listener
        // receives later updates.
        showCurrentLocation(false);
        locationManager.observeLocation(locationListener);
    }

    @Override
    public void centerCameraOnUser() {
        showCurrentLocation(true);
    }

    @Override
    public void onContactCreated(Contact contact) {
        // A null result is ignored; otherwise the contact is appended and the empty-contacts
        // placeholder is hidden.
        if (contact == null) return;

        contactsAdapter.addItem(contact);
        getView().toggleNoContactsVisibility(false);
    }

    @Override
    public void saveGeoRequest() {
        // Nothing is saved while the manager has no location; on success onGeoRequestSaved reports
        // to the view, and errors are only printed.
        Location location = locationManager.getLocation();
        if (location != null) {
            GeoRequestSync syncData = createGeoRequest(location);
            disposables.add(useCase.saveGeoRequest(syncData)
                    .subscribe(this::onGeoRequestSaved, Throwable::printStackTrace));
        }
    }

    private void showCategory(TradeOutletCategory category) {
        getView().setCategoryContent(category.getName());
    }

    private void showFormat(TradeOutletFormat format) {
        getView().setFormatContent(format.getName());
    }

    /**
     * Takes the raw list from the use-case stream and hands it to sortByName, which returns a
     * sorted copy.
     */
    private List sortProperties(List properties) {
        return sortByName(properties);
    }

    private void onLastKnownLocation(LocationManager.LastKnownLocationData lastKnownLocationData) {
        // Updates with no data or no location are skipped.
        if (lastKnownLocationData != null && lastKnownLocationData.getLocation() != null) {
            showUserLocation(lastKnownLocationData.getLocation());
        }
    }

    /**
     * After the view confirms the save, the unsynced items handler is given a count of 0.
     */
    private void onGeoRequestSaved(PutResult putResult) {
        getView().showGeoRequestSentSuccessfullyDialog();
        (new UnsyncedItemsHandler(context)).changeDocsCount(0);
    }

    /**
     * Each of the three loads pushes its result to the view when its subscription emits; their
     * errors are only printed.
     */
    public final void bindOutlet(TradeOutlet outlet) {
        loadFormat(outlet);
        loadCategory(outlet);
        loadProperties(outlet);
        getView().initNameAndAddress(outlet);
    }

    public final void loadFormat(TradeOutlet outlet) {
        useCase.getFormat(outlet.getFormatId())
                .subscribe(this::showFormat, Throwable::printStackTrace);

    }

    public final void loadCategory(TradeOutlet outlet) {
        useCase.getCategory(outlet.getCategoryId())
                .subscribe(this::showCategory, Throwable::printStackTrace);
    }

    public final void loadProperties(TradeOutlet outlet) {
        // The outlet's properties are resolved to entity properties, sorted by name, then turned
        // into an adapter by setUpProperties.
        useCase.getEntityProperties(outlet.getProperties())
                .map(this::sortProperties)
                .subscribe(this::setUpProperties, Throwable::printStackTrace);
    }

    public void fillContactsWithPosts() {
        // Each call rebuilds the contacts adapter from the current outlet, so it is also the
        // refresh path after onOutletUpdated.
        useCase.getPosts()
                .subscribe(this::setUpContacts, Throwable::printStackTrace);
    }

    public final void showCurrentLocation(boolean centerCamera) {
        // Without a known location nothing is drawn and the camera stays put; the camera moves
        // only when centerCamera is true.
        Location lastLocation = locationManager.getLocation();
        if (lastLocation != null) {
            LatLng location = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            showUserLocation(lastLocation);
            if (centerCamera) {
                getView().animateCamera(location);
            }
        }
    }

    public final void showUserLocation(Location lastLocation) {
        LatLng location = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        getView().setUpUserMarket(location);
    }

    @NotNull
    public final List<EntityProperty> sortByName(List<EntityProperty> properties) {
        // Sorting a copy leaves the caller's list untouched.
        List<EntityProperty> propertiesCopy = new ArrayList<>(properties);
        // Named properties come first in String natural order, and a property with a null name is
        // placed after a named one; for example "b", null, "a" becomes "a", "b", null.
        Collections.sort(propertiesCopy, (o1, o2) -> {
            if (o1.getName() == null || o2.getName() == null) return o1.getName() == null ? 1 : -1;
            return o1.getName().compareTo(o2.getName());
        });
        return propertiesCopy;
    }

    public void updateContacts() {
        // Reloads the outlet by id and strips invalid contacts through OutletContactsFilter, then
        // swaps the outlet in and rebuilds the contact list; failures are logged under this
        // class's name.
        disposables.add(useCase.getTradeOutlet(tradeOutlet.getId())
                .map(OutletContactsFilter.INSTANCE)
                .subscribe(this::onOutletUpdated, throwable -> LogUtils.INSTANCE.logError(MainInfoPresenter.class.getSimpleName(), throwable)));
    }

    public final void setUpContacts(List<Post> posts) {
        // Clicking a contact row calls showContactDetails with that contact and its post title.
        contactsAdapter = new TradeOutletContactsAdapter(tradeOutlet.getContacts(), posts, this::showContactDetails);

        getView().setUpContactsAdapter(contactsAdapter);
        // The placeholder is only switched on here, when the outlet's contact list is null or
        // empty.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutlet.getContacts()))
            getView().toggleNoContactsVisibility(true);
    }

    public final void showContactDetails(Contact contact, String postTitle) {
        // The full class name is used as the tag for both the lookup and show, so a second details
        // dialog is not opened while one is attached.
        DialogFragment detailDialog = (DialogFragment) fragmentManager.findFragmentByTag(ContactsDetailDialog.class.getName());
        if (detailDialog == null) {
            ContactsDetailDialog.newInstance(contact, postTitle).show(fragmentManager, ContactsDetailDialog.class.getName());
        }
    }

    public static TradeOutlet removeInvalidContacts(TradeOutlet outlet) {
        // Rewrites the given outlet's contacts in place: nulls and contacts whose status id is "3"
        // are dropped, and a null list becomes an empty one. For example, [A(status "3"), null,
        // B(status null)] leaves [B].
        List<Contact> checkedContacts = new ArrayList<>();
        if (outlet.getContacts() != null) {
            for (Contact contact : outlet.getContacts()) {
                if (contact == null) continue;
                if (contact.getStatusId() != null && contact.getStatusId().equals("3"))
                    continue;

                checkedContacts.add(contact);
            }

        }
        outlet.setContacts(checkedContacts);

        return outlet;
    }

    private void onOutletUpdated(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
        // Posts are fetched again so the adapter is rebuilt against the new outlet's contacts.
        fillContactsWithPosts();//refresh posts
    }

    public final GeoRequestSync createGeoRequest(Location lastLocation) {
        GeoRequestSync syncData = new GeoRequestSync();

        // Each request gets a random UUID as its id.
        syncData.setId(String.valueOf(UUID.randomUUID()));
        // The outlet id and the from coordinates come from DataSource's current trade outlet, not
        // from the tradeOutlet field.
        syncData.setTradeOutletId(DataSource.getInstance().getCurrentTradeOutlet().getId());
        syncData.setStatusId("42aaf0d8-bca8-4536-a8cc-70b670936a58");

        // Without a stored location on that outlet, the from fields stay unset.
        if (DataSource.getInstance().getCurrentTradeOutlet().getLocationObjectFromJson() != null) {
            GeoCoordinate coordinate = DataSource.getInstance().getCurrentTradeOutlet().getLocationObjectFromJson()
                    .getGeoCoordinate();

            syncData.setLatitudeFrom(coordinate.getLatitude());
            syncData.setLongitudeFrom(coordinate.getLongitude());
        }

        // The to coordinates and accuracy come from the device fix; the int cast drops the
        // fraction, so 12.7 becomes 12.
        syncData.setLatitudeTo(lastLocation.getLatitude());
        syncData.setLongitudeTo(lastLocation.getLongitude());
        syncData.setAccuracy((int) lastLocation.getAccuracy());
        // Stamped with the current time as an ISO 8601 UTC string and marked as not yet synced.
        syncData.setCreatedDate(DateUtils.fromTimestampToIso8601InUTC(new Date().getTime()));
        syncData.setSync(false);

        return syncData;
    }

    public final void setUpHours(TradeOutlet tradeOutlet) {
        List<Hour> workingHours = tradeOutlet.getWorkingHours();
        List<Hour> receivingHours = tradeOutlet.getReceivingHours();

        // The whole hours section is hidden only when both lists are null or empty; otherwise each
        // list gets its own adapter or has its part hidden. For example, empty working hours with
        // two receiving entries hides the schedule part and gives those two entries to
        // setUpWorkingAdapter.
        if (CollectionsUtils.notNullAndNotEmpty(workingHours) || CollectionsUtils.notNullAndNotEmpty(receivingHours)) {

            if (CollectionsUtils.notNullAndNotEmpty(workingHours)) {
                ScheduleWorkingAdapter adapter = new ScheduleWorkingAdapter(workingHours, context);
                getView().setUpScheduleAdapter(adapter);
            } else {
                getView().hideScheduleInfo();
            }

            if (CollectionsUtils.notNullAndNotEmpty(receivingHours)) {
                ScheduleWorkingAdapter adapter = new ScheduleWorkingAdapter(receivingHours, context);
                getView().setUpWorkingAdapter(adapter);
            } else {
                getView().hideReceivingHoursInfo();
            }

        } else {
            getView().hideHoursInfo();
        }

    }

    public final void setUpProperties(List<EntityProperty> properties) {
        // Wraps the list the property load delivered, already sorted by name.
        TradeOutletPropertiesAdapter propertiesAdapter = new TradeOutletPropertiesAdapter(properties);
        getView().setUpPropertiesAdapter(propertiesAdapter);
    }
}
