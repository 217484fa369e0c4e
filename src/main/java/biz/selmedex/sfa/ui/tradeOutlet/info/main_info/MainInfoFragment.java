/*
 * Shows the first outlet info tab and acts as MainInfoContract.View for an injected
 * MainInfoPresenter. The base fragment's init hooks do the setup: initViews binds the layout and
 * creates the MapView, and initListeners wires the buttons and subscribes to ContactPublisher.
 * initArguments gives the outlet to the presenter, and initPresenter attaches the view and
 * requests the map. The MapView's lifecycle is forwarded by hand in onResume, onPause, onLowMemory
 * and onDestroyView. The GoogleMap and the user's marker live in fields until the view is
 * destroyed.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.main_info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.databinding.FragmentTradeOutletInfoMainBinding;
import biz.selmedex.sfa.ui.tradeOutlet.info.BaseTradeOutletInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * First tab of the outlet info: name, address, map, format, category, properties, hours and
 * contacts.
 */
public class MainInfoFragment extends BaseTradeOutletInfoFragment implements MainInfoContract.View, OnMapReadyCallback {

    @Inject
    public MainInfoPresenter<MainInfoContract.View> presenter;
    @Inject
    public ContactPublisher mContactPublisher;

    public FragmentTradeOutletInfoMainBinding binding;
    /**
     * This is null until onMapReady and again after onDestroyView. setUpUserMarket and
     * animateCamera do nothing while it is null.
     */
    public GoogleMap googleMap;
    /**
     * Created on the first location update and moved on later ones, so each map holds at most one
     * user marker.
     */
    public Marker userMarker;
    /**
     * Holds the ContactPublisher subscription; it is cleared in onDestroyView so that events
     * cannot reach a torn-down view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static MainInfoFragment newInstance(TradeOutlet tradeOutlet) {
        Bundle args = new Bundle();
        // The whole TradeOutlet is stored under the TRADE_OUTLET_ID key and read back as a
        // Parcelable in initArguments.
        args.putParcelable(Constants.TRADE_OUTLET_ID, tradeOutlet);
        MainInfoFragment fragment = new MainInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that the presenter and publisher are set before any view hook
        // uses them.
        getComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_outlet_info_main;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        binding = FragmentTradeOutletInfoMainBinding.bind(view);
        // MapView.onCreate gets null, so the map restores no saved state when the fragment is
        // recreated.
        binding.mapView.onCreate(null);
    }

    @Override
    public void initListeners(View view) {
        super.initListeners(view);
        binding.addContact.setOnClickListener(v -> presenter.addContact());
        binding.buttonUserLocation.setOnClickListener(v -> presenter.centerCameraOnUser());
        binding.changeCoordinateButton.setOnClickListener(v -> presenter.saveGeoRequest());
        // Contacts created, edited or deleted in the dialogs reload the contacts list.
        disposables.add(mContactPublisher.observe().subscribe(contact -> presenter.updateContacts(), Throwable::printStackTrace));
    }

    @Override
    public void initArguments() {
        super.initArguments();
        // This expects a TradeOutlet Parcelable under the key newInstance used.
        TradeOutlet tradeOutlet = getArguments().getParcelable(Constants.TRADE_OUTLET_ID);
        presenter.setTradeOutlet(tradeOutlet);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The view is attached before the map is requested, so onMapReady can already rely on the
        // presenter holding the outlet and the view.
        presenter.onViewReady(this);
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding is skipped when no binding exists.
        if (binding != null) binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment's own onPause, the reverse of the order used
        // in onResume.
        if (binding != null) binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared first, so no contact event triggers a presenter update during
        // teardown.
        disposables.clear();
        // This uses the binding, which is only nulled at the very end of this method.
        binding.mapView.onDestroy();
        googleMap = null;
        userMarker = null;
        super.onDestroyView();
        binding = null;
    }

    /**
     * The outlet marker is drawn only when the outlet has stored coordinates.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        TradeOutlet tradeOutlet = presenter.getTradeOutlet();
        // These checks ensure that getTradeOutletLatLng has stored coordinates to convert. An
        // outlet without them gets no marker and no camera move.
        if (tradeOutlet != null && tradeOutlet.getLocation() != null && tradeOutlet.getLocation().getGeoCoordinate() != null) {
            LatLng latLng = presenter.getTradeOutletLatLng();
            googleMap.addMarker(new MarkerOptions().position(latLng).title(tradeOutlet.getName()));
            // The camera jumps without animation to a fixed zoom of 15 on the outlet.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
        // Location observation starts only now, so the first user marker always has a map.
        presenter.observeLocationChanges();
    }

    @Override
    public void initNameAndAddress(TradeOutlet tradeOutlet) {
        binding.tvTradeOutletName.setText(tradeOutlet.getName());
        // The address comes from the location JSON parsed by the outlet. A null result leaves the
        // address text as laid out.
        Location location = tradeOutlet.getLocationObjectFromJson();
        if (location != null) {
            binding.tvTardeOutletAddress.setText(location.getAddressLine());
        }
    }

    @Override
    public void setCategoryContent(String category) {
        binding.tvCategory.setText(category);
    }

    @Override
    public void setFormatContent(String format) {
        binding.tvForma.setText(format);
    }

    @Override
    public void setUpContactsAdapter(RecyclerView.Adapter adapter) {
        setUpRecycler(binding.recyclerContacts, adapter);
    }

    @Override
    public void setUpPropertiesAdapter(RecyclerView.Adapter adapter) {
        setUpRecycler(binding.rvProperties, adapter);
    }

    @Override
    public void setUpScheduleAdapter(RecyclerView.Adapter adapter) {
        setUpRecycler(binding.recyclerWorkingSchedule, adapter);
    }

    @Override
    public void setUpWorkingAdapter(RecyclerView.Adapter adapter) {
        setUpRecycler(binding.recyclerScheduleReception, adapter);
    }

    /**
     * Each list gets its own vertical LinearLayoutManager. An adapter that arrives after
     * onDestroyView is ignored because binding is null by then.
     */
    public final void setUpRecycler(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (binding == null) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideHoursInfo() {
        binding.containerSchedule.setVisibility(View.GONE);
    }

    @Override
    public void hideScheduleInfo() {
        binding.titleWorkingSchedule.setVisibility(View.GONE);
        binding.recyclerWorkingSchedule.setVisibility(View.GONE);
    }

    @Override
    public void hideReceivingHoursInfo() {
        binding.titleScheduleReception.setVisibility(View.GONE);
        binding.recyclerScheduleReception.setVisibility(View.GONE);
    }

    @Override
    public void toggleNoContactsVisibility(boolean isVisible) {
        if (binding == null) return;
        binding.noContactsMessage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCreateContactDialog(ContactsCreateDialog dialog) {
        // When allowFragmentCommit returns false, the dialog is dropped and not shown later.
        if (allowFragmentCommit()) {
            // The child fragment manager ties the create dialog to this fragment's lifetime.
            dialog.show(getChildFragmentManager(), ContactsCreateDialog.class.getSimpleName());
        }
    }

    @Override
    public void showGeoRequestSentSuccessfullyDialog() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.sent)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void setUpUserMarket(LatLng location) {
        if (googleMap == null) return;
        if (userMarker == null) {
            // The azure hue sets the user's marker apart from the outlet marker, which uses the
            // default colour.
            userMarker = googleMap.addMarker(new MarkerOptions().position(location)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
        } else {
            userMarker.setPosition(location);
        }
    }

    @Override
    public void animateCamera(LatLng location) {
        // newLatLng only pans the camera and keeps the zoom the user currently has.
        if (googleMap != null) googleMap.animateCamera(CameraUpdateFactory.newLatLng(location));
    }
}
