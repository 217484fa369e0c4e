/*
 * Binds the activity_custom_check_ins layout to typed fields for its side bar, check-in list and
 * top shadow view. inflate creates the tree and passes it to bind. bind finds each of the three
 * children in turn and throws on the first one that is absent, naming its id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.LeftBar;

public final class ActivityCustomCheckInsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LeftBar activityTradeOutletMainMenu;

    @NonNull
    public final RecyclerView rvCheckIns;

    @NonNull
    public final View vShadowTop;

    public ActivityCustomCheckInsBinding(@NonNull FrameLayout rootView,
            @NonNull LeftBar activityTradeOutletMainMenu, @NonNull RecyclerView rvCheckIns, @NonNull View vShadowTop) {
        this.rootView = rootView;
        this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
        this.rvCheckIns = rvCheckIns;
        this.vShadowTop = vShadowTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomCheckInsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomCheckInsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. parent only provides layout params, and it
        // must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_custom_check_ins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomCheckInsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.activity_trade_outlet_main_menu;
            LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
            if (activityTradeOutletMainMenu == null) {
                break missingId;
            }

            id = R.id.rv_check_ins;
            RecyclerView rvCheckIns = rootView.findViewById(id);
            if (rvCheckIns == null) {
                break missingId;
            }

            id = R.id.v_shadow_top;
            // Looked up as a plain View, so any view carrying this id satisfies the check.
            View vShadowTop = rootView.findViewById(id);
            if (vShadowTop == null) {
                break missingId;
            }

            // The FrameLayout cast happens after all lookups. A root of the wrong type therefore
            // fails with ClassCastException, not with the missing-id message.
            return new ActivityCustomCheckInsBinding((FrameLayout) rootView, activityTradeOutletMainMenu, rvCheckIns,
                    vShadowTop);
        }
        // Runs only on a break. For example, if rv_check_ins is missing, id holds
        // R.id.rv_check_ins and v_shadow_top is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
