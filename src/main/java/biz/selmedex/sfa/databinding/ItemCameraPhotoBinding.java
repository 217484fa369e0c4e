/*
 * Binds a photo card from R.layout.item_camera_photo to typed fields. The card root is a CardView,
 * which also serves as cardViewItem, and it holds the photo image plus show and delete controls
 * inside a button container. Both inflate overloads delegate to bind, which looks up six child
 * views by id in a fixed order. bind returns only when all six are found and otherwise throws with
 * the first missing resource name.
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

public final class ItemCameraPhotoBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Refers to the same CardView as rootView, because bind hands the root in for both parameters.
     */
    @NonNull
    public final CardView cardViewItem;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivShowPhoto;

    @NonNull
    public final LinearLayout llDeletePhoto;

    @NonNull
    public final LinearLayout llShowPhoto;

    public ItemCameraPhotoBinding(@NonNull CardView rootView,
        @NonNull LinearLayout buttonContainer, @NonNull CardView cardViewItem,
        @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto,
        @NonNull ImageView ivShowPhoto, @NonNull LinearLayout llDeletePhoto,
        @NonNull LinearLayout llShowPhoto) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cardViewItem = cardViewItem;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.ivShowPhoto = ivShowPhoto;
        this.llDeletePhoto = llDeletePhoto;
        this.llShowPhoto = llShowPhoto;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here lets the inflater size the card for that container while
        // attachToRoot stays false. The explicit addView then performs the attach, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_camera_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraPhotoBinding bind(@NonNull View rootView) {
        // Holds the id under test. After a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            // The cast comes after the button_container lookup. So if that child is missing, the
            // missing-view exception is raised before the root's type is ever checked.
            CardView cardViewItem = (CardView) rootView;

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_show_photo;
            ImageView ivShowPhoto = rootView.findViewById(id);
            if (ivShowPhoto == null) {
                break missingId;
            }

            id = R.id.ll_delete_photo;
            // findViewById searches the root and all its descendants. An ll_delete_photo nested at
            // any depth therefore satisfies this check.
            LinearLayout llDeletePhoto = rootView.findViewById(id);
            if (llDeletePhoto == null) {
                break missingId;
            }

            id = R.id.ll_show_photo;
            LinearLayout llShowPhoto = rootView.findViewById(id);
            if (llShowPhoto == null) {
                break missingId;
            }

            // cardViewItem goes in twice, once as rootView and once as its own field.
            return new ItemCameraPhotoBinding(cardViewItem, buttonContainer, cardViewItem,
                ivDelete, ivPhoto, ivShowPhoto, llDeletePhoto, llShowPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
