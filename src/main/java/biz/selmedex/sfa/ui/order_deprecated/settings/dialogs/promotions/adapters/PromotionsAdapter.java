/*
 * Adapts a list of promotions to rows that show each promotion's name. Each row view is inflated
 * in onCreateViewHolder and gets a click handler there. A tap reports the holder's current adapter
 * position to the OnPromotionClickListener, which is SelectPromotionDialog in this code.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.callbacks.OnPromotionClickListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.holders.PromotionViewHolder;

import java.util.List;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionViewHolder> {
	public List<Promotion> promotions;
	public OnPromotionClickListener listener;

	public PromotionsAdapter(List<Promotion> promotions, OnPromotionClickListener listener) {
		this.promotions = promotions;
		this.listener = listener;
	}

	private void onItemClicked(PromotionViewHolder holder, View v) {
		// The position is read when the tap happens rather than captured at bind time, so the
		// index matches the row's current place in the adapter.
		listener.onPromotionClicked(holder.getAdapterPosition());
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the RecyclerView shows no rows instead of failing.
		return promotions != null ? promotions.size() : 0;
	}

	@Override
	public void onBindViewHolder(PromotionViewHolder holder, int position) {
		Promotion promotion = promotions.get(position);
		holder.tvPromotionName.setText(promotion.getName());
	}

	@Override
	public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_select_promotion_dialog_promotion, parent, false);
		PromotionViewHolder holder = new PromotionViewHolder(itemView);

		// The listener is attached once per created holder rather than on each bind. Recycled
		// holders keep it.
		itemView.setOnClickListener(v -> onItemClicked(holder, v));

		return holder;
	}
}
