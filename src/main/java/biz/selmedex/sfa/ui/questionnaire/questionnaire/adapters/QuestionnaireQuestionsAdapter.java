/*
 * Drives a RecyclerView that shows a questionnaire as one flat list of category headers and answer
 * rows. getItemViewType maps each item to a view type: 0–4 follow the question's entity data type,
 * and 5 is used for categories and for unknown types. onCreateViewHolder inflates the matching
 * layout and gives each holder its value-change or calendar-click listener, and onBindViewHolder
 * routes each row to a bind method for its type. The bind methods share the submitted flag: once
 * it is set, required questions whose value is null or empty are drawn in red. Holders report
 * edits back by adapter position.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders.QuestionnaireQuestionCategoryViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders.QuestionnaireQuestionTypeBooleanViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders.QuestionnaireQuestionTypeDateTimeViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders.QuestionnaireQuestionTypeDoubleViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders.QuestionnaireQuestionTypeIntegerViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders.QuestionnaireQuestionTypeStringViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnCalendarClickListener;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnItemValueChangeListener;
import biz.selmedex.sfa.useCases.survey.models.QuestionnaireAdapterModel;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class QuestionnaireQuestionsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used by the bind methods to resolve colors and drawables.
     */
    public Context context;
    /**
     * Mixed list with a fixed rule: items whose getType() is 0 must be Category headers, and all
     * other items must be QuestionnaireAdapterModel instances, because getEntityViewType and the
     * bind methods cast them without checking.
     */
    public List<AdapterModel> items;
    public OnItemValueChangeListener itemValueChangeListener;
    public OnCalendarClickListener calendarClickListener;
    /**
     * When true, the bind methods highlight required questions that were left empty.
     */
    public boolean submitted;


    public QuestionnaireQuestionsAdapter(Context context, List<AdapterModel> items, OnItemValueChangeListener itemValueChangeListener, OnCalendarClickListener calendarClickListener) {
        this.context = context;
        this.items = items;
        this.itemValueChangeListener = itemValueChangeListener;
        this.calendarClickListener = calendarClickListener;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; the parent is
     * still passed so the layout gets its layout params.
     */
    public final View inflateItem(@NonNull ViewGroup parent, int resource) {
        return LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);
    }

    /**
     * Reads the value as epoch milliseconds and prints day.month.year in the default time zone,
     * with no zero padding. Calendar months start at 0, hence the +1, so day 5 of month index 2
     * prints "5.3." followed by the year. A non-numeric value makes Long.parseLong throw
     * NumberFormatException; bindDateTimeItem only filters out null and empty values.
     */
    public final String formatDate(String unixTimestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(unixTimestamp));
        return String.format(Locale.getDefault(), "%d.%d.%d",
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR));
    }

    /**
     * Binds a free-text question: the label gets an asterisk when the question is required, and
     * the stored value goes into the input.
     */
    public final void bindStringItem(QuestionnaireQuestionTypeStringViewHolder holder, int position) {

        QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) items.get(position);

        if (model.isRequired()) {
            holder.tvName.setText(appendRequiredMark(model.getQuestion()));
        } else {
            holder.tvName.setText(model.getQuestion());
        }

        holder.etValue.setText(model.getValue());

        // Filter and text color are reset before the red check because holders are recycled;
        // without this, a row once marked red would stay red after being rebound to a valid or
        // optional question.
        holder.etValue.getBackground().clearColorFilter();
        holder.etValue.setTextColor(ContextCompat.getColor(context, R.color.black_color_text));

        // Red only after submission and only for required questions whose value is null or empty;
        // a value of just spaces is not empty and counts as answered.
        if (submitted && model.isRequired() && (model.getValue() == null || model.getValue().isEmpty())) {
            holder.etValue.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.color_main_red), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Marks a required label, e.g. "Age" becomes "Age*".
     */
    public final String appendRequiredMark(String value) {
        return value + "*";
    }

    /**
     * The cast holds because onBindViewHolder sends here only items that are not
     * QuestionnaireAdapterModel.
     */
    public final void bindCategory(QuestionnaireQuestionCategoryViewHolder holder, int position) {
        Category category = (Category) items.get(position);
        holder.tvCategoryName.setText(category.getCategoryName());
    }

    /**
     * Binds a decimal question. The error border is set in both branches, so a recycled view
     * always gets a definite state.
     */
    public final void bindDoubleItem(QuestionnaireQuestionTypeDoubleViewHolder holder, int position) {

        QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) items.get(position);

        if (model.isRequired()) {
            holder.tvName.setText(appendRequiredMark(model.getQuestion()));
        } else {
            holder.tvName.setText(model.getQuestion());
        }

        holder.dcvValue.setText(model.getValue());

        if (submitted && model.isRequired() && (model.getValue() == null || model.getValue().isEmpty())) {
            holder.dcvValue.showErrorBorder(true);
        } else {
            holder.dcvValue.showErrorBorder(false);
        }
    }

    /**
     * Binds an integer question the same way as the decimal one: label, value, and the error
     * border switched on or off explicitly.
     */
    public final void bindIntegerItem(QuestionnaireQuestionTypeIntegerViewHolder holder, int position) {

        QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) items.get(position);

        if (model.isRequired()) {
            holder.tvName.setText(appendRequiredMark(model.getQuestion()));
        } else {
            holder.tvName.setText(model.getQuestion());
        }

        holder.cvValue.setText(model.getValue());

        if (submitted && model.isRequired() && (model.getValue() == null || model.getValue().isEmpty())) {
            holder.cvValue.showErrorBorder(true);
        } else {
            holder.cvValue.showErrorBorder(false);
        }

    }

    /**
     * Binds a date question: an empty value shows the "__.__.____" placeholder, and any other
     * value is passed to formatDate.
     */
    public final void bindDateTimeItem(QuestionnaireQuestionTypeDateTimeViewHolder holder, int position) {

        QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) items.get(position);

        if (model.isRequired()) {
            holder.tvName.setText(appendRequiredMark(model.getQuestion()));
        } else {
            holder.tvName.setText(model.getQuestion());
        }

        if (model.getValue() == null || model.getValue().isEmpty()) {
            holder.tvCalendar.setText("__.__.____");
        } else {
            holder.tvCalendar.setText(formatDate(model.getValue()));
        }

        // Blue icon and black text are restored first so that a recycled row does not keep the red
        // state of an earlier question.
        holder.ivIconCalendar.setBackground(context.getDrawable(R.drawable.ic_calendar_blue));
        holder.tvCalendar.setTextColor(ContextCompat.getColor(context, R.color.black_color_text));

        if (submitted && model.isRequired() && (model.getValue() == null || model.getValue().isEmpty())) {
            holder.ivIconCalendar.setBackground(context.getDrawable(R.drawable.ic_calendar_red));
            holder.tvCalendar.setTextColor(ContextCompat.getColor(context, R.color.color_main_red));
        }
    }

    /**
     * Binds a yes/no question; it has no error highlighting.
     */
    public final void bindBooleanItem(QuestionnaireQuestionTypeBooleanViewHolder holder, int position) {

        QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) items.get(position);

        if (model.isRequired()) {
            holder.tvName.setText(appendRequiredMark(model.getQuestion()));
        } else {
            holder.tvName.setText(model.getQuestion());
        }

        // parseBoolean gives true only for "true" in any letter case; null, empty or any other
        // text leaves the box unchecked. If the checked state differs from the recycled one,
        // setChecked fires the holder's change listener for this position.
        holder.chbValue.setChecked(Boolean.parseBoolean(model.getValue()));
    }

    /**
     * Keeps data types 0–4 as their own view type: 0 string, 1 double, 2 date, 3 integer and 4
     * boolean, as onCreateViewHolder reads them. Any other value, e.g. 7, becomes 5. That gives
     * the category layout, and bindItemViewHolder leaves it unbound.
     */
    public final int getEntityViewType(int position) {
        QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) items.get(position);

        int value;

        switch (model.getEntityDataType()) {
            case 0:
                value = 0;
                break;
            case 1:
                value = 1;
                break;
            case 2:
                value = 2;
                break;
            case 3:
                value = 3;
                break;
            case 4:
                value = 4;
                break;
            default:
                value = 5;
                break;
        }

        return value;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items of type 0 use the category layout (view type 5)
        if (items.get(position).getType() == 0) {
            return 5;
        } else {
            return getEntityViewType(position);
        }
    }


    /**
     * Replaces the whole list and redraws every row; this is also how a changed submitted flag
     * becomes visible.
     */
    public void setItems(List<AdapterModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list but redraws only one position, so the new list must match the old one
     * everywhere else. For example, after an answer changes in row 3, only row 3 rebinds.
     */
    public void setItemsAndNotifyByItem(List<AdapterModel> items, int position) {
        this.items = items;
        notifyItemChanged(position);
    }

    /**
     * Only stores the flag. Rows already on screen keep their look until rebound, so follow this
     * call with setItems or a notify call.
     */
    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Routes by runtime class rather than by getType(); anything that is not a question is
        // treated as a Category, and its holder is cast to the category holder.
        if(items.get(position) instanceof QuestionnaireAdapterModel) {
            bindItemViewHolder(holder, position);
        } else {
            bindCategory((QuestionnaireQuestionCategoryViewHolder) holder, position);
        }

    }

    /**
     * Chooses the bind method by data type. Each cast works only while this switch matches the
     * holder that onCreateViewHolder built for the same type.
     */
    public final void bindItemViewHolder(@NonNull BaseViewHolder holder, int position) {
        switch (((QuestionnaireAdapterModel) items.get(position)).getEntityDataType()) {
            case 0:
                bindStringItem((QuestionnaireQuestionTypeStringViewHolder) holder, position);
                break;
            case 1:
                bindDoubleItem((QuestionnaireQuestionTypeDoubleViewHolder) holder, position);
                break;
            case 2:
                bindDateTimeItem((QuestionnaireQuestionTypeDateTimeViewHolder) holder, position);
                break;
            case 3:
                bindIntegerItem((QuestionnaireQuestionTypeIntegerViewHolder) holder, position);
                break;
            case 4:
                bindBooleanItem((QuestionnaireQuestionTypeBooleanViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the holder for the type returned by getItemViewType. String, double, integer and
     * boolean holders get itemValueChangeListener, and the date holder gets calendarClickListener.
     * The default branch handles type 5 and any unknown type and builds a category holder with no
     * listener.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case 0:
                view = inflateItem(parent, R.layout.item_questionnaire_question_type_string);
                return new QuestionnaireQuestionTypeStringViewHolder(view, itemValueChangeListener);
            case 1:
                view = inflateItem(parent, R.layout.item_questionnaire_question_type_double);
                return new QuestionnaireQuestionTypeDoubleViewHolder(view, itemValueChangeListener);
            case 2:
                view = inflateItem(parent, R.layout.item_questionnaire_question_type_date_time);
                return new QuestionnaireQuestionTypeDateTimeViewHolder(view, calendarClickListener);
            case 3:
                view = inflateItem(parent, R.layout.item_questionnaire_question_type_integer);
                return new QuestionnaireQuestionTypeIntegerViewHolder(view, itemValueChangeListener);
            case 4:
                view = inflateItem(parent, R.layout.item_questionnaire_question_type_boolean);
                return new QuestionnaireQuestionTypeBooleanViewHolder(view, itemValueChangeListener);
            default:
                view = inflateItem(parent, R.layout.item_questionnaire_question_category);
                return new QuestionnaireQuestionCategoryViewHolder(view);
        }

    }

}
