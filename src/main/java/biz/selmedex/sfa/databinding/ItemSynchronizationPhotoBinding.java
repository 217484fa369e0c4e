/*
 * Holds typed references to the views of one photo card on a synchronization screen: an ImageView,
 * a button container, and three more LinearLayouts found by their send, send progress and show
 * IDs. inflate builds the card from R.layout.item_synchronization_photo and calls bind, which
 * checks each child by ID and casts the root to CardView. Because the root here is a CardView,
 * getRoot and cardViewItem both return that card.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemSynchronizationPhotoBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Same CardView object as rootView; bind passes the one cast view for both.
     */
    @NonNull
    public final CardView cardViewItem;

    @NonNull
    public final ImageView itemSynchronizationPhoto;

    @NonNull
    public final LinearLayout itemSynchronizationPhotoSend;

    @NonNull
    public final LinearLayout itemSynchronizationPhotoSendProgress;

    @NonNull
    public final LinearLayout itemSynchronizationPhotoShow;

    public ItemSynchronizationPhotoBinding(@NonNull CardView rootView,
            @NonNull LinearLayout buttonContainer, @NonNull CardView cardViewItem,
            @NonNull ImageView itemSynchronizationPhoto,
            @NonNull LinearLayout itemSynchronizationPhotoSend,
            @NonNull LinearLayout itemSynchronizationPhotoSendProgress,
            @NonNull LinearLayout itemSynchronizationPhotoShow) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cardViewItem = cardViewItem;
        this.itemSynchronizationPhoto = itemSynchronizationPhoto;
        this.itemSynchronizationPhotoSend = itemSynchronizationPhotoSend;
        this.itemSynchronizationPhotoSendProgress = itemSynchronizationPhotoSendProgress;
        this.itemSynchronizationPhotoShow = itemSynchronizationPhotoShow;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynchronizationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynchronizationPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to build layout parameters for the card. When
        // attachToParent is true the card is added below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_synchronization_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynchronizationPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so the throw after this block can name the view that
        // stopped binding.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            // This cast sits between lookups, so a tree whose root is not a CardView fails here
            // with ClassCastException even if later IDs would also be missing.
            CardView cardViewItem = (CardView) rootView;

            id = R.id.item_synchronization_photo;
            ImageView itemSynchronizationPhoto = rootView.findViewById(id);
            if (itemSynchronizationPhoto == null) {
                break missingId;
            }

            id = R.id.item_synchronization_photo_send;
            LinearLayout itemSynchronizationPhotoSend = rootView.findViewById(id);
            if (itemSynchronizationPhotoSend == null) {
                break missingId;
            }

            id = R.id.item_synchronization_photo_send_progress;
            LinearLayout itemSynchronizationPhotoSendProgress = rootView.findViewById(id);
            if (itemSynchronizationPhotoSendProgress == null) {
                break missingId;
            }

            id = R.id.item_synchronization_photo_show;
            LinearLayout itemSynchronizationPhotoShow = rootView.findViewById(id);
            if (itemSynchronizationPhotoShow == null) {
                break missingId;
            }

            return new ItemSynchronizationPhotoBinding((CardView) rootView, buttonContainer,
                    cardViewItem, itemSynchronizationPhoto, itemSynchronizationPhotoSend,
                    itemSynchronizationPhotoSendProgress, itemSynchronizationPhotoShow);
        }
        // Example: if button_container is absent, the first lookup breaks out with id equal to
        // R.id.button_container, and no further view is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
