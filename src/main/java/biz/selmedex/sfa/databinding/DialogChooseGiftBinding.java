/*
 * Gives typed access to a gift-choosing dialog layout: a ConstraintLayout root holding a
 * RecyclerView, a MaterialButton and a TextView. inflate creates the tree from dialog_choose_gift
 * and hands the root to bind. bind verifies the three children one by one and, when all are
 * present, returns a holder whose fields point straight at them. Callers then use those fields and
 * getRoot, for example to attach an adapter to the RecyclerView, with no repeated searching.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.button.MaterialButton;

public final class DialogChooseGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogChooseGiftGiftsRv;

  @NonNull
  public final MaterialButton dialogChooseGiftOkBtn;

  @NonNull
  public final TextView dialogChooseGiftTitleTv;

  public DialogChooseGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogChooseGiftGiftsRv,
      @NonNull MaterialButton dialogChooseGiftOkBtn,
      @NonNull TextView dialogChooseGiftTitleTv) {
    this.rootView = rootView;
    this.dialogChooseGiftGiftsRv = dialogChooseGiftGiftsRv;
    this.dialogChooseGiftOkBtn = dialogChooseGiftOkBtn;
    this.dialogChooseGiftTitleTv = dialogChooseGiftTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root rather than the parent, while the
    // parent still shapes the layout parameters; attaching is done separately, so a null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGiftBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_choose_gift_gifts_rv;
      // findViewById also matches the root itself; if the ID belongs to a view that is not a
      // RecyclerView, the assignment throws ClassCastException instead of breaking out.
      RecyclerView dialogChooseGiftGiftsRv = rootView.findViewById(id);
      if (dialogChooseGiftGiftsRv == null) {
        break missingId;
      }

      id = R.id.dialog_choose_gift_ok_btn;
      MaterialButton dialogChooseGiftOkBtn = rootView.findViewById(id);
      if (dialogChooseGiftOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_choose_gift_title_tv;
      TextView dialogChooseGiftTitleTv = rootView.findViewById(id);
      if (dialogChooseGiftTitleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // at this cast.
      return new DialogChooseGiftBinding((ConstraintLayout) rootView, dialogChooseGiftGiftsRv,
          dialogChooseGiftOkBtn, dialogChooseGiftTitleTv);
    }
    // Because id is reassigned before each lookup, a missing ok button reports
    // dialog_choose_gift_ok_btn, not the RecyclerView ID checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
