/*
 * MVP contract between the order-settings screen and its presenter: View lists the rendering
 * commands the presenter issues, and Presenter lists the initial data and the user events the view
 * reports. The activity in this package implements View and forwards each widget event to the
 * matching Presenter method.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.adapters.spinners.AbstractSpinnerAdapter;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.order.settings_conflicts.SettingsConflictDialogParams;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.PropertiesAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.RelationshipPropertiesAdapter;
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult;

public interface OrderSettingsActivityContract {

    interface View extends BaseMvpContract.View {

        void setupTradeOutletInfo(String outletName, String address);

        void setUpRecommendedButton(boolean shouldShowRecommendedOrderBtn);

        void setupDeferment(String deferment);

        void setupCustomer(String customer);

        void setupLimit(Double limit);

        void setupCurrencyIso(String currencyIso);

        void setupRelationshipsSpinner(AbstractSpinnerAdapter adapter, int selectedPosition);

        void setRelationshipSpinnerEnabled(boolean enabled);

        /**
         * Must move the selection without reporting it back through onRelationshipSelected; the
         * activity does this by detaching the spinner listeners around the change.
         */
        void setRelationshipWithoutCallbackTrigger(int selectedPosition);

        void setPriceCategoryWithoutCallbackTrigger(int selectedPosition);

        void setupPriceCategoriesSpinner(AbstractSpinnerAdapter adapter, int selectedPosition);

        void setupConvertToCurrencyCheckBox(boolean checked);

        /**
         * Takes an Android visibility constant rather than a boolean.
         */
        void setupExchangeCheckBoxVisibility(int visibility);

        void setupPaymentTypesSpinner(AbstractSpinnerAdapter adapter, int selectedPosition);

        void setupSaveMyChoiceCheckBox(boolean checked);

        void setupWarehousesSpinner(AbstractSpinnerAdapter adapter, int selectedPosition);

        void setupDeliveryTypesSpinner(AbstractSpinnerAdapter adapter, int selectedPosition);

        void setupPropertiesAdapter(PropertiesAdapter adapter);

        void setupRelationshipPropertiesAdapter(RelationshipPropertiesAdapter adapter);

        /**
         * The argument sets the exchange checkbox's checked state.
         */
        void setExchangeCheckBox(boolean readiness);

        void setComment(String comment);

        void setDeliveryDate(String deliveryDate);

        void setDeliveryTimeFrom(String fromTime);

        void setDeliveryTimeTill(String tillTime);

        /**
         * In the activity, type 1 marks F1 and any other value marks F2.
         */
        void selectForm(int type);

        /**
         * In the activity, 3 shows both forms, 1 shows only F1, and any other value shows only F2.
         */
        void setupFormsVisibility(int type);

        void setResult(Intent data);

        void initCallbacks();

        void scrollToPosition(int position);

        void showErrorMessage(String message);

        void showLoadingAnimation(boolean visible);

        void showProductConflictsDialog(SettingsConflictDialogParams params);

        void startOrderActivity(Intent intent);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        /**
         * The activity calls this before setFragmentManager and before onViewReady; settings may
         * already carry product states taken from OrderCache.
         */
        void setInitialData(String mode, String tradeOutletId, String orderId, OrderRelationshipSettings orderRelationshipSettings);

        void setFragmentManager(FragmentManager fragmentManager);

        /**
         * The activity passes isClick as true for every spinner selection, including ones
         * triggered by code.
         */
        void onRelationshipSelected(int index, boolean isClick);

        void onPriceCategorySelected(int index, boolean isClick);

        void onConvertToCurrencyChecked(boolean checked);

        void onExchangeChecked(boolean checked);

        void onPaymentTypeSelected(int index);

        void onSaveMyChoiceChecked(boolean checked);

        void onWarehouseSelected(int index);

        void onDeliveryTypeSelected(int index);

        void onF1Click();

        void onF2Click();

        void onDeliveryDateClick();

        void onDeliveryTimeFromClick();

        void onDeliveryTimeTillClick();

        void onCommentWasChanged(String comment);

        /**
         * True comes from the recommended-order button and false from the main go-to-order button.
         */
        void onBtnGoToOrderClick(boolean isRecommendedOrder);

        /**
         * Receives the strategy chosen in the settings-conflict dialog, which the view shows
         * through showProductConflictsDialog.
         */
        void onConflictSolveStrategyChoose(ApplyPriceCategoryResult result);
    }
}
