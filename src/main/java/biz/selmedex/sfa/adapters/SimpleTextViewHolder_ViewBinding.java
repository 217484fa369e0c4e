/*
 * Attaches the single text view of a SimpleTextViewHolder from a row's views and clears it again
 * in unbind. The class is final, and unbind works once only: a second call throws
 * IllegalStateException.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SimpleTextViewHolder_ViewBinding implements Unbinder {
  public SimpleTextViewHolder target;

  @UiThread
  public SimpleTextViewHolder_ViewBinding(SimpleTextViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
