/*
 * Binds and unbinds the fragment's relationships RecyclerView. The constructor looks up
 * rv_relationships in the given root view and assigns it; unbind clears both that field and the
 * target reference.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.relationships;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RelationshipsFragment_ViewBinding implements Unbinder {
  public RelationshipsFragment target;

  @UiThread
  public RelationshipsFragment_ViewBinding(RelationshipsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView; the string
    // names the field in that error.
    target.recyclerRelationships = Utils.findRequiredViewAsType(source, R.id.rv_relationships, "field 'recyclerRelationships'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipsFragment target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRelationships = null;
  }
}
