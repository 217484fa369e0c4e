/*
 * Connects one refund product row's layout to the fields of ProductsAdapter.ProductViewHolder and
 * routes clicks on the two comment buttons to the holder. The constructor looks up every view by
 * id with required lookups, casts each one to its declared type and assigns it to the holder's
 * public fields. For the open-comment and save-comment buttons it also attaches debouncing click
 * listeners that call onOpenComment and onSaveComment. unbind reverses this: it clears every
 * holder field, removes both click listeners and drops its own references, and it may run only
 * once.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductsAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  public ProductsAdapter.ProductViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the open-comment button.
   */
  public View openCommentView;

  /**
   * Kept only so unbind can remove the click listener from the save-comment button.
   */
  public View saveCommentView;

  @UiThread
  public ProductsAdapter$ProductViewHolder_ViewBinding(final ProductsAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Reused for the two clickable views, which need both a field assignment and a listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_item_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_product_item_name, "field 'tvName'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_product_item_article, "field 'tvArticle'", TextView.class);
    target.tvFirstF = Utils.findRequiredViewAsType(source, R.id.tv_product_item_first_f_value, "field 'tvFirstF'", TextView.class);
    target.cvFirstCount = Utils.findRequiredViewAsType(source, R.id.cv_product_item_first_count, "field 'cvFirstCount'", CounterViewEdit.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_item_first_price, "field 'tvFirstPrice'", TextView.class);
    target.ivPencilFirstPrice = Utils.findRequiredViewAsType(source, R.id.iv_pencil_first_price, "field 'ivPencilFirstPrice'", ImageView.class);
    target.llSecondContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_item_second_container, "field 'llSecondContainer'", LinearLayout.class);
    target.tvSecondF = Utils.findRequiredViewAsType(source, R.id.tv_product_item_second_f_value, "field 'tvSecondF'", TextView.class);
    target.cvSecondCount = Utils.findRequiredViewAsType(source, R.id.cv_product_item_second_count, "field 'cvSecondCount'", CounterViewEdit.class);
    target.tvSecondPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_item_second_price, "field 'tvSecondPrice'", TextView.class);
    target.ivPencilSecondPrice = Utils.findRequiredViewAsType(source, R.id.iv_pencil_second_price, "field 'ivPencilSecondPrice'", ImageView.class);
    target.tvProductPackaging = Utils.findRequiredViewAsType(source, R.id.tv_product_packaging, "field 'tvProductPackaging'", TextView.class);
    target.tvProductPackaging2 = Utils.findRequiredViewAsType(source, R.id.tv_product_packaging2, "field 'tvProductPackaging2'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.commentTextContainer = Utils.findRequiredViewAsType(source, R.id.comment_text_container, "field 'commentTextContainer'", ViewGroup.class);
    // Fetched as a plain View first, so the same reference can be stored for unbinding and also
    // cast into the typed holder field.
    view = Utils.findRequiredView(source, R.id.open_comment_editor, "field 'buttonOpenComment' and method 'onOpenComment'");
    target.buttonOpenComment = Utils.castView(view, R.id.open_comment_editor, "field 'buttonOpenComment'", ImageButton.class);
    openCommentView = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap opens the comment
    // editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenComment(clickedView);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_comment, "field 'buttonSaveComment' and method 'onSaveComment'");
    target.buttonSaveComment = Utils.castView(view, R.id.save_comment, "field 'buttonSaveComment'", ImageButton.class);
    saveCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveComment(clickedView);
      }
    });
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_et_container, "field 'commentContainer'", ViewGroup.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsAdapter.ProductViewHolder target = this.target;
    // A second unbind fails fast here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvArticle = null;
    target.tvFirstF = null;
    target.cvFirstCount = null;
    target.tvFirstPrice = null;
    target.ivPencilFirstPrice = null;
    target.llSecondContainer = null;
    target.tvSecondF = null;
    target.cvSecondCount = null;
    target.tvSecondPrice = null;
    target.ivPencilSecondPrice = null;
    target.tvProductPackaging = null;
    target.tvProductPackaging2 = null;
    target.tvComment = null;
    target.commentTextContainer = null;
    target.buttonOpenComment = null;
    target.etComment = null;
    target.buttonSaveComment = null;
    target.commentContainer = null;
    target.root = null;

    // The listeners are detached after the fields are nulled; after this, taps on the row no
    // longer reach the holder.
    openCommentView.setOnClickListener(null);
    openCommentView = null;
    saveCommentView.setOnClickListener(null);
    saveCommentView = null;
  }
}
