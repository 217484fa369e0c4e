/*
 * Counter built on BaseCounterView that steps its count field by whole units and writes the result
 * through NumberUtils' two-decimal formatting. The inherited setInputType hook is left empty here,
 * so the field's input type is not changed.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;

public class DecimalCounterView extends BaseCounterView {

    public DecimalCounterView(Context context) {
        super(context);
    }

    public DecimalCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecimalCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DecimalCounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setInputType() {

    }

    private void setCount(double counter) {
        count.setText(NumberUtils.roundToTwoDecimalsWithReplacingComma(counter));
    }

    public double getCount() {
        // Empty text counts as 0.
        return count.getText().toString().isEmpty()
                ? 0d
                : Double.valueOf(count.getText().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plus_button:
                setCount(getCount() + 1);
                break;
            case R.id.minus_button: {

                // Tests the truncated integer part: 0.5 gives 0 and is not decremented, while 1.5
                // becomes 0.5, so minus never takes a non-negative value below zero.
                if ((int) getCount() != 0) {
                    setCount(getCount() - 1);
                }
                break;
            }
        }
    }
}
