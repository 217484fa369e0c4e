/*
 * Shows relationship rows: a name, optional from and till dates, a nested list of debts and an
 * icon marking the relationship active or not. Each bind formats dates through string resources
 * with the held context and paints dates flagged inactive in red. It also gives the row's inner
 * RecyclerView a new DebtsAdapter over that model's debts.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NewDateUtils;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.holders.RelationshipViewHolder;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.models.RelationshipAdapterModel;

import java.util.List;

import org.threeten.bp.LocalDate;

public class RelationshipsAdapter extends RecyclerView.Adapter<RelationshipViewHolder> {

    /**
     * Used for string formatting and for the nested list's layout manager; the red color is read
     * from each row's own context.
     */
    public Context context;
    public List<RelationshipAdapterModel> relationships;

    public RelationshipsAdapter(Context context, List<RelationshipAdapterModel> relationships) {
        this.context = context;
        this.relationships = relationships;
    }

    @Override
    public int getItemCount() {
        return relationships == null ? 0 : relationships.size();
    }

    @Override
    public void onBindViewHolder(RelationshipViewHolder holder, int position) {
        RelationshipAdapterModel adapterModel = relationships.get(position);

        holder.tvName.setText(adapterModel.getName());

        // Despite its name, this holds the resolved color int, not a resource id.
        int colorRes = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_main_red);
        // One span object is passed to both date bindings. Each binding applies it to its whole
        // text only when that date is inactive.
        ForegroundColorSpan span = new ForegroundColorSpan(colorRes);
        bindDate(holder.tvDurationFrom, adapterModel.getDateFrom(), adapterModel.isDateFromInactive(), R.string.duration_from, span);
        bindDate(holder.tvDurationTill, adapterModel.getDateTill(), adapterModel.isDateTillInactive(), R.string.duration_till, span);

        bindDebts(holder, adapterModel);

        // The check and non-active icons are set in opposite ways, so exactly one is visible in
        // every row, reused holders included.
        holder.ivCheck.setVisibility(adapterModel.getActive() ? View.VISIBLE : View.GONE);
        holder.ivNonActive.setVisibility(adapterModel.getActive() ? View.GONE : View.VISIBLE);
    }

    @Override
    public RelationshipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relationship, parent, false);
        return new RelationshipViewHolder(view);
    }

    /**
     * A null date clears the view's text and hides it before returning early. The view
     * is only made visible here.
     */
    public final void bindDate(TextView holderDateTextView, LocalDate localDate, boolean isInactive, @StringRes int stringRes, Object span) {
        if (localDate == null) {
            holderDateTextView.setText(null);
            holderDateTextView.setVisibility(View.GONE);
            return;
        }

        String date = NewDateUtils.formatAsDate(localDate);
        // The string resource takes the formatted date as its single format argument.
        String text = context.getString(stringRes, date);

        SpannableString spannableString = new SpannableString(text);
        if (isInactive) {
            // Covers 0 to the full length, so the whole label is colored, prefix included, not
            // just the date.
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holderDateTextView.setText(spannableString);
        holderDateTextView.setVisibility(View.VISIBLE);
    }

    public final void bindDebts(RelationshipViewHolder relationshipViewHolder, RelationshipAdapterModel adapterModel) {
        // A new layout manager and adapter are created on every bind, so a reused holder never
        // keeps the previous row's debts. DebtsAdapter accepts a null debt list and shows it as
        // empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        relationshipViewHolder.rvDebts.setLayoutManager(linearLayoutManager);

        DebtsAdapter debtsAdapter = new DebtsAdapter(adapterModel.getDebtAdapterModels());
        relationshipViewHolder.rvDebts.setAdapter(debtsAdapter);
    }
}
