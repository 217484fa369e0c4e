/*
 * Binds the activity_create_refund layout, giving typed access to its product list, add and refund
 * buttons, popup backgrounds, bottom shadow and three included sub-layouts. bind checks ten ids in
 * a fixed order, from bottom_bar to v_shadow_bottom. The first missing id stops the search and is
 * named in a NullPointerException. Three of the found views (bottom bar, sum popup and product
 * header) are wrapped in their own binding classes before the constructor runs, so those fields
 * expose nested bindings, not plain views.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCreateRefundBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BarBottomOrderNewBinding bottomBar;

    @NonNull
    public final TextView btnAddProducts;

    @NonNull
    public final FloatingActionButton btnDoRefund;

    @NonNull
    public final FrameLayout flPopupBg;

    @NonNull
    public final LinearLayout llAddProductContainer;

    @NonNull
    public final PopupOrderSumBinding llSumPopup;

    @NonNull
    public final FrameLayout popupBackground;

    @NonNull
    public final RefundProductHeaderBinding productHeader;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final View vShadowBottom;

    /**
     * Stores the references without any checks. Only bind guarantees that every argument is
     * non-null and came from the same inflated tree.
     */
    public ActivityCreateRefundBinding(@NonNull LinearLayout rootView, @NonNull BarBottomOrderNewBinding bottomBar,
            @NonNull TextView btnAddProducts, @NonNull FloatingActionButton btnDoRefund, @NonNull FrameLayout flPopupBg,
            @NonNull LinearLayout llAddProductContainer, @NonNull PopupOrderSumBinding llSumPopup,
            @NonNull FrameLayout popupBackground, @NonNull RefundProductHeaderBinding productHeader,
            @NonNull RecyclerView rvProducts, @NonNull View vShadowBottom) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnAddProducts = btnAddProducts;
        this.btnDoRefund = btnDoRefund;
        this.flPopupBg = flPopupBg;
        this.llAddProductContainer = llAddProductContainer;
        this.llSumPopup = llSumPopup;
        this.popupBackground = popupBackground;
        this.productHeader = productHeader;
        this.rvProducts = rvProducts;
        this.vShadowBottom = vShadowBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false. parent only supplies layout params to the inflater, and the
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_create_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateRefundBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            View bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            // The nested binding is built right after its container is found. An exception from
            // BarBottomOrderNewBinding.bind therefore surfaces before any of the remaining nine
            // ids are checked.
            BarBottomOrderNewBinding binding_bottomBar = BarBottomOrderNewBinding.bind(bottomBar);

            id = R.id.btn_add_products;
            TextView btnAddProducts = rootView.findViewById(id);
            if (btnAddProducts == null) {
                break missingId;
            }

            id = R.id.btn_do_refund;
            FloatingActionButton btnDoRefund = rootView.findViewById(id);
            if (btnDoRefund == null) {
                break missingId;
            }

            id = R.id.fl_popup_bg;
            FrameLayout flPopupBg = rootView.findViewById(id);
            if (flPopupBg == null) {
                break missingId;
            }

            id = R.id.ll_add_product_container;
            LinearLayout llAddProductContainer = rootView.findViewById(id);
            if (llAddProductContainer == null) {
                break missingId;
            }

            id = R.id.ll_sum_popup;
            View llSumPopup = rootView.findViewById(id);
            if (llSumPopup == null) {
                break missingId;
            }
            // Same pattern as the bottom bar: the lookups after this one run only if
            // PopupOrderSumBinding.bind returns normally.
            PopupOrderSumBinding binding_llSumPopup = PopupOrderSumBinding.bind(llSumPopup);

            id = R.id.popup_background;
            FrameLayout popupBackground = rootView.findViewById(id);
            if (popupBackground == null) {
                break missingId;
            }

            id = R.id.product_header;
            View productHeader = rootView.findViewById(id);
            if (productHeader == null) {
                break missingId;
            }
            RefundProductHeaderBinding binding_productHeader = RefundProductHeaderBinding.bind(productHeader);

            id = R.id.rv_products;
            RecyclerView rvProducts = rootView.findViewById(id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.v_shadow_bottom;
            // A plain View is enough, since vShadowBottom is exposed with no narrower type, but it
            // must still exist or binding fails.
            View vShadowBottom = rootView.findViewById(id);
            if (vShadowBottom == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point. A root of another class can
            // pass all ten lookups and then fail here with ClassCastException instead of the
            // missing-id message.
            return new ActivityCreateRefundBinding((LinearLayout) rootView, binding_bottomBar, btnAddProducts,
                    btnDoRefund, flPopupBg, llAddProductContainer, binding_llSumPopup, popupBackground,
                    binding_productHeader, rvProducts, vShadowBottom);
        }
        // Example: if bottom_bar and btn_add_products are found but btn_do_refund is absent, id
        // was last set to R.id.btn_do_refund. The exception names that id, and no later view is
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
