/*
 * Fills the three view fields of a BaseCounterView by id from a source view, and unbind clears
 * them again. Each lookup fails if its view is missing or has the wrong type.
 */
package biz.selmedex.sfa.core.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseCounterView_ViewBinding implements Unbinder {
    public BaseCounterView target;

    @UiThread
    public BaseCounterView_ViewBinding(BaseCounterView target) {
        // Uses the target view itself as the source to search for the child views.
        this(target, target);
    }

    @UiThread
    public BaseCounterView_ViewBinding(BaseCounterView target, View source) {
        this.target = target;

        target.minus = Utils.findRequiredViewAsType(source, R.id.minus_button, "field 'minus'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
        target.plus = Utils.findRequiredViewAsType(source, R.id.plus_button, "field 'plus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCounterView target = this.target;
        // A second call to unbind throws, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minus = null;
        target.count = null;
        target.plus = null;
    }
}
