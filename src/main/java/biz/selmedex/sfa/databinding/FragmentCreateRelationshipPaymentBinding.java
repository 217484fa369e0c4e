/*
 * Binds a fixed set of 19 child views from one layout resource into final fields of a single
 * object, so callers reach them with their concrete types instead of repeated ID lookups. Callers
 * either use an inflate overload, which builds the view tree and passes it to bind, or call bind
 * directly on a tree they already have. The bind method looks up each view in a set order and
 * gives up at the first one it cannot find, throwing an exception that names that ID. Only a fully
 * resolved set of views reaches the constructor, and getRoot then hands back the top-level view.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

/**
 * Instances hold no other state and never change after construction, so one binding stays tied to
 * the view tree it was built from.
 */
public final class FragmentCreateRelationshipPaymentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flPhotoContainer;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemovePhoto;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final NestedScrollView nsvMainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCurrencies;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final Spinner sFormType;

  @NonNull
  public final Spinner sRelationship;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeOutletAddress;

  @NonNull
  public final TextView tvTradeOutletName;

  /**
   * Declared as a plain View, so bind accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View vDivider;

  /**
   * Stores the references without checking them, so a caller other than bind must pass views that
   * really belong to the same layout.
   */
  public FragmentCreateRelationshipPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPay, @NonNull TextView error, @NonNull EditText etComment,
      @NonNull FrameLayout flPhotoContainer, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRemovePhoto,
      @NonNull LinearLayout llTakePhoto, @NonNull NestedScrollView nsvMainContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCurrencies,
      @NonNull RecyclerView rvProperties, @NonNull Spinner sFormType, @NonNull Spinner sRelationship,
      @NonNull TextView tvTakePhoto, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeOutletAddress, @NonNull TextView tvTradeOutletName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.error = error;
    this.etComment = etComment;
    this.flPhotoContainer = flPhotoContainer;
    this.flProgress = flProgress;
    this.ivPhoto = ivPhoto;
    this.ivRemovePhoto = ivRemovePhoto;
    this.llTakePhoto = llTakePhoto;
    this.nsvMainContent = nsvMainContent;
    this.progressBar = progressBar;
    this.rvCurrencies = rvCurrencies;
    this.rvProperties = rvProperties;
    this.sFormType = sFormType;
    this.sRelationship = sRelationship;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
    this.tvTradeOutletAddress = tvTradeOutletAddress;
    this.tvTradeOutletName = tvTradeOutletName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRelationshipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root view gets no layout params generated from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRelationshipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; attaching is done by hand
    // afterwards, while a non-null parent still lets the inflater create suitable layout params.
    View root = inflater.inflate(R.layout.fragment_create_relationship_payment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRelationshipPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below knows which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw at the end.
    missingId: {
      id = R.id.btn_pay;
      // The search covers rootView and all of its descendants. If a view with this ID has a
      // different class, the cast throws ClassCastException rather than reporting the view as
      // missing.
      Button btnPay = (Button) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_photo_container;
      FrameLayout flPhotoContainer = (FrameLayout) rootView.findViewById(id);
      if (flPhotoContainer == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = (FrameLayout) rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_remove_photo;
      ImageView ivRemovePhoto = (ImageView) rootView.findViewById(id);
      if (ivRemovePhoto == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = (LinearLayout) rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.nsv_main_content;
      NestedScrollView nsvMainContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvMainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_currencies;
      RecyclerView rvCurrencies = (RecyclerView) rootView.findViewById(id);
      if (rvCurrencies == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = (RecyclerView) rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.s_form_type;
      Spinner sFormType = (Spinner) rootView.findViewById(id);
      if (sFormType == null) {
        break missingId;
      }

      id = R.id.s_relationship;
      Spinner sRelationship = (Spinner) rootView.findViewById(id);
      if (sRelationship == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = (TextView) rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_address;
      TextView tvTradeOutletAddress = (TextView) rootView.findViewById(id);
      if (tvTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_name;
      TextView tvTradeOutletName = (TextView) rootView.findViewById(id);
      if (tvTradeOutletName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is applied here, so only a missing view can make this step fail.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentCreateRelationshipPaymentBinding((RelativeLayout) rootView, btnPay, error,
          etComment, flPhotoContainer, flProgress, ivPhoto, ivRemovePhoto, llTakePhoto,
          nsvMainContent, progressBar, rvCurrencies, rvProperties, sFormType, sRelationship,
          tvTakePhoto, tvTitle, tvTradeOutletAddress, tvTradeOutletName, vDivider);
    }
    // Converts the numeric ID into its full resource name, for example "<package>:id/et_comment"
    // when et_comment is absent. The lookups run in a fixed order, so only the first missing view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, and the exception is thrown in
    // place of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
