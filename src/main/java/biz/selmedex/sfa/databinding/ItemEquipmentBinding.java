/*
 * Holds direct references to the twelve views of the item_equipment layout: a LinearLayout root,
 * an EditText, a CounterViewEdit, an ImageView, a Switch and seven TextViews. inflate creates the
 * tree and passes it to bind. bind resolves each child in a fixed order and throws at the first
 * one it cannot find, so a successfully built binding always has every field set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

public final class ItemEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  /**
   * Typed as the app's own CounterViewEdit class, so the view with id cve_count_fact must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final CounterViewEdit cveCountFact;

  @NonNull
  public final ImageView ivMakePhoto;

  /**
   * Declared as the platform android.widget.Switch, so the view with id switch_added must be a
   * Switch or a subclass of it.
   */
  @NonNull
  public final Switch switchAdded;

  @NonNull
  public final TextView tvCountPlan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsPhotosAttached;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationshipNumber;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVendorId;

  public ItemEquipmentBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
      @NonNull CounterViewEdit cveCountFact, @NonNull ImageView ivMakePhoto,
      @NonNull Switch switchAdded, @NonNull TextView tvCountPlan, @NonNull TextView tvDate,
      @NonNull TextView tvIsPhotosAttached, @NonNull TextView tvName,
      @NonNull TextView tvRelationshipNumber, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvVendorId) {
    this.rootView = rootView;
    this.comment = comment;
    this.cveCountFact = cveCountFact;
    this.ivMakePhoto = ivMakePhoto;
    this.switchAdded = switchAdded;
    this.tvCountPlan = tvCountPlan;
    this.tvDate = tvDate;
    this.tvIsPhotosAttached = tvIsPhotosAttached;
    this.tvName = tvName;
    this.tvRelationshipNumber = tvRelationshipNumber;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVendorId = tvVendorId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit it. The
    // separate addView attaches it only when asked, and it throws NullPointerException if parent
    // is null then.
    View root = inflater.inflate(R.layout.item_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow, each storing its id before the null test. The labeled break exits at
    // the first one missing, so id names only that view. If comment is absent, the error names
    // comment even when every other view is also missing.
    missingId: {
      id = R.id.comment;
      EditText comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.cve_count_fact;
      // findViewById is generic, so the result is cast to CounterViewEdit here. The cast succeeds
      // only if the view with that id has that type.
      CounterViewEdit cveCountFact = rootView.findViewById(id);
      if (cveCountFact == null) {
        break missingId;
      }

      id = R.id.iv_make_photo;
      ImageView ivMakePhoto = rootView.findViewById(id);
      if (ivMakePhoto == null) {
        break missingId;
      }

      id = R.id.switch_added;
      Switch switchAdded = rootView.findViewById(id);
      if (switchAdded == null) {
        break missingId;
      }

      id = R.id.tv_count_plan;
      TextView tvCountPlan = rootView.findViewById(id);
      if (tvCountPlan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_is_photos_attached;
      TextView tvIsPhotosAttached = rootView.findViewById(id);
      if (tvIsPhotosAttached == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relationship_number;
      TextView tvRelationshipNumber = rootView.findViewById(id);
      if (tvRelationshipNumber == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_vendor_id;
      TextView tvVendorId = rootView.findViewById(id);
      if (tvVendorId == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ItemEquipmentBinding((LinearLayout) rootView, comment, cveCountFact, ivMakePhoto,
          switchAdded, tvCountPlan, tvDate, tvIsPhotosAttached, tvName, tvRelationshipNumber,
          tvSerialNumber, tvVendorId);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
