/*
 * Holds direct references to the views of the fragment_dialog_scanner_equipment layout: a
 * CounterViewEdit, a Switch, a header LinearLayout and three TextViews under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up each view by id under the root and builds the
 * binding only when all six are present. If any is absent, bind throws a NullPointerException
 * naming the first absent id. The object holds nothing but these final view references, so callers
 * read and change the widgets through its fields.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

public final class FragmentDialogScannerEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterViewEdit cveCountFact;

  @NonNull
  public final Switch factSwitch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvCountPlan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScanNextProduct;

  /**
   * Stores the views exactly as given and checks nothing; bind is the only path here that has
   * already confirmed each one is non-null before calling.
   */
  public FragmentDialogScannerEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull CounterViewEdit cveCountFact, @NonNull Switch factSwitch,
      @NonNull LinearLayout llHeader, @NonNull TextView tvCountPlan, @NonNull TextView tvName,
      @NonNull TextView tvScanNextProduct) {
    this.rootView = rootView;
    this.cveCountFact = cveCountFact;
    this.factSwitch = factSwitch;
    this.llHeader = llHeader;
    this.tvCountPlan = tvCountPlan;
    this.tvName = tvName;
    this.tvScanNextProduct = tvScanNextProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * the new view is left detached.
   */
  @NonNull
  public static FragmentDialogScannerEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScannerEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. The parent, when given, only supplies layout parameters,
    // and attaching happens through the addView below. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_scanner_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScannerEquipmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cve_count_fact;
      // findViewById also matches the root itself as well as its descendants, so an id placed on
      // the root would satisfy this lookup.
      CounterViewEdit cveCountFact = rootView.findViewById(id);
      if (cveCountFact == null) {
        break missingId;
      }

      id = R.id.fact_switch;
      Switch factSwitch = rootView.findViewById(id);
      if (factSwitch == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_count_plan;
      TextView tvCountPlan = rootView.findViewById(id);
      if (tvCountPlan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan_next_product;
      TextView tvScanNextProduct = rootView.findViewById(id);
      if (tvScanNextProduct == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout, and any other root type fails here with ClassCastException.
      return new FragmentDialogScannerEquipmentBinding((LinearLayout) rootView, cveCountFact,
          factSwitch, llHeader, tvCountPlan, tvName, tvScanNextProduct);
    }
    // getResourceName turns the numeric id into its full name. For example, if the switch is
    // absent, id still holds R.id.fact_switch and the message ends in id/fact_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
