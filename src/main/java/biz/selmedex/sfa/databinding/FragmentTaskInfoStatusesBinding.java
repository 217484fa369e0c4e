/*
 * Binds a status card: a CardView root holding three parallel rows of image, text and date views,
 * their LinearLayout text containers, two dot containers and a RelativeLayout, each exposed as a
 * final field. inflate builds the tree from R.layout.fragment_task_info_statuses and hands it to
 * bind, which looks up fifteen ids in a fixed nested order and builds the binding only when all
 * are found. The first id not found ends the chain and is reported by resource name in a
 * NullPointerException, so the layout and this class must keep the same ids.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentTaskInfoStatusesBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    /**
     * The numbered fields come in sets of three whose ids are not spelled alike: iv_status2 has no
     * underscore before the digit, while tv_status_2, tv_status_date_2 and ll_status_text_2 do, so
     * renaming in the layout must follow each spelling exactly.
     */
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivStatus2;
    @NonNull
    public final ImageView ivStatus3;
    /**
     * There are only two dot containers, from ll_dots_1 and ll_dots_2, against three of every
     * other numbered set.
     */
    @NonNull
    public final LinearLayout llDots1;
    @NonNull
    public final LinearLayout llDots2;
    @NonNull
    public final LinearLayout llStatusText;
    @NonNull
    public final LinearLayout llStatusText2;
    @NonNull
    public final LinearLayout llStatusText3;
    @NonNull
    public final RelativeLayout rlStatuses;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatus2;
    @NonNull
    public final TextView tvStatus3;
    @NonNull
    public final TextView tvStatusDate;
    @NonNull
    public final TextView tvStatusDate2;
    @NonNull
    public final TextView tvStatusDate3;

    /**
     * Stores the views without any checks; only bind guarantees they are non-null, so code calling
     * this constructor directly must pass real views itself.
     */
    public FragmentTaskInfoStatusesBinding(@NonNull CardView rootView, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus2, @NonNull ImageView ivStatus3, @NonNull LinearLayout llDots1, @NonNull LinearLayout llDots2, @NonNull LinearLayout llStatusText, @NonNull LinearLayout llStatusText2, @NonNull LinearLayout llStatusText3, @NonNull RelativeLayout rlStatuses, @NonNull TextView tvStatus, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvStatusDate, @NonNull TextView tvStatusDate2, @NonNull TextView tvStatusDate3) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.ivStatus2 = ivStatus2;
        this.ivStatus3 = ivStatus3;
        this.llDots1 = llDots1;
        this.llDots2 = llDots2;
        this.llStatusText = llStatusText;
        this.llStatusText2 = llStatusText2;
        this.llStatusText3 = llStatusText3;
        this.rlStatuses = rlStatuses;
        this.tvStatus = tvStatus;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
        this.tvStatusDate = tvStatusDate;
        this.tvStatusDate2 = tvStatusDate2;
        this.tvStatusDate3 = tvStatusDate3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskInfoStatusesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no parent to build params from and
        // the view is not attached; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskInfoStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params; attaching is done by
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_task_info_statuses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskInfoStatusesBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when the chain breaks it still holds the id that just
        // came back null.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss; for example, if ll_dots_2
            // is absent, the first four lookups succeed, id holds R.id.ll_dots_2, and the error
            // message ends with that entry's name.
            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus != null) {
                id = R.id.iv_status2;
                ImageView ivStatus2 = rootView.findViewById(id);
                if (ivStatus2 != null) {
                    id = R.id.iv_status3;
                    ImageView ivStatus3 = rootView.findViewById(id);
                    if (ivStatus3 != null) {
                        id = R.id.ll_dots_1;
                        LinearLayout llDots1 = rootView.findViewById(id);
                        if (llDots1 != null) {
                            id = R.id.ll_dots_2;
                            LinearLayout llDots2 = rootView.findViewById(id);
                            if (llDots2 != null) {
                                id = R.id.ll_status_text;
                                LinearLayout llStatusText = rootView.findViewById(id);
                                if (llStatusText != null) {
                                    id = R.id.ll_status_text_2;
                                    LinearLayout llStatusText2 = rootView.findViewById(id);
                                    if (llStatusText2 != null) {
                                        id = R.id.ll_status_text_3;
                                        LinearLayout llStatusText3 = rootView.findViewById(id);
                                        if (llStatusText3 != null) {
                                            id = R.id.rl_statuses;
                                            RelativeLayout rlStatuses = rootView.findViewById(id);
                                            if (rlStatuses != null) {
                                                id = R.id.tv_status;
                                                TextView tvStatus = rootView.findViewById(id);
                                                if (tvStatus != null) {
                                                    id = R.id.tv_status_2;
                                                    TextView tvStatus2 = rootView.findViewById(id);
                                                    if (tvStatus2 != null) {
                                                        id = R.id.tv_status_3;
                                                        TextView tvStatus3 = rootView.findViewById(id);
                                                        if (tvStatus3 != null) {
                                                            id = R.id.tv_status_date;
                                                            TextView tvStatusDate = rootView.findViewById(id);
                                                            if (tvStatusDate != null) {
                                                                id = R.id.tv_status_date_2;
                                                                TextView tvStatusDate2 = rootView.findViewById(id);
                                                                if (tvStatusDate2 != null) {
                                                                    id = R.id.tv_status_date_3;
                                                                    TextView tvStatusDate3 = rootView.findViewById(id);
                                                                    if (tvStatusDate3 != null) {
                                                                        // The cast requires the root to be a CardView;
                                                                        // another root type throws ClassCastException even
                                                                        // when all fifteen children exist.
                                                                        return new FragmentTaskInfoStatusesBinding((CardView) rootView, ivStatus, ivStatus2, ivStatus3, llDots1, llDots2, llStatusText, llStatusText2, llStatusText3, rlStatuses, tvStatus, tvStatus2, tvStatus3, tvStatusDate, tvStatusDate2, tvStatusDate3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the innermost branch returns.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:id/entry form so the message names
        // the layout id rather than a bare number.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
