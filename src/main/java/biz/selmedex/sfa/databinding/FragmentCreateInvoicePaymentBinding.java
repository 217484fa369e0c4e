/*
 * Binds the fragment_create_invoice_payment layout: a RelativeLayout root holding a Button, an
 * EditText, two ImageViews, two RecyclerViews, a NestedScrollView, two FrameLayouts, a
 * LinearLayout, eight TextViews and a plain View. bind resolves all nineteen children by ID in a
 * fixed order and stops at the first missing one; the inflate overloads create the tree and
 * delegate to bind. The fields are final, so a binding keeps pointing at the same views for its
 * whole lifetime.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentCreateInvoicePaymentBinding implements ViewBinding {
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
  public final RecyclerView rvCurrencies;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvFormType;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeOutletAddress;

  @NonNull
  public final TextView tvTradeOutletName;

  /**
   * vDivider is bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * The constructor does no checks of its own, so code calling it directly must pass views that
   * match the layout.
   */
  public FragmentCreateInvoicePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPay, @NonNull TextView error, @NonNull EditText etComment,
      @NonNull FrameLayout flPhotoContainer, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRemovePhoto,
      @NonNull LinearLayout llTakePhoto, @NonNull NestedScrollView nsvMainContent,
      @NonNull RecyclerView rvCurrencies, @NonNull RecyclerView rvProperties,
      @NonNull TextView tvFormType, @NonNull TextView tvInvoice, @NonNull TextView tvRelationship,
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
    this.rvCurrencies = rvCurrencies;
    this.rvProperties = rvProperties;
    this.tvFormType = tvFormType;
    this.tvInvoice = tvInvoice;
    this.tvRelationship = tvRelationship;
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentCreateInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the new root rather than the parent;
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_invoice_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateInvoicePaymentBinding bind(@NonNull View rootView) {
    // Lookups run in field order from btn_pay to v_divider; findViewById searches the root and all
    // its descendants, so a view nested deep in the tree is still found.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_photo_container;
      FrameLayout flPhotoContainer = rootView.findViewById(id);
      if (flPhotoContainer == null) {
        break missingId;
      }

      // fl_progress and fl_photo_container are distinct IDs of the same type; the order here
      // decides which one is reported when both are missing.
      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_remove_photo;
      ImageView ivRemovePhoto = rootView.findViewById(id);
      if (ivRemovePhoto == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.nsv_main_content;
      NestedScrollView nsvMainContent = rootView.findViewById(id);
      if (nsvMainContent == null) {
        break missingId;
      }

      id = R.id.rv_currencies;
      RecyclerView rvCurrencies = rootView.findViewById(id);
      if (rvCurrencies == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tv_form_type;
      TextView tvFormType = rootView.findViewById(id);
      if (tvFormType == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_address;
      TextView tvTradeOutletAddress = rootView.findViewById(id);
      if (tvTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_name;
      TextView tvTradeOutletName = rootView.findViewById(id);
      if (tvTradeOutletName == null) {
        break missingId;
      }

      // The last lookup accepts any View type, so the divider's actual class in the layout does
      // not matter.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentCreateInvoicePaymentBinding((RelativeLayout) rootView, btnPay, error,
          etComment, flPhotoContainer, flProgress, ivPhoto, ivRemovePhoto, llTakePhoto,
          nsvMainContent, rvCurrencies, rvProperties, tvFormType, tvInvoice, tvRelationship,
          tvTakePhoto, tvTitle, tvTradeOutletAddress, tvTradeOutletName, vDivider);
    }
    // For example, if et_comment is missing, btn_pay and error are found first, the block exits at
    // et_comment with id still set to it, and the message names et_comment; later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
