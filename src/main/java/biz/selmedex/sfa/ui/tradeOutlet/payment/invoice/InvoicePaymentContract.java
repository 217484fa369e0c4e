/*
 * Defines the two sides of the invoice payment screen, on top of what the base payment contract
 * already declares. The Presenter receives the invoice id, a layout manager and the user's actions
 * on the photo, comment and pay button. The View receives the texts, the currency adapter, photo
 * state, loading state and the save or error outcome.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.invoice;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.ui.tradeOutlet.payment.base.BasePaymentContract;

public interface InvoicePaymentContract {
    interface View extends BasePaymentContract.View {
        void setTradeOutletName(String tradeOutletName);
        void setTradeOutletAddress(String address);
        void setInvoiceInfo(String invoiceNumberDate);
        void setRelationship(String relationship);
        void setFormType(String formType);
        void setCurrenciesAdapter(RecyclerView.Adapter adapter);
        void setTakePhotoViewVisible(boolean visibility);
        void openCameraActivity(Intent intent);
        void setPhoto(String pathToPhoto);
        void removePhoto();
        void toggleLoadingAnimation(boolean showAnimation);
        void showEmptyPaymentMessage();
        void showEmptyPhotoMessage();
        void onPaymentsSaved();
        /**
         * Takes a string resource id, which the view resolves to text itself.
         */
        void onDataLoadingError(int errorMessageRes);
    }

    /**
     * Typed on a View subtype so a presenter implementation can call the screen's methods through
     * V.
     */
    interface Presenter<V extends View> extends BasePaymentContract.Presenter<V> {
        void setInvoiceId(String invoiceId);
        void setCurrencyLayoutManager(RecyclerView.LayoutManager layoutManager);
        void onTakePhotoButtonClick();
        void onPhotoSet(Photo photo);
        void onRemovePhotoClick();
        void onCommentChanged(String comment);
        void onButtonPayClicked();
    }
}
