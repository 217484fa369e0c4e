/*
 * Binds the activity_licence_expired screen, whose root is a ScrollView, to typed fields for the
 * update button, image and logo frames, image view, bottom container, and title and description
 * labels. inflate turns the layout into views, and bind resolves seven child ids in a fixed order.
 * A binding returned by bind has all seven children plus the root set. A missing child ends the
 * search with a NullPointerException naming its id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityLicenceExpiredBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final FrameLayout flLogo;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llContainerBottom;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public ActivityLicenceExpiredBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
            @NonNull FrameLayout flImage, @NonNull FrameLayout flLogo, @NonNull ImageView ivImage,
            @NonNull LinearLayout llContainerBottom, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.flImage = flImage;
        this.flLogo = flLogo;
        this.ivImage = ivImage;
        this.llContainerBottom = llContainerBottom;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLicenceExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLicenceExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching. parent only lends layout params, and when attachToParent is
        // true, the root is added to parent below, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_licence_expired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLicenceExpiredBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_update;
            // btn_update is looked up first. If it is missing, it is the id reported even when
            // other views are missing too, because only the first gap is ever named.
            Button btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.fl_image;
            FrameLayout flImage = rootView.findViewById(id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.fl_logo;
            FrameLayout flLogo = rootView.findViewById(id);
            if (flLogo == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_container_bottom;
            LinearLayout llContainerBottom = rootView.findViewById(id);
            if (llContainerBottom == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all seven lookups succeed. A root of another
            // class gets past them and fails here with ClassCastException.
            return new ActivityLicenceExpiredBinding((ScrollView) rootView, btnUpdate, flImage, flLogo, ivImage,
                    llContainerBottom, tvDescription, tvTitle);
        }
        // getResourceName turns the int id into its resource name. For example, when the title is
        // absent, the message reads Missing required view with ID: followed by a name of the form
        // package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
