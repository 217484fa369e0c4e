/*
 * Shows a dialog for one scanned barcode. It reads the barcode from its arguments, asks a
 * presenter for the matching equipment, and fills in the name, the planned count and an editor for
 * the actual count. Single items get an on/off switch and other items get a numeric counter. Both
 * routes write the actual count through applyCountFact into the shared CountHandler, and
 * refreshEquipment reloads the item from CountHandler so that an earlier entry is shown. Dismissal
 * and the scan-next link are passed to the host activity through OnScanResultFragmentInteraction.
 */
package biz.selmedex.sfa.ui.equipment.scanResult;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.ui.equipment.EquipmentActivity;
import biz.selmedex.sfa.useCases.equipment.main.utils.CountHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pushtorefresh.storio3.Optional;

public class ScanResultDialogFragment extends DialogFragment implements ScanResultContract.View {

    /**
     * Arguments key under which newInstance stores the barcode and readBarcodeArgument reads it
     * back.
     */
    private static final String KEY_BARCODE = "key_barcode";

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_count_plan)
    public TextView tvCountPlan;
    @BindView(R.id.cve_count_fact)
    public CounterViewEdit cveCountFact;

    @BindView(R.id.fact_switch)
    public Switch factSwitch;

    @BindView(R.id.tv_scan_next_product)
    public TextView tvScanNextProduct;

    public Unbinder unbinder;

    public String barcode;
    public Equipment equipment;
    public ScanResultContract.Action presenter;
    public OnScanResultFragmentInteraction interaction;

    /**
     * Builds the dialog with the barcode in its arguments bundle, so the value is still there if
     * the system recreates the fragment.
     */
    public static ScanResultDialogFragment newInstance(String barcode) {
        ScanResultDialogFragment fragment = new ScanResultDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_BARCODE, barcode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host is an EquipmentActivity. Otherwise interaction
        // stays null, and the null checks below make dismissal and scan-next clicks do nothing.
        if (context instanceof EquipmentActivity) {
            interaction = (OnScanResultFragmentInteraction) context;
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this comes before inflating.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        android.view.View view = inflater.inflate(R.layout.fragment_dialog_scanner_equipment, container, false);
        // Binding runs before the listeners and the presenter call, because both use the bound
        // views and the presenter's callback fills them.
        unbinder = ButterKnife.bind(this, view);
        readBarcodeArgument();
        cveCountFact.setOnCountChangedListener(count -> applyCountFact(count));
        factSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFactSwitchChanged(buttonView, isChecked));
        // A new presenter is created each time the view is created, and the lookup starts at once
        // with the barcode read above.
        presenter = new ScanResultPresenter(this);
        presenter.getEquipment(barcode);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interaction = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host is told about every dismissal, including the one the dialog triggers itself
        // when the lookup finds nothing.
        if (interaction != null) {
            interaction.onFragmentDismissed();
        }
    }

    @Override
    public void onEquipmentLoaded(Optional<Equipment> optionalEquipment) {
        // Equipment counts as missing when the Optional is empty or its id or name is null or
        // empty. In that case a toast is shown and the dialog closes.
        if (!optionalEquipment.isPresent() || TextUtils.isEmpty(optionalEquipment.get().getId()) || TextUtils.isEmpty(optionalEquipment.get().getName())) {
            Toast.makeText(getActivity(), R.string.barcode_is_absent, Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            equipment = optionalEquipment.get();
            tvName.setText(equipment.getName());
            tvCountPlan.setText(String.valueOf(equipment.getCount()));
            // For a single item the counter is hidden and the switch shown; for any other item it
            // is the other way round.
            cveCountFact.setVisibility(equipment.isSingle() ? android.view.View.GONE : android.view.View.VISIBLE);
            factSwitch.setVisibility(equipment.isSingle() ? android.view.View.VISIBLE : android.view.View.GONE);
            // Runs last so that a count stored earlier in CountHandler replaces the freshly loaded
            // values in the editors.
            refreshEquipment();
        }
    }

    @OnClick(R.id.tv_scan_next_product)
    public void onScanNextProductClick() {
        if (interaction != null) {
            interaction.openScanner();
        }
    }

    /**
     * With no arguments the barcode stays null, an error toast is shown and the dialog is
     * dismissed.
     */
    public final void readBarcodeArgument() {
        if (getArguments() != null) {
            barcode = getArguments().getString(KEY_BARCODE);
        } else {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void onFactSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch maps checked to an actual count of 1 and unchecked to 0.
        final double count = isChecked ? 1 : 0;
        applyCountFact(count);
    }

    /**
     * If CountHandler has no equipment with this id, the presenter's copy stays and the editors
     * are left untouched.
     */
    public final void refreshEquipment(){
        Equipment refreshed = CountHandler.getInstance().getEquipmentById(equipment.getId());
        if (refreshed != null) {
            equipment = refreshed;
            if (equipment.isSingle()) {
                factSwitch.setChecked(equipment.getCountFact() != 0);
            } else {
                cveCountFact.setText(formatCountFact(equipment));
            }
        }
    }

    public final String formatCountFact(Equipment equipment) {
        // A zero actual count is shown as an empty field, while for example 5 is shown as "5".
        return equipment.getCountFact() == 0 ? "" : String.valueOf(equipment.getCountFact());
    }

    /**
     * Needs equipment already set by onEquipmentLoaded. The count is cast to int, so 2.7 is stored
     * as 2, and the changed equipment is then handed to CountHandler.
     */
    public final void applyCountFact(final double count) {
        equipment.setCountFact((int) count);
        CountHandler.getInstance().onCountChanged(equipment);
    }

    /**
     * Callbacks the host activity implements to reopen the scanner and to learn that the dialog
     * was dismissed.
     */
    public interface OnScanResultFragmentInteraction {

        void openScanner();

        void onFragmentDismissed();

    }
}
