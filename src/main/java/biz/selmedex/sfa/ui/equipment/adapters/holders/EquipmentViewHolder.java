/*
 * Holds the widgets of one equipment row and turns their events into callbacks keyed by position.
 * The counter, the switch and the comment field report through listeners passed in once at
 * construction. A holder therefore keeps forwarding to the same listeners as it is rebound to
 * other rows. Every callback reads getAdapterPosition() when the event fires, so it names the row
 * currently shown, not the one first bound.
 */
package biz.selmedex.sfa.ui.equipment.adapters.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.equipment.adapters.callbacks.CommentChangeListener;
import biz.selmedex.sfa.ui.equipment.adapters.callbacks.CountChangeListener;
import biz.selmedex.sfa.ui.equipment.adapters.callbacks.MakePhotoButtonClickListener;

import butterknife.BindView;

public class EquipmentViewHolder extends BaseViewHolder {
	@BindView(R.id.tv_name) public TextView tvName;
	@BindView(R.id.tv_count_plan) public TextView tvCountPlan;
	@BindView(R.id.cve_count_fact) public CounterViewEdit cveCountFact;
	@BindView(R.id.iv_make_photo) public ImageView ivMakePhoto;
	@BindView(R.id.tv_is_photos_attached) public TextView tvIsPhotoAttached;
	@BindView(R.id.switch_added) public Switch addedSwitch;
	@BindView(R.id.et_comment) public EditText comment;
	@BindView(R.id.tv_serial_number) public TextView serialNumber;
	@BindView(R.id.tv_vendor_id) public TextView vendorId;
	@BindView(R.id.tv_date) public TextView date;
	@BindView(R.id.tv_relationship_number) public TextView relationshipNumber;

    public EquipmentViewHolder(View view, CountChangeListener countChangeListener, MakePhotoButtonClickListener makePhotoButtonClickListener, CommentChangeListener commentChangeListener) {
        // The widget fields are used right after this call, so the base constructor must already
        // have bound them.
        super(view);

        cveCountFact.setOnCountChangedListener(count -> notifyCountChanged(countChangeListener, count));
        // The switch reports through the count callback as well: checked sends 1.0 and unchecked
        // sends 0.0, in line with the adapter showing any count of 1 or more as checked.
        addedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> notifyCheckedChanged(countChangeListener, buttonView, isChecked));
        ivMakePhoto.setOnClickListener(v -> notifyMakePhotoClicked(makePhotoButtonClickListener, v));
        // Android runs afterTextChanged for programmatic setText as well as typing, so each bind
        // of a comment also reports through this listener.
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // During layout or removal getAdapterPosition() can return
                // RecyclerView.NO_POSITION (-1), and the listener receives that value as is.
                commentChangeListener.onCommentChanged(getAdapterPosition(), s.toString());
            }
        });
    }

	/**
	 * These helpers add only the current adapter position to each widget event before passing it
	 * on.
	 */
	private void notifyCountChanged(CountChangeListener callback, double count) {
		callback.onCountChangeListener(getAdapterPosition(), count);
	}

	private void notifyCheckedChanged(CountChangeListener callback, CompoundButton buttonView, boolean isChecked) {
		callback.onCountChangeListener(getAdapterPosition(), isChecked ? 1.0d : 0.0d);
	}

	private void notifyMakePhotoClicked(MakePhotoButtonClickListener callback, View v) {
		callback.onMakePhotoButtonClicked(getAdapterPosition());
	}

}
