/*
 * Binds the activity_equipment layout, exposing the equipment top bar, equipment list, an
 * empty-state label, an OK label and a divider as typed fields under a RelativeLayout root. bind
 * checks the five ids in order and constructs the binding only once all are found. Otherwise it
 * throws, naming the first missing id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.EquipmentTopBar;

public final class ActivityEquipmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EquipmentTopBar barTopEquipment;

    @NonNull
    public final RecyclerView rvEquipments;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final View vDivider;

    /**
     * Assigns the arguments as given. The non-null guarantee comes from bind, not from any check
     * here.
     */
    public ActivityEquipmentBinding(@NonNull RelativeLayout rootView, @NonNull EquipmentTopBar barTopEquipment,
            @NonNull RecyclerView rvEquipments, @NonNull TextView tvEmpty, @NonNull TextView tvOk,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.barTopEquipment = barTopEquipment;
        this.rvEquipments = rvEquipments;
        this.tvEmpty = tvEmpty;
        this.tvOk = tvOk;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater only reads layout params from parent.
        // Attaching is done by the addView call, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquipmentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.bar_top_equipment;
            // findViewById is generic, so its result is assigned straight to EquipmentTopBar. A
            // view of another class with this id would fail here with ClassCastException rather
            // than with the missing-id message.
            EquipmentTopBar barTopEquipment = rootView.findViewById(id);
            if (barTopEquipment == null) {
                break missingId;
            }

            id = R.id.rv_equipments;
            RecyclerView rvEquipments = rootView.findViewById(id);
            if (rvEquipments == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            return new ActivityEquipmentBinding((RelativeLayout) rootView, barTopEquipment, rvEquipments, tvEmpty,
                    tvOk, vDivider);
        }
        // Example: if tv_ok is absent, the first three views are found, id holds R.id.tv_ok, and
        // v_divider is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
