/*
 * Shows order or refund positions as a mixed list of category headers and position rows. The view
 * type is chosen from each item's category and name. Position rows show quantity, price and sum.
 * Each has a red signed delta when it changed, an optional currency, the packaging name looked up
 * in packagings, and for refund positions an optional comment.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.utils.IPosition;
import biz.selmedex.sfa.data.models.utils.IRefundPosition;
import biz.selmedex.sfa.fragments.info.adapters.holders.PositionReadyCategoryViewHolder;
import biz.selmedex.sfa.fragments.info.adapters.holders.PositionReadyViewHolder;

import java.util.List;

public class PositionsReadyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Headers and positions share this one list; the order of items decides which header a
     * position appears under.
     */
    public List<IPosition> positions;
    public Context context;
    public boolean showCurrency;
    /**
     * Searched by id for each position that has a packaging id, so it must not be null when such
     * positions exist.
     */
    public List<Packaging> packagings;

    public PositionsReadyAdapter(Context context, List<IPosition> positions, boolean showCurrency, List<Packaging> packagings) {
        this.context = context;
        this.positions = positions;
        this.showCurrency = showCurrency;
        this.packagings = packagings;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates the category header layout and any other type inflates the position
        // row layout.
        int itemType = viewType == 0 ? R.layout.item_position_ready_category : R.layout.item_position_ready;
        View viewProduct = LayoutInflater.from(viewGroup.getContext()).inflate(itemType, viewGroup, false);
        return viewType == 0 ? new PositionReadyCategoryViewHolder(viewProduct) : new PositionReadyViewHolder(viewProduct);
    }

    @Override
    public int getItemViewType(int position) {
        IPosition item = positions.get(position);
        // An item is a header when it has a category or when it has neither category nor name.
        // Category "A" with name "B" is a header, a null category with name "B" is a row, and both
        // null is a header without a group.
        return item.getProductCategory() != null || (item.getProductCategory() == null && item.getProductName() == null) ? 0 : 1;
    }

    public final void bindCategory(PositionReadyCategoryViewHolder viewHolder, final IPosition category) {
        // A header with no category shows the "without group" hint text.
        String categoryName = category.getProductCategory() == null ? context.getString(R.string.hint_without_group) : category.getProductCategory();
        viewHolder.tvCategory.setText(categoryName);
    }

    public final void bindPosition(PositionReadyViewHolder viewHolder, final IPosition position) {
        Context context = viewHolder.tvName.getContext();

        viewHolder.tvName.setText(position.getProductName());

        // Quantity keeps up to four decimals, while its delta (type 0) is formatted by the
        // two-decimal rule in bindDelta.
        viewHolder.tvQuantity.setText(NumberUtils.roundToFourDecimalsAndClearDecimalZero(position.getQuantity()));
        bindDelta(context, viewHolder.tvQuantityDelta, position.getQuantityDelta(), 0);

        // The first packaging with a matching id gives the unit. A missing packaging id, no match,
        // or an empty name all fall back to the base unit text.
        if (position.getPackagingId() != null) {
            String packageName = "";
            for (Packaging packaging : packagings) {
                if (packaging.getId().equals(position.getPackagingId())) {
                    packageName = packaging.getName();
                    break;
                }
            }
            if (packageName.isEmpty()) {
                viewHolder.tvUnit.setText(String.valueOf(viewHolder.tvUnit.getResources().getString(R.string.unit_base_text)));
            } else {
                viewHolder.tvUnit.setText(packageName);
            }
        } else {
            viewHolder.tvUnit.setText(String.valueOf(viewHolder.tvUnit.getResources().getString(R.string.unit_base_text)));
        }

        viewHolder.tvPrice.setText(NumberUtils.roundToTwoDecimals(position.getPrice()));
        bindDelta(context, viewHolder.tvPriceDelta, position.getPriceDelta(), 2);
        // Price and sum carry the same currency code, each shown only when showCurrency is set.
        bindCurrency(viewHolder.tvPriceCurrency, position.getCurrencyIso(), showCurrency);

        viewHolder.tvSum.setText(NumberUtils.roundToTwoDecimals(position.getSum()));
        bindDelta(context, viewHolder.tvSumDelta, position.getSumDelta(), 2);
        bindCurrency(viewHolder.tvSumCurrency, position.getCurrencyIso(), showCurrency);
        bindComment(viewHolder, position);
    }

    public final void bindComment(PositionReadyViewHolder viewHolder, final IPosition position) {
        // Only refund positions can carry a comment; every other case ends up hiding the
        // container, so a recycled row does not keep an old comment.
        if (position instanceof IRefundPosition) {
            IRefundPosition refundPositionItem = (IRefundPosition) position;
            if(!TextUtils.isEmpty(refundPositionItem.getComment())) {
                viewHolder.commentContainer.setVisibility(View.VISIBLE);
                viewHolder.comment.setText(refundPositionItem.getComment());
                return;
            }
        }
        viewHolder.commentContainer.setVisibility(View.GONE);
    }

    public final void bindCurrency(TextView tvCurrency, String iso, boolean showcurrency) {
        // When currency is off, the view keeps the text and visibility it had when inflated.
        if (!showcurrency) {
            return;
        }
        tvCurrency.setText(iso);
        tvCurrency.setVisibility(View.VISIBLE);
    }

    /**
     * Type 0 formats a quantity and drops a zero decimal part, while any other type keeps two
     * decimals. A zero delta hides the view, and a non-zero one is shown in red.
     */
    public final void bindDelta(Context context, TextView tvDelta, double delta, int type) {
        // A zero delta hides the view. With type 2, a delta of 3 gets two decimals and a plus sign
        // in front, while a negative one keeps its own minus.
        if (!NumberUtils.doubleEquals(delta, 0.0)) {
            String text = (type == 0 ? NumberUtils.roundToTwoDecimalsAndClearDecimalZero(delta) : NumberUtils.roundToTwoDecimals(delta));
            tvDelta.setText(withPlusSign(text));
            tvDelta.setTextColor(ContextCompat.getColor(context, R.color.color_main_red));
            tvDelta.setVisibility(View.VISIBLE);
        } else {
            tvDelta.setVisibility(View.GONE);
        }
    }

    public final String withPlusSign(String text) {
        // Only text without a leading minus gets a "+"; zero never arrives here because bindDelta
        // hides it first.
        if (!text.startsWith("-")) {
            return "+" + text;
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return positions == null ? 0 : positions.size();
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setItems(List<IPosition> list) {
        positions = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // The item and its view type are both read at the holder's adapter position, so the cast
        // always matches the layout that was inflated.
        final IPosition currentItem = positions.get(viewHolder.getAdapterPosition());
        if (getItemViewType(viewHolder.getAdapterPosition()) == 0) {
            bindCategory((PositionReadyCategoryViewHolder) viewHolder, currentItem);
        } else {
            bindPosition((PositionReadyViewHolder) viewHolder, currentItem);
        }
    }
}
