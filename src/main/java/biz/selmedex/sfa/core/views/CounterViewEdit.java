/*
 * A quantity counter with two modes: a read-only text view that the minus and plus buttons step,
 * and an edit field opened by tapping the text. Steps and typed values are corrected against
 * optional multiplicity, minimum order and box size using BigDecimal arithmetic. editMode selects
 * whether tvCount or etCount holds the current value, so getCount, setCount and getText all branch
 * on it, and setCount notifies the listeners only in text mode. Switching to edit mode attaches
 * the text watcher and focus listener, and losing focus commits the corrected value and switches
 * back. An optional multi-touch mode lets a held second view switch the buttons to a fixed
 * multiTouchStep.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DecimalDigitsInputFilter;
import biz.selmedex.sfa.core.utils.NumberUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;

/**
 * counter view with text mode and edit mode
 * click @tvCount to activate edit mode
 * click @plus or @minus to increment/decrement value
 */
public class CounterViewEdit extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Values for inputType; applyInputType maps DECIMAL to a number keyboard with a decimal point
     * and anything else to plain digits.
     */
    public static final int INPUT_TYPE_INT = 0;
    public static final int INPUT_TYPE_DECIMAL = 1;

    @BindView(R.id.minus_button)
    public TextView minus;

    @BindView(R.id.et_count)
    public EditText etCount;

    @BindView(R.id.tv_count)
    public TextView tvCount;

    @BindView(R.id.plus_button)
    public TextView plus;

    /**
     * Receives the value after each setCount in text mode and after each edit typed in etCount;
     * -1.0 is sent when auto cleaning is off and the field is emptied or a displayed 0 is
     * decremented.
     */
    public OnCountChangedListener countChangedListener;
    public UpdateAdapterElementListener updateListener;

    /**
     * When true, a zero count is shown as empty text in text mode; when false, emptying the field
     * reports -1.0 instead of 0.
     */
    public boolean autoCleaningEnabled = true;
    /**
     * Set through setCounterEnabled; blocks the buttons and tap-to-edit and shows errorMessage
     * instead.
     */
    public boolean counterDisabled;
    /**
     * Last text accepted by afterTextChanged; an identical incoming text is ignored, which stops
     * the watcher reacting to its own rewrites.
     */
    public String lastText;
    public String errorMessage;
    /**
     * Fixed step used by handleClick when a button is pressed while the multi-touch target view is
     * held.
     */
    public int multiTouchStep;
    /**
     * Optional step for increment and decrement; correctValue also rounds typed values up to a
     * multiple of it. Null means a step of 1 and no rounding.
     */
    public Double multiplicity;
    public boolean useBoxStep;
    public int boxCount;
    /**
     * When true and minOrder is set, values below minOrder are raised to it on increment and on
     * commit, and dropped to zero on decrement.
     */
    public boolean changeByMinOrder;
    public Double minOrder;

    // 0 -- text mode, 1 -- edit mode
    public int editMode = 0;

    /**
     * Current keyboard type of etCount; setInputType(int) re-applies it only when it changes.
     */
    public int inputType = INPUT_TYPE_INT;

    /**
     * Every constructor inflates the layout and binds the child views through initViews.
     */
    public CounterViewEdit(Context context) {
        super(context);
        initViews(context);
    }

    public CounterViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CounterViewEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public CounterViewEdit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Parses each edit in etCount and reports it; it runs only while edit mode has this watcher
     * attached. Text identical to lastText is ignored, text starting with a dot has all its dots
     * removed and is written back, re-entering this method, and empty text is reported as 0 after
     * clearing the field. Example: typing ".5" becomes "5" and reports 5.0.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // With auto cleaning off an empty field means no value; this is sent as -1.0 before the
        // lastText check.
        if (!autoCleaningEnabled && editable.toString().equals("")) {
            countChangedListener.onCountChanged(-1.0);
            return;
        }

        final String incomingText = editable.toString();
        if (lastText == null || !lastText.equals(incomingText)) {

            if (incomingText.startsWith(".")) {
                etCount.setText(incomingText.replace(".", ""));
                return;
            }
        } else {
            return;
        }

        if (countChangedListener != null) {
            double parsedValue = 0d;

            if (!TextUtils.isEmpty(incomingText)) {
                parsedValue = Double.parseDouble(incomingText);
                lastText = incomingText;
            } else {
                // Clearing lastText first makes the setText("") below re-enter this method, match
                // lastText and return, so the empty value is reported once.
                lastText = "";
                etCount.setText("");
            }
            countChangedListener.onCountChanged(parsedValue);
        }
    }

    /**
     * Touch listener shared by minus, plus and one extra target view. Holding the target switches
     * button taps to handleClick's fixed step, and a release of the target with no other view
     * touched in between fires OnSecondViewListener.
     */
    public class MultiTouchListener implements OnTouchListener {
        /**
         * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on the target view.
         */
        public boolean pressed = false;
        /**
         * View of the most recent down, up or cancel event; notifySecondView reads it before it is
         * updated for the current event.
         */
        public View lastTouched = null;
        public View targetView;
        public OnSecondViewListener secondViewListener;

        public MultiTouchListener(View view, OnSecondViewListener listener) {
            targetView = view;
            secondViewListener = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            // Runs first so lastTouched still names the view touched before this event. Example:
            // down on target, then down and up on plus, then up on target: lastTouched is plus, so
            // no second-view click fires.
            notifySecondView(v, event);

            if (action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_UP) {

                lastTouched = v;

                // dispatch click made by user
                if (action == MotionEvent.ACTION_UP) {
                    // Runs before updatePressed, so pressed still reflects the target state from
                    // before this event.
                    dispatchClick(v);
                }
                updatePressed(v, event);
            }
            // Returning false leaves the event unconsumed, so the views' own touch handling still
            // runs.
            return false;
        }

        /**
         * Fires onSecondViewClick when the target is released or cancelled and the last recorded
         * touch was none or the target itself.
         */
        public final void notifySecondView(View v, MotionEvent event) {
            boolean isTargetView = v.equals(targetView);

            if (isTargetView
                    && (lastTouched == null || lastTouched.equals(targetView))
                    && (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                secondViewListener.onSecondViewClick();
            }
        }

        public final void updatePressed(View v, MotionEvent event) {
            boolean isTargetView = v.equals(targetView);

            if (isTargetView && event.getAction() == MotionEvent.ACTION_DOWN) {
                pressed = true;
            }

            if (isTargetView && (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                pressed = false;
            }
        }

        /**
         * While the target is held, taps go to handleClick with its multiTouchStep; otherwise they
         * go to onClick for the normal increment, decrement or edit switch.
         */
        public final void dispatchClick(View v) {
            if (pressed) {
                handleClickFrom(CounterViewEdit.this, v);
            } else {
                CounterViewEdit.this.onClick(v);
            }
        }
    }

    public interface OnSecondViewListener {
        void onSecondViewClick();
    }

    /**
     * Rounds the magnitude of num up to a multiple of mult and keeps num's sign: 5 with 2 gives 3
     * * 2 = 6, and -5 gives -6. copySign with 1.0 takes the absolute value.
     */
    public double ceilToMultiple(double num, double mult) {
        double result;

        double absNum = Math.copySign(num, 1.0);
        double absMult = Math.copySign(mult, 1.0);

        result = Math.copySign(absMult * Math.ceil(absNum / absMult), num);

        return result;
    }

    public static void handleClickFrom(CounterViewEdit view, View v) {
        view.handleClick(v);
    }

    private double getNearestCorrectValue() {
        return correctValue(getCount());
    }

    /**
     * Raises a value below minOrder to minOrder when changeByMinOrder is on; otherwise rounds any
     * non-multiple up with nextMultipleAbove, and a value already on a multiple is returned
     * unchanged. BigDecimal.valueOf keeps decimal steps such as 0.3 exact in the remainder test.
     * minOrder is returned as it is, without rounding to multiplicity.
     */
    public final double correctValue(double value) {
        final BigDecimal decimal = BigDecimal.valueOf(value);
        if (changeByMinOrder && minOrder != null && decimal.compareTo(BigDecimal.valueOf(minOrder)) < 0) {
            return minOrder;
        }

        // Example: 7 with multiplicity 3 leaves remainder 1, so the result is 9.
        if (multiplicity != null && decimal.remainder(BigDecimal.valueOf(multiplicity)).doubleValue() != 0) {
            return nextMultipleAbove(decimal);
        }
        return decimal.doubleValue();
    }

    /**
     * In text mode formats the value into tvCount and notifies both listeners; in edit mode it
     * only writes etCount, where the attached watcher reports it. Commas from the formatter become
     * dots so getCount can parse the text back with Double.valueOf.
     */
    private void setCount(Double count) {
        if (editMode == 0) {
            String formattedCount;
            // Zero shows as empty text with auto cleaning on; getCount still reads empty text as
            // 0.
            if (count == 0 && autoCleaningEnabled)
                formattedCount = "";
            else
                formattedCount = NumberUtils.roundToFourDecimalsAndClearDecimalZero(count)
                        .replace(",", ".");

            tvCount.setText(formattedCount);

            if (countChangedListener != null) countChangedListener.onCountChanged(count);
            if (updateListener != null) updateListener.updateAdapterElement();
        } else {
            etCount.setText(NumberUtils.roundToFourDecimalsAndClearDecimalZero(count)
                    .replace(",", "."));
        }
    }

    /**
     * Replaces the buttons' click listeners with one shared MultiTouchListener, also attached to
     * the given view, so clicks then arrive only through its dispatchClick.
     */
    public void addMultiTouchMode(View view, OnSecondViewListener listener) {
        // remove current listeners
        minus.setOnClickListener(null);
        plus.setOnClickListener(null);

        // add multi-touch listener
        OnTouchListener listenerForViews = new MultiTouchListener(view, listener);
        minus.setOnTouchListener(listenerForViews);
        plus.setOnTouchListener(listenerForViews);
        view.setOnTouchListener(listenerForViews);
    }

    /**
     * Focus gain is also routed here, but commitValue acts only on focus loss; either way the view
     * returns to text mode.
     */
    private void onEditFocusChanged(View v, boolean hasFocus) {
        commitValue(hasFocus);
        enableTextMode();
    }

    private double getIncrement() {
        return multiplicity != null ? multiplicity : 1;
    }

    /**
     * Truncates towards zero to a whole number of multiples, then adds one more: 7 with
     * multiplicity 3 gives 2 * 3 + 3 = 9. A value already on a multiple would also move up one
     * step, so correctValue tests the remainder first.
     */
    public final double nextMultipleAbove(BigDecimal decimal) {
        BigDecimal m = BigDecimal.valueOf(multiplicity);
        return decimal.divideToIntegralValue(m).multiply(m).add(m).doubleValue();
    }

    public final void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void enableEditMode() {
        // A field locked by setEditLocked stays in text mode.
        if (!etCount.isEnabled()) return;

        editMode = 1;

        // Seeding lastText means a watcher call carrying the unchanged text is ignored.
        lastText = tvCount.getText().toString();

        etCount.setText(lastText);
        // The text is set before the watcher is attached, so copying the value does not notify the
        // listener.
        etCount.addTextChangedListener(this);

        tvCount.setVisibility(View.GONE);
        etCount.setVisibility(View.VISIBLE);
        etCount.requestFocus();

        // Added after requestFocus, so the focus gain just requested does not immediately commit
        // and switch back; the later focus loss does.
        etCount.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));

        etCount.setSelection(etCount.getText().length());

        showKeyboard();
    }

    /**
     * Copies etCount's text into tvCount as the displayed value, then detaches the watcher and
     * focus listener so later writes to the hidden etCount are not reported.
     */
    public void enableTextMode() {
        editMode = 0;

        tvCount.setText(etCount.getText().toString());

        etCount.setVisibility(View.GONE);
        etCount.removeTextChangedListener(this);
        etCount.setOnFocusChangeListener(null);

        tvCount.setVisibility(View.VISIBLE);

        hideKeyboard();
    }

    public final void initViews(Context context) {
        ButterKnife.bind(this, inflate(context, R.layout.counter_view_edit, this));

        tvCount.setOnClickListener(this);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);

        InputFilter[] fArray = new InputFilter[1];
        // The only filter on etCount until setMaxLength replaces the array.
        fArray[0] = new DecimalDigitsInputFilter(6, 4);
        etCount.setFilters(fArray);
    }

    /**
     * Reads the view that holds the value in the current mode; empty or unparseable text gives 0,
     * because the exception is swallowed.
     */
    public double getCount() {
        double count = 0d;

        try {
            if (editMode == 0) {
                if (!tvCount.getText().toString().isEmpty())
                    count = Double.valueOf(tvCount.getText().toString());
            } else {
                if (!etCount.getText().toString().isEmpty())
                    count = Double.valueOf(etCount.getText().toString());
            }
        } catch (Exception ignored) {
        }

        return count;
    }

    public int getMultiTouchStep() {
        return multiTouchStep;
    }

    public TextView getPlus() {
        return plus;
    }

    /**
     * In text mode returns a new Editable copied from tvCount, so changing it leaves the display
     * alone; in edit mode returns etCount's own live Editable.
     */
    public Editable getText() {
        if (editMode == 0) {
            return Editable.Factory.getInstance().newEditable(tvCount.getText());
        } else {
            return etCount.getText();
        }
    }

    /**
     * Steps down by boxCount or getIncrement, clamped at zero; a result under minOrder (with
     * changeByMinOrder) or under multiplicity drops straight to zero. Example: minOrder 5, step 2,
     * count 6 gives 4, which is below 5, so 0. A count of 0 is left as it is.
     */
    public final void decrement() {
        // With auto cleaning off, decrementing a shown 0 clears the field and reports -1.0 as no
        // value.
        if (!autoCleaningEnabled && tvCount.getText().toString().equals("0")) {
            setText("");
            countChangedListener.onCountChanged(-1.0);
            return;
        }

        // An open edit is corrected, written and copied into tvCount first, so the step below
        // starts from the committed value.
        if (editMode != 0) {
            setCount(getNearestCorrectValue());
            enableTextMode();
        }

        if (getCount() != 0d) {
            BigDecimal currentCount = BigDecimal.valueOf(getCount());
            BigDecimal count;

            if (useBoxStep) {
                count = currentCount.subtract(BigDecimal.valueOf(boxCount));
            } else {
                count = currentCount.subtract(BigDecimal.valueOf(getIncrement()));
            }

            if (count.compareTo(BigDecimal.ZERO) < 0) {
                count = BigDecimal.ZERO;
            }

            // The multiplicity check runs only when the minOrder rule does not apply.
            if (changeByMinOrder && minOrder != null && count.compareTo(BigDecimal.valueOf(minOrder)) < 0) {
                count = BigDecimal.ZERO;
            } else if (multiplicity != null && (count.compareTo(BigDecimal.valueOf(multiplicity)) < 0)) {
                count = BigDecimal.ZERO;
            }

            setCount(count.doubleValue());
        }
    }

    public boolean isAutoCleaningEnabled() {
        return autoCleaningEnabled;
    }

    /**
     * Sets useBoxStep, which makes increment and decrement step by boxCount.
     */
    public void isTouchOn(boolean useBoxStep) {
        this.useBoxStep = useBoxStep;
    }

    /**
     * Plus adds multiTouchStep and minus subtracts it, stopping at 0, without the minOrder or
     * multiplicity corrections of increment and decrement. Other view ids are ignored.
     */
    public final void handleClick(View v) {
        if (counterDisabled && (v.getId() == R.id.minus_button || v.getId() == R.id.plus_button)) {
            showErrorMessage(v.getContext());
            return;
        }
        switch (v.getId()) {
            case R.id.plus_button: {
                setCount(getCount() + multiTouchStep);
                break;
            }

            case R.id.minus_button: {
                // Example: count 3 with step 5 would give -2, so 0 is set instead.
                if (getCount() - multiTouchStep < 0) {
                    setCount(0.0);
                } else {
                    setCount(getCount() - multiTouchStep);
                }
                break;
            }
        }
    }

    /**
     * Steps up by boxCount or getIncrement after committing any open edit.
     */
    public final void increment() {
        if (editMode != 0) {
            setCount(getNearestCorrectValue());
            enableTextMode();
        }

        BigDecimal currentCount = BigDecimal.valueOf(getCount());
        BigDecimal next;

        if (useBoxStep) {
            next = currentCount.add(BigDecimal.valueOf(boxCount));
        } else {
            next = currentCount.add(BigDecimal.valueOf(getIncrement()));
        }

        // Jumps straight to minOrder rounded up to multiplicity. With minOrder 5 and multiplicity
        // 2, 0 + 2 becomes 6. Without multiplicity it jumps to minOrder itself.
        if (changeByMinOrder && minOrder != null && next.compareTo(BigDecimal.valueOf(minOrder)) < 0) {
            next = BigDecimal.valueOf(multiplicity != null ? ceilToMultiple(minOrder, multiplicity) : minOrder);
        }

        // Values past 9,999,999.99 wrap back to 0.
        if (next.compareTo(new BigDecimal(9_999_999.99)) > 0) next = BigDecimal.ZERO;

        setCount(next.doubleValue());
    }

    public final void applyInputType() {
        if (inputType == INPUT_TYPE_DECIMAL) {
            etCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            etCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public final void showErrorMessage(Context context) {
        if (TextUtils.isEmpty(errorMessage)) return;
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public final void showKeyboard() {
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.showSoftInput(etCount, InputMethodManager.SHOW_FORCED);
    }

    /**
     * On focus loss, snaps a non-zero typed value to a valid one through correctValue and asks the
     * adapter to refresh. It runs while still in edit mode, so the value goes to etCount. A 0 is
     * kept.
     */
    public final void commitValue(boolean hasFocus) {
        if (!hasFocus && getCount() != 0d) {
            setCount(getNearestCorrectValue());

            if (updateListener != null) updateListener.updateAdapterElement();
        }
    }

    /**
     * Blocked clicks, including the tap that opens editing, only show errorMessage.
     */
    @Override
    public void onClick(View v) {
        if (counterDisabled) {
            showErrorMessage(v.getContext());
            return;
        }

        switch (v.getId()) {
            case R.id.minus_button:
                decrement();
                break;
            case R.id.plus_button:
                increment();
                break;
            case R.id.tv_count:
                enableEditMode();
                break;
        }

    }

    public interface OnCountChangedListener {
        void onCountChanged(double count);
    }

    public interface UpdateAdapterElementListener {
        void updateAdapterElement();
    }

    public void setAutoCleaningEnabled(boolean autoCleaningEnabled) {
        this.autoCleaningEnabled = autoCleaningEnabled;
    }

    /**
     * Zero becomes 1 so a box step always moves the count.
     */
    public void setBoxCount(int boxCount) {
        if (boxCount == 0) {
            boxCount = 1;
        }
        this.boxCount = boxCount;
    }

    public void setChangeCountByMinOrder(boolean changeCountByMinOrder) {
        this.changeByMinOrder = changeCountByMinOrder;
    }

    public void setCounterEnabled(boolean enabled) {
        counterDisabled = !enabled;
    }

    /**
     * Disabling etCount makes enableEditMode return early; the text colour stays black.
     */
    public void setEditLocked() {
        etCount.setEnabled(false);
        etCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    /**
     * colorId holds a resolved colour value, applied to the displayed text.
     */
    public void setError(boolean isErrorEnabled) {
        int colorId = isErrorEnabled ?
                getContext().getResources().getColor(R.color.color_main_red) :
                getContext().getResources().getColor(R.color.color_black_light);
        tvCount.setTextColor(colorId);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setInputType(boolean decimal) {
        if (decimal) {
            setInputType(INPUT_TYPE_DECIMAL);
        } else {
            setInputType(INPUT_TYPE_INT);
        }
    }

    /**
     * Replaces the whole filter array, so the DecimalDigitsInputFilter from initViews no longer
     * applies afterwards.
     */
    public void setMaxLength(int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        etCount.setFilters(FilterArray);
    }

    public void setMinOrder(Double minOrder) {
        this.minOrder = minOrder;
    }

    public void setMultiTouchStep(int multiTouchStep) {
        this.multiTouchStep = multiTouchStep;
    }

    public void setMultiplicity(Double multiplicity) {
        this.multiplicity = multiplicity;
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        this.countChangedListener = listener;
    }

    /**
     * Writes only tvCount and notifies no listener; in text mode with auto cleaning, "0" becomes
     * empty.
     */
    public void setText(String text) {
        if (editMode == 0 && autoCleaningEnabled && text.equals("0")) text = "";
        tvCount.setText(text);
    }

    /**
     * In text mode etCount loses focus and gets the text too, while its watcher is detached; in
     * edit mode only the hidden tvCount changes and the visible field keeps its text.
     */
    public void setTextOnBothModes(String text) {
        if (editMode == 0) {
            etCount.clearFocus();
            etCount.setText(text);
        }
        tvCount.setText(text);
    }

    public void setUpdateAdapterElementListener(UpdateAdapterElementListener listener) {
        this.updateListener = listener;
    }

    public void setCounterEnabled(boolean enabled, String errorMessage) {
        counterDisabled = !enabled;
        this.errorMessage = errorMessage;
    }

    /**
     * Reapplies only on change, so asking for the current type, including the initial INT, leaves
     * etCount's input type from the layout untouched.
     */
    public void setInputType(int inputType) {
        if (this.inputType != inputType) {
            this.inputType = inputType;
            applyInputType();
        }
    }
}
