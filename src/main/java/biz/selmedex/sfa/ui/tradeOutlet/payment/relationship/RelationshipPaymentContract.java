/*
 * MVP contract for the relationship payment screen. The presenter takes user events from the view:
 * spinner positions, photo actions, comment text and the pay click. The view exposes hooks to
 * install adapters, show the photo, toggle loading, report errors and close once payments are
 * saved. Both sides extend the shared base payment contract.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.relationship;

import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.ui.tradeOutlet.payment.base.BasePaymentContract;

public interface RelationshipPaymentContract {

    interface Presenter<V extends View> extends BasePaymentContract.Presenter<V> {

        void onRelationshipSelected(int position);

        void onFormSelected(int position);

        void onTakePhotoButtonClick();

        void onCommentChanged(String comment);

        void onButtonPayClicked();

        /**
         * Receives the same layout manager the view installed on its currency list.
         */
        void setCurrencyLayoutManager(RecyclerView.LayoutManager layoutManager);

        void setTradeOutletId(String tradeOutletId);

        void onRemovePhotoClick();

        /**
         * Called with the Photo taken from a successful camera result.
         */
        void onPhotoSet(Photo photo);

    }

    interface View extends BasePaymentContract.View {

        void openCameraActivity(Intent intent);

        void setPhoto(String filePath);

        void removePhoto();

        void setFormTypesAdapter(final ArrayAdapter<String> adapter);

        void setRelationshipsAdapter(final ArrayAdapter<String> adapter);

        void setCurrenciesAdapter(RecyclerView.Adapter currenciesAdapter);

        void setTakePhotoViewVisible(final boolean visible);

        void toggleLoadingAnimation(final boolean show);

        void onDataLoadingError(int resId);

        void showEmptyPhotoMessage();

        void showEmptyPaymentMessage();

        /**
         * Called when saving finishes, so the view can leave the screen.
         */
        void onPaymentsSaved();

        void setTradeOutletName(final String name);

        void setTradeOutletAddress(final String address);
    }
}
