/*
 * Manages the editable entity properties attached to a payment. It builds the PropertiesAdapter,
 * pre-fills contact text fields, validates required values and maps filled values into Property
 * objects. entityProperties, contact and tradeOutletId must be set before initPropertyAdapter,
 * which also needs an attached view. The adapter and the selection dialogs then call back into the
 * listener methods and pickDate. Those write into entityProperties by position and redraw the
 * list. The data stores built in the constructor are not used by the methods here.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStore;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStoreImpl;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.PropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.SelectContactDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.listeners.OnSelectTextItemListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.SelectPromotionDialog;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BasePaymentPresenter<V extends BasePaymentContract.View> extends BasePresenterImpl<V>
        implements BasePaymentContract.Presenter<V>, OnSelectTextItemListener, OnPropertyValueChangeListener {

    /**
     * Indexed by list position in every callback, so its order must match the list handed to
     * propertiesAdapter.
     */
    public List<EntityProperty> entityProperties;
    /**
     * Used only to pre-fill text properties in initPropertyAdapter; may be null.
     */
    public Contact contact;
    /**
     * Passed to the contact and promotion dialogs so they can list entries for this outlet.
     */
    public String tradeOutletId;

    public Context context;
    public final FragmentManager fragmentManager;

    // Data stores
    public PaymentDataStore paymentDataStore;
    public HistoryDataStore historyDataStore;
    public UserInfoDataStore userInfoDataStore;
    public SettingsDataStore settingsDataStore;
    public EntityPropertyDataStore entityPropertyDataStore;
    public ContactDataStore contactDataStore;

    /**
     * Null until initPropertyAdapter runs, yet refreshProperties and validateProperties with a
     * non-empty list dereference it.
     */
    public PropertiesAdapter propertiesAdapter;


    /**
     * Only creates the data stores; properties and the adapter are set up later.
     */
    public BasePaymentPresenter(Context context, StorIOSQLite storIOSQLite, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        paymentDataStore = new PaymentDataStoreImpl(storIOSQLite);
        historyDataStore = new HistoryDataStoreImpl();
        userInfoDataStore = new UserInfoDataStoreImpl(context);
        settingsDataStore = new SettingsDataStore(context);
        entityPropertyDataStore = new EntityPropertyDataStoreImpl(storIOSQLite);
        contactDataStore = new ContactDataStoreImpl(storIOSQLite);
    }

    /**
     * Stores the picked day as the decimal millisecond string from DateUtils.getDateTimestamp in
     * the property at position, then redraws.
     */
    private void onDateSet(final int position, DatePicker view, int year, int month, int dayOfMonth) {
        long millis = DateUtils.getDateTimestamp(year, month, dayOfMonth);
        String value = String.valueOf(millis);
        entityProperties.get(position).setValue(value);
        refreshProperties();
    }

    /**
     * Opens a picker at time. The minimum date is one second before now, so today stays selectable
     * and earlier days do not.
     */
    public final void showDatePicker(long time, DatePickerDialog.OnDateSetListener listener) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        DatePickerDialog dialog = new DatePickerDialog(
                context, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * Returns the position of the first required property that has an empty value and data type
     * other than 4, or -1. Example: [required filled, optional empty, required empty] gives 2.
     */
    public final int findFirstInvalidPropertyIndex(List<EntityProperty> properties) {
        int index = -1;
        for (EntityProperty property : properties) {
            // Incremented before the check, so the first element has index 0.
            index++;
            if (property.isRequired() && TextUtils.isEmpty(property.getValue()) && property.getEntityDataType() != 4) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Date callback for PropertiesAdapter; the picker opens at the current time, not at the
     * property's stored date.
     */
    public final void pickDate(final int position) {
        showDatePicker(System.currentTimeMillis(), (view, year, month, dayOfMonth) -> {
            onDateSet(position, view, year, month, dayOfMonth);
        });
    }

    /**
     * Overwrites every data type 0 property whose valueLookup is 0 with the contact's full info
     * text; a null contact changes nothing.
     */
    public final void fillContactInfo(List<EntityProperty> entityProperties, Contact contact) {
        for (EntityProperty property : entityProperties) {
            // valueLookup is checked for null before == 0 because unboxing a null Integer throws.
            if (property.getEntityDataType() == 0 && property.getValueLookup() != null && property.getValueLookup() == 0 && contact != null) {
                property.setValue(TextPropertyInfoHelper.getContactFullInfo(contact));
            }
        }
    }

    @NonNull public List<String> getPropertyIds() {
        List<String> ids = UserPreferences.getPaymentPropertyIds(context);
        // Null or empty stored ids give a new empty list, so callers never get null.
        return CollectionsUtils.notNullAndNotEmpty(ids) ? ids : new ArrayList<>();
    }

    public final void refreshAndScrollTo(int position) {
        refreshProperties();
        // A negative position, such as -1 from findFirstInvalidPropertyIndex, only redraws.
        if (position >= 0) {
            getView().scrollToPropertyPosition(position);
        }
    }

    public final void refreshProperties() {
        // Hands the current entityProperties list to the adapter.
        propertiesAdapter.update(entityProperties);
    }


    /**
     * Passes this presenter as the adapter's listener and pickDate as its date callback, then
     * attaches the adapter. Contact fields are pre-filled before the first redraw, so they show at
     * once.
     */
    public void initPropertyAdapter() {
        propertiesAdapter = new PropertiesAdapter(
                context,
                this,
                this::pickDate
        );

        getView().setPropertiesAdapter(propertiesAdapter);
        fillContactInfo(entityProperties, contact);
        refreshProperties();
    }

    /**
     * Data type 4 properties with no value are set to "false" in place, so the caller's list
     * changes. Each property with a non-empty value then becomes a Property with its id and value.
     * Example: [type 4 empty, text "abc", text empty] yields "false" and "abc". Null input gives
     * an empty list.
     */
    public List<Property> mapProperties(List<EntityProperty> entityProperties) {
        List<Property> apiProperties = new ArrayList<>();
        if (entityProperties == null) return apiProperties;

        for (EntityProperty property : entityProperties) {
            if (property.getEntityDataType() == 4) {
                if (property.getValue() == null || property.getValue().isEmpty()) {
                    property.setValue(String.valueOf(false));
                }
            }

            if (property.getValue() != null && !property.getValue().isEmpty()) {
                Property apiProperty = new Property();
                apiProperty.setPropertyId(property.getId());
                apiProperty.setValue(property.getValue());
                apiProperties.add(apiProperty);
            }
        }
        return apiProperties;
    }

    public void showMessage(@StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    // Валидация
    public boolean validateProperties() {
        // A null or empty property list passes without touching propertiesAdapter.
        if (!CollectionsUtils.notNullAndNotEmpty(entityProperties)) {
            return true;
        }

        int invalidIndex = findFirstInvalidPropertyIndex(entityProperties);
        if (invalidIndex != -1) {
            // Set before the redraw, so the redraw already sees the submitted flag.
            propertiesAdapter.setSubmitted(true);
            refreshAndScrollTo(invalidIndex);
            return false;
        }

        return true;
    }

    /**
     * An empty value fails. Lookup 0 or 1 then shows a toast about missing contacts or promotions,
     * and any other lookup fails silently. Integer.valueOf(x).equals avoids unboxing a null
     * valueLookup.
     */
    public boolean validateTextProperty(EntityProperty property) {
        if (TextUtils.isEmpty(property.getValue())) {
            if (Integer.valueOf(0).equals(property.getValueLookup())) {
                showMessage(R.string.no_available_contacts);
            } else if (Integer.valueOf(1).equals(property.getValueLookup())) {
                showMessage(R.string.no_available_promotions);
            }
            return false;
        }
        return true;
    }

    // Коллбеки
    @Override
    public void onTextItemSelected(int position, String text, Contact contact) {
        // Called by the selection dialogs with the row position they were opened for; the contact
        // argument is not used here.
        entityProperties.get(position).setValue(text);
        refreshProperties();
    }

    @Override
    public void onPropertyValueChanged(int propId, String value) {
        // propId is used as a list index. No redraw follows, so the list is not rebuilt while the
        // user types.
        entityProperties.get(propId).setValue(value);
    }

    @Override
    public void onPropertyValueClick(int propPosition) {

        EntityProperty property = entityProperties.get(propPosition);
        // A property with an empty value opens no dialog; validateTextProperty shows a toast
        // instead.
        if (!validateTextProperty(property)) return;

        // Lookup 0 opens the contact dialog and 1 the promotion dialog. Both are keyed by
        // tradeOutletId and the row position and report back through onTextItemSelected. Other
        // lookups do nothing.
        if (Integer.valueOf(0).equals(property.getValueLookup())) {
            SelectContactDialog dialog = SelectContactDialog.newInstance(tradeOutletId, propPosition);
            dialog.setListener(this);
            dialog.show(fragmentManager, SelectContactDialog.class.getSimpleName());
        } else if (Integer.valueOf(1).equals(property.getValueLookup())) {
            SelectPromotionDialog dialog = SelectPromotionDialog.newInstance(tradeOutletId, propPosition);
            dialog.setListener(this);
            dialog.show(fragmentManager, SelectPromotionDialog.class.getSimpleName());
        }
    }


}
