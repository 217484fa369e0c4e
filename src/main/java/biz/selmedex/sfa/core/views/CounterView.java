/*
 * A numeric stepper: the count field holds a non-negative whole number, which the minus and plus
 * buttons lower or raise by one. maxLength does two jobs. It sets the length filter on the field,
 * and it is the digit limit the plus button checks, so the field and the buttons agree on how many
 * digits are allowed.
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

public class CounterView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.minus_button)
    public TextView minus;
    @BindView(R.id.count)
    public EditText count;
    @BindView(R.id.plus_button)
    public TextView plus;
    /**
     * Defaults to 4 digits. init applies it.
     */
    public int maxLength = 4;

    public CounterView(Context context) {
        super(context);
        init(context);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Field initializers run right after super(), so maxLength is already 4 when the constructors
     * call this method.
     */
    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.counter_view_layout, this);
        ButterKnife.bind(this, view);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
        setMaxLength(maxLength);
    }

    public void addTextChangedListener (TextWatcher watcher) {
        count.addTextChangedListener(watcher);
    }


    public Editable getText(){
        return count.getText();
    }

    /**
     * Empty text counts as 0. Any other text that is not a valid long, such as "-", makes
     * parseLong throw.
     */
    public long getCount() {
        return count.getText().toString().isEmpty() ? 0 : Long.parseLong(count.getText().toString());
    }

    private void setCount(Long value) {
        count.setText(value.toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plus_button:
                // Checks the digit count of the next value against maxLength. With maxLength 4,
                // 9999 would become "10000", which has 5 digits, so nothing changes.
                String inserted = String.valueOf(getCount() + 1);
                if(inserted.length() <= maxLength) setCount(getCount() + 1);
                break;
            case R.id.minus_button:
                // Stops at zero, so a count of 0 stays 0.
                if (getCount() != 0) setCount(getCount() - 1);
                break;
        }
    }

    public void setCounterEnabled(boolean enabled){
        if (enabled) {
            minus.setEnabled(true);
            plus.setEnabled(true);
            count.setEnabled(true);
        } else {
            minus.setEnabled(false);
            plus.setEnabled(false);
            count.setEnabled(false);
        }

    }

    /**
     * Disables only the text field, and the buttons keep working. The text color is forced to
     * black.
     */
    public void setEditLocked() {
        count.setEnabled(false);
        count.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    /**
     * Replaces all input filters, and the new value also becomes the limit that the plus button
     * checks.
     */
    public void setMaxLength(int size){
        maxLength = size;
        count.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public void setText(String value) {
        count.setText(value);
    }

    public void showErrorBorder(boolean showError) {
        if (showError) {
            count.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textlines_error));
        } else {
            count.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textlines));
        }
    }
}
