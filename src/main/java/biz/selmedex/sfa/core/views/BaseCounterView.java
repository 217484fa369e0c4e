/*
 * A compound view made of a minus button, a count field and a plus button, inflated from a layout
 * and bound with ButterKnife. The view registers itself as the click listener of both buttons.
 * Because the class is abstract, subclasses must supply onClick and setInputType.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class BaseCounterView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.minus_button)
    public TextView minus;
    @BindView(R.id.count)
    public EditText count;
    @BindView(R.id.plus_button)
    public TextView plus;

    public BaseCounterView(Context context) {
        super(context);
        init(context);
    }

    public BaseCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseCounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Every constructor calls this method. The order is: inflate, bind, attach listeners, then
     * setInputType. setInputType runs inside this base constructor, before a subclass's own field
     * initializers, so it must not rely on them.
     */
    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this layout. The bound fields
        // stay null until ButterKnife.bind runs.
        View view = inflater.inflate(R.layout.decimal_counter_view_layout, this);
        ButterKnife.bind(this, view);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);

        setInputType();
    }

    public abstract void setInputType();


    public void addTextChangedListener (TextWatcher watcher) {
        count.addTextChangedListener(watcher);
    }

    public Editable getText(){
        return count.getText();
    }

    /**
     * Replaces every existing input filter with a single length filter of the given size.
     */
    public void setMaxLength(int size){
        count.setFilters(new InputFilter[] {new InputFilter.LengthFilter(size)});
    }

    public void setText(String value) {
        count.setText(value);
    }

    /**
     * Switches the count field between the error background and the normal background.
     */
    public void showErrorBorder(boolean showError) {
        if (showError) {
            count.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textlines_error));
        } else {
            count.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textlines));
        }
    }
}
