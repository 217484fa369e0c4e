/*
 * Splits the outlet main info screen into a passive View and a Presenter. The presenter gets the
 * outlet through setTradeOutlet and then drives the View by pushing texts, RecyclerView adapters,
 * visibility changes, map markers and camera moves. The View sends user actions and map readiness
 * back through addContact, centerCameraOnUser, saveGeoRequest and observeLocationChanges.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.main_info;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;

import com.google.android.gms.maps.model.LatLng;

/**
 * Contract between an outlet's main info screen and its presenter.
 */
public interface MainInfoContract {

    interface View extends BaseMvpContract.View {
        void initNameAndAddress(TradeOutlet tradeOutlet);

        void setCategoryContent(String category);

        void setFormatContent(String format);

        void setUpContactsAdapter(RecyclerView.Adapter adapter);

        void setUpPropertiesAdapter(RecyclerView.Adapter adapter);

        void setUpScheduleAdapter(RecyclerView.Adapter adapter);

        void setUpWorkingAdapter(RecyclerView.Adapter adapter);

        void hideHoursInfo();

        void hideScheduleInfo();

        void hideReceivingHoursInfo();

        void toggleNoContactsVisibility(boolean isVisible);

        /**
         * The presenter builds the dialog; the View only decides whether it can be shown right
         * now.
         */
        void showCreateContactDialog(ContactsCreateDialog dialog);

        void showGeoRequestSentSuccessfullyDialog();

        /**
         * The fragment creates the user's marker on the first call and moves it on later ones.
         */
        void setUpUserMarket(LatLng location);

        void animateCamera(LatLng location);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
        void setTradeOutlet(TradeOutlet tradeOutlet);

        TradeOutlet getTradeOutlet();

        /**
         * MainInfoFragment calls this only after checking that the outlet has stored geo
         * coordinates.
         */
        LatLng getTradeOutletLatLng();

        void addContact();

        /**
         * The fragment calls this from onMapReady, so marker updates always have a map to draw on.
         */
        void observeLocationChanges();

        void centerCameraOnUser();

        void onContactCreated(Contact contact);

        void saveGeoRequest();
    }
}
