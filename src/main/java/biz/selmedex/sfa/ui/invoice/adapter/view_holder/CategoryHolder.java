/*
 * Renders a category header row. bind casts the model to Category, shows its name and picks a text
 * color by comparing that name with two localized strings. No listeners are attached, so both
 * callbacks are ignored.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;

import butterknife.BindView;

public class CategoryHolder extends BaseInvoiceHolder {

    @BindView(R.id.tv_category)
    public TextView tvCategory;

    public CategoryHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
        // Any AdapterModel that is not a Category fails this cast.
        Category category = (Category) adapterModel;
        tvCategory.setTextColor(categoryColor(category));
        tvCategory.setText(category.getCategoryName());
    }

    /**
     * Matching is exact String.equals against the current locale's strings: a name equal to
     * to_control gives royal green, one equal to decide_now gives main red, and anything else dark
     * grey. A null category name throws NullPointerException.
     */
    @ColorInt
    public final int categoryColor(Category category) {
        if (category.getCategoryName().equals(context.getString(R.string.to_control))) {
            return ContextCompat.getColor(context, R.color.color_royal_green);
        } else if (category.getCategoryName().equals(context.getString(R.string.decide_now))) {
            return ContextCompat.getColor(context, R.color.color_main_red);
        } else return ContextCompat.getColor(context, R.color.color_grey_dark);
    }
}
