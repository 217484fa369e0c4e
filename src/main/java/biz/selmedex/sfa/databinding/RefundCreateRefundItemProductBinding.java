/*
 * Gives typed access to every view of the refund product row layout. The row holds the product
 * icon, name, article and two packaging labels, plus two pricing groups. Each group has a
 * container, a counter, a price, a value text and a pencil icon. A comment area holds an edit
 * container with its input, a text container with its display, and buttons to open the editor and
 * save. inflate builds the row from the layout and hands it to bind, which resolves each child by
 * id and stops at the first one missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

public final class RefundCreateRefundItemProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout commentEtContainer;

  @NonNull
  public final ConstraintLayout commentTextContainer;

  /**
   * CounterViewEdit is a custom view from the core views package; the lookup depends on the layout
   * declaring that class under this id.
   */
  @NonNull
  public final CounterViewEdit cvProductItemFirstCount;

  @NonNull
  public final CounterViewEdit cvProductItemSecondCount;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivPencilFirstPrice;

  @NonNull
  public final ImageView ivPencilSecondPrice;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llProductItemFirstContainer;

  @NonNull
  public final LinearLayout llProductItemSecondContainer;

  @NonNull
  public final AppCompatImageButton openCommentEditor;

  @NonNull
  public final RelativeLayout rlItemProductMain;

  /**
   * Same object as rootView: bind casts the root itself and does no id lookup for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageButton saveComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvProductItemArticle;

  @NonNull
  public final TextView tvProductItemFirstFValue;

  @NonNull
  public final TextView tvProductItemFirstPrice;

  @NonNull
  public final TextView tvProductItemName;

  @NonNull
  public final TextView tvProductItemSecondFValue;

  @NonNull
  public final TextView tvProductItemSecondPrice;

  @NonNull
  public final TextView tvProductPackaging;

  @NonNull
  public final TextView tvProductPackaging2;

  /**
   * The constructor does no checks of its own and stores the views as given. The non-null
   * guarantee comes from bind, which builds the object only after every lookup succeeds.
   */
  public RefundCreateRefundItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout commentEtContainer,
      @NonNull ConstraintLayout commentTextContainer,
      @NonNull CounterViewEdit cvProductItemFirstCount,
      @NonNull CounterViewEdit cvProductItemSecondCount, @NonNull EditText etComment,
      @NonNull ImageView ivPencilFirstPrice, @NonNull ImageView ivPencilSecondPrice,
      @NonNull ImageView ivProductItemIcon, @NonNull LinearLayout llNameContainer,
      @NonNull LinearLayout llProductItemFirstContainer,
      @NonNull LinearLayout llProductItemSecondContainer,
      @NonNull AppCompatImageButton openCommentEditor, @NonNull RelativeLayout rlItemProductMain,
      @NonNull RelativeLayout root, @NonNull AppCompatImageButton saveComment,
      @NonNull TextView tvComment, @NonNull TextView tvProductItemArticle,
      @NonNull TextView tvProductItemFirstFValue, @NonNull TextView tvProductItemFirstPrice,
      @NonNull TextView tvProductItemName, @NonNull TextView tvProductItemSecondFValue,
      @NonNull TextView tvProductItemSecondPrice, @NonNull TextView tvProductPackaging,
      @NonNull TextView tvProductPackaging2) {
    this.rootView = rootView;
    this.commentEtContainer = commentEtContainer;
    this.commentTextContainer = commentTextContainer;
    this.cvProductItemFirstCount = cvProductItemFirstCount;
    this.cvProductItemSecondCount = cvProductItemSecondCount;
    this.etComment = etComment;
    this.ivPencilFirstPrice = ivPencilFirstPrice;
    this.ivPencilSecondPrice = ivPencilSecondPrice;
    this.ivProductItemIcon = ivProductItemIcon;
    this.llNameContainer = llNameContainer;
    this.llProductItemFirstContainer = llProductItemFirstContainer;
    this.llProductItemSecondContainer = llProductItemSecondContainer;
    this.openCommentEditor = openCommentEditor;
    this.rlItemProductMain = rlItemProductMain;
    this.root = root;
    this.saveComment = saveComment;
    this.tvComment = tvComment;
    this.tvProductItemArticle = tvProductItemArticle;
    this.tvProductItemFirstFValue = tvProductItemFirstFValue;
    this.tvProductItemFirstPrice = tvProductItemFirstPrice;
    this.tvProductItemName = tvProductItemName;
    this.tvProductItemSecondFValue = tvProductItemSecondFValue;
    this.tvProductItemSecondPrice = tvProductItemSecondPrice;
    this.tvProductPackaging = tvProductPackaging;
    this.tvProductPackaging2 = tvProductPackaging2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundCreateRefundItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters come from a container; callers placing the row in a
    // list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundCreateRefundItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent size the row without taking it. addView
    // then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.refund_create_refund_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCreateRefundItemProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, and the first missing id ends the block. If both comment
      // containers are absent, only the edit container is reported.
      id = R.id.comment_et_container;
      ConstraintLayout commentEtContainer = rootView.findViewById(id);
      if (commentEtContainer == null) {
        break missingId;
      }

      id = R.id.comment_text_container;
      ConstraintLayout commentTextContainer = rootView.findViewById(id);
      if (commentTextContainer == null) {
        break missingId;
      }

      id = R.id.cv_product_item_first_count;
      CounterViewEdit cvProductItemFirstCount = rootView.findViewById(id);
      if (cvProductItemFirstCount == null) {
        break missingId;
      }

      id = R.id.cv_product_item_second_count;
      CounterViewEdit cvProductItemSecondCount = rootView.findViewById(id);
      if (cvProductItemSecondCount == null) {
        break missingId;
      }

      // The input field and the comment text view are separate views, each in its own container,
      // and bind requires both to exist.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_pencil_first_price;
      ImageView ivPencilFirstPrice = rootView.findViewById(id);
      if (ivPencilFirstPrice == null) {
        break missingId;
      }

      id = R.id.iv_pencil_second_price;
      ImageView ivPencilSecondPrice = rootView.findViewById(id);
      if (ivPencilSecondPrice == null) {
        break missingId;
      }

      id = R.id.iv_product_item_icon;
      ImageView ivProductItemIcon = rootView.findViewById(id);
      if (ivProductItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = rootView.findViewById(id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_item_first_container;
      LinearLayout llProductItemFirstContainer = rootView.findViewById(id);
      if (llProductItemFirstContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_item_second_container;
      LinearLayout llProductItemSecondContainer = rootView.findViewById(id);
      if (llProductItemSecondContainer == null) {
        break missingId;
      }

      id = R.id.open_comment_editor;
      AppCompatImageButton openCommentEditor = rootView.findViewById(id);
      if (openCommentEditor == null) {
        break missingId;
      }

      // rlItemProductMain is a child RelativeLayout found by id, unlike root, which is the row
      // itself.
      id = R.id.rl_item_product_main;
      RelativeLayout rlItemProductMain = rootView.findViewById(id);
      if (rlItemProductMain == null) {
        break missingId;
      }

      // No id lookup happens here; a root that is not a RelativeLayout throws ClassCastException
      // at this cast.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save_comment;
      AppCompatImageButton saveComment = rootView.findViewById(id);
      if (saveComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_product_item_article;
      TextView tvProductItemArticle = rootView.findViewById(id);
      if (tvProductItemArticle == null) {
        break missingId;
      }

      id = R.id.tv_product_item_first_f_value;
      TextView tvProductItemFirstFValue = rootView.findViewById(id);
      if (tvProductItemFirstFValue == null) {
        break missingId;
      }

      id = R.id.tv_product_item_first_price;
      TextView tvProductItemFirstPrice = rootView.findViewById(id);
      if (tvProductItemFirstPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_item_name;
      TextView tvProductItemName = rootView.findViewById(id);
      if (tvProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_product_item_second_f_value;
      TextView tvProductItemSecondFValue = rootView.findViewById(id);
      if (tvProductItemSecondFValue == null) {
        break missingId;
      }

      id = R.id.tv_product_item_second_price;
      TextView tvProductItemSecondPrice = rootView.findViewById(id);
      if (tvProductItemSecondPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_packaging;
      TextView tvProductPackaging = rootView.findViewById(id);
      if (tvProductPackaging == null) {
        break missingId;
      }

      // The second packaging label has its own id and its own check, separate from the first.
      id = R.id.tv_product_packaging2;
      TextView tvProductPackaging2 = rootView.findViewById(id);
      if (tvProductPackaging2 == null) {
        break missingId;
      }

      // rootView and root are passed as the same RelativeLayout, so getRoot and the root field
      // return one view.
      return new RefundCreateRefundItemProductBinding((RelativeLayout) rootView, commentEtContainer,
          commentTextContainer, cvProductItemFirstCount, cvProductItemSecondCount, etComment,
          ivPencilFirstPrice, ivPencilSecondPrice, ivProductItemIcon, llNameContainer,
          llProductItemFirstContainer, llProductItemSecondContainer, openCommentEditor,
          rlItemProductMain, root, saveComment, tvComment, tvProductItemArticle,
          tvProductItemFirstFValue, tvProductItemFirstPrice, tvProductItemName,
          tvProductItemSecondFValue, tvProductItemSecondPrice, tvProductPackaging,
          tvProductPackaging2);
    }
    // Only a break reaches this line, so id is the first missing view; getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
