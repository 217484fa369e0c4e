/*
 * Binds the views of the fragment_trade_outlet_info_main layout to typed final fields so callers
 * reach each one without repeated lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called directly on a root that was inflated elsewhere. bind
 * looks up each required child by ID, casts it to its declared type and hands all of them to the
 * constructor. One missing child aborts the whole binding with a NullPointerException naming that
 * ID, so bind never returns a binding with an absent view.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ScrollableMapView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTradeOutletInfoMainBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given, so the layout's top element has to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView addContact;

  @NonNull
  public final FloatingActionButton buttonUserLocation;

  @NonNull
  public final FloatingActionButton changeCoordinateButton;

  @NonNull
  public final CardView containerContacts;

  @NonNull
  public final CardView containerMainInfo;

  @NonNull
  public final CardView containerSchedule;

  @NonNull
  public final ScrollableMapView mapView;

  @NonNull
  public final RelativeLayout mapViewContainer;

  @NonNull
  public final TextView noContactsMessage;

  @NonNull
  public final RecyclerView recyclerContacts;

  @NonNull
  public final RecyclerView recyclerScheduleReception;

  @NonNull
  public final RecyclerView recyclerWorkingSchedule;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView titileSchedule;

  @NonNull
  public final TextView titleContacts;

  @NonNull
  public final TextView titleFormat;

  @NonNull
  public final TextView titleScheduleReception;

  @NonNull
  public final TextView titleWorkingSchedule;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvForma;

  @NonNull
  public final TextView tvTardeOutletAddress;

  @NonNull
  public final TextView tvTradeOutletName;

  /**
   * Only assigns the given views. The checks that every argument exists are made in bind before it
   * calls this constructor.
   */
  public FragmentTradeOutletInfoMainBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addContact, @NonNull FloatingActionButton buttonUserLocation,
      @NonNull FloatingActionButton changeCoordinateButton, @NonNull CardView containerContacts,
      @NonNull CardView containerMainInfo, @NonNull CardView containerSchedule,
      @NonNull ScrollableMapView mapView, @NonNull RelativeLayout mapViewContainer,
      @NonNull TextView noContactsMessage, @NonNull RecyclerView recyclerContacts,
      @NonNull RecyclerView recyclerScheduleReception,
      @NonNull RecyclerView recyclerWorkingSchedule, @NonNull RecyclerView rvProperties,
      @NonNull TextView titileSchedule, @NonNull TextView titleContacts,
      @NonNull TextView titleFormat, @NonNull TextView titleScheduleReception,
      @NonNull TextView titleWorkingSchedule, @NonNull TextView tvCategory,
      @NonNull TextView tvForma, @NonNull TextView tvTardeOutletAddress,
      @NonNull TextView tvTradeOutletName) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.buttonUserLocation = buttonUserLocation;
    this.changeCoordinateButton = changeCoordinateButton;
    this.containerContacts = containerContacts;
    this.containerMainInfo = containerMainInfo;
    this.containerSchedule = containerSchedule;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.noContactsMessage = noContactsMessage;
    this.recyclerContacts = recyclerContacts;
    this.recyclerScheduleReception = recyclerScheduleReception;
    this.recyclerWorkingSchedule = recyclerWorkingSchedule;
    this.rvProperties = rvProperties;
    this.titileSchedule = titileSchedule;
    this.titleContacts = titleContacts;
    this.titleFormat = titleFormat;
    this.titleScheduleReception = titleScheduleReception;
    this.titleWorkingSchedule = titleWorkingSchedule;
    this.tvCategory = tvCategory;
    this.tvForma = tvForma;
    this.tvTardeOutletAddress = tvTardeOutletAddress;
    this.tvTradeOutletName = tvTradeOutletName;
  }

  /**
   * Returns the same view bind received, typed as NestedScrollView; a covariant return type still
   * overrides ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentTradeOutletInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so parent only supplies layout params for the root, then
   * attaches the root by hand with addView when asked. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentTradeOutletInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_outlet_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required ID absent from the inflated layout makes bind throw here instead of returning a
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeOutletInfoMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the code after the block reports.
    int id;
    // Each step assigns id before searching, then breaks out on null. The first missing view stops
    // the sequence and later IDs are never searched. For example, if add_contact is found but
    // button_user_location is not, the break leaves id equal to R.id.button_user_location.
    missingId: {
      id = R.id.add_contact;
      // findViewById searches rootView and its descendants. The cast assumes this ID sits on a
      // TextView; any other type throws ClassCastException rather than the missing-view error.
      TextView addContact = (TextView) rootView.findViewById(id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.button_user_location;
      FloatingActionButton buttonUserLocation = (FloatingActionButton) rootView.findViewById(id);
      if (buttonUserLocation == null) {
        break missingId;
      }

      id = R.id.change_coordinate_button;
      FloatingActionButton changeCoordinateButton = (FloatingActionButton) rootView.findViewById(id);
      if (changeCoordinateButton == null) {
        break missingId;
      }

      id = R.id.container_contacts;
      CardView containerContacts = (CardView) rootView.findViewById(id);
      if (containerContacts == null) {
        break missingId;
      }

      id = R.id.container_main_info;
      CardView containerMainInfo = (CardView) rootView.findViewById(id);
      if (containerMainInfo == null) {
        break missingId;
      }

      id = R.id.container_schedule;
      CardView containerSchedule = (CardView) rootView.findViewById(id);
      if (containerSchedule == null) {
        break missingId;
      }

      id = R.id.mapView;
      // ScrollableMapView is a project view class, so the layout must declare this ID with that
      // class or a subclass for the cast to pass.
      ScrollableMapView mapView = (ScrollableMapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      RelativeLayout mapViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.no_contacts_message;
      TextView noContactsMessage = (TextView) rootView.findViewById(id);
      if (noContactsMessage == null) {
        break missingId;
      }

      id = R.id.recycler_contacts;
      RecyclerView recyclerContacts = (RecyclerView) rootView.findViewById(id);
      if (recyclerContacts == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_reception;
      RecyclerView recyclerScheduleReception = (RecyclerView) rootView.findViewById(id);
      if (recyclerScheduleReception == null) {
        break missingId;
      }

      id = R.id.recycler_working_schedule;
      RecyclerView recyclerWorkingSchedule = (RecyclerView) rootView.findViewById(id);
      if (recyclerWorkingSchedule == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      // This RecyclerView and the three above are bound the same way as the text views; an ID on a
      // view of another type fails at the cast.
      RecyclerView rvProperties = (RecyclerView) rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.titile_schedule;
      TextView titileSchedule = (TextView) rootView.findViewById(id);
      if (titileSchedule == null) {
        break missingId;
      }

      id = R.id.title_contacts;
      TextView titleContacts = (TextView) rootView.findViewById(id);
      if (titleContacts == null) {
        break missingId;
      }

      id = R.id.title_format;
      TextView titleFormat = (TextView) rootView.findViewById(id);
      if (titleFormat == null) {
        break missingId;
      }

      id = R.id.title_schedule_reception;
      TextView titleScheduleReception = (TextView) rootView.findViewById(id);
      if (titleScheduleReception == null) {
        break missingId;
      }

      id = R.id.title_working_schedule;
      TextView titleWorkingSchedule = (TextView) rootView.findViewById(id);
      if (titleWorkingSchedule == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_forma;
      TextView tvForma = (TextView) rootView.findViewById(id);
      if (tvForma == null) {
        break missingId;
      }

      id = R.id.tv_tarde_outlet_address;
      TextView tvTardeOutletAddress = (TextView) rootView.findViewById(id);
      if (tvTardeOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_name;
      TextView tvTradeOutletName = (TextView) rootView.findViewById(id);
      if (tvTradeOutletName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. rootView is cast here, so a root that is not a
      // NestedScrollView fails with ClassCastException even though every child was found.
      return new FragmentTradeOutletInfoMainBinding((NestedScrollView) rootView, addContact,
          buttonUserLocation, changeCoordinateButton, containerContacts, containerMainInfo,
          containerSchedule, mapView, mapViewContainer, noContactsMessage, recyclerContacts,
          recyclerScheduleReception, recyclerWorkingSchedule, rvProperties, titileSchedule,
          titleContacts, titleFormat, titleScheduleReception, titleWorkingSchedule, tvCategory,
          tvForma, tvTardeOutletAddress, tvTradeOutletName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of any partial result, so a caller either gets all 22 children or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
