/*
 * Holds one check-in row's views and forwards taps on the check-in label to the listener, along
 * with the row's current position.
 */
package biz.selmedex.sfa.activities.customCheckIns.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.customCheckIns.adapters.callbacks.OnDoCheckInClickListener;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class CheckInTypeViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_check_in_name)    public TextView tvCheckInName;
    @BindView(R.id.tv_do_check_in)      public TextView tvDoCheckIn;
    @BindView(R.id.fl_iv_container)     public FrameLayout flIvContainer;
    @BindView(R.id.iv_ok)               public ImageView ivOk;

    public CheckInTypeViewHolder(View itemView, OnDoCheckInClickListener doCheckInListener) {
        super(itemView);

        // The views must already be bound when the base constructor returns, since tvDoCheckIn is
        // used right here.
        tvDoCheckIn.setOnClickListener(view -> handleDoCheckInClick(doCheckInListener, view));
    }

    private void handleDoCheckInClick(OnDoCheckInClickListener doCheckInListener, View view) {
        // Position is read on each click, so it follows moved rows; it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        doCheckInListener.onDoCheckInClick(getAdapterPosition());
    }
}
