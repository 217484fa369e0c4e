/*
 * Holds typed references to the views of the equipment details layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind, and a caller
 * with an already inflated root can call bind directly. bind looks up each required child by ID in
 * a fixed order and passes them all to the constructor once every one is found. The first child
 * that is absent stops binding with a NullPointerException that names that ID. getRoot returns the
 * LinearLayout at the top of the layout.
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

public final class FragmentEquipmentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView fact;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final LinearLayout llInvoiceContainer;

  @NonNull
  public final TextView photosLabel;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView tradeOutlet;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; only bind guarantees that none is null.
   */
  public FragmentEquipmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment, @NonNull TextView date, @NonNull TextView dateCreated,
      @NonNull TextView fact, @NonNull RecyclerView images,
      @NonNull LinearLayout llInvoiceContainer, @NonNull TextView photosLabel,
      @NonNull TextView plan, @NonNull TextView relationship, @NonNull TextView tradeOutlet,
      @NonNull TextView tvInvoiceInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.dateCreated = dateCreated;
    this.fact = fact;
    this.images = images;
    this.llInvoiceContainer = llInvoiceContainer;
    this.photosLabel = photosLabel;
    this.plan = plan;
    this.relationship = relationship;
    this.tradeOutlet = tradeOutlet;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false whatever the argument is, because with true
    // LayoutInflater returns the parent rather than the new view, and bind needs the new view. The
    // view is then added by hand only when requested.
    View root = inflater.inflate(R.layout.fragment_equipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view. Example: if date is absent, id equals R.id.date and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextView dateCreated = rootView.findViewById(id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView fact = rootView.findViewById(id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.llInvoiceContainer;
      LinearLayout llInvoiceContainer = rootView.findViewById(id);
      if (llInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.photos_label;
      TextView photosLabel = rootView.findViewById(id);
      if (photosLabel == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.trade_outlet;
      TextView tradeOutlet = rootView.findViewById(id);
      if (tradeOutlet == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfo;
      TextView tvInvoiceInfo = rootView.findViewById(id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentEquipmentDetailsBinding((LinearLayout) rootView, comment, date,
          dateCreated, fact, images, llInvoiceContainer, photosLabel, plan, relationship,
          tradeOutlet, tvInvoiceInfo, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception text names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
