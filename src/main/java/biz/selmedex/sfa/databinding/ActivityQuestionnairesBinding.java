/*
 * Gives typed access to the questionnaires list screen: its list, two company text fields and a
 * top shadow view, all inside a LinearLayout root. inflate creates the view tree and delegates to
 * bind, which finds the four children in order and fails on the first one that is absent.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityQuestionnairesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestionnaires;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final View vShadowTop;

  public ActivityQuestionnairesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestionnaires, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName, @NonNull View vShadowTop) {
    this.rootView = rootView;
    this.rvQuestionnaires = rvQuestionnaires;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.vShadowTop = vShadowTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root as
    // the inflated view itself rather than the parent. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_questionnaires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnairesBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before every lookup, the code after the block knows which view was
    // not found without tracking separate flags.
    missingId: {
      id = R.id.rv_questionnaires;
      RecyclerView rvQuestionnaires = rootView.findViewById(id);
      if (rvQuestionnaires == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.v_shadow_top;
      View vShadowTop = rootView.findViewById(id);
      if (vShadowTop == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be that type. Any other root throws
      // ClassCastException before the binding is constructed.
      return new ActivityQuestionnairesBinding((LinearLayout) rootView, rvQuestionnaires,
          tvCompanyAddress, tvCompanyName, vShadowTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
