/*
 * Binds the bar_top_equipment layout, whose LinearLayout root holds a scanner frame, search, back
 * and voice icons, two control containers, an appcompat SearchView and a shadow view. inflate
 * creates the tree and defers to bind, which resolves the child ids one by one and throws on the
 * first that is missing. The root is kept both as rootView and as llBarTopEquipment.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class BarTopEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchVoice;

  @NonNull
  public final LinearLayout llBarTopEquipment;

  /**
   * Typed RelativeLayout, so the view with id ll_main_controls must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMainControls;

  @NonNull
  public final RelativeLayout rlSearchControls;

  /**
   * This is androidx.appcompat.widget.SearchView, not android.widget.SearchView. The layout must
   * declare the appcompat class, or bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final View vShadow;

  public BarTopEquipmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScanner,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchVoice, @NonNull LinearLayout llBarTopEquipment,
      @NonNull RelativeLayout llMainControls, @NonNull RelativeLayout rlSearchControls,
      @NonNull SearchView svSearch, @NonNull View vShadow) {
    this.rootView = rootView;
    this.flScanner = flScanner;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchVoice = ivSearchVoice;
    this.llBarTopEquipment = llBarTopEquipment;
    this.llMainControls = llMainControls;
    this.rlSearchControls = rlSearchControls;
    this.svSearch = svSearch;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarTopEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarTopEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of the
    // parent; attaching happens just below.
    View root = inflater.inflate(R.layout.bar_top_equipment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarTopEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_scanner;
      FrameLayout flScanner = rootView.findViewById(id);
      if (flScanner == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_voice;
      ImageView ivSearchVoice = rootView.findViewById(id);
      if (ivSearchVoice == null) {
        break missingId;
      }

      // This field is the root itself, so it equals rootView and is never looked up. The cast
      // throws ClassCastException for a root that is not a LinearLayout, after the scanner and
      // icon lookups have already passed.
      LinearLayout llBarTopEquipment = (LinearLayout) rootView;

      id = R.id.ll_main_controls;
      RelativeLayout llMainControls = rootView.findViewById(id);
      if (llMainControls == null) {
        break missingId;
      }

      id = R.id.rl_search_controls;
      RelativeLayout rlSearchControls = rootView.findViewById(id);
      if (rlSearchControls == null) {
        break missingId;
      }

      id = R.id.sv_search;
      SearchView svSearch = rootView.findViewById(id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed; rootView and llBarTopEquipment are
      // passed as the same object.
      return new BarTopEquipmentBinding((LinearLayout) rootView, flScanner, ivSearch, ivSearchBack,
          ivSearchVoice, llBarTopEquipment, llMainControls, rlSearchControls, svSearch, vShadow);
    }
    // Only the first missing id in the order above is named, for example
    // "biz.selmedex.sfa:id/v_shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
