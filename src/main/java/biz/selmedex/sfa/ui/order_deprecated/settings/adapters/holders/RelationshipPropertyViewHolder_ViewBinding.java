/*
 * Binds the value label of a related-property holder on top of the base name label, and clears it
 * on unbind before calling the base unbind.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class RelationshipPropertyViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  /**
   * Own reference, so this level can detect a repeated unbind and clear only tvValue.
   */
  public RelationshipPropertyViewHolder relationshipTarget;

  @UiThread
  public RelationshipPropertyViewHolder_ViewBinding(
      RelationshipPropertyViewHolder relationshipTarget, View source) {
    super(relationshipTarget, source);

    this.relationshipTarget = relationshipTarget;

    // Throws if the layout has no TextView with id tv_value.
    relationshipTarget.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RelationshipPropertyViewHolder relationshipTarget = this.relationshipTarget;
    if (relationshipTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.relationshipTarget = null;

    // Cleared first; super.unbind then clears tvName and the base target.
    relationshipTarget.tvValue = null;

    super.unbind();
  }
}
