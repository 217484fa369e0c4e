/*
 * Binds the order settings activity's views into its fields and wires one click handler, and
 * unbind later releases them. The constructor finds each view by id in a source view and stores it
 * on the activity. Because every lookup uses Butter Knife's required-view helpers, a missing id or
 * a view of the wrong class throws, and the quoted field description appears in the error message.
 * Only the view for the recommended order gets a click listener, and it is also kept in this
 * object so unbind can detach it. unbind may run only once, and a second call throws.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bound views; unbind sets it back to null, and that null is
     * how a repeated unbind is detected.
     */
    public OrderSettingsActivity target;

    /**
     * Kept separately from the activity's field so unbind can still reach this view to remove its
     * listener after the activity's fields have been nulled.
     */
    public View recommendedOrderView;

    @UiThread
    public OrderSettingsActivity_ViewBinding(OrderSettingsActivity target) {
        // The window's decor view is the root of the whole window, so every id in the activity's
        // content layout can be found under it; the content view must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSettingsActivity_ViewBinding(final OrderSettingsActivity target, View source) {
        this.target = target;

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvTradeOutletName = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_name, "field 'tvTradeOutletName'", TextView.class);
        target.tvTradeOutletAddress = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_address, "field 'tvTradeOutletAddress'", TextView.class);
        target.tvDelayValue = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelayValue'", TextView.class);
        target.llLimitContainer = Utils.findRequiredViewAsType(source, R.id.ll_limit_container, "field 'llLimitContainer'", LinearLayout.class);
        target.tvLimitValue = Utils.findRequiredViewAsType(source, R.id.tv_limit_value, "field 'tvLimitValue'", TextView.class);
        // The field name and the layout id differ here (a spinner named for relationships bound to
        // the contract id), so renaming either side needs care.
        target.sRelationship = Utils.findRequiredViewAsType(source, R.id.s_contract, "field 'sRelationship'", Spinner.class);
        target.sPriceCategory = Utils.findRequiredViewAsType(source, R.id.s_price_category, "field 'sPriceCategory'", Spinner.class);
        target.llPaymentTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_type_container, "field 'llPaymentTypeContainer'", LinearLayout.class);
        target.sPaymentType = Utils.findRequiredViewAsType(source, R.id.s_payment_type, "field 'sPaymentType'", Spinner.class);
        target.llDeliveryTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_container, "field 'llDeliveryTypeContainer'", LinearLayout.class);
        target.sDeliveryType = Utils.findRequiredViewAsType(source, R.id.s_delivery_type, "field 'sDeliveryType'", Spinner.class);
        target.tvPriceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_price_currency_text, "field 'tvPriceCurrency'", TextView.class);
        target.llWarehouseContainer = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_container, "field 'llWarehouseContainer'", LinearLayout.class);
        target.sWarehouse = Utils.findRequiredViewAsType(source, R.id.s_warehouse, "field 'sWarehouse'", Spinner.class);
        // The field name and the layout id differ here too, so the id must be searched, not the
        // field name.
        target.chbConvertToCurrency = Utils.findRequiredViewAsType(source, R.id.chb_contract_prices, "field 'chbConvertToCurrency'", CheckBox.class);
        target.chbExchange = Utils.findRequiredViewAsType(source, R.id.chb_exchange, "field 'chbExchange'", CheckBox.class);
        target.llExchangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_container, "field 'llExchangeContainer'", LinearLayout.class);
        target.chbSaveMyChoice = Utils.findRequiredViewAsType(source, R.id.chb_save_my_choice, "field 'chbSaveMyChoice'", CheckBox.class);
        target.llSaveMyChoiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_save_my_choice_container, "field 'llSaveMyChoiceContainer'", LinearLayout.class);
        // Bound as a plain ViewGroup, so any container type in the layout passes the class check.
        target.btnGoToOrderContainer = Utils.findRequiredViewAsType(source, R.id.go_to_order_container, "field 'btnGoToOrderContainer'", ViewGroup.class);
        target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
        target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", NestedScrollView.class);
        target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
        target.llRelationshipPricesContainer = Utils.findRequiredViewAsType(source, R.id.ll_relationship_prices_container, "field 'llRelationshipPricesContainer'", LinearLayout.class);
        View view;
        // The description names both the field and the handler method, so a missing id reports
        // both in the thrown error.
        view = Utils.findRequiredView(source, R.id.go_to_recommended_order, "field 'recommendedOrderBtn' and method 'onBtnGoToRecommendedOrderClick'");
        target.recommendedOrderBtn = view;
        recommendedOrderView = view;
        // The debouncing listener drops repeat taps that arrive before the first one has been
        // handled, so quick double taps start the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The anonymous listener captures the activity, so it keeps the activity reachable
                // until unbind removes it.
                target.onBtnGoToRecommendedOrderClick();
            }
        });
        target.simpleOrderBtn = Utils.findRequiredViewAsType(source, R.id.btn_go_to_order, "field 'simpleOrderBtn'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.llOrderSettingsContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_settings_container, "field 'llOrderSettingsContainer'", LinearLayout.class);
        target.flF1 = Utils.findRequiredViewAsType(source, R.id.fl_f1, "field 'flF1'", FrameLayout.class);
        target.flF2 = Utils.findRequiredViewAsType(source, R.id.fl_f2, "field 'flF2'", FrameLayout.class);
        // These two are bound as plain View with no class check, so any widget with these ids is
        // accepted.
        target.vFlF1 = Utils.findRequiredView(source, R.id.v_fl_f1, "field 'vFlF1'");
        target.vFlF2 = Utils.findRequiredView(source, R.id.v_fl_f2, "field 'vFlF2'");
        target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
        target.rvRelationshipProperties = Utils.findRequiredViewAsType(source, R.id.rv_relationship_properties, "field 'rvRelationshipProperties'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDeliveryDateFrom = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time_from, "field 'tvDeliveryDateFrom'", TextView.class);
        target.tvDeliveryDateTill = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time_till, "field 'tvDeliveryDateTill'", TextView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSettingsActivity target = this.target;
        // Guards against a second unbind, because the fields were already cleared and the saved
        // view reference is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call to unbind hits the guard above.
        this.target = null;

        // Nulling each field drops the activity's references to views that belong to the finished
        // layout.
        target.llHeader = null;
        target.tvCustomerName = null;
        target.tvTradeOutletName = null;
        target.tvTradeOutletAddress = null;
        target.tvDelayValue = null;
        target.llLimitContainer = null;
        target.tvLimitValue = null;
        target.sRelationship = null;
        target.sPriceCategory = null;
        target.llPaymentTypeContainer = null;
        target.sPaymentType = null;
        target.llDeliveryTypeContainer = null;
        target.sDeliveryType = null;
        target.tvPriceCurrency = null;
        target.llWarehouseContainer = null;
        target.sWarehouse = null;
        target.chbConvertToCurrency = null;
        target.chbExchange = null;
        target.llExchangeContainer = null;
        target.chbSaveMyChoice = null;
        target.llSaveMyChoiceContainer = null;
        target.btnGoToOrderContainer = null;
        target.tvErrorText = null;
        target.svMainContent = null;
        target.llMainContent = null;
        target.llRelationshipPricesContainer = null;
        target.recommendedOrderBtn = null;
        target.simpleOrderBtn = null;
        target.progressBar = null;
        target.llOrderSettingsContainer = null;
        target.flF1 = null;
        target.flF2 = null;
        target.vFlF1 = null;
        target.vFlF2 = null;
        target.rvProperties = null;
        target.rvRelationshipProperties = null;
        target.tvDate = null;
        target.tvDeliveryDateFrom = null;
        target.tvDeliveryDateTill = null;
        target.etComment = null;

        // The listener is removed through the saved reference, because the activity's own field
        // for this view was nulled above; removing it also drops the listener's hold on the
        // activity.
        recommendedOrderView.setOnClickListener(null);
        recommendedOrderView = null;
    }
}
