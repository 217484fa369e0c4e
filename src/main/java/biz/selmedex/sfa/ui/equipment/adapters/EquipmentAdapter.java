/*
 * Shows one equipment card per list entry, with plan count, comment, barcode, vendor number,
 * creation date and relationship name. The user enters the actual count with a counter or, for
 * single items, with an on/off switch. Photo counts are read from the shared CountHandler
 * singleton on every bind. The three listeners go to each holder, which reports edits by adapter
 * position, so those positions index into the list last passed to update().
 */
package biz.selmedex.sfa.ui.equipment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.ui.equipment.adapters.callbacks.CommentChangeListener;
import biz.selmedex.sfa.ui.equipment.adapters.callbacks.CountChangeListener;
import biz.selmedex.sfa.ui.equipment.adapters.callbacks.MakePhotoButtonClickListener;
import biz.selmedex.sfa.ui.equipment.adapters.holders.EquipmentViewHolder;
import biz.selmedex.sfa.useCases.equipment.main.utils.CountHandler;

import java.util.List;

public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentViewHolder> {

	/**
	 * Null until update() is first called; getItemCount treats null as an empty list.
	 */
	public List<Equipment> equipments;
	public Context context;
	public CountChangeListener countChangeListener;
	public MakePhotoButtonClickListener makePhotoButtonClickListener;
	public CommentChangeListener commentChangeListener;

	public EquipmentAdapter(Context context, CountChangeListener countChangeListener, MakePhotoButtonClickListener makePhotoButtonClickListener, CommentChangeListener commentChangeListener) {
		this.context = context;
		this.countChangeListener = countChangeListener;
		this.makePhotoButtonClickListener = makePhotoButtonClickListener;
		this.commentChangeListener = commentChangeListener;
	}

	@Override
	public int getItemCount() {
		return equipments == null ? 0 : equipments.size();
	}

	/**
	 * Keeps the caller's list reference and redraws every row, so later changes to that list
	 * appear only after another notify.
	 */
	public void update(List<Equipment> equipments) {
		this.equipments = equipments;
		notifyDataSetChanged();
	}

	@Override
	public EquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new EquipmentViewHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment, parent, false),
				countChangeListener,
				makePhotoButtonClickListener,
				commentChangeListener);
	}

	@Override
	public void onBindViewHolder(EquipmentViewHolder holder, int position) {
		Equipment equipment = equipments.get(position);

		holder.tvName.setText(equipment.getName());
		holder.tvCountPlan.setText(context.getString(R.string.plan_value, String.valueOf(equipment.getCount())));
		holder.comment.setText(equipment.getComment());
		// Null or empty barcode, vendor id, date and relationship values show the not_specified
		// text instead of a blank field.
		holder.serialNumber.setText(context.getString(R.string.barcode_value, valueOrNotSpecified(equipment.getBarcode())));
		holder.vendorId.setText(context.getString(R.string.equipment_number, valueOrNotSpecified(equipment.getVendorId())));
		holder.date.setText(context.getString(R.string.date_created, valueOrNotSpecified(DateUtils.fromUTCtoIso8601(equipment.getDateFromUtc()))));
		holder.relationshipNumber.setText(context.getString(R.string.relationship_number, valueOrNotSpecified(equipment.getRelationshipName())));

		String countFact = countFactText(equipment);
		// Single items show the switch and hide the counter, and other items the reverse. Both
		// visibilities are set on every bind because holders are recycled across rows of either
		// kind.
		boolean showSwitch = equipment.isSingle();

		holder.cveCountFact.setVisibility(showSwitch ? View.GONE : View.VISIBLE);
		holder.addedSwitch.setVisibility(showSwitch ? View.VISIBLE : View.GONE);

		if (showSwitch) {
			// Any actual count of 1 or more shows as checked, and 0 shows as unchecked.
			holder.addedSwitch.setChecked(equipment.getCountFact() >= 1);
		} else {
			// A zero count leaves the counter field blank rather than showing 0.
			holder.cveCountFact.setText(countFact);
		}

		// The label is hidden explicitly when there are no photos, so a recycled holder does not
		// keep another row's photo count.
		if (CountHandler.getInstance().isEquipmentContainsPhotos(equipment.getId())) {
			holder.tvIsPhotoAttached.setVisibility(View.VISIBLE);
			holder.tvIsPhotoAttached.setText(context.getString(R.string.photos_attached) + ": " + CountHandler.getInstance().getPhotosCountById(equipment.getId()));
		} else {
			holder.tvIsPhotoAttached.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns an empty string for a zero count, otherwise String.valueOf of the count.
	 */
	public final String countFactText(Equipment equipment) {
		return equipment.getCountFact() == 0 ? "" : String.valueOf(equipment.getCountFact());
	}

	/**
	 * Null and empty values both map to the localized not_specified string.
	 */
	public final String valueOrNotSpecified(String value) {
		return value == null || value.isEmpty() ? context.getString(R.string.not_specified) : value;
	}
}
