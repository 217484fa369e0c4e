/*
 * Binds the check-list popup layout, a LinearLayout holding four text views used as buttons. The
 * inflate methods build the layout and pass it to bind. bind finds the four views by id in order
 * and throws a NullPointerException naming the first one that is missing, or else wraps them
 * together with the root.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class PopupCheckListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnEquipment;

  @NonNull
  public final TextView btnQuestionnaires;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final TextView btnStoreCheck;

  public PopupCheckListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEquipment,
      @NonNull TextView btnQuestionnaires, @NonNull TextView btnRefund,
      @NonNull TextView btnStoreCheck) {
    this.root = rootView;
    this.btnEquipment = btnEquipment;
    this.btnQuestionnaires = btnQuestionnaires;
    this.btnRefund = btnRefund;
    this.btnStoreCheck = btnStoreCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it in the next step, and only
    // when attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.popup_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckListBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a miss it names the missing view.
    int id;
    // Views are looked up in the order equipment, questionnaires, refund, store check, and the
    // first miss skips the rest, so only that one view is named in the exception.
    missingId: {
      id = R.id.btn_equipment;
      TextView btnEquipment = rootView.findViewById(id);
      if (btnEquipment == null) {
        break missingId;
      }

      id = R.id.btn_questionnaires;
      TextView btnQuestionnaires = rootView.findViewById(id);
      if (btnQuestionnaires == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      TextView btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_store_check;
      TextView btnStoreCheck = rootView.findViewById(id);
      if (btnStoreCheck == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root must be a LinearLayout, otherwise the
      // cast throws a ClassCastException.
      return new PopupCheckListBinding((LinearLayout) rootView, btnEquipment, btnQuestionnaires,
          btnRefund, btnStoreCheck);
    }
    // The leftover id is turned into its resource name so the message points at the exact view id
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
